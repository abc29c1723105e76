// Stand-in for the monitoring server's DashboardOperations: creates and edits dashboards and adds
// widgets of the types in the widget list (conf/Widgets.xml in the home folder) to them.
package com.adventnet.me.opmanager.server.widgets;

import java.util.List;
import java.util.Properties;

public class DashboardOperations {
    /** Where the widget list is, relative to the home folder. */
    public String widgetXML() {
        return WidgetDataSource.WIDGET_LIST;
    }

    /** Stores a dashboard with a widget of each type given; returns its id. */
    public long createDashboard(String name, String description, int noOfColumns, int[] columnWidths, Long[] widgetTypes)
            throws Exception {
        long dashboardID = WidgetDataSource.update("INSERT INTO Dashboard (DASHBOARDNAME, DESCRIPTION, NOOFCOLUMNS, COLUMNWIDTHS)"
                + " VALUES (?,?,?,?)", name, description, Integer.valueOf(noOfColumns), widths(noOfColumns, columnWidths));
        associateWidgets(Long.valueOf(dashboardID), widgetTypes);
        return dashboardID;
    }

    /** The dashboard's form fields: dashboardName, dashboardDescription, numberOfColumns, columnWidthN, isDefault. */
    public Properties getDashboardParams(long dashboardID) throws Exception {
        DashboardDetails details = DashboardDetails.constructDashboardDetails(dashboardID);
        Properties params = new Properties();
        params.setProperty("dashboardName", details.dashboardName);
        params.setProperty("dashboardDescription", details.dashboardDescription);
        params.setProperty("numberOfColumns", details.getNoOfColumnsStr());
        for (int i = 0; i < details.columnWidths.length; i++) {
            params.setProperty("columnWidth" + (i + 1), String.valueOf(details.columnWidths[i]));
        }
        params.setProperty("isDefault", details.isDefault);
        return params;
    }

    /** Stores the dashboard's name, description and columns; widgets of dropped columns go to the last one. */
    public void editDashboardLayout(Long dashboardID, String name, String description, int noOfColumns, int[] columnWidths)
            throws Exception {
        WidgetDataSource.update("UPDATE Dashboard SET DASHBOARDNAME=?, DESCRIPTION=?, NOOFCOLUMNS=?, COLUMNWIDTHS=? WHERE DASHBOARDID=?",
                name, description, Integer.valueOf(noOfColumns), widths(noOfColumns, columnWidths), dashboardID);
        WidgetDataSource.update("UPDATE WidgetAssociation SET COLUMNINDEX=? WHERE DASHBOARDID=? AND COLUMNINDEX>?",
                Integer.valueOf(noOfColumns), dashboardID, Integer.valueOf(noOfColumns));
    }

    /** Adds a widget of each type given to the dashboard, filling its columns in turn. */
    public void associateWidgets(Long dashboardID, Long[] widgetTypes) throws Exception {
        List<Object[]> dashboard = WidgetDataSource.query("SELECT NOOFCOLUMNS, (SELECT COUNT(*) FROM WidgetAssociation"
                + " WHERE DASHBOARDID=?) FROM Dashboard WHERE DASHBOARDID=?", dashboardID, dashboardID);
        int columns = ((Number) dashboard.get(0)[0]).intValue();
        int placed = ((Number) dashboard.get(0)[1]).intValue();
        for (Long typeID : widgetTypes) {
            Properties type = WidgetDataSource.getWidgetType(typeID.longValue());
            if (type == null) {
                throw new Exception("No widget type " + typeID + " in " + widgetXML());
            }
            long widgetID = WidgetDataSource.update("INSERT INTO Widget (TYPEID, WIDGETNAME, DESCRIPTION) VALUES (?,?,?)",
                    typeID, type.getProperty("caption"), type.getProperty("description"));
            WidgetDataSource.update("INSERT INTO WidgetAssociation (WIDGETID, DASHBOARDID, NAME, COLUMNINDEX, ROWINDEX) VALUES (?,?,?,?,?)",
                    Long.valueOf(widgetID), dashboardID, type.getProperty("name"), Integer.valueOf(placed % columns + 1),
                    Integer.valueOf(placed / columns));
            placed++;
        }
    }

    /** The preview image of the widget type, relative to the home folder. */
    public String getPreviewImage(String widgetType) throws Exception {
        return WidgetDataSource.getWidgetType(Long.parseLong(widgetType)).getProperty("preview");
    }

    /** Whether no dashboard has this name. */
    public boolean checkNameAvailability(String name) throws Exception {
        return WidgetDataSource.query("SELECT DASHBOARDID FROM Dashboard WHERE DASHBOARDNAME=?", name).isEmpty();
    }

    /** The widths as stored: a single column takes the whole width. */
    private static String widths(int noOfColumns, int[] columnWidths) {
        if (noOfColumns == 1) {
            return "100";
        }
        StringBuilder widths = new StringBuilder();
        for (int i = 0; i < noOfColumns; i++) {
            widths.append(i > 0 ? "," : "").append(columnWidths[i]);
        }
        return widths.toString();
    }
}
