// Stand-in for the monitoring server's IT360Util: only the members the web client calls.
package com.adventnet.me.opmanager.server.apminteg;

public class IT360Util {
    /** The service-provider edition is a licensed edition, which is not granted. */
    public static boolean isSPEdition = false;

    /** Integration with the IT-suite product: not installed here. */
    public static boolean isIT360 = false;
}
