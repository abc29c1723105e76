// Stand-in for the monitoring server's DBParamsParser: reads conf/database_params.conf (url, username,
// password, drivername and the pool sizes, as "key value" lines) and names the database from its url.
package com.adventnet.nms.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

public class DBParamsParser {
    private final Properties props = new Properties();

    public static DBParamsParser getInstance(File file) throws Exception {
        DBParamsParser parser = new DBParamsParser();
        try (InputStream in = new FileInputStream(file)) {
            parser.props.load(in);
        }
        return parser;
    }

    /** MYSQL, MSSQL or POSTGRESQL, from the driver named in the url. */
    public String getDatabaseName() {
        String url = getURL();
        if (url.startsWith("jdbc:mysql") || url.startsWith("jdbc:mariadb")) {
            return "MYSQL";
        }
        if (url.startsWith("jdbc:sqlserver") || url.startsWith("jdbc:jtds")) {
            return "MSSQL";
        }
        return "POSTGRESQL";
    }

    public String getURL() {
        return props.getProperty("url");
    }

    public String getDriverName() {
        return props.getProperty("drivername");
    }

    public String getUserName() {
        return props.getProperty("username");
    }

    public String getPassword() {
        return props.getProperty("password");
    }

    public int getNumberOfTransactionalConnections() {
        return Integer.parseInt(props.getProperty("transaction_connections", "1"));
    }

    public int getNumberOfNonTransactionalConnections() {
        return Integer.parseInt(props.getProperty("nontransaction_connections", "1"));
    }
}
