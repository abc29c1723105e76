// Stand-in for the monitoring server's availability reports: the share of each report period that a
// managed object was up, from its down times in DownTimeHistory (ENDTIME null: still down).
package com.adventnet.me.opmanager.server.availability;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import com.adventnet.management.transaction.ConnectionPool;

public class AvailRepGenerator {
    private static final AvailRepGenerator INSTANCE = new AvailRepGenerator();

    public static AvailRepGenerator getInstance() {
        return INSTANCE;
    }

    /** The availability in percent (2 decimals) for each of AvailabilityReportConstants.PERIOD_VALUES. */
    public Map getAvailPercent(long moId, HttpServletRequest request, String period, String startDate, String endDate)
            throws SQLException {
        long now = System.currentTimeMillis();
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long today = midnight.getTimeInMillis();
        long[][] periods = {{today, now}, {today - 86400000L, today}, {now - 7 * 86400000L, now},
            {now - 30 * 86400000L, now}};
        Map avail = new HashMap();
        for (int i = 0; i < periods.length; i++) {
            long start = periods[i][0];
            long end = periods[i][1];
            try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                    "SELECT COALESCE(SUM(LEAST(COALESCE(ENDTIME, ?), ?) - GREATEST(STARTTIME, ?)), 0) FROM DownTimeHistory"
                            + " WHERE MOID=? AND STARTTIME < ? AND COALESCE(ENDTIME, ?) > ?")) {
                ps.setLong(1, now);
                ps.setLong(2, end);
                ps.setLong(3, start);
                ps.setLong(4, moId);
                ps.setLong(5, end);
                ps.setLong(6, now);
                ps.setLong(7, start);
                try (ResultSet rs = ps.executeQuery()) {
                    rs.next();
                    double up = 100.0 * (end - start - rs.getLong(1)) / (end - start);
                    avail.put(AvailabilityReportConstants.PERIOD_VALUES[i], Math.round(up * 100) / 100.0);
                }
            }
        }
        return avail;
    }
}
