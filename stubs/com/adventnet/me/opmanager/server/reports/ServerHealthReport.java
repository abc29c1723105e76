// Stand-in for the monitoring server's ServerHealthReport: the health monitors of the server itself
// (device -> protocol -> report rows). This host runs no such monitors, so the report has no devices.
package com.adventnet.me.opmanager.server.reports;

import java.util.LinkedHashMap;

public class ServerHealthReport {
    public Object getData(String type, String period) {
        return new LinkedHashMap();
    }
}
