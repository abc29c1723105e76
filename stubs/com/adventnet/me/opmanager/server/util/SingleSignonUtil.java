// Stand-in for the monitoring server's SingleSignonUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class SingleSignonUtil {
    private static final SingleSignonUtil INSTANCE = new SingleSignonUtil();

    public static SingleSignonUtil getInstance() {
        return INSTANCE;
    }

    /** Whether Windows single sign-on is switched on in the system settings. */
    public boolean isSSOEnabled() {
        return "true".equals(OpManagerServerUtil.getSystemSettings().getProperty("SSO_ENABLED"));
    }
}
