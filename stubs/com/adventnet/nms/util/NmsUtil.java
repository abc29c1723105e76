// Stand-in for the monitoring server's NmsUtil: its install root (the home folder of
// settings.properties) and its relational store.
package com.adventnet.nms.util;

import com.adventnet.nms.store.relational.RelationalAPI;

import host.Settings;

public class NmsUtil {
    public static String AIM_ROOT = Settings.dir("home").getAbsolutePath();
    public static RelationalAPI relapi = new RelationalAPI();

    /** The message of that key; the key itself where no message is held for it. */
    public static String GetString(String key) {
        return key;
    }
}
