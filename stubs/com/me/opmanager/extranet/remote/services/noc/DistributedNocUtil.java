// Stand-in for the monitoring server's DistributedNocUtil: only the members the web client calls.
package com.me.opmanager.extranet.remote.services.noc;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import com.adventnet.management.transaction.ConnectionPool;

public class DistributedNocUtil {
    private static final DistributedNocUtil INSTANCE = new DistributedNocUtil();

    public static DistributedNocUtil getInstance() {
        return INSTANCE;
    }

    /** The probes' regions (ManagedObject rows of type Region). */
    public Vector getAllRegions() throws SQLException {
        Vector regions = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT NAME FROM ManagedObject WHERE TYPE='Region'"); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                regions.add(rs.getString(1));
            }
        }
        return regions;
    }
}
