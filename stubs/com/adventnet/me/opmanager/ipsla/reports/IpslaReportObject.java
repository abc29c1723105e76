// Stand-in for the monitoring server's IP SLA report: one probe's collected statistics (IpslaProbeStats)
// over a period, as a table and a round-trip-time chart.
package com.adventnet.me.opmanager.ipsla.reports;

import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpSession;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.availability.TimeObject;

public class IpslaReportObject {
    public String pdfName;
    private final long probeId;
    private final TimeObject time;

    public IpslaReportObject(long probeId, TimeObject time) {
        this.probeId = probeId;
        this.time = time;
        this.pdfName = "IpslaReport_" + probeId;
    }

    private List<List<String>> stats() throws SQLException {
        List<List<String>> rows = new ArrayList<>();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select COLLECTIONTIME, AVERAGE, AVAILABILITY from IpslaProbeStats where PROBE_ID = ?"
                        + " and COLLECTIONTIME between ? and ? order by COLLECTIONTIME")) {
            ps.setLong(1, probeId);
            ps.setTimestamp(2, time.startTime);
            ps.setTimestamp(3, time.endTime);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    rows.add(List.of(rs.getString(1), rs.getString(2), rs.getString(3)));
                }
            }
        }
        return rows;
    }

    /** title (source to target), subTitle (the period), columns and rows. */
    public Map getTableData() {
        Map table = new HashMap();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select DISPLAYNAME, TARGETNAME from IpslaProbe where PROBE_ID = ?")) {
            ps.setLong(1, probeId);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                table.put("title", rs.getString(1) + " - " + rs.getString(2));
            }
            table.put("rows", stats());
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        table.put("subTitle", time.subTitle);
        table.put("columns", List.of("Time", "Average RTT (ms)", "Availability (%)"));
        return table;
    }

    /** One chart: the average round-trip time by collection time. */
    public List getChartData(HttpSession session, PrintWriter out) {
        Map data = new LinkedHashMap();
        try {
            for (List<String> row : stats()) {
                data.put(row.get(0), row.get(1));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        Map chart = new HashMap();
        chart.put("title", "Average RTT (ms)");
        chart.put("data", data);
        return List.of(chart);
    }
}
