// Stand-in for the monitoring server's OpManagerObject: only the members the web client calls.
package com.adventnet.me.opmanager.topodb;

public class OpManagerObject {
}
