// Stand-in for the monitoring server's NCMUtil: only the members the web client calls.
package com.adventnet.ncm;

public class NCMUtil {
    /** The configuration-management module is not installed on this host. */
    public static boolean isNCMInstalled() {
        return false;
    }

    /** Would write the module's support files under support/ncm; the module is not installed here. */
    public static void createNCMSupportZip() {
        throw new IllegalStateException("The configuration-management module is not installed");
    }
}
