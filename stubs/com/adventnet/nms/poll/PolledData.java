// Stand-in for the monitoring server's PolledData: a stored poll of one OID on one device.
package com.adventnet.nms.poll;

public class PolledData {
}
