// Stand-in for the monitoring server's TopoAPI: only the members the web client calls.
package com.adventnet.nms.topodb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.topodb.OpManagerObject;

public class TopoAPI {
    /** The device of that name from ManagedObject, TopoObject and OpManagerObject; null when unknown. */
    public Object getByName(String name) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT mo.MOID,mo.DISPLAYNAME,mo.TYPE,t.IPADDRESS,t.DNSNAME,o.CATEGORY FROM ManagedObject mo"
                        + " LEFT JOIN TopoObject t ON t.NAME=mo.NAME LEFT JOIN OpManagerObject o ON o.NAME=mo.NAME WHERE mo.NAME=?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                Properties p = new Properties();
                p.setProperty("name", name);
                String[] keys = {"displayName", "type", "ipAddress", "dnsName", "category"};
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
