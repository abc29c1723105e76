// Stand-in for the monitoring server's ApiClientUtil: keeps each user's background-image folder of the
// newer client under the home folder.
package com.adventnet.me.opmanager.server.util;

import java.io.File;

import com.adventnet.nms.util.NmsUtil;

public class ApiClientUtil {
    public static void checkAndCreateBgImageFolder(String userName, String apiclientFolderPath) {
        new File(NmsUtil.AIM_ROOT + apiclientFolderPath + "bgimages" + File.separator + userName).mkdirs();
    }
}
