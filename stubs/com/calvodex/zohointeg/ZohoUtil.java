// Stand-in for the monitoring server's ZohoUtil: only the members the web client calls.
package com.calvodex.zohointeg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import com.adventnet.management.transaction.ConnectionPool;

public class ZohoUtil {
    /** Puts the user's stored online-account token (OnlineAccountMapping) in the session, when there is one. */
    public static void setZAuthTokenOfUserInSession(String userId, HttpServletRequest request) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT AUTHTOKEN FROM OnlineAccountMapping WHERE USERID=?")) {
            ps.setLong(1, Long.parseLong(userId));
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    request.getSession().setAttribute("zAuthToken", rs.getString(1));
                }
            }
        }
    }

    // The sign-in with the online account is not rebuilt: the account e-mail a user links is kept in
    // OnlineAccountMapping with no token; a failed database call answers null.
    private static Properties result(boolean success, String message) {
        Properties p = new Properties();
        p.setProperty("result", success ? "success" : "failure");
        p.setProperty("resultMsg", message);
        return p;
    }

    public static Properties genAuthAndMapUser(String email, String password, String userId) {
        if (email == null || email.trim().isEmpty()) {
            return result(false, "Enter the e-mail address of the account");
        }
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT IGNORE INTO OnlineAccountMapping (USERID, ZEMAIL) VALUES (?, ?)")) {
            ps.setLong(1, Long.parseLong(userId));
            ps.setString(2, email.trim());
            return ps.executeUpdate() > 0 ? result(true, "Account " + email.trim() + " linked")
                    : result(false, "An account is already linked");
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Properties genAuthAndUpdateUser(String email, String password, String userId) {
        if (email == null || email.trim().isEmpty()) {
            return result(false, "Enter the e-mail address of the account");
        }
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "UPDATE OnlineAccountMapping SET ZEMAIL=?, AUTHTOKEN=NULL WHERE USERID=?")) {
            ps.setString(1, email.trim());
            ps.setLong(2, Long.parseLong(userId));
            return ps.executeUpdate() > 0 ? result(true, "Account changed to " + email.trim())
                    : result(false, "No account is linked");
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean unMapAccount(String userId) {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "DELETE FROM OnlineAccountMapping WHERE USERID=?")) {
            ps.setLong(1, Long.parseLong(userId));
            return ps.executeUpdate() > 0;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getZAuthTokenOfUser(String userId) {
        return getZAccountOfUser(userId).getProperty("zAuthToken");
    }

    /** The linked account's zEmail and zAuthToken; empty when none is linked. */
    public static Properties getZAccountOfUser(String userId) {
        Properties account = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT ZEMAIL, AUTHTOKEN FROM OnlineAccountMapping WHERE USERID=?")) {
            ps.setLong(1, Long.parseLong(userId));
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    if (rs.getString(1) != null) {
                        account.setProperty("zEmail", rs.getString(1));
                    }
                    if (rs.getString(2) != null) {
                        account.setProperty("zAuthToken", rs.getString(2));
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return account;
    }
}
