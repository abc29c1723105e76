// Stand-in for the traffic module's sign-in link: a ticket kept in ModuleTickets and handed to
// the browser as a cookie.
package com.adventnet.npm;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import host.ModuleTickets;

public class NPMAuthUtil {
    private static final NPMAuthUtil INSTANCE = new NPMAuthUtil();

    public static NPMAuthUtil getInstance() {
        return INSTANCE;
    }

    public void setAuthCookie(HttpServletRequest request, HttpServletResponse response, String userName, String role)
            throws SQLException {
        ModuleTickets.issue(response, "NetFlow", userName, role);
    }
}
