// Stand-in for the VMware monitoring add-on's VM cpu report.
package com.calvodex.opmanager.vservers.reports.client;

import com.adventnet.me.opmanager.server.availability.TimeObject;
import com.calvodex.opmanager.vservers.reports.VMReportObject;

public class VMCPUReport extends VMReportObject {
    public VMCPUReport(TimeObject time) {
        super(time, "CPU", "%");
    }
}
