// Stand-in for the monitoring server's CompareDataUtil: runs a table's query into rows keyed by their
// key columns (the column names under the null key) and compares a probe's rows with the central's.
package com.adventnet.me.opmanager.server.util;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.adventnet.management.transaction.ConnectionPool;

public class CompareDataUtil {

    /** Runs a query built by ConstructQueryUtil (no outside values in it). */
    public Map<String, ArrayList> queryCentral(String query, int numPrimaryKey) throws SQLException {
        Map<String, ArrayList> rows = new LinkedHashMap<String, ArrayList>();
        try (Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                ResultSet rs = st.executeQuery(query)) {
            ResultSetMetaData md = rs.getMetaData();
            ArrayList<String> columns = new ArrayList<String>();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                columns.add(md.getColumnLabel(i));
            }
            rows.put(null, columns);
            while (rs.next()) {
                ArrayList<String> row = new ArrayList<String>();
                for (int i = 1; i <= columns.size(); i++) {
                    row.add(rs.getString(i));
                }
                rows.put(String.valueOf(row.subList(0, numPrimaryKey)), row);
            }
        }
        return rows;
    }

    public List getColumns(Map<String, ArrayList> rows) {
        return rows.get(null);
    }

    /** Rows present on both sides whose values differ, each as [probe row, central row]. */
    public List compareProbeMissmatch(Map<String, ArrayList> probe, Map<String, ArrayList> central) {
        List<List> mismatch = new ArrayList<List>();
        for (Map.Entry<String, ArrayList> e : probe.entrySet()) {
            ArrayList other = central.get(e.getKey());
            if (e.getKey() != null && other != null && !other.equals(e.getValue())) {
                List<ArrayList> pair = new ArrayList<ArrayList>();
                pair.add(e.getValue());
                pair.add(other);
                mismatch.add(pair);
            }
        }
        return mismatch;
    }

    /** The probe's rows that the central server lacks. */
    public List compareProbe(Map<String, ArrayList> probe, Map<String, ArrayList> central) {
        return missing(probe, central);
    }

    /** The central server's rows that the probe lacks. */
    public List compareCentral(Map<String, ArrayList> probe, Map<String, ArrayList> central) {
        return missing(central, probe);
    }

    private static List missing(Map<String, ArrayList> from, Map<String, ArrayList> in) {
        List<ArrayList> rows = new ArrayList<ArrayList>();
        for (Map.Entry<String, ArrayList> e : from.entrySet()) {
            if (e.getKey() != null && !in.containsKey(e.getKey())) {
                rows.add(e.getValue());
            }
        }
        return rows;
    }

    /** The table names a SHOW TABLES (or like) query answers. */
    public ArrayList getMetaTables(String query) throws SQLException {
        ArrayList<String> tables = new ArrayList<String>();
        try (Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                ResultSet rs = st.executeQuery(query)) {
            while (rs.next()) {
                tables.add(rs.getString(1));
            }
        }
        return tables;
    }

    /** The count a SELECT COUNT(*) query answers. */
    public long exeQuery(String query) throws SQLException {
        try (Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                ResultSet rs = st.executeQuery(query)) {
            rs.next();
            return rs.getLong(1);
        }
    }
}
