// Stand-in for the monitoring server's ConstructQueryUtil: builds the queries that read one table's
// rows, key columns first, on a probe and on the central server (there only the probe's rows).
package com.adventnet.me.opmanager.server.util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.adventnet.management.transaction.ConnectionPool;

public class ConstructQueryUtil {

    public int getNumPrimary(String tableName) throws SQLException {
        return primaryKeys(tableName).size();
    }

    public String getQueryProbe(String probeName, String tableName) throws SQLException {
        List<String> columns = primaryKeys(tableName);
        List<String> all = new ArrayList<String>();
        Connection c = ConnectionPool.getInstance().getConnection();
        try (ResultSet rs = c.getMetaData().getColumns(c.getCatalog(), null, tableName, null)) {
            while (rs.next()) {
                all.add(rs.getString("COLUMN_NAME"));
            }
        }
        if (all.isEmpty()) {
            throw new SQLException("No table " + tableName);
        }
        String order = String.join(",", columns);
        all.removeAll(columns);
        columns.addAll(all);
        return "SELECT " + String.join(",", columns) + " FROM " + tableName + (order.isEmpty() ? "" : " ORDER BY " + order);
    }

    /** The probe's query, kept to the probe's rows where the table has a PROBEID column. */
    public String getQueryCentral(String probeName, String tableName) throws SQLException {
        String query = getQueryProbe(probeName, tableName);
        Connection c = ConnectionPool.getInstance().getConnection();
        try (ResultSet rs = c.getMetaData().getColumns(c.getCatalog(), null, tableName, "PROBEID")) {
            if (!rs.next()) {
                return query;
            }
        }
        long probeId;
        try (PreparedStatement ps = c.prepareStatement("SELECT PROBEID FROM ManagedObject WHERE NAME=? AND TYPE=?")) {
            ps.setString(1, probeName);
            ps.setString(2, "Region");
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    throw new SQLException("No probe " + probeName);
                }
                probeId = rs.getLong(1);
            }
        }
        int order = query.indexOf(" ORDER BY ");
        String where = " WHERE PROBEID=" + probeId;
        return order < 0 ? query + where : query.substring(0, order) + where + query.substring(order);
    }

    private static List<String> primaryKeys(String tableName) throws SQLException {
        Connection c = ConnectionPool.getInstance().getConnection();
        DatabaseMetaData md = c.getMetaData();
        List<String> keys = new ArrayList<String>();
        try (ResultSet rs = md.getPrimaryKeys(c.getCatalog(), null, tableName)) {
            while (rs.next()) {
                keys.add(rs.getString("COLUMN_NAME"));
            }
        }
        return keys;
    }
}
