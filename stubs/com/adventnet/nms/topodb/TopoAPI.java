// Stand-in for the monitoring server's TopoAPI: only the members the web client calls.
package com.adventnet.nms.topodb;

public class TopoAPI {
}
