/*
 * Drives the CCTV view pages through a signed-in web client. Before each test it builds two fresh
 * dashboards and a view that plays the second, then the first, and it takes the new view's id from
 * the list page that the create call returns. The tests then list and delete that view, re-save it
 * under its id, open its edit form and play it, checking the HTML the server renders. Everything a
 * test makes carries a name prefix unique to the run, and the cleanup removes rows by that prefix.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Web;

class CCTVTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own client, signed in by the
     * setup.
     */
    private final Web web = new Web();
    /**
     * The nanoTime suffix makes the prefix differ between runs and tests. The dashboards "…A" and
     * "…B" and the re-saved name "…X" all start with it, so the LIKE cleanups catch them. The
     * prefix is only letters and digits, so it can go into the regex in setup without quoting.
     */
    private final String name = "Wall" + System.nanoTime();
    private String first;
    private String second;
    private String cctvID;

    /**
     * Makes a one-column dashboard holding widget 1. DashboardTest.dashboardID reads its id from
     * the address the response came from, not from the page body.
     */
    private String dashboard(String dashboardName) throws Exception {
        return DashboardTest.dashboardID(web.post("/modifyDashboard.do", "methodCall", "submitCreateDashboard", "dashboardName",
                dashboardName, "dashboardDescription", "", "numberOfColumns", "1", "selectedWidgets", "1"));
    }

    @AfterEach
    void removeTheViewAndDashboards() throws Exception {
        // Removes every dashboard whose name starts with the prefix, which covers both "…A" and
        // "…B".
        Web.removeDashboards(name);
        // The LIKE pattern also removes the view after a test has renamed it to "…X".
        Web.sql("DELETE FROM Cctv WHERE NAME LIKE ?", name + "%");
    }

    /** Two dashboards and a CCTV view showing the second then the first, 60 seconds each. */
    @BeforeEach
    void aViewOfTwoDashboards() throws Exception {
        web.login("admin", "admin");
        first = dashboard(name + "A");
        second = dashboard(name + "B");
        // "dashboards" is sent twice, second before first, and
        // playsTheDashboardsInTurnWithTheInterval checks that order. An empty cctvID makes a new
        // view, while the update test sends an existing id.
        String list = web.post("/cctvConfig.do", "methodCall", "createCCTV", "cctvName", name, "cctvDescription", "NOC " + name,
                "dashboards", second, "dashboards", first, "time", "60", "cctvID", "").body();
        // The id comes from the player link in the returned list, where "&" appears as "&amp;".
        // The \?* on each side lets the name be wrapped in any number of question marks.
        Matcher id = Pattern.compile("showCCTVDashboard&amp;cctvID=(\\d+)&amp;firstTime=true\">\\?*" + name + "\\?*</a>").matcher(list);
        assertTrue(id.find(), list);
        cctvID = id.group(1);
    }

    @Test
    void listsTheViewsAndDeletesOne() throws Exception {
        String list = web.get("/cctvConfig.do?methodCall=getCCTVList").body();
        assertTrue(list.contains(name) && list.contains("NOC " + name), list);
        // With delete=true the same list call removes the view, and the page it returns must no
        // longer name it.
        list = web.get("/cctvConfig.do?methodCall=getCCTVList&delete=true&cctvID=" + cctvID).body();
        assertFalse(list.contains(name), list);
    }

    @Test
    void newFormOffersTheDashboardsAndSavingWithTheIdUpdatesTheView() throws Exception {
        String form = web.get("/cctvConfig.do?methodCall=getCCTVDetails").body();
        // The new form lists the dashboard ids with their names and offers a 300-second interval.
        assertTrue(form.contains("value=\"" + first + "\" />" + name + "A") && form.contains("<option value=\"300\" >300</option>"), form);
        // This save sends the existing cctvID, so it changes that view: new name, a 30-second
        // interval, and only the first dashboard.
        web.post("/cctvConfig.do", "methodCall", "createCCTV", "cctvName", name + "X", "cctvDescription", "", "dashboards", first,
                "time", "30", "cctvID", cctvID);
        String player = web.get("/customDashboard.do?methodCall=showCCTVDashboard&cctvID=" + cctvID).body();
        assertTrue(player.contains("<b>" + name + "X</b>") && player.contains("data-interval=\"30\""), player);
        // The second dashboard has to be gone from the view, so the save replaced the dashboard
        // list instead of adding to it.
        assertFalse(player.contains("data-dashboard=\"" + second + "\""), player);
    }

    @Test
    void editFormIsFilledFromTheStoredView() throws Exception {
        String form = web.get("/cctvConfig.do?methodCall=manageCCTV&cctvID=" + cctvID).body();
        assertTrue(form.contains("name=\"cctvName\" value=\"" + name + "\"") && form.contains("value=\"NOC " + name + "\""), form);
        // The interval the view was saved with (60) is the selected option, and both dashboards
        // are ticked.
        assertTrue(form.contains("name=\"cctvID\" value=\"" + cctvID + "\"") && form.contains("<option value=\"60\" selected>"), form);
        assertTrue(form.contains("value=\"" + first + "\" checked/>") && form.contains("value=\"" + second + "\" checked/>"), form);
    }

    @Test
    void playsTheDashboardsInTurnWithTheInterval() throws Exception {
        String player = web.get("/customDashboard.do?methodCall=showCCTVDashboard&cctvID=" + cctvID).body();
        // indexOf gives -1 when a dashboard is absent. Playing order is checked by where each
        // marker sits in the page.
        assertTrue(player.indexOf("data-dashboard=\"" + second + "\"") < player.indexOf("data-dashboard=\"" + first + "\""), player);
        assertTrue(player.contains("data-interval=\"60\""), player);
        // getCCTVTime answers "1" here and "2" after the setCCTVDetails call below.
        assertEquals("1", web.get("/cctvConfig.do?methodCall=getCCTVTime&cctvID=" + cctvID).body());

        // setCCTVDetails with time 120 answers a player whose interval is 120 and which shows the
        // first dashboard.
        player = web.post("/cctvConfig.do", "methodCall", "setCCTVDetails", "cctvView", cctvID, "time", "120").body();
        assertTrue(player.contains("data-interval=\"120\"") && player.contains("data-dashboard=\"" + first + "\""), player);
        assertEquals("2", web.get("/cctvConfig.do?methodCall=getCCTVTime&cctvID=" + cctvID).body());
        assertTrue(web.post("/cctvConfig.do", "methodCall", "showCCTV", "cctvView", cctvID).body().contains("<b>" + name + "</b>"));
    }
}
