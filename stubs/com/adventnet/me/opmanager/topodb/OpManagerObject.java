// Stand-in for the monitoring server's OpManagerObject: only the members the web client calls.
package com.adventnet.me.opmanager.topodb;

import java.util.Properties;

public class OpManagerObject {
    private final long moId;
    private final String dnsName;
    private final Properties properties;

    /** A device as TopoAPI reads it: its id, DNS name and properties (name, displayName, type, ...). */
    public OpManagerObject(long moId, String dnsName, Properties properties) {
        this.moId = moId;
        this.dnsName = dnsName;
        this.properties = properties;
    }

    public long getMoID() {
        return moId;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getDnsName() {
        return dnsName;
    }

    /** The SNMP settings, from the properties snmpport, community and version. */
    public int getSnmpport() {
        return Integer.parseInt(properties.getProperty("snmpport"));
    }

    public String getCommunity() {
        return properties.getProperty("community");
    }

    public String getVersion() {
        return properties.getProperty("version");
    }
}
