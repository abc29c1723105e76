// Stand-in for the monitoring server's CustomerSiteHandler: only the members the web client calls.
package com.adventnet.me.opmanager.server.apminteg;

public class CustomerSiteHandler {

    /** The ids of the site the user chose in this session, or null for all sites. */
    public static String getSelectedSiteids(javax.servlet.http.HttpServletRequest request) {
        return (String) request.getSession().getAttribute("selectedSiteId");
    }

    /** Keeps the chosen site in the user's session. */
    public static void setSiteProp(javax.servlet.http.HttpServletRequest request, String siteId, String siteName) {
        request.getSession().setAttribute("selectedSiteId", siteId);
        request.getSession().setAttribute("selectedSiteName", siteName);
    }

    /** Back to all sites. */
    public static void clearSiteProp(javax.servlet.http.HttpServletRequest request) {
        request.getSession().removeAttribute("selectedSiteId");
        request.getSession().removeAttribute("selectedSiteName");
    }
}
