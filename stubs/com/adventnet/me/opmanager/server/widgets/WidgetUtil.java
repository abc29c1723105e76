// Stand-in for the monitoring server's WidgetUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.widgets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class WidgetUtil {
    /** The user's name when the session is a customer's, else null. */
    public static String getUserNameIfCustomer(HttpServletRequest request) {
        HttpSession session = request.getSession();
        return "true".equals(session.getAttribute("isCustomer")) ? (String) session.getAttribute("userName") : null;
    }
}
