// Stand-in for the monitoring server's TopoAPI: only the members the web client calls.
package com.adventnet.nms.topodb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.me.opmanager.urlmonitor.UrlObject;

public class TopoAPI {
    /** The business views: ManagedObject rows of type MOGroup. */
    public Vector getGroupNames() throws SQLException {
        Vector names = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT NAME FROM ManagedObject WHERE TYPE='MOGroup'"); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                names.add(rs.getString(1));
            }
        }
        return names;
    }

    /**
     * The object of that name: a group with its members (GroupTable), else the device from
     * ManagedObject, TopoObject and OpManagerObject (with its SNMP settings); null when unknown.
     */
    public Object getByName(String name) throws SQLException {
        if (!getGroupNames().contains(name)) {
            return getDevice(name);
        }
        Vector members = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT MEMBERNAME FROM GroupTable WHERE NAME=?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    members.add(rs.getString(1));
                }
            }
        }
        return new ManagedGroupObject((String[]) members.toArray(new String[0]));
    }

    /** The URL monitors (ManagedObject rows of the criteria's type) with their address and status. */
    public Vector getObjects(String className, Properties criteria) throws SQLException {
        if (!"UrlObject".equals(className)) {
            throw new SQLException("no objects of class " + className + " are kept here");
        }
        Vector objects = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT mo.NAME, mo.DISPLAYNAME, u.URL, mo.STATUS FROM ManagedObject mo JOIN UrlObject u ON u.NAME=mo.NAME"
                        + " WHERE mo.TYPE=?")) {
            ps.setString(1, criteria.getProperty("type"));
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    objects.add(new UrlObject(rs.getString(1), rs.getString(2), rs.getString(3), rs.getInt(4)));
                }
            }
        }
        return objects;
    }

    private OpManagerObject getDevice(String name) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT mo.MOID,mo.DISPLAYNAME,mo.TYPE,t.IPADDRESS,t.DNSNAME,o.CATEGORY,o.COMMUNITY,o.SNMPPORT,o.VERSION"
                        + " FROM ManagedObject mo"
                        + " LEFT JOIN TopoObject t ON t.NAME=mo.NAME LEFT JOIN OpManagerObject o ON o.NAME=mo.NAME WHERE mo.NAME=?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                Properties p = new Properties();
                p.setProperty("name", name);
                String[] keys = {"displayName", "type", "ipAddress", "dnsName", "category", "community", "snmpport",
                    "version"};
                for (int i = 0; i < keys.length; i++) {
                    if (rs.getString(i + 2) != null) {
                        p.setProperty(keys[i], rs.getString(i + 2));
                    }
                }
                return new OpManagerObject(rs.getLong(1), rs.getString(5), p);
            }
        }
    }
}
