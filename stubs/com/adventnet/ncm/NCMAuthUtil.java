// Stand-in for the configuration module's sign-in link: a ticket kept in ModuleTickets and handed to
// the browser as a cookie; the module accepts requests that carry a ticket kept there.
package com.adventnet.ncm;

import java.security.SecureRandom;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HexFormat;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.management.transaction.ConnectionPool;

public class NCMAuthUtil {
    private static final NCMAuthUtil INSTANCE = new NCMAuthUtil();

    public static NCMAuthUtil getInstance() {
        return INSTANCE;
    }

    public void setAuthCookie(HttpServletRequest request, HttpServletResponse response, String userName, String role)
            throws SQLException {
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        String ticket = HexFormat.of().formatHex(random);
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT INTO ModuleTickets (TICKET, MODULENAME, USERNAME, ROLE) VALUES (?, 'NCM', ?, ?)")) {
            ps.setString(1, ticket);
            ps.setString(2, userName);
            ps.setString(3, role);
            ps.executeUpdate();
        }
        Cookie cookie = new Cookie("NCMTicket", ticket);
        cookie.setPath("/");
        response.addCookie(cookie);
    }

    public boolean isValidTicket(String ticket) {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM ModuleTickets WHERE TICKET=? AND MODULENAME='NCM'")) {
            ps.setString(1, ticket);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
