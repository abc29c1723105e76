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

    /** Alarm severities by number; REARM is the level a threshold clears at. */
    public enum Severity {
        CRITICAL(1), TROUBLE(2), ATTENTION(3), REARM(5);

        private final int severity;

        Severity(int severity) {
            this.severity = severity;
        }

        public int getSeverity() {
            return severity;
        }

        public static Severity valueOf(int severity) {
            for (Severity s : values()) {
                if (s.severity == severity) {
                    return s;
                }
            }
            throw new IllegalArgumentException("No severity " + severity);
        }
    }

    /** The severities a threshold can raise. */
    public static java.util.Set<Severity> getSeveritiesSet() {
        return java.util.EnumSet.of(Severity.CRITICAL, Severity.TROUBLE, Severity.ATTENTION);
    }
}
