// Stand-in for the monitoring server's LogUser: a named log and its level (3, the normal level, at
// start).
package com.adventnet.management.log;

public class LogUser {
    private int level = 3;

    public int getLevel() {
        return level;
    }
}
