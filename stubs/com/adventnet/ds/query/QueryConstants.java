// Stand-in for the monitoring server's QueryConstants: the comparison constants the web client uses.
package com.adventnet.ds.query;

public interface QueryConstants {
    int EQUAL = 0;
}
