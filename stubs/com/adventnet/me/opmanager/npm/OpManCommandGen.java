// Stand-in for the monitoring server's OpManCommandGen: only the members the web client calls.
package com.adventnet.me.opmanager.npm;

import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;

public class OpManCommandGen {
    private static final OpManCommandGen INSTANCE = new OpManCommandGen();

    public static OpManCommandGen getInstance() {
        return INSTANCE;
    }

    /** The traffic module's build-mismatch message stored in the system settings, or null. */
    public String getErrorMessage() {
        return OpManagerServerUtil.getSystemSettings().getProperty("NFA_ERROR_MESSAGE");
    }
}
