// Stand-in for the monitoring server's availability report constants: the report periods.
package com.adventnet.me.opmanager.server.availability;

public class AvailabilityReportConstants {
    public static final String[] PERIOD_VALUES = {"Today", "Yesterday", "Last7Days", "Last30Days"};
}
