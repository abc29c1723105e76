// Stand-in for the monitoring server's AppManagerAuthUtil: only the members the web client calls.
package com.adventnet.me.appmanager;

import java.io.File;

import com.adventnet.nms.util.NmsUtil;

public class AppManagerAuthUtil {
    /** The application-monitoring module is installed when its folder is in the home folder. */
    public static boolean isAppManagerInstalled() {
        return new File(NmsUtil.AIM_ROOT, "AppManager").isDirectory();
    }
}
