// Stand-in for the monitoring server's IPSLADBUtil: only the members the web client calls.
package com.adventnet.me.opmanager.ipsla;

public class IPSLADBUtil {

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
