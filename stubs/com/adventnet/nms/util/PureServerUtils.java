// Stand-in for the monitoring server's PureServerUtils: only the members the web client calls.
package com.adventnet.nms.util;

public class PureServerUtils {
    /** The database product the server runs on: MariaDB, spoken to as MySQL. */
    public static String getDatabaseName() {
        return "MYSQL";
    }
}
