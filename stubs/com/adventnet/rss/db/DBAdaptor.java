// Stand-in for the monitoring server's DBAdaptor: only the members the web client calls.
package com.adventnet.rss.db;

import java.sql.Connection;

public class DBAdaptor {
    private final Connection connection;

    public DBAdaptor(Connection connection) {
        this.connection = connection;
    }

    public Connection getConnection() {
        return connection;
    }
}
