// Stand-in for the VMware monitoring add-on's ID providers. No provider caches IDs here, so there is
// none to notify.
package com.calvodex.opmanager.vservers.dataproviders;

public class DefaultIdProvider {
    public static void notifyIDProviders() {
    }
}
