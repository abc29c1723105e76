// Stand-in for the monitoring server's HRDetails: the host-resource login stored for a device.
package com.adventnet.me.opmanager.server.hostresource;

import java.util.Properties;

public class HRDetails {
    private final Properties props;

    HRDetails(Properties props) {
        this.props = props;
    }

    public Properties getProperties() {
        return props;
    }
}
