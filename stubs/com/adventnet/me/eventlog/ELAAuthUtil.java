// Stand-in for the monitoring server's ELAAuthUtil: only the members the web client calls.
package com.adventnet.me.eventlog;

public class ELAAuthUtil {
}
