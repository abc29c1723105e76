// Stand-in for the monitoring server's ThresholdSupport: the default name of a threshold.
package com.adventnet.me.opmanager.server.util;

public class ThresholdSupport {
    private static final ThresholdSupport INSTANCE = new ThresholdSupport();

    public static ThresholdSupport getInstance() {
        return INSTANCE;
    }

    /** "criticalThreshold" for severity 1, and so on. */
    public String getThresholdName(int severity) {
        return OpmCommonUtil.Severity.valueOf(severity).toString().toLowerCase() + "Threshold";
    }
}
