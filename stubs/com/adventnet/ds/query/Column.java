// Stand-in for the monitoring server's Column: only the members the web client calls.
package com.adventnet.ds.query;

public class Column {
    final String table;
    final String name;

    /** A column of a table; the name "*" stands for all of its columns. */
    public Column(String tableName, String columnName) {
        this.table = tableName;
        this.name = columnName;
    }

    String toSql() {
        return "`" + table + "`." + ("*".equals(name) ? "*" : "`" + name + "`");
    }
}
