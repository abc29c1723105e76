// Stand-in for the monitoring server's ServiceResponseTime: a URL monitor's last response time as
// stored in the UrlObject table (-1: not known).
package com.adventnet.me.opmanager.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class ServiceResponseTime {
    public static long getURLResponseTime(String urlName) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT RESPONSETIME FROM UrlObject WHERE NAME=?")) {
            ps.setString(1, urlName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getLong(1) : -1L;
            }
        }
    }
}
