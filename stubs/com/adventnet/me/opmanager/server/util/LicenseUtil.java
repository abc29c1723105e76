// Stand-in for the monitoring server's LicenseUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class LicenseUtil {
    private static final LicenseUtil INSTANCE = new LicenseUtil();

    public static LicenseUtil getInstance() {
        return INSTANCE;
    }

    /** No add-on is licensed here. */
    public boolean isAddonEnabled(String addon) {
        return false;
    }
}
