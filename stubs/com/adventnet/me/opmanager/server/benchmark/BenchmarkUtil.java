// Stand-in for the monitoring server's BenchmarkUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.benchmark;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class BenchmarkUtil {
    private static final BenchmarkUtil INSTANCE = new BenchmarkUtil();

    public static BenchmarkUtil getInstance() {
        return INSTANCE;
    }

    /** Stores one upload setting (e.g. showtoolbar) in BenchmarkUploadDetails, adding or replacing it. */
    public void checkandupdateUploaddetails(String name, String value) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT INTO BenchmarkUploadDetails (PARAMNAME, PARAMVALUE) VALUES (?, ?) "
                        + "ON DUPLICATE KEY UPDATE PARAMVALUE = VALUES(PARAMVALUE)")) {
            ps.setString(1, name);
            ps.setString(2, value);
            ps.executeUpdate();
        }
    }
}
