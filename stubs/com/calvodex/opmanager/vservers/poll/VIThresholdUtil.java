// Stand-in for the VMware monitoring add-on's threshold helper: the monitors polled for a virtual entity
// (PolledData rows over the VI web service, named by the entity's ID) with their threshold state.
package com.calvodex.opmanager.vservers.poll;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class VIThresholdUtil {
    /** POLICYNAME, PREVIOUSSEVERITY and THRESHOLDENABLED (1 or 0) of each monitor of the managed object. */
    public static List<Properties> getThresholdObjects(Long moId, String entityType) {
        List<Properties> list = new ArrayList<>();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select p.POLICYNAME, p.PREVIOUSSEVERITY, p.THRESHOLD from PolledData p, VIEntityMOMap m"
                        + " where m.MO_ID = ? and p.NAME = concat(m.ENTITY_ID) and p.COMMUNITY = ?"
                        + " and p.PROTOCOL = 'VIWebService' order by p.ID")) {
            ps.setLong(1, moId);
            ps.setString(2, entityType);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Properties p = new Properties();
                    p.setProperty("POLICYNAME", rs.getString(1));
                    p.put("PREVIOUSSEVERITY", rs.getInt(2));
                    p.put("THRESHOLDENABLED", rs.getInt(3));
                    list.add(p);
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
