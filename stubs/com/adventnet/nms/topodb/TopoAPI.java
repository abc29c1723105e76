// Stand-in for the monitoring server's TopoAPI: only the members the web client calls.
package com.adventnet.nms.topodb;

public class TopoAPI {

    /** The device of this name from the OpManagerObject table, or null. */
    public Object getByName(String name) throws java.sql.SQLException {
        try (java.sql.PreparedStatement ps = com.adventnet.management.transaction.ConnectionPool.getInstance()
                .getConnection().prepareStatement(
                        "select COMMUNITY, SNMPPORT, VERSION from OpManagerObject where NAME = ?")) {
            ps.setString(1, name);
            try (java.sql.ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new com.adventnet.me.opmanager.topodb.OpManagerObject(rs.getString(1),
                        rs.getInt(2), rs.getString(3)) : null;
            }
        }
    }
}
