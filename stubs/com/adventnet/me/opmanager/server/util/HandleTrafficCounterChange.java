// Stand-in for the monitoring server's HandleTrafficCounterChange: a traffic monitor's 32-bit interface
// counter (GRAPHDETAILS.OID) gives way to the 64-bit one on devices polled over SNMP v2c or v3.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.topodb.OpManagerObject;

public class HandleTrafficCounterChange {
    private static final HandleTrafficCounterChange INSTANCE = new HandleTrafficCounterChange();
    // ifInOctets and ifOutOctets, and their high-capacity counterparts.
    private static final Map<String, String> HC = Map.of(".1.3.6.1.2.1.2.2.1.10", ".1.3.6.1.2.1.31.1.1.1.6",
            ".1.3.6.1.2.1.2.2.1.16", ".1.3.6.1.2.1.31.1.1.1.10");

    public static HandleTrafficCounterChange getInstance() {
        return INSTANCE;
    }

    /** The 64-bit OID for the monitor's counter, or null where it has none or the device speaks v1. */
    public String getHCOidIfPresent(String policyName, OpManagerObject mo) throws Exception {
        if ("v1".equalsIgnoreCase(mo.getVersion())) {
            return null;
        }
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select OID from GRAPHDETAILS where NAME = ?")) {
            ps.setString(1, policyName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? HC.get(rs.getString(1)) : null;
            }
        }
    }
}
