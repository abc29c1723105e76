// Stand-in for the monitoring server's OnLineDemoXMLParser: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

/**
 * This host is never run as the public online demo.
 */
public class OnLineDemoXMLParser {
    private static final OnLineDemoXMLParser INSTANCE = new OnLineDemoXMLParser();

    public static OnLineDemoXMLParser getInstance() {
        return INSTANCE;
    }

    public boolean isOnLineDemo() {
        return false;
    }

    public boolean isSuperUser(String userName) {
        return false;
    }
}
