// Stand-in for the monitoring server's CustomerSiteHandler: only the members the web client calls.
package com.adventnet.me.opmanager.server.apminteg;

public class CustomerSiteHandler {

    /** The customer and site this server serves (custId, siteId): none outside the service-provider edition. */
    public static java.util.Properties getCSProperties() {
        return new java.util.Properties();
    }
}
