// Stand-in for the monitoring server's NmsUtil: its install root (the home folder of
// settings.properties) and its relational store.
package com.adventnet.nms.util;

import com.adventnet.nms.store.relational.RelationalAPI;

import host.Settings;

public class NmsUtil {
    public static String AIM_ROOT = Settings.dir("home").getAbsolutePath();
    public static RelationalAPI relapi = new RelationalAPI();

    /** The server's role: 0 standalone, 1 central, 2 probe. This host runs standalone. */
    public static int getServerRole() {
        return 0;
    }

    public static String GetString(String key) {
        return key;
    }
}
