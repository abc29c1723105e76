// Stand-in for the monitoring server's relational store API, over its connection pool.
package com.adventnet.nms.store.relational;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import com.adventnet.management.transaction.ConnectionPool;

public class RelationalAPI {
    public ConnectionPool getConnectionPool() {
        return ConnectionPool.getInstance();
    }

    public Connection getConnection() throws SQLException {
        return getConnectionPool().getConnection();
    }

    public ResultSet query(String sql) throws SQLException {
        return getConnectionPool().executeQueryStmt(sql);
    }

    public Statement query(String sql, boolean keepResult) throws SQLException {
        return getConnectionPool().query(sql, keepResult);
    }

    public RelationalAPI() {
    }

    /** A store over the database that conf/database_params.conf names: the server's own pool. */
    public RelationalAPI(String url, String user, String password, String driver, boolean transactional,
            int transactionalConnections, int nonTransactionalConnections, String poolName) {
    }
}
