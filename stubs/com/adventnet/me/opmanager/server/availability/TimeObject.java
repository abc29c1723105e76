// Stand-in for the monitoring server's TimeObject: the period of a report and its subtitle.
package com.adventnet.me.opmanager.server.availability;

import java.sql.Timestamp;

public class TimeObject {
    public Timestamp startTime;
    public Timestamp endTime;
    public String subTitle;
}
