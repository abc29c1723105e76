// Stand-in for the monitoring server's PureUtils: only the members the web client calls.
package com.adventnet.nms.util;

public class PureUtils {
    public static String rootDir = NmsUtil.AIM_ROOT;
}
