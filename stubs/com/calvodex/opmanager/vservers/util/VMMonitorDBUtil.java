// Stand-in for the VMware monitoring add-on's DB helper: runs a generated query on the database.
package com.calvodex.opmanager.vservers.util;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.adventnet.management.transaction.ConnectionPool;

public class VMMonitorDBUtil {
    /** The value of one column by the value of another, for every row. */
    public static Map<String, String> executeQuery(String query, String keyColumn, String valueColumn) throws Exception {
        Map<String, String> map = new LinkedHashMap<>();
        try (Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                ResultSet rs = st.executeQuery(query)) {
            while (rs.next()) {
                map.put(rs.getString(keyColumn), rs.getString(valueColumn));
            }
        }
        return map;
    }

    /** Every row as a map of column label to value. */
    public static List executeQuery(String query) throws Exception {
        List rows = new ArrayList();
        try (Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                ResultSet rs = st.executeQuery(query)) {
            ResultSetMetaData md = rs.getMetaData();
            while (rs.next()) {
                HashMap row = new HashMap();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    row.put(md.getColumnLabel(i), rs.getObject(i));
                }
                rows.add(row);
            }
        }
        return rows;
    }
}
