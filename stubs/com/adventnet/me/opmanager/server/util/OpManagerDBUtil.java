// Stand-in for the monitoring server's OpManagerDBUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import com.adventnet.management.transaction.ConnectionPool;

public class OpManagerDBUtil {
    private static final OpManagerDBUtil INSTANCE = new OpManagerDBUtil();

    public static OpManagerDBUtil getInstance() {
        return INSTANCE;
    }

    /** The names of the monitored devices. */
    public Vector getOpManagerObjectNames() throws SQLException {
        Vector names = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT NAME FROM OpManagerObject"); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                names.add(rs.getString(1));
            }
        }
        return names;
    }

    /** The user's web client settings (USERWEBCLIENTSTATEPROPS); empty when the user has none yet. */
    public Properties getWebClientStateProps(long userId) {
        Properties props = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT SELECTEDSKIN, REFRESHINTERVAL, SESSIONTIMEOUT, LANGUAGE, SHOWSERVERTEXT"
                        + " FROM USERWEBCLIENTSTATEPROPS WHERE USERID=?")) {
            ps.setLong(1, userId);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    String[] keys = {"selectedskin", "refreshinterval", "sessiontimeout", "sellang", "showServerText"};
                    for (int i = 0; i < keys.length; i++) {
                        if (rs.getString(i + 1) != null) {
                            props.setProperty(keys[i], rs.getString(i + 1));
                        }
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return props;
    }

    /** The user's id in UserPasswordTable, or -1. */
    public static long getUserIdIfExistsInUserPasswordTable(String userName, String domainName) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT USERID FROM UserPasswordTable WHERE USERNAME=? AND DOMAINNAME=?")) {
            ps.setString(1, userName);
            ps.setString(2, domainName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getLong(1) : -1L;
            }
        }
    }
}
