// Stand-in for the VMware monitoring add-on's event helper: a virtual device's latest alarms from Alert.
package com.calvodex.opmanager.vservers.events;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.adventnet.management.transaction.ConnectionPool;

public class VIEventUtil {
    /** The device's alarms, newest first, at most count of them. */
    public static List<HashMap<String, String>> getVirtualInfrastructureAlarms(String moName, int count)
            throws Exception {
        List<HashMap<String, String>> alarms = new ArrayList<>();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select SEVERITY, MMESSAGE, MODTIME from Alert where SOURCE = ? order by MODTIME desc limit ?")) {
            ps.setString(1, moName);
            ps.setInt(2, count);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    HashMap<String, String> alarm = new HashMap<>();
                    alarm.put("severity", rs.getString(1));
                    alarm.put("message", rs.getString(2));
                    alarm.put("modTime", rs.getString(3));
                    alarms.add(alarm);
                }
            }
        }
        return alarms;
    }
}
