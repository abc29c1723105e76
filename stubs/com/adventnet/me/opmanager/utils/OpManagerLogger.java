// Stand-in for the monitoring server's OpManagerLogger: only the members the web client calls.
package com.adventnet.me.opmanager.utils;

import com.adventnet.management.log.LogUser;

public class OpManagerLogger {
    private static final LogUser LOG = new LogUser("webclient");

    public static void printLog(int level, String message) {
        LOG.log(message, level);
    }

    public static void printErr(int level, String message, Throwable cause) {
        LOG.log(cause == null ? message : message + ": " + cause, level);
    }
}
