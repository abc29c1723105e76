// Stand-in for the monitoring server's IPSLADBUtil: only the members the web client calls.
package com.adventnet.me.opmanager.ipsla;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class IPSLADBUtil {
    /** Whether the device is in the Router category with a Cisco type. */
    public static boolean isCiscoRouter(String deviceName) {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM ManagedObject mo JOIN OpManagerObject o ON o.NAME=mo.NAME"
                        + " WHERE mo.NAME=? AND o.CATEGORY='Router' AND mo.TYPE LIKE 'Cisco%'")) {
            ps.setString(1, deviceName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
