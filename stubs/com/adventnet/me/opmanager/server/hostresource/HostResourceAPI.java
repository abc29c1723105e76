// Stand-in for the monitoring server's host-resource API, which asks a device over WMI or SNMP: the
// login comes from HostResourceCredentials and the device's answers from DeviceOidValues.
package com.adventnet.me.opmanager.server.hostresource;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;
import java.util.Vector;

import com.adventnet.management.transaction.ConnectionPool;

public class HostResourceAPI {
    private static final HostResourceAPI INSTANCE = new HostResourceAPI();

    public static HostResourceAPI getInstance() {
        return INSTANCE;
    }

    /** The login stored for the device and type (userName, password), or null. */
    public HRDetails getObject(String deviceName, String type) throws Exception {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select USERNAME, PASSWORD from HostResourceCredentials where NAME = ? and TYPE = ?")) {
            ps.setString(1, deviceName);
            ps.setString(2, type);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                Properties p = new Properties();
                p.setProperty("userName", rs.getString(1));
                p.setProperty("password", rs.getString(2));
                return new HRDetails(p);
            }
        }
    }

    /** The instances (partitions) the device reports under the monitor's OID, each as index and name. */
    public Vector getPartitions(String deviceName, String type, Properties login, String oid) throws Exception {
        Vector rows = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select OID, VAL from DeviceOidValues where AGENT = ? and OID like concat(?, '.%') order by OID")) {
            ps.setString(1, deviceName);
            ps.setString(2, oid);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Vector row = new Vector();
                    row.add(rs.getString(1).substring(oid.length() + 1));
                    row.add(rs.getString(2));
                    rows.add(row);
                }
            }
        }
        return rows;
    }
}
