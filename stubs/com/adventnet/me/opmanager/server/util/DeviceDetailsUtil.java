// Stand-in for the monitoring server's DeviceDetailsUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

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
