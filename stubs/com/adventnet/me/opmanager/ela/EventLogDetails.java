// Stand-in for the monitoring server's EventLogDetails: only the members the web client calls.
package com.adventnet.me.opmanager.ela;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class EventLogDetails {
    private static final EventLogDetails INSTANCE = new EventLogDetails();

    public static EventLogDetails getInstance() {
        return INSTANCE;
    }

    /** Whether InstalledModules has the event-log module's row (EventLog). */
    public boolean isEventLogInstalled() {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM InstalledModules WHERE MODULENAME='EventLog'"); ResultSet rs = ps.executeQuery()) {
            return rs.next();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the event-log module's row in InstalledModules says it runs (ACTIVE). */
    public boolean isEventLogActive() {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM InstalledModules WHERE MODULENAME='EventLog' AND ACTIVE='true'"); ResultSet rs = ps.executeQuery()) {
            return rs.next();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
