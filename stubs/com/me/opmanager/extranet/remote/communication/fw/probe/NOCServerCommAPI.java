// Stand-in for the monitoring server's NOCServerCommAPI: only the members the web client calls.
package com.me.opmanager.extranet.remote.communication.fw.probe;

public class NOCServerCommAPI {
    private static final NOCServerCommAPI INSTANCE = new NOCServerCommAPI();

    public static NOCServerCommAPI getInstance() {
        return INSTANCE;
    }

    /** A probe's region; this host is no probe of a central server, so it has none. */
    public String getRegionID() {
        return null;
    }
}
