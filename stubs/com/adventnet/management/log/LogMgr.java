// Stand-in for the monitoring server's LogMgr: only the members the web client calls.
package com.adventnet.management.log;

public class LogMgr {
}
