// Stand-in for the monitoring server's admin tab framework: the admin page's entries (group, name,
// address), kept in the AdminTabMapping table.
package com.calvodex.opmanager.server.adminTab;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import com.adventnet.management.transaction.ConnectionPool;

public class AdminTabFrameWorkUtil {
    private static final AdminTabFrameWorkUtil INSTANCE = new AdminTabFrameWorkUtil();

    public static AdminTabFrameWorkUtil getInstance() {
        return INSTANCE;
    }

    /** The admin entries in their order, each with its groupName, name and url. */
    public Vector getAdminTabMappingVectorCache() throws SQLException {
        Vector maps = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT GROUPNAME,NAME,URL FROM AdminTabMapping ORDER BY ID");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Properties p = new Properties();
                p.setProperty("groupName", rs.getString(1));
                p.setProperty("name", rs.getString(2));
                p.setProperty("url", rs.getString(3));
                maps.add(p);
            }
        }
        return maps;
    }
}
