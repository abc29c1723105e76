// Stand-in for the monitoring server's DBPersistence: only the members the web client calls.
package com.adventnet.rss.db;

public class DBPersistence {
}
