// Stand-in for the monitoring server's ELAAuthUtil: only the members the web client calls.
package com.adventnet.me.eventlog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.management.transaction.ConnectionPool;

import host.ModuleTickets;

/**
 * The event-log module's sign-in link: a ticket kept in ModuleTickets and handed to the
 * browser as a cookie.
 */
public class ELAAuthUtil {
    private static final ELAAuthUtil INSTANCE = new ELAAuthUtil();

    public static ELAAuthUtil getInstance() {
        return INSTANCE;
    }

    public void setAuthCookie(HttpServletRequest request, HttpServletResponse response, String userName, String role)
            throws SQLException {
        ModuleTickets.issue(response, "EventLog", userName, role);
    }

    /** The event-log module's address for a view, from its row in InstalledModules. */
    public static String getTargetUrl(String view, HttpServletRequest request) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT PROTOCOL, HOST, PORT FROM InstalledModules WHERE MODULENAME='EventLog'");
                ResultSet rs = ps.executeQuery()) {
            if (!rs.next()) {
                throw new SQLException("the event-log module is not installed");
            }
            String host = rs.getString(2) != null ? rs.getString(2) : request.getServerName();
            return rs.getString(1) + "://" + host + ":" + rs.getString(3) + "/" + view;
        }
    }
}
