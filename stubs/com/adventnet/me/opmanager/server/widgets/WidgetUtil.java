// Stand-in for the monitoring server's WidgetUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.widgets;

public class WidgetUtil {
}
