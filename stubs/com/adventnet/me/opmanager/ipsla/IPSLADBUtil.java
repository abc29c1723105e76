// Stand-in for the monitoring server's IPSLADBUtil: only the members the web client calls.
package com.adventnet.me.opmanager.ipsla;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class IPSLADBUtil {
    /** Whether the device is in the Router category with a Cisco type. */
    public static boolean isCiscoRouter(String deviceName) {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM ManagedObject mo JOIN OpManagerObject o ON o.NAME=mo.NAME"
                        + " WHERE mo.NAME=? AND o.CATEGORY='Router' AND mo.TYPE LIKE 'Cisco%'")) {
            ps.setString(1, deviceName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Every row of the query, as a map of column label to value. */
    public static java.util.List executeQuery(String query) {
        java.util.List rows = new java.util.ArrayList();
        try (java.sql.Statement st = com.adventnet.management.transaction.ConnectionPool.getInstance().getConnection()
                .createStatement(); java.sql.ResultSet rs = st.executeQuery(query)) {
            java.sql.ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                java.util.HashMap row = new java.util.HashMap();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.put(md.getColumnLabel(i), rs.getObject(i));
                }
                rows.add(row);
            }
        } catch (java.sql.SQLException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
