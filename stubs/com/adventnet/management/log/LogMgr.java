// Stand-in for the monitoring server's LogMgr: only the members the web client calls.
package com.adventnet.management.log;

import java.util.HashMap;
import java.util.Map;

public class LogMgr {
    private static final Map<String, LogUser> users = new HashMap<String, LogUser>();

    /** The server's named log user; each keeps its level for as long as the server runs. */
    public static synchronized LogUser getLogUser(String name) {
        return users.computeIfAbsent(name, LogUser::new);
    }
}
