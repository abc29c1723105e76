// Stand-in for the monitoring server's DataCollectionForDevice: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class DataCollectionForDevice {
    private static final DataCollectionForDevice INSTANCE = new DataCollectionForDevice();

    public static DataCollectionForDevice getInstance() {
        return INSTANCE;
    }

    /** The device's data collections (PolledData rows of that agent) by id: policyName and DISPLAYNAME. */
    public Properties getAllDataCollPropsAssociatedWithAgent(String agent) {
        Properties all = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT ID,POLICYNAME,NAME FROM PolledData WHERE AGENT=?")) {
            ps.setString(1, agent);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Properties p = new Properties();
                    p.setProperty("policyName", rs.getString(2));
                    p.setProperty("DISPLAYNAME", rs.getString(3));
                    all.put(rs.getString(1), p);
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return all;
    }
}
