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

    /**
     * Stores a monitor of the device as a PolledData row and, where the graph is defined in GRAPHDETAILS,
     * maps it there. The interval is in minutes.
     */
    public boolean addGraphForDevice(String deviceName, java.util.Properties p) throws java.sql.SQLException {
        java.sql.Connection c = com.adventnet.management.transaction.ConnectionPool.getInstance().getConnection();
        long pollId;
        try (java.sql.PreparedStatement ps = c.prepareStatement("insert into PolledData (NAME, AGENT, OID, POLICYNAME,"
                + " COMMUNITY, PROTOCOL, PERIOD) values (?, ?, ?, ?, ?, ?, ?)", java.sql.Statement.RETURN_GENERATED_KEYS)) {
            ps.setString(1, p.getProperty(GraphConstants.GRAPHNAME));
            ps.setString(2, deviceName);
            ps.setString(3, p.getProperty(GraphConstants.OID));
            ps.setString(4, p.getProperty("policyName"));
            ps.setString(5, p.getProperty("community"));
            ps.setString(6, p.getProperty(GraphConstants.PROTOCOLNAME, "SNMP"));
            ps.setInt(7, Integer.parseInt(p.getProperty(GraphConstants.TIMEINTERVAL)));
            ps.executeUpdate();
            try (java.sql.ResultSet rs = ps.getGeneratedKeys()) {
                rs.next();
                pollId = rs.getLong(1);
            }
        }
        try (java.sql.PreparedStatement ps = c.prepareStatement(
                "insert into GRAPHTOPOLLMAP (GRAPHID, POLLID) select GRAPHID, ? from GRAPHDETAILS where NAME = ?")) {
            ps.setLong(1, pollId);
            ps.setString(2, p.getProperty("policyName"));
            ps.executeUpdate();
        }
        return true;
    }
}
