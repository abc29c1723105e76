// Stand-in for the monitoring server's OpManagerLogger: only the members the web client calls.
package com.adventnet.me.opmanager.utils;

public class OpManagerLogger {
}
