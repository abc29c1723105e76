// Stand-in for the monitoring server's OpManagerTimeStamp: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.Timestamp;

public class OpManagerTimeStamp extends Timestamp {
    public OpManagerTimeStamp(long time) {
        super(time);
    }

    public OpManagerTimeStamp(Timestamp time) {
        super(time.getTime());
        setNanos(time.getNanos());
    }
}
