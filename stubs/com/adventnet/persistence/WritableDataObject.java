// Stand-in for the monitoring server's WritableDataObject: only the members the web client calls.
package com.adventnet.persistence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows held as the records a query returned: each record lists the row of every table present in
 * one result line, so rows met together in a record are joined. An added row is a record alone.
 */
public class WritableDataObject implements DataObject {
    private final List<List<Row>> records = new ArrayList<>();

    void addRecord(List<Row> record) {
        records.add(record);
    }

    public void addRow(Row row) {
        records.add(Arrays.asList(row));
    }

    public boolean isEmpty() {
        return records.isEmpty();
    }

    public Iterator getRows(String tableName) {
        return getRows(tableName, null);
    }

    public Iterator getRows(String tableName, Row joinedTo) {
        Set<Row> rows = new LinkedHashSet<>();
        for (List<Row> record : records) {
            if (joinedTo != null && !record.contains(joinedTo)) {
                continue;
            }
            for (Row r : record) {
                if (r.tableName.equalsIgnoreCase(tableName)) {
                    rows.add(r);
                }
            }
        }
        return rows.iterator();
    }

    /** Every row held, each once. */
    Set<Row> allRows() {
        Set<Row> rows = new LinkedHashSet<>();
        for (List<Row> record : records) {
            rows.addAll(record);
        }
        return rows;
    }
}
