// Stand-in for the monitoring server's PureServerUtilsFE: checks a password against the user table
// (UserPasswordTable keeps the SHA-256 of each password, in hex) and the state of the account.
package com.adventnet.nms.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HexFormat;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.security.authentication.AuthenticationException;

public class PureServerUtilsFE {
    public static boolean isPasswordCorrect(String userName, String domainName, String password, Properties userProps)
            throws Exception {
        Connection c = ConnectionPool.getInstance().getConnection();
        try (PreparedStatement ps = c.prepareStatement("SELECT PASSWORD, STATUS, ACCOUNTEXPIRY, PASSWORDEXPIRY,"
                + " FIRSTLOGIN FROM UserPasswordTable WHERE USERNAME=? AND DOMAINNAME=?")) {
            ps.setString(1, userName);
            ps.setString(2, domainName);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next() || rs.getString(1) == null || !rs.getString(1).equalsIgnoreCase(sha256(password))) {
                    return false;
                }
                long now = System.currentTimeMillis();
                String status = rs.getString(2);
                if (rs.getLong(3) > 0 && rs.getLong(3) < now) {
                    throw new AuthenticationException("account expired", 1);
                }
                if ("DISABLED".equals(status)) {
                    throw new AuthenticationException("account disabled", 3);
                }
                if ("LOCKED".equals(status)) {
                    throw new AuthenticationException("account locked", 2);
                }
                if ("FORCEDOUT".equals(status)) {
                    throw new AuthenticationException("user forced out", 4);
                }
                if (rs.getLong(4) > 0 && rs.getLong(4) < now) {
                    throw new AuthenticationException("password expired", 0);
                }
                if ("true".equals(rs.getString(5))) {
                    throw new AuthenticationException("first sign-in", 5);
                }
                return true;
            }
        }
    }

    static String sha256(String text) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
    }
}
