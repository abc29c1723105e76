// Stand-in for the monitoring server's WinDomainDiscoveryUtil: only the members the web client calls.
package com.calvodex.opmanager.server.adauthentication;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class WinDomainDiscoveryUtil {
    private static final WinDomainDiscoveryUtil INSTANCE = new WinDomainDiscoveryUtil();

    public static WinDomainDiscoveryUtil getInstance() {
        return INSTANCE;
    }

    /** The number of users in UserPasswordTable. */
    public int getNumberOfUsers() throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT COUNT(*) FROM UserPasswordTable"); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }
}
