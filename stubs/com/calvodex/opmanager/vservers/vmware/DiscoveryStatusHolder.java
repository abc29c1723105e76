// Stand-in for the VMware monitoring add-on's discovery status. No discovery runs here, so an entity
// holds no resources.
package com.calvodex.opmanager.vservers.vmware;

public class DiscoveryStatusHolder {
    private static final DiscoveryStatusHolder INSTANCE = new DiscoveryStatusHolder();

    public static DiscoveryStatusHolder getInstance() {
        return INSTANCE;
    }

    public void releaseResources(String entityName) {
    }
}
