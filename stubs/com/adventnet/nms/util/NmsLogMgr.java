// Stand-in for the monitoring server's NmsLogMgr: only the members the web client calls.
package com.adventnet.nms.util;

import com.adventnet.management.log.LogUser;

public class NmsLogMgr {
    public static final LogUser MISCUSER = new LogUser("nmsmisc");
}
