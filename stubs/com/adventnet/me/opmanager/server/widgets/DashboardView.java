// Stand-in for the monitoring server's DashboardView: the list of dashboards, a dashboard's actions,
// and moving and deleting widgets and dashboards in the database.
package com.adventnet.me.opmanager.server.widgets;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import com.adventnet.nms.util.NmsUtil;

public class DashboardView {
    /** The dashboard's actions, each with caption and tgturl. */
    public List getActionList(DashboardDetails dashDetails, HttpServletRequest request) {
        String id = dashDetails.getDashboardIDStr();
        List actions = new ArrayList();
        actions.add(action("webclient.dashboards.addwidgets", "/modifyDashboard.do?methodCall=addWidgets&dashboardID=" + id));
        actions.add(action("webclient.dashboards.editlayout", "/modifyDashboard.do?methodCall=editDashboardLayout&dashboardID=" + id));
        actions.add(action("webclient.dashboards.newdash", "/modifyDashboard.do?methodCall=createDashboard"));
        actions.add(action("webclient.dashboards.delete", "/customDashboard.do?methodCall=deleteDashboard&dashboardID=" + id));
        return actions;
    }

    private static Properties action(String key, String url) {
        Properties action = new Properties();
        action.setProperty("caption", NmsUtil.GetString(key));
        action.setProperty("tgturl", url);
        return action;
    }

    /** All dashboards by name, each with caption, index (its id) and tgturl. */
    public List getAllDashboardList() {
        List dashboards = new ArrayList();
        try {
            for (Object[] row : WidgetDataSource.query("SELECT DASHBOARDID, DASHBOARDNAME FROM Dashboard ORDER BY DASHBOARDNAME")) {
                Properties dashboard = new Properties();
                dashboard.setProperty("caption", (String) row[1]);
                dashboard.setProperty("index", String.valueOf(row[0]));
                dashboard.setProperty("tgturl", "/customDashboard.do?selectedTab=Home&methodCall=showCustomDashboard&dashboardID=" + row[0]);
                dashboards.add(dashboard);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dashboards;
    }

    /** Deletes the dashboard, its widgets, and its place in CCTV views. */
    public void deleteDashboard(Long dashboardID) throws Exception {
        for (Object[] row : WidgetDataSource.query("SELECT WIDGETID FROM WidgetAssociation WHERE DASHBOARDID=?", dashboardID)) {
            deleteWidget(Long.valueOf(((Number) row[0]).longValue()));
        }
        WidgetDataSource.update("DELETE FROM CctvDashboards WHERE DASHBOARDID=?", dashboardID);
        WidgetDataSource.update("DELETE FROM Dashboard WHERE DASHBOARDID=?", dashboardID);
    }

    /**
     * Places the dashboard's widgets: positionArray holds the columns from the first, separated by
     * "|", each the ids of its widgets from the top, separated by ",".
     */
    public void savePosition(Long dashboardID, String positionArray) throws Exception {
        String[] columns = positionArray.split("\\|", -1);
        for (int column = 0; column < columns.length; column++) {
            String[] ids = columns[column].split(",");
            for (int row = 0; row < ids.length; row++) {
                if (ids[row].trim().length() > 0) {
                    WidgetDataSource.update("UPDATE WidgetAssociation SET COLUMNINDEX=?, ROWINDEX=? WHERE WIDGETID=? AND DASHBOARDID=?",
                            Integer.valueOf(column + 1), Integer.valueOf(row), Long.valueOf(ids[row].trim()), dashboardID);
                }
            }
        }
    }

    /** Deletes the widget with its settings and embedding key. */
    public void deleteWidget(Long widgetID) throws Exception {
        for (String table : new String[] {"WidgetAssociation", "WidgetProps", "WidgetAuthKey", "Widget"}) {
            WidgetDataSource.update("DELETE FROM " + table + " WHERE WIDGETID=?", widgetID);
        }
    }
}
