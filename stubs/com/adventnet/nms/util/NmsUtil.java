// Stand-in for the monitoring server's NmsUtil: its install root (the home folder of
// settings.properties) and its relational store.
package com.adventnet.nms.util;

import com.adventnet.nms.store.relational.RelationalAPI;

import host.Settings;

public class NmsUtil {
    public static String AIM_ROOT = Settings.dir("home").getAbsolutePath();
    public static RelationalAPI relapi = new RelationalAPI();

    /** The text of an i18n key; the key itself stands for its text here. */
    public static String GetString(String key) {
        return key;
    }

    /** The server's APIs by name; null for one not served here. */
    public static Object getAPI(String name) {
        if ("PollAPI".equals(name)) {
            return new com.adventnet.nms.poll.PollAPI();
        }
        if ("TopoAPI".equals(name)) {
            return new com.adventnet.nms.topodb.TopoAPI();
        }
        return null;
    }

    /** 0 stand-alone, 1 central, 2 probe: this host is a stand-alone server. */
    public static int getServerRole() {
        return 0;
    }
}
