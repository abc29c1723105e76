// Stand-in for the monitoring server's BenchmarkUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.benchmark;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import java.util.TreeMap;

import com.adventnet.management.transaction.ConnectionPool;

public class BenchmarkUtil {
    private static final BenchmarkUtil INSTANCE = new BenchmarkUtil();

    public static BenchmarkUtil getInstance() {
        return INSTANCE;
    }

    /** Whether the named feature ("showtoolbar", "quicklinks") is switched on in BenchmarkConfig. */
    public boolean isUploadDataenable(String name) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT ENABLED FROM BenchmarkConfig WHERE NAME=?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && "true".equals(rs.getString(1));
            }
        }
    }

    /** This server's benchmark values (table BenchmarkLocalValues), by name. */
    public Map AllLocalvalues() throws SQLException {
        Map<String, String> values = new TreeMap<String, String>();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT PARAMNAME, PARAMVALUE FROM BenchmarkLocalValues");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                values.put(rs.getString(1), rs.getString(2));
            }
        }
        return values;
    }

    /** Stores one upload setting (e.g. showtoolbar with "disable") in BenchmarkConfig, adding or replacing it. */
    public void checkandupdateUploaddetails(String name, String value) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT INTO BenchmarkConfig (NAME, ENABLED) VALUES (?, ?) ON DUPLICATE KEY UPDATE ENABLED=VALUES(ENABLED)")) {
            ps.setString(1, name);
            ps.setString(2, value);
            ps.executeUpdate();
        }
    }
}
