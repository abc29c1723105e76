// Stand-in for the monitoring server's NetFlowDetails: only the members the web client calls.
package com.adventnet.me.opmanager.npm;

public class NetFlowDetails {
    private static final NetFlowDetails INSTANCE = new NetFlowDetails();

    public static NetFlowDetails getInstance() {
        return INSTANCE;
    }

    /** The flow-analysis module is not installed on this host. */
    public boolean isNetFlowInstalled() {
        return false;
    }

    public boolean isNetFlowActive() {
        return false;
    }

    public boolean isNetFlowRunning() {
        return false;
    }
}
