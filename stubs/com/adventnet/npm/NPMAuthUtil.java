// Stand-in for the traffic module's sign-in link: a ticket kept in ModuleTickets and handed to
// the browser as a cookie.
package com.adventnet.npm;

import java.security.SecureRandom;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HexFormat;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.management.transaction.ConnectionPool;

public class NPMAuthUtil {
    private static final NPMAuthUtil INSTANCE = new NPMAuthUtil();

    public static NPMAuthUtil getInstance() {
        return INSTANCE;
    }

    public void setAuthCookie(HttpServletRequest request, HttpServletResponse response, String userName, String role)
            throws SQLException {
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        String ticket = HexFormat.of().formatHex(random);
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT INTO ModuleTickets (TICKET, MODULENAME, USERNAME, ROLE) VALUES (?, 'NetFlow', ?, ?)")) {
            ps.setString(1, ticket);
            ps.setString(2, userName);
            ps.setString(3, role);
            ps.executeUpdate();
        }
        Cookie cookie = new Cookie("NetFlowTicket", ticket);
        cookie.setPath("/");
        response.addCookie(cookie);
    }
}
