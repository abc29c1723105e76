// Stand-in for the monitoring server's GraphInfoDBUtil: graph definitions in the GRAPHDETAILS table
// and the default alarm messages of a monitor.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class GraphInfoDBUtil {
    private static final GraphInfoDBUtil INSTANCE = new GraphInfoDBUtil();

    public static GraphInfoDBUtil getInstance() {
        return INSTANCE;
    }

    /** The graphs of one vendor, each as the properties of its GRAPHDETAILS row. */
    public ArrayList getVendorGraphs(Long vendorID) throws Exception {
        ArrayList list = new ArrayList();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select GRAPHID, NAME, DISPLAYNAME, OID, DESCRIPTION from GRAPHDETAILS where VENDORID = ? order by GRAPHID")) {
            ps.setLong(1, vendorID);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    list.add(graphProps(rs));
                }
            }
        }
        return list;
    }

    static Properties graphProps(ResultSet rs) throws Exception {
        Properties p = new Properties();
        p.put("GRAPHID", rs.getLong("GRAPHID"));
        p.setProperty(GraphConstants.GRAPHNAME, rs.getString("NAME"));
        p.setProperty(GraphConstants.DISPLAYNAME, rs.getString("DISPLAYNAME"));
        p.setProperty(GraphConstants.OID, rs.getString("OID"));
        p.setProperty(GraphConstants.DESCRIPTION, rs.getString("DESCRIPTION"));
        return p;
    }

    /** One past the largest value of the column, 1 for an empty table. */
    public Long getNewMaxID(String table, String column) throws Exception {
        try (Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                ResultSet rs = st.executeQuery("select max(" + column + ") from " + table)) {
            rs.next();
            return rs.getLong(1) + 1;
        }
    }

    /** The alarm and clear messages of a statistics monitor (response time or packet loss). */
    public String[] getDefaultStatAlarmMessages(String instance) {
        return messages(instance);
    }

    /** The alarm and clear messages of a monitor, named by its display name or else its name. */
    public String[] getDefaultAlarmMessages(Properties p) {
        return messages(p.getProperty(GraphConstants.DISPLAYNAME, p.getProperty(GraphConstants.GRAPHNAME)));
    }

    private static String[] messages(String monitor) {
        return new String[] {monitor + " crossed its threshold", monitor + " is normal again"};
    }
}
