// Stand-in for the monitoring server's LicenseQueryUtil: the counts come from the database
// (devices in OpManagerObject, users in UserPasswordTable) and are set against the allowance of
// the licence stand-in, which grants nothing beyond an unlicensed server's.
package com.me.opmanager.extranet.utils.common;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;

public class LicenseQueryUtil {
    private static int count(String sql) {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getAvailableDeviceCount() {
        return count("SELECT COUNT(*) FROM OpManagerObject");
    }

    public static int getAvailableUCSDeviceCount() {
        return count("SELECT COUNT(*) FROM OpManagerObject WHERE CATEGORY='UCS'");
    }

    public static boolean isDeviceCountExceed() {
        return getAvailableDeviceCount() > Integer.parseInt(LicenseUtil.getInstance().getMaxDeviceCountAllowed());
    }

    public static boolean isUserCountExceed() {
        return count("SELECT COUNT(*) FROM UserPasswordTable")
                > Integer.parseInt(LicenseUtil.getInstance().getMaxUsersAllowed());
    }

    /** Interfaces are counted against a licence only in the network edition, which is not granted. */
    public static boolean isIntfCountExceed() {
        return false;
    }

    /** Stores the device count in the system settings. */
    public static void updateDeviceAndIntfCount() {
        Properties props = new Properties();
        props.setProperty("deviceCount", String.valueOf(getAvailableDeviceCount()));
        new OpManagerServerUtil().updateSystemSettings(props);
    }
}
