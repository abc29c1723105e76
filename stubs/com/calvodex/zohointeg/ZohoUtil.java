// Stand-in for the monitoring server's ZohoUtil: only the members the web client calls.
package com.calvodex.zohointeg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import com.adventnet.management.transaction.ConnectionPool;

public class ZohoUtil {
    /** Puts the user's stored online-account token (ZohoUserMapping) in the session, when there is one. */
    public static void setZAuthTokenOfUserInSession(String userId, HttpServletRequest request) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT AUTHTOKEN FROM ZohoUserMapping WHERE USERID=?")) {
            ps.setLong(1, Long.parseLong(userId));
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    request.getSession().setAttribute("zAuthToken", rs.getString(1));
                }
            }
        }
    }
}
