// Stand-in for the monitoring server's GenericUtility: only the members the web client calls.
package com.adventnet.nms.util;

public class GenericUtility {
}
