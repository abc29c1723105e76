// Stand-in for the monitoring server's DashboardDetails: a dashboard as stored in Dashboard, with its
// widgets from Widget and WidgetAssociation in column and row order.
package com.adventnet.me.opmanager.server.widgets;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class DashboardDetails {
    public String dashboardName;
    public String dashboardDescription;
    public int[] columnWidths;
    /** One Properties per widget: id, name, description, type, column, row. */
    public List widgetList = new ArrayList();
    long dashboardID;
    int noOfColumns;
    String isDefault;

    /** The dashboard of that name, or null. */
    public static DashboardDetails constructDashboardDetails(String dashboardName) {
        return construct("DASHBOARDNAME=?", dashboardName);
    }

    /** The dashboard with that id, or null. */
    public static DashboardDetails constructDashboardDetails(long dashboardID) {
        return construct("DASHBOARDID=?", Long.valueOf(dashboardID));
    }

    private static DashboardDetails construct(String condition, Object value) {
        try {
            List<Object[]> rows = WidgetDataSource.query("SELECT DASHBOARDID, DASHBOARDNAME, DESCRIPTION, NOOFCOLUMNS,"
                    + " COLUMNWIDTHS, ISDEFAULT FROM Dashboard WHERE " + condition, value);
            if (rows.isEmpty()) {
                return null;
            }
            Object[] row = rows.get(0);
            DashboardDetails details = new DashboardDetails();
            details.dashboardID = ((Number) row[0]).longValue();
            details.dashboardName = (String) row[1];
            details.dashboardDescription = row[2] == null ? "" : (String) row[2];
            details.noOfColumns = ((Number) row[3]).intValue();
            String[] widths = ((String) row[4]).split(",");
            details.columnWidths = new int[widths.length];
            for (int i = 0; i < widths.length; i++) {
                details.columnWidths[i] = Integer.parseInt(widths[i]);
            }
            details.isDefault = (String) row[5];
            for (Object[] widget : WidgetDataSource.query("SELECT w.WIDGETID, w.WIDGETNAME, w.DESCRIPTION, wa.NAME,"
                    + " wa.COLUMNINDEX, wa.ROWINDEX FROM WidgetAssociation wa JOIN Widget w ON w.WIDGETID=wa.WIDGETID"
                    + " WHERE wa.DASHBOARDID=? ORDER BY wa.COLUMNINDEX, wa.ROWINDEX, w.WIDGETID", Long.valueOf(details.dashboardID))) {
                Properties props = new Properties();
                props.setProperty("id", String.valueOf(widget[0]));
                props.setProperty("name", (String) widget[1]);
                props.setProperty("description", widget[2] == null ? "" : (String) widget[2]);
                props.setProperty("type", (String) widget[3]);
                props.setProperty("column", String.valueOf(widget[4]));
                props.setProperty("row", String.valueOf(widget[5]));
                details.widgetList.add(props);
            }
            return details;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getDashboardIDStr() {
        return String.valueOf(dashboardID);
    }

    public String getNoOfColumnsStr() {
        return String.valueOf(noOfColumns);
    }
}
