// Stand-in for the monitoring server's DBQueryUtil: runs a query on the server's database and returns
// its rows as text. A query that fails (a table this database lacks) gives no rows.
package com.calvodex.opmanager.server.util;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;

import com.adventnet.management.transaction.ConnectionPool;

public class DBQueryUtil {
    /**
     * Rows as String[]; nullAsEmpty turns null cells into "". nonTransactional names the pool to read
     * from: this host has one.
     */
    public static ArrayList getDataAsArrays(String sql, boolean nonTransactional, boolean nullAsEmpty) {
        ArrayList rows = new ArrayList();
        try (Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                ResultSet rs = st.executeQuery(sql)) {
            ResultSetMetaData md = rs.getMetaData();
            int n = md.getColumnCount();
            while (rs.next()) {
                String[] row = new String[n];
                for (int i = 0; i < n; i++) {
                    row[i] = rs.getString(i + 1);
                    if (row[i] == null && nullAsEmpty) {
                        row[i] = "";
                    }
                }
                rows.add(row);
            }
        } catch (Exception e) {
            System.out.println("DBQueryUtil: " + e.getMessage());
            return new ArrayList();
        }
        return rows;
    }

    /** The first column of the first row, or null. */
    public static String getDataAsString(String sql) {
        ArrayList rows = getDataAsArrays(sql, true, false);
        return rows.isEmpty() ? null : ((String[]) rows.get(0))[0];
    }
}
