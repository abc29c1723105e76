// Stand-in for the monitoring server's OpmCommonUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class OpmCommonUtil {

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
