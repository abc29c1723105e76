// Stand-in for the monitoring server's CustomerSiteHandler: only the members the web client calls.
package com.adventnet.me.opmanager.server.apminteg;

public class CustomerSiteHandler {
}
