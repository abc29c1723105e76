// Stand-in for the monitoring server's SNMP request handler: a table walk answers from the values
// stored for the device (DeviceOidValues), for the community stored with it (OpManagerObject).
package com.adventnet.me.opmanager.server.commlayer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import com.adventnet.management.transaction.ConnectionPool;

public class RequestHandler2 {
    /**
     * Walks the columns "oid=Label;oid=Label..." of a table. Element 0 holds the labels, then one row per
     * instance with the column values in order. Null when the device does not answer this community.
     */
    public Vector getSNMPTable(String deviceName, int port, String community, String columns, String version,
            String userName, String contextName, String ipAddress) throws Exception {
        Connection c = ConnectionPool.getInstance().getConnection();
        try (PreparedStatement ps = c.prepareStatement(
                "select NAME from OpManagerObject where NAME = ? and COMMUNITY = ? and SNMPPORT = ?")) {
            ps.setString(1, deviceName);
            ps.setString(2, community);
            ps.setInt(3, port);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
            }
        }
        String[] cols = columns.split(";");
        Vector labels = new Vector();
        Map<String, Vector> rows = new LinkedHashMap<>();
        for (int i = 0; i < cols.length; i++) {
            String oid = cols[i].substring(0, cols[i].indexOf('='));
            labels.add(cols[i].substring(cols[i].indexOf('=') + 1));
            try (PreparedStatement ps = c.prepareStatement(
                    "select OID, VAL from DeviceOidValues where AGENT = ? and OID like concat(?, '.%') order by OID")) {
                ps.setString(1, deviceName);
                ps.setString(2, oid);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) {
                        String instance = rs.getString(1).substring(oid.length() + 1);
                        Vector row = rows.computeIfAbsent(instance, k -> new Vector());
                        row.setSize(i);
                        row.add(rs.getString(2));
                    }
                }
            }
        }
        Vector table = new Vector();
        table.add(labels);
        table.addAll(rows.values());
        return table;
    }
}
