// Stand-in for the monitoring server's OpManagerTimeStamp: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class OpManagerTimeStamp extends java.sql.Timestamp {

    public OpManagerTimeStamp(long time) {
        super(time);
    }
}
