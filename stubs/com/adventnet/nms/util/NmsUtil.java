// Stand-in for the monitoring server's NmsUtil: its install root (the home folder of
// settings.properties) and its relational store.
package com.adventnet.nms.util;

import com.adventnet.nms.store.relational.RelationalAPI;

import host.Settings;

public class NmsUtil {
    public static String AIM_ROOT = Settings.dir("home").getAbsolutePath();
    public static RelationalAPI relapi = new RelationalAPI();

    /** The text of an i18n key; no message bundle is loaded here, so the key itself. */
    public static String GetString(String key) {
        return key;
    }

    /** A server parameter: a system property of that name. */
    public static String getParameter(String name) {
        return System.getProperty(name);
    }

    /** 1 central, 2 probe; this host runs as a stand-alone server. */
    public static int getServerRole() {
        return 0;
    }
}
