// Stand-in for the monitoring server's NetFlowDetails: only the members the web client calls.
package com.adventnet.me.opmanager.npm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

/**
 * The traffic module is installed only when InstalledModules has its row (NetFlow).
 */
public class NetFlowDetails {
    private static String active() {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT ACTIVE FROM InstalledModules WHERE MODULENAME='NetFlow'"); ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isNetFlowInstalled() {
        return active() != null;
    }

    public boolean isNetFlowActive() {
        return "true".equals(active());
    }

    private static final NetFlowDetails INSTANCE = new NetFlowDetails();

    public static NetFlowDetails getInstance() {
        return INSTANCE;
    }

    public boolean isNetFlowRunning() {
        return "true".equals(active());
    }
}
