// Stand-in for the monitoring server's PureUtils: only the members the web client calls.
package com.adventnet.nms.util;

import java.io.File;

public class PureUtils {
    /** The install root (the home folder), ending with a separator. */
    public static String rootDir = NmsUtil.AIM_ROOT + File.separator;
}
