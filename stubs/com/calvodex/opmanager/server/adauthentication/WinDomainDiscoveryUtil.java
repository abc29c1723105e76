// Stand-in for the monitoring server's WinDomainDiscoveryUtil: only the members the web client calls.
package com.calvodex.opmanager.server.adauthentication;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.LicenseUtil;

/**
 * Domains are kept in ADDomainInfo (domain controller, auto sign-in); users and groups in the user
 * tables.
 */
public class WinDomainDiscoveryUtil {
    private static final WinDomainDiscoveryUtil INSTANCE = new WinDomainDiscoveryUtil();

    public static WinDomainDiscoveryUtil getInstance() {
        return INSTANCE;
    }

    private static String domainColumn(String column, String domainName) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT " + column + " FROM ADDomainInfo WHERE DOMAINNAME=?")) {
            ps.setString(1, domainName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** The domain's controller, or null for a domain not kept here. */
    public String getDomainController(String domainName) throws SQLException {
        return domainColumn("DOMAINCONTROLLER", domainName);
    }

    public boolean isAutoLoginEnabled(String domainName) throws SQLException {
        return "true".equals(domainColumn("AUTOLOGIN", domainName));
    }

    /** Whether the user was created by an automatic domain sign-in. */
    public boolean isAutoLoginUser(long userId) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT AUTOCREATED FROM UserPasswordTable WHERE USERID=?")) {
            ps.setLong(1, userId);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && "true".equals(rs.getString(1));
            }
        }
    }

    public int getNumberOfUsers() throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT COUNT(*) FROM UserPasswordTable"); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /** Whether the users reach the licensed number, so no further user may be added. */
    public boolean isUserCountExceeded() throws SQLException {
        return getNumberOfUsers() >= Integer.parseInt(LicenseUtil.getInstance().getMaxUsersAllowed());
    }

    /** Adds a user signing in from a domain for the first time, in the Operators group. */
    public String createADUser(String domainController, String domainName, String userName, String password,
            HttpServletRequest request, HttpServletResponse response) {
        try {
            Connection c = ConnectionPool.getInstance().getConnection();
            try (PreparedStatement ps = c.prepareStatement("INSERT IGNORE INTO UserPasswordTable"
                    + " (USERNAME, DOMAINNAME, AUTOCREATED) VALUES (?, ?, 'true')")) {
                ps.setString(1, userName);
                ps.setString(2, domainName);
                ps.executeUpdate();
            }
            try (PreparedStatement ps = c.prepareStatement("INSERT IGNORE INTO UserGroupTable (USERID, USERNAME,"
                    + " GROUPNAME) SELECT USERID, USERNAME, 'Operators' FROM UserPasswordTable"
                    + " WHERE USERNAME=? AND DOMAINNAME=?")) {
                ps.setString(1, userName);
                ps.setString(2, domainName);
                ps.executeUpdate();
            }
            return "success";
        } catch (SQLException e) {
            e.printStackTrace();
            return "webclient.login.loginfailed.message";
        }
    }

    /** The groups of the user (UserGroupTable). */
    public Vector getAllGroupNames(String userName, String domainName) throws SQLException {
        Vector groups = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT ugt.GROUPNAME FROM UserGroupTable ugt JOIN UserPasswordTable upt ON upt.USERID=ugt.USERID"
                        + " WHERE upt.USERNAME=? AND upt.DOMAINNAME=?")) {
            ps.setString(1, userName);
            ps.setString(2, domainName);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    groups.add(rs.getString(1));
                }
            }
        }
        return groups;
    }
}
