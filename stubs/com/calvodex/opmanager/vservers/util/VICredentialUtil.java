// Stand-in for the VMware monitoring add-on's credential helper. It keeps no web-service sessions to
// vCenter or hosts here, so there is no cache to clear.
package com.calvodex.opmanager.vservers.util;

public class VICredentialUtil {
    public static void clearServiceCache(String entityName) {
    }
}
