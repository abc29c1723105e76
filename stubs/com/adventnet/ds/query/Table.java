// Stand-in for the monitoring server's Table: only the members the web client calls.
package com.adventnet.ds.query;

public class Table {
    final String name;

    public Table(String tableName) {
        this.name = tableName;
    }
}
