// Stand-in for the monitoring server's LogMgr: only the members the web client calls.
package com.adventnet.management.log;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class LogMgr {
    /** The log user of that name, its level held in table LogUserLevel; null when there is none. */
    public static LogUser getLogUser(String name) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT LOGNAME FROM LogUserLevel WHERE LOGNAME=?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new LogUser(name) : null;
            }
        }
    }
}
