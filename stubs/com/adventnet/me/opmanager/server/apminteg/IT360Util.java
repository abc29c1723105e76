// Stand-in for the monitoring server's IT360Util: only the members the web client calls.
package com.adventnet.me.opmanager.server.apminteg;

public class IT360Util {
}
