// Stand-in for the monitoring server's RelationalUtil: the column alias for the database in use
// (MySQL takes column names as they are).
package com.adventnet.nms.store.relational;

public class RelationalUtil {
    public static String getAlias(String column) {
        return column;
    }
}
