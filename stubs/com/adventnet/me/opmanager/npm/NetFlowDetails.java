// Stand-in for the monitoring server's NetFlowDetails: only the members the web client calls.
package com.adventnet.me.opmanager.npm;

import java.io.File;

import com.adventnet.nms.util.NmsUtil;

public class NetFlowDetails {
    private static final NetFlowDetails INSTANCE = new NetFlowDetails();

    public static NetFlowDetails getInstance() {
        return INSTANCE;
    }

    /** The NetFlow module is installed when its folder is in the home folder. */
    public boolean isNetFlowInstalled() {
        return new File(NmsUtil.AIM_ROOT, "NetFlow").isDirectory();
    }

    /** An installed NetFlow module runs with this server. */
    public boolean isNetFlowActive() {
        return isNetFlowInstalled();
    }
}
