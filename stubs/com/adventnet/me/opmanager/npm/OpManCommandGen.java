// Stand-in for the monitoring server's OpManCommandGen: only the members the web client calls.
package com.adventnet.me.opmanager.npm;

public class OpManCommandGen {
    private static final OpManCommandGen INSTANCE = new OpManCommandGen();

    public static OpManCommandGen getInstance() {
        return INSTANCE;
    }

    /** The flow-analysis module's support file name; "" as none is produced (the module is not installed). */
    public String createSupportInformationFile() {
        return "";
    }
}
