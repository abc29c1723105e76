// Stand-in for the monitoring server's OpmThreadLocal: the signed-in user's details for the thread
// that serves the request.
package com.adventnet.me.opmanager.server.util;

import java.util.Map;

public class OpmThreadLocal {
    private static final ThreadLocal<Map> DETAILS = new ThreadLocal<>();

    public static void set(Map details) {
        DETAILS.set(details);
    }
}
