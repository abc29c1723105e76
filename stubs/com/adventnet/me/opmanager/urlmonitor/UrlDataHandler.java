// Stand-in for the monitoring server's UrlDataHandler: the HTTP proxy settings stored in the
// ProxyServerConfig table.
package com.adventnet.me.opmanager.urlmonitor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class UrlDataHandler {
    private static final UrlDataHandler INSTANCE = new UrlDataHandler();

    public static UrlDataHandler getInstance() {
        return INSTANCE;
    }

    /** status ("true" when enabled), host and port of the stored proxy; empty when none is stored. */
    public Properties getProxyDetails() throws Exception {
        Properties p = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT PROXYHOST, PROXYPORT, STATUS FROM ProxyServerConfig WHERE PROTOCOL = ?")) {
            ps.setString(1, "http");
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    p.setProperty("host", rs.getString(1));
                    p.setProperty("port", rs.getString(2));
                    p.setProperty("status", rs.getString(3));
                }
            }
        }
        return p;
    }

    /** username and password of the proxy at host:port. */
    public Properties getProxyDetails(String host, int port) throws Exception {
        Properties p = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT USERNAME, PASSWORD FROM ProxyServerConfig WHERE PROXYHOST = ? AND PROXYPORT = ?")) {
            ps.setString(1, host);
            ps.setInt(2, port);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    p.setProperty("username", rs.getString(1) == null ? "" : rs.getString(1));
                    p.setProperty("password", rs.getString(2) == null ? "" : rs.getString(2));
                }
            }
        }
        return p;
    }
}
