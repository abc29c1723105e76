// Stand-in for the monitoring server's NmsUtil: its install root (the home folder of
// settings.properties) and its relational store.
package com.adventnet.nms.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.Properties;

import com.adventnet.management.i18n.AdventNetResourceBundle;
import com.adventnet.nms.store.relational.RelationalAPI;
import com.adventnet.security.authorization.AuthorizationAdmin;
import com.adventnet.nms.topodb.TopoAPI;

import host.Settings;

public class NmsUtil {
    public static String AIM_ROOT = Settings.dir("home").getAbsolutePath();
    public static RelationalAPI relapi = new RelationalAPI();

    // This host is the plain product: none of the other editions built on the same server.
    public static boolean isLEE = false;
    public static boolean isCIM = false;
    public static boolean isTOPOMAPPER = false;
    public static boolean isSocialIT = false;

    public static String language = parameter("LANGUAGE", "en");
    public static String country = parameter("COUNTRY", "US");

    private static String parameter(String name, String fallback) {
        String value = getParameter(name);
        return value != null ? value : fallback;
    }

    /** A server parameter from conf/serverparameters.conf, or null. */
    public static String getParameter(String name) {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(AIM_ROOT, "conf/serverparameters.conf"))) {
            props.load(in);
        } catch (Exception e) {
            return null;
        }
        return props.getProperty(name);
    }

    /** The text of a key in the server's resource bundle; the key itself when it has none. */
    public static String GetString(String key) {
        try {
            return AdventNetResourceBundle.getInstance().getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** 0 stand-alone, 1 central, 2 probe: this host is a stand-alone server. */
    public static int getServerRole() {
        return 0;
    }

    public static Object getAPI(String name) {
        if ("NmsAuthAdminAPI".equals(name)) {
            return new AuthorizationAdmin();
        }
        if ("TopoAPI".equals(name)) {
            return new TopoAPI();
        }
        if ("PollAPI".equals(name)) {
            return new com.adventnet.nms.poll.PollAPI();
        }
        return null;
    }

    /** Whether the jar with the Asian fonts for PDF export is installed in the home folder. */
    public static boolean checkPDF() {
        return new File(AIM_ROOT, "lib/iTextAsian.jar").exists();
    }

    public static String getProtocolName() {
        return "http";
    }

    public static boolean isUnlimitedEdition() {
        return false;
    }

    public static boolean IsCIM() {
        return isCIM;
    }

    public static boolean IsRackBuilder() {
        return false;
    }

    public static boolean IsTopoMapper() {
        return isTOPOMAPPER;
    }

    public static boolean IsSocialIT() {
        return isSocialIT;
    }
}
