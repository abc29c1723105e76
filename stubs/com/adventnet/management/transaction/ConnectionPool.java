// Stand-in for the monitoring server's database connection pool: one JDBC connection to the
// database in settings.properties, opened again when it has dropped.
package com.adventnet.management.transaction;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import host.Settings;

public class ConnectionPool {
    private static final ConnectionPool INSTANCE = new ConnectionPool();
    private Connection connection;

    public static ConnectionPool getInstance() {
        return INSTANCE;
    }

    public synchronized Connection getConnection() throws SQLException {
        if (connection == null || !connection.isValid(2)) {
            connection = Settings.openConnection();
        }
        return connection;
    }

    public ResultSet executeQueryStmt(String sql) throws SQLException {
        return getConnection().createStatement().executeQuery(sql);
    }

    /** Runs any statement; the caller reads its result set from the statement and closes it. */
    public Statement query(String sql, boolean keepResult) throws SQLException {
        Statement st = getConnection().createStatement();
        st.execute(sql);
        return st;
    }
}
