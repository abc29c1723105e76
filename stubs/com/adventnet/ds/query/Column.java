// Stand-in for the monitoring server's Column: only the members the web client calls.
package com.adventnet.ds.query;

public class Column {
}
