// Stand-in for the monitoring server's IP SLA report generator: the period of a report. A period is the
// number of hours up to now.
package com.adventnet.me.opmanager.ipsla;

import com.adventnet.me.opmanager.server.availability.TimeObject;
import com.adventnet.me.opmanager.server.util.OpManagerTimeStamp;

public class IpslaReportsGenerator {
    public static TimeObject getTimeObject(String period) {
        int hours = Integer.parseInt(period);
        TimeObject t = new TimeObject();
        t.endTime = new OpManagerTimeStamp(System.currentTimeMillis());
        t.startTime = new OpManagerTimeStamp(t.endTime.getTime() - hours * 3600000L);
        t.subTitle = "Last " + hours + " Hours";
        return t;
    }
}
