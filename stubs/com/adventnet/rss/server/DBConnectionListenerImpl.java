// Stand-in for the feed library's database listener: hands the feed poller the server's connection.
package com.adventnet.rss.server;

import java.sql.Connection;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class DBConnectionListenerImpl {
    public Connection getConnection() throws SQLException {
        return ConnectionPool.getInstance().getConnection();
    }
}
