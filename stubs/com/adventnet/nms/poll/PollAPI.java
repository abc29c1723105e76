// Stand-in for the monitoring server's poll API: finds a device's polled data in the PolledData table.
package com.adventnet.nms.poll;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import com.adventnet.management.transaction.ConnectionPool;

public class PollAPI {
    /** The key is name, agent and OID separated by tabs; null when no such row is stored. */
    public PolledData getPolledData(String key) throws Exception {
        String[] parts = key.split("\t", -1);
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select ID from PolledData where NAME = ? and AGENT = ? and OID = ?")) {
            ps.setString(1, parts[0]);
            ps.setString(2, parts[1]);
            ps.setString(3, parts[2]);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new PolledData() : null;
            }
        }
    }
}
