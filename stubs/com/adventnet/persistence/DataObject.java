// Stand-in for the monitoring server's DataObject: only the members the web client calls.
package com.adventnet.persistence;

import java.util.Iterator;

public interface DataObject {
    boolean isEmpty();

    /** The rows of one table, each once, in the order the query returned them. */
    Iterator getRows(String tableName);

    /** The rows of one table that came back joined to the given row. */
    Iterator getRows(String tableName, Row joinedTo);

    void addRow(Row row);
}
