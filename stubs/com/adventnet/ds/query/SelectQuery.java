// Stand-in for the monitoring server's SelectQuery: only the members the web client calls.
package com.adventnet.ds.query;

public interface SelectQuery {
}
