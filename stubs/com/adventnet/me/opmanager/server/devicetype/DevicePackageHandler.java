// Stand-in for the monitoring server's device-package handler: the monitors (graphs) a vendor's or a
// category's devices get, from GRAPHDETAILS.
package com.adventnet.me.opmanager.server.devicetype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import com.adventnet.management.transaction.ConnectionPool;

public class DevicePackageHandler {
    private static final DevicePackageHandler INSTANCE = new DevicePackageHandler();

    public static DevicePackageHandler getInstance() {
        return INSTANCE;
    }

    /** The vendor's own monitors by display name. */
    public Map getVendorGraphs(String vendorName) throws Exception {
        return graphs("select g.* from GRAPHDETAILS g, VendorDefinition v where g.VENDORID = v.VENDORID"
                + " and v.VENDORNAME = ?", vendorName);
    }

    /** The monitors of the category that no vendor owns, by display name. */
    public Map getStandardGraphs(Long categoryID, String vendorName) throws Exception {
        return graphs("select * from GRAPHDETAILS where VENDORID is null and CATEGORYID = ?", categoryID);
    }

    private static Map graphs(String sql, Object param) throws Exception {
        Map graphs = new TreeMap();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql)) {
            ps.setObject(1, param);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Properties p = new Properties();
                    p.put("GRAPHID", rs.getLong("GRAPHID"));
                    p.setProperty("name", rs.getString("NAME"));
                    p.setProperty("DISPLAYNAME", rs.getString("DISPLAYNAME"));
                    p.setProperty("oid", rs.getString("OID"));
                    p.setProperty("DESCRIPTION", rs.getString("DESCRIPTION"));
                    graphs.put(rs.getString("DISPLAYNAME"), p);
                }
            }
        }
        return graphs;
    }
}
