// Stand-in for the monitoring server's Scheduler (its named thread pools). This host starts no
// scheduler, so there are no names and no scheduler to look up.
package com.adventnet.management.scheduler;

import java.util.Vector;

public class Scheduler {
    private int numThreads;
    private int activeThreads;

    public static Vector getAllSchedulerNames() {
        return new Vector();
    }

    public static Scheduler getScheduler(String name) {
        return null;
    }

    public int getNumThreads() {
        return numThreads;
    }

    public int getActiveThreads() {
        return activeThreads;
    }

    public int getIdleThreads() {
        return numThreads - activeThreads;
    }
}
