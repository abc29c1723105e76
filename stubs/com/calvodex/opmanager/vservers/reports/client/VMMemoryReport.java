// Stand-in for the VMware monitoring add-on's VM memory report.
package com.calvodex.opmanager.vservers.reports.client;

import com.adventnet.me.opmanager.server.availability.TimeObject;
import com.calvodex.opmanager.vservers.reports.VMReportObject;

public class VMMemoryReport extends VMReportObject {
    public VMMemoryReport(TimeObject time) {
        super(time, "Memory", "%");
    }
}
