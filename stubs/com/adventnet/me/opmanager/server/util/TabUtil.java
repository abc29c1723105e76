// Stand-in for the monitoring server's TabUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.util.Properties;

public class TabUtil {
    private static final TabUtil INSTANCE = new TabUtil();

    public static TabUtil getInstance() {
        return INSTANCE;
    }

    public Properties getTabdefProp(long userId) {
        throw new UnsupportedOperationException("the users' tab definitions come with the console");
    }

    public String getdefaultTabID(String tabDefId) {
        throw new UnsupportedOperationException("the users' tab definitions come with the console");
    }

    public Properties getSubTabdetails(String tabId, long userId) {
        throw new UnsupportedOperationException("the users' tab definitions come with the console");
    }
}
