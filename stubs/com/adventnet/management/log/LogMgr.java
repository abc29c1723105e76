// Stand-in for the monitoring server's LogMgr: only the members the web client calls.
package com.adventnet.management.log;

import java.util.HashMap;
import java.util.Map;

public class LogMgr {
    private static final Map<String, LogUser> users = new HashMap<String, LogUser>();

    /** The server's named log users; each keeps its level for as long as the server runs. */
    public static synchronized LogUser getLogUser(String name) {
        LogUser user = users.get(name);
        if (user == null) {
            user = new LogUser(name);
            users.put(name, user);
        }
        return user;
    }
}
