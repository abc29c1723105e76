// Stand-in for the monitoring server's OpManagerServerUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

/**
 * The system settings are the NAME/VALUE rows of SystemSettings.
 */
public class OpManagerServerUtil {
    public static Properties getSystemSettings() {
        Properties props = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT NAME, VALUE FROM SystemSettings"); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                props.setProperty(rs.getString(1), rs.getString(2));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return props;
    }

    public void updateSystemSettings(Properties props) {
        try {
            Connection c = ConnectionPool.getInstance().getConnection();
            try (PreparedStatement ps = c.prepareStatement("REPLACE INTO SystemSettings (NAME, VALUE) VALUES (?, ?)")) {
                for (String name : props.stringPropertyNames()) {
                    ps.setString(1, name);
                    ps.setString(2, props.getProperty(name));
                    ps.executeUpdate();
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static Object getAPI(String name) {
        return NmsUtil.getAPI(name);
    }
}
