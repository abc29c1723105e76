// Stand-in for the monitoring server's PureServerUtils: only the members the web client calls.
package com.adventnet.nms.util;

public class PureServerUtils {
    /** The server's database is MariaDB, which the code treats as MYSQL. */
    public static String getDatabaseName() {
        return "MYSQL";
    }
}
