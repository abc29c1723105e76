// Stand-in for the monitoring server's OpManagerServerUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class OpManagerServerUtil {

    public static Object getAPI(String name) {
        return com.adventnet.nms.util.NmsUtil.getAPI(name);
    }
}
