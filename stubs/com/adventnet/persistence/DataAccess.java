// Stand-in for the monitoring server's DataAccess: only the members the web client calls.
package com.adventnet.persistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.UpdateQuery;
import com.adventnet.ds.query.UpdateQueryImpl;
import com.adventnet.management.transaction.ConnectionPool;

/** Runs the queries over JDBC on the pool's connection. */
public class DataAccess {

    /**
     * Runs the SELECT and splits each result line into one row per table. A table's row that is
     * all NULL (no match in a left join) is left out; equal rows of a table are kept once.
     */
    public static DataObject get(SelectQuery query) throws DataAccessException {
        SelectQueryImpl q = (SelectQueryImpl) query;
        List<String> tables = q.getTableNames();
        WritableDataObject dobj = new WritableDataObject();
        try (PreparedStatement ps = q.prepare(ConnectionPool.getInstance().getConnection());
                ResultSet rs = ps.executeQuery()) {
            ResultSetMetaData md = rs.getMetaData();
            List<List<Integer>> columnsOf = new ArrayList<>();
            List<Map<List<Object>, Row>> seen = new ArrayList<>();
            for (int t = 0; t < tables.size(); t++) {
                columnsOf.add(new ArrayList<>());
                seen.add(new HashMap<>());
            }
            for (int c = 1; c <= md.getColumnCount(); c++) {
                for (int t = 0; t < tables.size(); t++) {
                    if (tables.get(t).equalsIgnoreCase(md.getTableName(c))) {
                        columnsOf.get(t).add(c);
                    }
                }
            }
            while (rs.next()) {
                List<Row> record = new ArrayList<>();
                for (int t = 0; t < tables.size(); t++) {
                    Object[] values = new Object[columnsOf.get(t).size()];
                    boolean present = false;
                    for (int i = 0; i < values.length; i++) {
                        values[i] = rs.getObject(columnsOf.get(t).get(i));
                        present |= values[i] != null;
                    }
                    if (!present) {
                        continue;
                    }
                    Row row = seen.get(t).get(Arrays.asList(values));
                    if (row == null) {
                        row = new Row(tables.get(t));
                        for (int i = 0; i < values.length; i++) {
                            row.set(md.getColumnLabel(columnsOf.get(t).get(i)), values[i]);
                        }
                        seen.get(t).put(Arrays.asList(values), row);
                    }
                    record.add(row);
                }
                dobj.addRecord(record);
            }
        } catch (SQLException e) {
            throw new DataAccessException(e);
        }
        return dobj;
    }

    public static void update(UpdateQuery query) throws DataAccessException {
        try (PreparedStatement ps = ((UpdateQueryImpl) query).prepare(ConnectionPool.getInstance().getConnection())) {
            ps.executeUpdate();
        } catch (SQLException e) {
            throw new DataAccessException(e);
        }
    }

    /** Writes every row: a new key is inserted, an existing key has its other columns replaced. */
    public static void update(DataObject dobj) throws DataAccessException {
        write(dobj, true);
    }

    /** Inserts every row. */
    public static void add(DataObject dobj) throws DataAccessException {
        write(dobj, false);
    }

    private static void write(DataObject dobj, boolean replace) throws DataAccessException {
        try {
            Connection conn = ConnectionPool.getInstance().getConnection();
            for (Row row : ((WritableDataObject) dobj).allRows()) {
                List<String> cols = new ArrayList<>(row.values.keySet());
                StringBuilder names = new StringBuilder();
                StringBuilder marks = new StringBuilder();
                StringBuilder sets = new StringBuilder();
                for (int i = 0; i < cols.size(); i++) {
                    String sep = i > 0 ? ", " : "";
                    names.append(sep).append('`').append(cols.get(i)).append('`');
                    marks.append(sep).append('?');
                    sets.append(sep).append('`').append(cols.get(i)).append("` = VALUES(`").append(cols.get(i)).append("`)");
                }
                String sql = "INSERT INTO `" + row.tableName + "` (" + names + ") VALUES (" + marks + ")"
                        + (replace ? " ON DUPLICATE KEY UPDATE " + sets : "");
                try (PreparedStatement ps = conn.prepareStatement(sql)) {
                    for (int i = 0; i < cols.size(); i++) {
                        ps.setObject(i + 1, row.values.get(cols.get(i)));
                    }
                    ps.executeUpdate();
                }
            }
        } catch (SQLException e) {
            throw new DataAccessException(e);
        }
    }
}
