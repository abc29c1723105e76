// Stand-in for the service-desk plug-in's CMDBUtil: its address for a path, from its row in
// InstalledModules (ServiceDesk).
package com.adventnet.servicedesk;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class CMDBUtil {
    public static String getServerUrl(String path) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT PROTOCOL, HOST, PORT FROM InstalledModules WHERE MODULENAME='ServiceDesk'");
                ResultSet rs = ps.executeQuery()) {
            if (!rs.next()) {
                throw new SQLException("the service-desk plug-in is not installed");
            }
            return rs.getString(1) + "://" + rs.getString(2) + ":" + rs.getString(3) + path;
        }
    }
}
