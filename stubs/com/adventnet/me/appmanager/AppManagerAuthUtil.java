// Stand-in for the monitoring server's AppManagerAuthUtil: only the members the web client calls.
package com.adventnet.me.appmanager;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

public class AppManagerAuthUtil {
    /** The application-monitoring plug-in's configuration in the home folder. */
    public static File pluginConfFile = new File(NmsUtil.AIM_ROOT, "conf/AppManager/plugin.conf");
    public static String serverName = null;

    /** Whether InstalledModules has the application-monitoring module's row (AppManager). */
    public static boolean isAppManagerInstalled() {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM InstalledModules WHERE MODULENAME='AppManager'"); ResultSet rs = ps.executeQuery()) {
            return rs.next();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The module's address on the given server for a path, from its row in InstalledModules. */
    public static String getURL(String path, String serverName) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT PROTOCOL, PORT FROM InstalledModules WHERE MODULENAME='AppManager'");
                ResultSet rs = ps.executeQuery()) {
            if (!rs.next()) {
                throw new SQLException("the application-monitoring module is not installed");
            }
            return rs.getString(1) + "://" + serverName + ":" + rs.getString(2) + path;
        }
    }

    /** The module's API key, handed over when the module registers with this server: none here. */
    public static String apm_apiKey = null;

    /** The module's address for a view on the server the browser asked. */
    public static String getTargetUrl(String view, HttpServletRequest request) throws SQLException {
        return getURL("/?view=" + view, request.getServerName());
    }
}
