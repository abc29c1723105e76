// Stand-in for the monitoring server's DBAdaptor: only the members the web client calls.
package com.adventnet.rss.db;

public class DBAdaptor {
}
