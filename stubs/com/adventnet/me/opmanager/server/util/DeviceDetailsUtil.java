// Stand-in for the monitoring server's DeviceDetailsUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class DeviceDetailsUtil {
    /** The counts of devices (topology nodes) and interfaces in the database. */
    public static Properties getDeviceIntfCount() throws java.sql.SQLException {
        Properties counts = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT (SELECT COUNT(*) FROM TopoObject WHERE ISNODE=?), (SELECT COUNT(*) FROM SnmpInterface)")) {
            ps.setString(1, "TRUE");
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                counts.setProperty("deviceCount", rs.getString(1));
                counts.setProperty("interfaceCount", rs.getString(2));
            }
        }
        return counts;
import java.util.Properties;

import com.me.opmanager.extranet.utils.common.LicenseQueryUtil;

public class DeviceDetailsUtil {
    /** Whether more devices are monitored than the licence allows. */
    public boolean isMonitoredDevCountExceeded(boolean includeProbes, String probeName) {
        return LicenseQueryUtil.isDeviceCountExceed();
    }

    public static Properties getDeviceIntfCount() {
        Properties props = new Properties();
        props.setProperty("deviceCount", String.valueOf(LicenseQueryUtil.getAvailableDeviceCount()));
        return props;
    }
}
