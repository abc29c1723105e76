// Stand-in for the monitoring server's Row: only the members the web client calls.
package com.adventnet.persistence;

public class Row {
}
