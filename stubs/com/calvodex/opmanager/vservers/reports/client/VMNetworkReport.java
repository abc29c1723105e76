// Stand-in for the VMware monitoring add-on's VM network report.
package com.calvodex.opmanager.vservers.reports.client;

import com.adventnet.me.opmanager.server.availability.TimeObject;
import com.calvodex.opmanager.vservers.reports.VMReportObject;

public class VMNetworkReport extends VMReportObject {
    public VMNetworkReport(TimeObject time) {
        super(time, "NetworkIO", "KBps");
    }
}
