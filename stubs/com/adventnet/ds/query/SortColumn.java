// Stand-in for the monitoring server's SortColumn: only the members the web client calls.
package com.adventnet.ds.query;

public class SortColumn {
    final Column column;
    final boolean ascending;

    public SortColumn(Column column, boolean ascending) {
        this.column = column;
        this.ascending = ascending;
    }
}
