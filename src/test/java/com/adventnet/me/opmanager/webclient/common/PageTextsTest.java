/*
 * Signs in and fetches the console, the dashboard create form, the CCTV list and the IPAM
 * introduction. Each page passes only if it has no "webclient." followed by a letter, which is how
 * an unresolved text key would appear. It also checks the missing-dashboard message and two
 * console links.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import host.Web;

/** The console, dashboard, CCTV and introduction pages show texts, not the keys of their texts. */
class PageTextsTest {
    @Test
    void pagesShowTheirTexts() throws Exception {
        Web web = new Web();
        web.login("admin", "admin");
        assertTrue(web.get("/customDashboard.do?methodCall=showCustomDashboardForName&dashboardName=nosuch").body()
                .contains("The dashboard &#034;nosuch&#034; was not found."));
        String console = web.get("/overview.do?selectedTab=Home").body();
        assertTrue(console.contains(">Dashboards</a>") && console.contains(">Buy now</a>"), console);
        for (String path : List.of("/overview.do?selectedTab=Home", "/modifyDashboard.do?methodCall=createDashboard",
                "/cctvConfig.do?methodCall=getCCTVList", "/webclient/oputils/jsp/IPAMIntro.jsp")) {
            String page = web.get(path).body();
            // Only a letter right after the dot counts, so a path such as "/webclient/" does not
            // fail the check.
            assertFalse(Pattern.compile("webclient\\.[a-zA-Z]").matcher(page).find(), page);
        }
    }
}
