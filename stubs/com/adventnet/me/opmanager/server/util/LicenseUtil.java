// Stand-in for the monitoring server's LicenseUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.util.HashMap;
import java.util.Map;

/**
 * It reads no licence and grants nothing: no add-on, no evaluation days, no paid edition; the allowance
 * is that of an unlicensed server.
 */
public class LicenseUtil {
    private static final LicenseUtil INSTANCE = new LicenseUtil();
    private static final String[] ADDONS = {"FailOver", "MSExchangeMonitoring", "MSSQLMonitoring", "UCS"};

    public static LicenseUtil getInstance() {
        return INSTANCE;
    }

    public boolean isAddonEnabled(String addon) {
        return false;
    }

    /** Days left of an evaluation; -1: none. */
    public static long getRemainingEvalDays() {
        return -1L;
    }

    public static boolean isNetworkEdition() {
        return false;
    }

    public static String getLicenseType() {
        return "Free";
    }

    public String getMaxDeviceCountAllowed() {
        return "10";
    }

    public String getMaxUsersAllowed() {
        return "5";
    }

    public String getMaxUCSCountAllowed() {
        return "NotEnabled";
    }

    /** Each add-on with its licence state: none is registered. */
    public Map getAllAddonModuleProps() {
        Map addons = new HashMap();
        for (String addon : ADDONS) {
            Map props = new HashMap();
            props.put("Expiry", "Not Registered.");
            addons.put(addon, props);
        }
        return addons;
    }

    /** Evaluation days left of an add-on: -1, no add-on is licensed or on evaluation. */
    public int getRemainingEvalutionDaysForAddon(String addon) {
        return -1;
    }
}
