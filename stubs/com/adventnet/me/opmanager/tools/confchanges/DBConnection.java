// Stand-in for the monitoring server's DBConnection tool: the name of the database its pool works on.
package com.adventnet.me.opmanager.tools.confchanges;

import com.adventnet.management.transaction.ConnectionPool;

public class DBConnection {
    private static final DBConnection INSTANCE = new DBConnection();

    public static DBConnection getInstance() {
        return INSTANCE;
    }

    public String getDatabaseName() {
        try {
            return ConnectionPool.getInstance().getConnection().getCatalog();
        } catch (Exception e) {
            return null;
        }
    }
}
