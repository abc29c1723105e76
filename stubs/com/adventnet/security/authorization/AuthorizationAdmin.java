// Stand-in for the monitoring server's AuthorizationAdmin: only the members the web client calls.
package com.adventnet.security.authorization;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class AuthorizationAdmin {
    /** The user's id in UserPasswordTable, or -1. */
    public long getUserIdForUserName(String userName, String domainName) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT USERID FROM UserPasswordTable WHERE USERNAME=? AND DOMAINNAME=?")) {
            ps.setString(1, userName);
            ps.setString(2, domainName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getLong(1) : -1L;
            }
        }
    }

    public boolean isUserNamePresent(String userName, String domainName) throws SQLException {
        return getUserIdForUserName(userName, domainName) != -1L;
    }
}
