// Stand-in for the monitoring server's ServiceResponseTime: this host polls no URL, so no response
// time is known (-1).
package com.adventnet.me.opmanager.server;

public class ServiceResponseTime {
    public static long getURLResponseTime(String urlName) {
        return -1L;
    }
}
