// Stand-in for the monitoring server's CCTVUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.widgets;

public class CCTVUtil {
}
