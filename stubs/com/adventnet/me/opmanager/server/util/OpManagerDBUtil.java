// Stand-in for the monitoring server's OpManagerDBUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class OpManagerDBUtil {
    private static final OpManagerDBUtil INSTANCE = new OpManagerDBUtil();

    public static OpManagerDBUtil getInstance() {
        return INSTANCE;
    }

    /** The polling load: polled data per second over all PolledData rows (PERIOD in seconds). */
    public double getPdPerSec(String protocol) {
        String sql = "SELECT COALESCE(SUM(1.0 / PERIOD), 0) FROM PolledData WHERE PERIOD > 0"
                + (protocol != null ? " AND PROTOCOL = ?" : "");
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql)) {
            if (protocol != null) {
                ps.setString(1, protocol);
            }
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return Math.round(rs.getDouble(1) * 100) / 100.0;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The number of stored unsolicited traps. */
    public int getTotalTrapsCount() {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT COUNT(*) FROM UnsolicitedTraps"); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
