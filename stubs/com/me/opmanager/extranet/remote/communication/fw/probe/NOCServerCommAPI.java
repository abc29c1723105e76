// Stand-in for the monitoring server's NOCServerCommAPI: only the members the web client calls.
package com.me.opmanager.extranet.remote.communication.fw.probe;

import com.adventnet.nms.util.NmsUtil;

public class NOCServerCommAPI {
    private static final NOCServerCommAPI INSTANCE = new NOCServerCommAPI();

    public static NOCServerCommAPI getInstance() {
        return INSTANCE;
    }

    /** The region this server serves as a probe, from the server parameters (REGION_ID). */
    public String getRegionID() {
        return NmsUtil.getParameter("REGION_ID");
    }

    /** The central server of this probe, from the server parameters (NOC_SERVER_NAME, ...). */
    public String getNOCServerName() {
        return NmsUtil.getParameter("NOC_SERVER_NAME");
    }

    public int getNOCServerPort() {
        String port = NmsUtil.getParameter("NOC_SERVER_PORT");
        return port == null ? 0 : Integer.parseInt(port);
    }

    public String getNOCProtocol() {
        return NmsUtil.getParameter("NOC_PROTOCOL");
    }
}
