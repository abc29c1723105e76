// Stand-in for the monitoring server's DBAdaptor: only the members the web client calls.
package com.adventnet.rss.db;

import java.sql.Connection;

public class DBAdaptor {
    final Connection connection;

    public DBAdaptor(Connection connection) {
        this.connection = connection;
    }
}
