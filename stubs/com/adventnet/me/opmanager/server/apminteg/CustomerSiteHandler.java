// Stand-in for the monitoring server's CustomerSiteHandler: only the members the web client calls.
package com.adventnet.me.opmanager.server.apminteg;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import com.adventnet.management.transaction.ConnectionPool;

public class CustomerSiteHandler {
    private static Vector names(String sql, String param) throws SQLException {
        Vector names = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql)) {
            if (param != null) {
                ps.setString(1, param);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    names.add(rs.getString(1));
                }
            }
        }
        return names;
    }

    /** The resources of the selected customer site: without the service-provider edition, every one. */
    public static Vector filterResourceIds(HttpServletRequest request) throws SQLException {
        return filterResourceIds();
    }

    public static Vector filterResourceIds() throws SQLException {
        return names("SELECT NAME FROM ManagedObject", null);
    }

    /** The resources in the user's groups. */
    public static Vector filterUserbasedResourceIds(String userName) throws SQLException {
        return names("SELECT DISTINCT gt.MEMBERNAME FROM GroupTable gt JOIN UserGroupTable ugt"
                + " ON gt.NAME=ugt.GROUPNAME WHERE ugt.USERNAME=?", userName);
    }

    /** An SQL condition: the column is one of the ids. */
    public static String getCondition(String column, Vector ids) {
        if (ids.isEmpty()) {
            return "1=0";
        }
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < ids.size(); i++) {
            sb.append(i > 0 ? "," : "").append('\'').append(String.valueOf(ids.get(i)).replace("\\", "\\\\").replace("'", "''")).append('\'');
        }
        return sb.append(')').toString();
    }

    /** The ids of the site the user chose in this session, or null for all sites. */
    public static String getSelectedSiteids(javax.servlet.http.HttpServletRequest request) {
        return (String) request.getSession().getAttribute("selectedSiteId");
    }

    /** Keeps the chosen site in the user's session. */
    public static void setSiteProp(javax.servlet.http.HttpServletRequest request, String siteId, String siteName) {
        request.getSession().setAttribute("selectedSiteId", siteId);
        request.getSession().setAttribute("selectedSiteName", siteName);
    }

    /** Back to all sites. */
    public static void clearSiteProp(javax.servlet.http.HttpServletRequest request) {
        request.getSession().removeAttribute("selectedSiteId");
        request.getSession().removeAttribute("selectedSiteName");
    }

    /** The customer and site this server serves (custId, siteId): none outside the service-provider edition. */
    public static java.util.Properties getCSProperties() {
        return new java.util.Properties();
    }
}
