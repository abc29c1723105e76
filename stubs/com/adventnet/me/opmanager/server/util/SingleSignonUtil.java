// Stand-in for the monitoring server's SingleSignonUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.adventnet.management.transaction.ConnectionPool;

public class SingleSignonUtil {
    private static final SingleSignonUtil INSTANCE = new SingleSignonUtil();

    public static SingleSignonUtil getInstance() {
        return INSTANCE;
    }

    /** Whether Windows single sign-on is switched on in the system settings. */
    public boolean isSSOEnabled() {
        return "true".equals(OpManagerServerUtil.getSystemSettings().getProperty("SSO_ENABLED"));
    }

    /** The details as they stood when the NTLM service last took them up. */
    private Map<String, String> appliedDetails;

    /** The single sign-on settings kept in JespaConfiguration, name to value. */
    public Map<String, String> getDetails() {
        Map<String, String> details = new HashMap<String, String>();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT PROPNAME, PROPVALUE FROM JespaConfiguration");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                details.put(rs.getString(1), rs.getString(2));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return details;
    }

    public boolean isSSODetailsUpdated() {
        return !getDetails().equals(appliedDetails);
    }

    public void resetSSODetailsUpdated() {
        appliedDetails = getDetails();
    }
}
