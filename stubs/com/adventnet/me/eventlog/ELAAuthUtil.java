// Stand-in for the monitoring server's ELAAuthUtil: only the members the web client calls.
package com.adventnet.me.eventlog;

import java.security.SecureRandom;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HexFormat;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.management.transaction.ConnectionPool;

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
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        String ticket = HexFormat.of().formatHex(random);
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT INTO ModuleTickets (TICKET, MODULENAME, USERNAME, ROLE) VALUES (?, 'EventLog', ?, ?)")) {
            ps.setString(1, ticket);
            ps.setString(2, userName);
            ps.setString(3, role);
            ps.executeUpdate();
        }
        Cookie cookie = new Cookie("EventLogTicket", ticket);
        cookie.setPath("/");
        response.addCookie(cookie);
    }
}
