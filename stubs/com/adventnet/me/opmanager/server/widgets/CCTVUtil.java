// Stand-in for the monitoring server's CCTVUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.widgets;

public class CCTVUtil {

    /** The choices of seconds each dashboard of a CCTV view is shown. */
    public static String[] timeValList = {"30", "60", "120", "300", "600"};

    private static final CCTVUtil INSTANCE = new CCTVUtil();

    public static CCTVUtil getInstance() {
        return INSTANCE;
    }

    /** The CCTV views by name, each with index (its id), caption, name, desc and tgturl. */
    public java.util.List getCCTVViews() {
        java.util.List views = new java.util.ArrayList();
        try {
            for (Object[] row : WidgetDataSource.query("SELECT ID, NAME, DESCRIPTION FROM Cctv ORDER BY NAME")) {
                java.util.Properties view = new java.util.Properties();
                view.setProperty("index", String.valueOf(row[0]));
                view.setProperty("caption", (String) row[1]);
                view.setProperty("name", (String) row[1]);
                view.setProperty("desc", row[2] == null ? "" : (String) row[2]);
                view.setProperty("tgturl", "/customDashboard.do?methodCall=showCCTVDashboard&cctvID=" + row[0] + "&firstTime=true");
                views.add(view);
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return views;
    }

    /** The ids of the view's dashboards in the order they are shown. */
    public java.util.Vector getDashIDs(String cctvID) {
        java.util.Vector ids = new java.util.Vector();
        try {
            for (Object[] row : WidgetDataSource.query("SELECT DASHBOARDID FROM CctvDashboards WHERE CCTVID=? ORDER BY ORDERINDEX",
                    Long.valueOf(cctvID))) {
                ids.add(String.valueOf(row[0]));
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return ids;
    }

    /** The view's name, seconds per dashboard and description; nulls for an unknown view. */
    public String[] getCCTVName(String cctvID) {
        String[] view = new String[3];
        try {
            java.util.List<Object[]> rows = WidgetDataSource.query("SELECT NAME, TIMEINTERVAL, DESCRIPTION FROM Cctv WHERE ID=?",
                    Long.valueOf(cctvID));
            if (!rows.isEmpty()) {
                view[0] = (String) rows.get(0)[0];
                view[1] = String.valueOf(rows.get(0)[1]);
                view[2] = rows.get(0)[2] == null ? "" : (String) rows.get(0)[2];
            }
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
        return view;
    }

    /** All dashboards, each with caption, index (its id) and selected ("true" when in the view). */
    public Object getDashboards(String cctvID) throws Exception {
        java.util.List dashboards = new java.util.ArrayList();
        java.util.Vector chosen = getDashIDs(cctvID);
        for (Object[] row : WidgetDataSource.query("SELECT DASHBOARDID, DASHBOARDNAME FROM Dashboard ORDER BY DASHBOARDNAME")) {
            java.util.Properties dashboard = new java.util.Properties();
            dashboard.setProperty("index", String.valueOf(row[0]));
            dashboard.setProperty("caption", (String) row[1]);
            dashboard.setProperty("selected", String.valueOf(chosen.contains(String.valueOf(row[0]))));
            dashboards.add(dashboard);
        }
        return dashboards;
    }

    public void setCCTVTime(String cctvID, Integer time) throws Exception {
        WidgetDataSource.update("UPDATE Cctv SET TIMEINTERVAL=? WHERE ID=?", time, Long.valueOf(cctvID));
    }

    public void updateCCTV(String[] dashboards, String cctvID, String name, Integer time, String description) throws Exception {
        WidgetDataSource.update("UPDATE Cctv SET NAME=?, TIMEINTERVAL=?, DESCRIPTION=? WHERE ID=?", name, time, description,
                Long.valueOf(cctvID));
        setDashboards(cctvID, dashboards);
    }

    /** Stores a new view; returns its id. */
    public String createCCTV(String[] dashboards, String name, Integer time, String description) throws Exception {
        String cctvID = String.valueOf(WidgetDataSource.update("INSERT INTO Cctv (NAME, TIMEINTERVAL, DESCRIPTION) VALUES (?,?,?)",
                name, time, description));
        setDashboards(cctvID, dashboards);
        return cctvID;
    }

    public void deleteCCTVView(String cctvID) throws Exception {
        WidgetDataSource.update("DELETE FROM CctvDashboards WHERE CCTVID=?", Long.valueOf(cctvID));
        WidgetDataSource.update("DELETE FROM Cctv WHERE ID=?", Long.valueOf(cctvID));
    }

    private void setDashboards(String cctvID, String[] dashboards) throws Exception {
        WidgetDataSource.update("DELETE FROM CctvDashboards WHERE CCTVID=?", Long.valueOf(cctvID));
        for (int i = 0; i < dashboards.length; i++) {
            WidgetDataSource.update("INSERT INTO CctvDashboards (CCTVID, DASHBOARDID, ORDERINDEX) VALUES (?,?,?)",
                    Long.valueOf(cctvID), Long.valueOf(dashboards[i]), Integer.valueOf(i));
        }
    }
}
