// Stand-in for the VMware monitoring add-on's VM disk report.
package com.calvodex.opmanager.vservers.reports.client;

import com.adventnet.me.opmanager.server.availability.TimeObject;
import com.calvodex.opmanager.vservers.reports.VMReportObject;

public class VMDiskReport extends VMReportObject {
    public VMDiskReport(TimeObject time) {
        super(time, "DiskIO", "KBps");
    }
}
