// Stand-in for the monitoring server's OpManCommandGen: only the members the web client calls.
package com.adventnet.me.opmanager.npm;

public class OpManCommandGen {
}
