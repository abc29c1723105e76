// Stand-in for the requests to the application-monitoring server: that server is not reachable
// from here, so asking for its licence fails.
package com.adventnet.me.appmanager;

import javax.servlet.http.HttpServletRequest;

public class AppManagerRequestUtil {
    public static void getApmLicenseDetails(HttpServletRequest request) throws Exception {
        throw new Exception("the application-monitoring server is not reachable from this host");
    }
}
