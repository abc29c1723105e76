// Stand-in for the monitoring server's SelectQueryImpl: only the members the web client calls.
package com.adventnet.ds.query;

public class SelectQueryImpl implements SelectQuery {
}
