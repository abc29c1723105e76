// Stand-in for the sign-in tickets that the monitoring server hands its modules: each kept in
// ModuleTickets and given to the browser as the cookie <module>Ticket.
package host;

import java.security.SecureRandom;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HexFormat;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.management.transaction.ConnectionPool;

public final class ModuleTickets {
    private ModuleTickets() {
    }

    public static void issue(HttpServletResponse response, String module, String userName, String role)
            throws SQLException {
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        String ticket = HexFormat.of().formatHex(random);
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT INTO ModuleTickets (TICKET, MODULENAME, USERNAME, ROLE) VALUES (?, ?, ?, ?)")) {
            ps.setString(1, ticket);
            ps.setString(2, module);
            ps.setString(3, userName);
            ps.setString(4, role);
            ps.executeUpdate();
        }
        Cookie cookie = new Cookie(module + "Ticket", ticket);
        cookie.setPath("/");
        response.addCookie(cookie);
    }

    public static boolean isValid(String ticket, String module) {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM ModuleTickets WHERE TICKET=? AND MODULENAME=?")) {
            ps.setString(1, ticket);
            ps.setString(2, module);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
