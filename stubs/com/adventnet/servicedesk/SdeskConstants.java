// Stand-in for the service-desk plug-in's settings: present only when InstalledModules has its row
// (ServiceDesk), with the port kept there; this host keeps no service-desk account.
package com.adventnet.servicedesk;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class SdeskConstants {
    public static boolean isSDPPluginPresent;
    public static String operationstatus;
    public static boolean isPortOccupied = false;
    public static String port;
    public static String username;
    public static String password;
    public static String domainname;
    public static String isadAuth;

    static {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT ACTIVE, PORT FROM InstalledModules WHERE MODULENAME='ServiceDesk'");
                ResultSet rs = ps.executeQuery()) {
            isSDPPluginPresent = rs.next();
            if (isSDPPluginPresent) {
                operationstatus = "true".equals(rs.getString(1)) ? "started" : "stopped";
                port = rs.getString(2);
            }
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
