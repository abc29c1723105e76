// Stand-in for the monitoring server's IPSLADBUtil: only the members the web client calls.
package com.adventnet.me.opmanager.ipsla;

public class IPSLADBUtil {
}
