// Stand-in for the monitoring server's AppManagerAuthUtil: only the members the web client calls.
package com.adventnet.me.appmanager;

public class AppManagerAuthUtil {
}
