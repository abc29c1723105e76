// Stand-in for the monitoring server's WidgetUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.widgets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class WidgetUtil {

    public static String getDataSourceName(long widgetID) throws Exception {
        String className = WidgetDataSource.typeOfWidget(widgetID).getProperty("dataSource");
        return className.substring(className.lastIndexOf('.') + 1);
    }

    public static String getWidgetTypeName(long widgetID) throws Exception {
        return WidgetDataSource.typeOfWidget(widgetID).getProperty("name");
    }

    /** Puts the widget's id, name and description in the request. */
    public static void setBasicWidgetProps(javax.servlet.http.HttpServletRequest request, Long widgetID) throws java.sql.SQLException {
        java.util.List<Object[]> rows = WidgetDataSource.query("SELECT WIDGETNAME, DESCRIPTION FROM Widget WHERE WIDGETID=?", widgetID);
        request.setAttribute("widgetID", widgetID.toString());
        if (!rows.isEmpty()) {
            request.setAttribute("widgetName", rows.get(0)[0]);
            request.setAttribute("widgetDescription", rows.get(0)[1]);
        }
    }

    /** The data source of the widget's type, or null for an unknown widget. */
    public static WidgetDataSource getWidgetDataSource(Long widgetID) throws Exception {
        java.util.Properties type = WidgetDataSource.typeOfWidget(widgetID.longValue());
        if (type == null) {
            return null;
        }
        WidgetDataSource source = (WidgetDataSource) Class.forName(type.getProperty("dataSource"))
                .getDeclaredConstructor().newInstance();
        source.typeProps = type;
        return source;
    }

    /** Stores the name and description posted as widgetName and widgetDescription. */
    public static void setNameDescInDO(Long widgetID, javax.servlet.http.HttpServletRequest request) throws java.sql.SQLException {
        WidgetDataSource.update("UPDATE Widget SET WIDGETNAME=COALESCE(?,WIDGETNAME), DESCRIPTION=COALESCE(?,DESCRIPTION) WHERE WIDGETID=?",
                request.getParameter("widgetName"), request.getParameter("widgetDescription"), widgetID);
    }

    /** The widget's key for embedding; a new one when asked to regenerate or when it has none. */
    public static String getWidgetAuthKey(String widgetID, boolean regenerate) throws java.sql.SQLException {
        if (!regenerate) {
            java.util.List<Object[]> rows = WidgetDataSource.query("SELECT AUTHKEY FROM WidgetAuthKey WHERE WIDGETID=?", Long.valueOf(widgetID));
            if (!rows.isEmpty()) {
                return (String) rows.get(0)[0];
            }
        }
        byte[] bytes = new byte[16];
        new java.security.SecureRandom().nextBytes(bytes);
        StringBuilder key = new StringBuilder();
        for (byte b : bytes) {
            key.append(String.format("%02x", b));
        }
        WidgetDataSource.update("REPLACE INTO WidgetAuthKey (WIDGETID, AUTHKEY) VALUES (?,?)", Long.valueOf(widgetID), key.toString());
        return key.toString();
    }

    public static String getWidgetName(String widgetID) throws java.sql.SQLException {
        java.util.List<Object[]> rows = WidgetDataSource.query("SELECT WIDGETNAME FROM Widget WHERE WIDGETID=?", Long.valueOf(widgetID));
        return rows.isEmpty() ? null : (String) rows.get(0)[0];
    }

    /** Whether the key is the one stored for the widget. */
    public static boolean isValidAuth(String widgetID, String authKey) throws java.sql.SQLException {
        if (widgetID == null || authKey == null || !widgetID.matches("[0-9]+")) {
            return false;
        }
        return !WidgetDataSource.query("SELECT WIDGETID FROM WidgetAuthKey WHERE WIDGETID=? AND AUTHKEY=?",
                Long.valueOf(widgetID), authKey).isEmpty();
    }

    public static boolean isNumericPoll(Long pollID) throws java.sql.SQLException {
        java.util.List<Object[]> rows = WidgetDataSource.query("SELECT ISNUMERIC FROM PolledData WHERE ID=?", pollID);
        return !rows.isEmpty() && Boolean.TRUE.equals(rows.get(0)[0]);
    }

    /** The user's name when the session is a customer's, else null. */
    public static String getUserNameIfCustomer(HttpServletRequest request) {
        HttpSession session = request.getSession();
        return "true".equals(session.getAttribute("isCustomer")) ? (String) session.getAttribute("userName") : null;
    }
}
