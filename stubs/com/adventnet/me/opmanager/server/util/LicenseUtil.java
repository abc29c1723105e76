// Stand-in for the monitoring server's LicenseUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class LicenseUtil {
    private static final LicenseUtil INSTANCE = new LicenseUtil();

    public static LicenseUtil getInstance() {
        return INSTANCE;
    }

    /** Evaluation days left of an add-on: -1, no add-on is licensed or on evaluation. */
    public int getRemainingEvalutionDaysForAddon(String addon) {
        return -1;
    }
}
