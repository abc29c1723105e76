// Stand-in for the monitoring server's OpManagerServerUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

import host.Settings;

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

    /** Whether SQL Server's bulk-copy client is installed: this server's database is MariaDB. */
    public static boolean isNativeClientInstalled() {
        return false;
    }

    /** The probes whose upgrade failed: a stand-alone server has no probes. */
    public static String getUpgradeStatusOfAllProbes() {
        return "";
    }

    /**
     * The latest build number from the vendor's build check. No outside call: only a server on this
     * machine named by the setting build.check.url is asked; otherwise it is unreachable (null).
     */
    public String readBuildNumberFromRemote() {
        String address = Settings.get("build.check.url");
        if (address == null) {
            return null;
        }
        try {
            URL url = new URL(address);
            if (!url.getHost().equals("localhost") && !url.getHost().startsWith("127.")) {
                return null;
            }
            try (InputStream in = url.openStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
