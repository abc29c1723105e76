// Stand-in for the monitoring server's Row: only the members the web client calls.
package com.adventnet.persistence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** One row of one table: column values by name (names compare without case, as in SQL). */
public class Row {
    final String tableName;
    final Map<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Row(String tableName) {
        this.tableName = tableName;
    }

    public void set(String columnName, Object value) {
        values.put(columnName, value);
    }

    public Object get(String columnName) {
        return values.get(columnName);
    }

    /** The column names, as Strings. */
    public List getColumns() {
        return new ArrayList<>(values.keySet());
    }
}
