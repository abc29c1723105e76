// Stand-in for the monitoring server's event-log store: the Windows event log files that rules watch,
// from the EventLogFile table.
package com.adventnet.me.opmanager.server.wineventlog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class EventLogDBUtil {
    private static final EventLogDBUtil INSTANCE = new EventLogDBUtil();

    public static EventLogDBUtil getInstance() {
        return INSTANCE;
    }

    /** Log file names (lower case) by their IDs. */
    public Properties getLogFileProperties() {
        Properties p = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select LOGFILEID, LOGFILENAME from EventLogFile");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                p.setProperty(rs.getString(1), rs.getString(2));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return p;
    }
}
