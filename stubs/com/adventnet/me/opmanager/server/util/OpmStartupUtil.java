// Stand-in for the monitoring server's OpmStartupUtil: whether its web server serves HTTPS, as the
// launcher recorded in the system property webserver.scheme.
package com.adventnet.me.opmanager.server.util;

public class OpmStartupUtil {
    private static final OpmStartupUtil INSTANCE = new OpmStartupUtil();

    public static OpmStartupUtil getInstance() {
        return INSTANCE;
    }

    public boolean isHttpsEnabled() {
        return "https".equals(System.getProperty("webserver.scheme"));
    }
}
