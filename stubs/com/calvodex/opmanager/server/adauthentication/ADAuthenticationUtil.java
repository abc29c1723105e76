// Stand-in for the monitoring server's Active Directory sign-in: checks the password of a domain user
// kept here (ADDomainUser, SHA-256 in hex) instead of asking the domain controller.
package com.calvodex.opmanager.server.adauthentication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HexFormat;

import com.adventnet.management.transaction.ConnectionPool;

public class ADAuthenticationUtil {
    private static final ADAuthenticationUtil INSTANCE = new ADAuthenticationUtil();

    public static ADAuthenticationUtil getInstance() {
        return INSTANCE;
    }

    public boolean authenticateUser(String domainController, String domainName, String userName, String password)
            throws Exception {
        String digest = HexFormat.of().formatHex(
                MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM ADDomainUser WHERE DOMAINNAME=? AND USERNAME=? AND PASSWORD=?")) {
            ps.setString(1, domainName);
            ps.setString(2, userName);
            ps.setString(3, digest);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        }
    }
}
