// Stand-in for the monitoring server's LogUser: one named log whose level the server holds
// (table LogUserLevel).
package com.adventnet.management.log;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class LogUser {
    private final String name;

    LogUser(String name) {
        this.name = name;
    }

    public int getLevel() throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT LEVEL FROM LogUserLevel WHERE LOGNAME=?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    public void setLevel(int level) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("UPDATE LogUserLevel SET LEVEL=? WHERE LOGNAME=?")) {
            ps.setInt(1, level);
            ps.setString(2, name);
            ps.executeUpdate();
        }
    }
}
