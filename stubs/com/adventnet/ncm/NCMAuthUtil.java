// Stand-in for the configuration module's sign-in link: a ticket kept in ModuleTickets and handed to
// the browser as a cookie; the module accepts requests that carry a ticket kept there.
package com.adventnet.ncm;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import host.ModuleTickets;

public class NCMAuthUtil {
    private static final NCMAuthUtil INSTANCE = new NCMAuthUtil();

    public static NCMAuthUtil getInstance() {
        return INSTANCE;
    }

    public void setAuthCookie(HttpServletRequest request, HttpServletResponse response, String userName, String role)
            throws SQLException {
        ModuleTickets.issue(response, "NCM", userName, role);
    }

    public boolean isValidTicket(String ticket) {
        return ModuleTickets.isValid(ticket, "NCM");
    }
}
