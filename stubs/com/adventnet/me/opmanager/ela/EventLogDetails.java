// Stand-in for the monitoring server's EventLogDetails: only the members the web client calls.
package com.adventnet.me.opmanager.ela;

public class EventLogDetails {
}
