// Stand-in for the monitoring server's OpmCommonUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class OpmCommonUtil {
    private static final OpmCommonUtil INSTANCE = new OpmCommonUtil();

    public static OpmCommonUtil getInstance() {
        return INSTANCE;
    }

    /** Whether the text is an IPv4 address: four numbers from 0 to 255 between dots. */
    public static boolean isIPValid(String ipAddress) {
        if (ipAddress == null) {
            return false;
        }
        String[] octets = ipAddress.trim().split("\\.", -1);
        if (octets.length != 4) {
            return false;
        }
        for (String octet : octets) {
            if (!octet.matches("\\d{1,3}") || Integer.parseInt(octet) > 255) {
                return false;
            }
        }
        return true;
    }
}
