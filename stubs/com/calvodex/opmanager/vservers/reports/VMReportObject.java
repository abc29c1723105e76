// Stand-in for the VMware monitoring add-on's report object: one metric of a VM over a period, summed up
// from the samples stored in VMStatsData.
package com.calvodex.opmanager.vservers.reports;

import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.availability.TimeObject;

public class VMReportObject {
    public String monitorId;
    public String vmId;
    private final TimeObject time;
    private final String metric;
    private final String unit;

    protected VMReportObject(TimeObject time, String metric, String unit) {
        this.time = time;
        this.metric = metric;
        this.unit = unit;
    }

    /** The metric's dial: its average and peak in the period; empty without samples. */
    public List getDials(PrintWriter out) throws Exception {
        return getDigitalMeter();
    }

    /** The metric's meter: its average and peak in the period; empty without samples. */
    public List getDigitalMeter() throws Exception {
        List list = new ArrayList();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select round(avg(VAL), 2), round(max(VAL), 2) from VMStatsData where VM_ID = ? and METRIC = ?"
                        + " and TTIME between ? and ?")) {
            ps.setLong(1, Long.parseLong(vmId));
            ps.setString(2, metric);
            ps.setLong(3, time.startTime.getTime());
            ps.setLong(4, time.endTime.getTime());
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next() && rs.getString(1) != null) {
                    Map m = new HashMap();
                    m.put("name", metric);
                    m.put("avg", rs.getString(1));
                    m.put("max", rs.getString(2));
                    m.put("unit", unit);
                    list.add(m);
                }
            }
        }
        return list;
    }
}
