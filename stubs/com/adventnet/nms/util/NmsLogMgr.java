// Stand-in for the monitoring server's NmsLogMgr: only the members the web client calls.
package com.adventnet.nms.util;

public class NmsLogMgr {
}
