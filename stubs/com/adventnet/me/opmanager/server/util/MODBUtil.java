// Stand-in for the monitoring server's MODBUtil: the id of a managed object (ManagedObject.MOID).
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class MODBUtil {
    private static final MODBUtil INSTANCE = new MODBUtil();

    public static MODBUtil getInstance() {
        return INSTANCE;
    }

    public long getMoID(String name) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT MOID FROM ManagedObject WHERE NAME=?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getLong(1) : -1L;
            }
        }
    }
}
