// Stand-in for the monitoring server's APIKeyGenerator: only the members the web client calls.
package com.adventnet.me.opmanager.server.api;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HexFormat;

import com.adventnet.management.transaction.ConnectionPool;

/**
 * Each user's key is kept in APIKeyDetails.
 */
public class APIKeyGenerator {
    /** The user's key, made and stored the first time; null for no user (-1). */
    public String checkAndGenerateApiKey(long userId, long expiryTime) throws SQLException {
        if (userId == -1L) {
            return null;
        }
        Connection c = ConnectionPool.getInstance().getConnection();
        try (PreparedStatement ps = c.prepareStatement("SELECT APIKEY FROM APIKeyDetails WHERE USERID=?")) {
            ps.setLong(1, userId);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    return rs.getString(1);
                }
            }
        }
        byte[] random = new byte[16];
        new SecureRandom().nextBytes(random);
        String key = HexFormat.of().formatHex(random);
        try (PreparedStatement ps = c.prepareStatement(
                "INSERT INTO APIKeyDetails (USERID, APIKEY, EXPIRYTIME) VALUES (?, ?, ?)")) {
            ps.setLong(1, userId);
            ps.setString(2, key);
            ps.setLong(3, expiryTime);
            ps.executeUpdate();
        }
        return key;
    }
}
