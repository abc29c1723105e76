// Stand-in for the monitoring server's OpManagerUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class OpManagerUtil {

    private static final OpManagerUtil INSTANCE = new OpManagerUtil();

    public static OpManagerUtil getInstance() {
        return INSTANCE;
    }

    /** The severity number of a cleared alarm. */
    public int getClearSeverity() {
        return OpmCommonUtil.Severity.REARM.getSeverity();
    }
}
