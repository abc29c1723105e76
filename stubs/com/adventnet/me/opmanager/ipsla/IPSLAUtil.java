// Stand-in for the monitoring server's IP SLA helper: number parsing and the last hour as a period.
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.me.opmanager.server.availability.TimeObject;
import com.adventnet.me.opmanager.server.util.OpManagerTimeStamp;

public class IPSLAUtil {
    /** The number, or -1 for text that is none. */
    public static int getInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return -1;
        }
    }

    /** The hour up to now. */
    public static TimeObject getLastOneHour() {
        TimeObject t = new TimeObject();
        t.endTime = new OpManagerTimeStamp(System.currentTimeMillis());
        t.startTime = new OpManagerTimeStamp(t.endTime.getTime() - 3600000L);
        return t;
    }
}
