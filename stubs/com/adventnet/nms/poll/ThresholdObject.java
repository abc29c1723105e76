// Stand-in for the monitoring server's ThresholdObject: one threshold of a monitor, read from the
// properties a threshold form gives (the keys ThresholdBean.getThresholdPropertyFor writes).
package com.adventnet.nms.poll;

import java.util.Properties;

public class ThresholdObject {
    private final Properties p;

    public ThresholdObject(Properties p) {
        this.p = p;
    }

    public String getName() {
        return p.getProperty("name");
    }

    public int getSeverity() {
        return Integer.parseInt(p.getProperty("severity"));
    }

    public String getCheckNumeric() {
        return p.getProperty("checkNumeric");
    }

    public String getThresholdType() {
        return p.getProperty("thresholdType");
    }

    public long getThresholdValue() {
        return Long.parseLong(p.getProperty("thresholdValue"));
    }

    public long getRearmValue() {
        return Long.parseLong(p.getProperty("rearmValue"));
    }

    public String getThresholdTextualType() {
        return p.getProperty("thresholdTextualType");
    }

    public String getThresholdTextValue() {
        return p.getProperty("thresholdTextValue");
    }

    public String getRearmTextualType() {
        return p.getProperty("rearmTextualType");
    }

    public String getRearmTextValue() {
        return p.getProperty("rearmTextValue");
    }

    public String getMessage() {
        return p.getProperty("message");
    }

    public String getClrMessage() {
        return p.getProperty("clrMessage");
    }

    public String getOidType() {
        return p.getProperty("oidType");
    }
}
