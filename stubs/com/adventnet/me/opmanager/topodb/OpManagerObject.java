// Stand-in for the monitoring server's OpManagerObject: only the members the web client calls.
package com.adventnet.me.opmanager.topodb;

public class OpManagerObject {

    private String community;
    private int snmpport;
    private String version;

    public OpManagerObject(String community, int snmpport, String version) {
        this.community = community;
        this.snmpport = snmpport;
        this.version = version;
    }

    public String getCommunity() {
        return community;
    }

    public int getSnmpport() {
        return snmpport;
    }

    public String getVersion() {
        return version;
    }
}
