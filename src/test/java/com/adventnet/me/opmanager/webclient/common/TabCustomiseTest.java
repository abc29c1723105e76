/*
 * Drives the per-user tab bar: posting a tab XML, opening each tab's page by its type, remembering
 * the selected tab across sign-ins, and resetting to the default tabs. Before each test it creates
 * conf/startup.txt and signs in. After each test it resets the tabs, deletes user 1's tab rows and
 * removes the file again. Tab ids are read from the rendered tab bar through tabId rather than
 * assumed.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Web;

/** The user's own tabs: customise, reset, a tab's page and the selected tab. */
class TabCustomiseTest {
    /**
     * Two main tabs: one of type 1 with a subtab inside the console, and one of type 3 pointing to
     * an outside address.
     */
    private static final String TABS = "<Tabs><Maintab id=\"1\" name=\"Networks\" url=\"/TabMenu.do?list=subnets&view=all\" type=\"1\">"
            + "<Subtab name=\"Racks\" url=\"/TabMenu.do?list=getRackview\" type=\"1\"/></Maintab>"
            + "<Maintab name=\"Vendor\" url=\"http://vendor.example/\" type=\"3\"/></Tabs>";
    private final Web web = new Web();

    @BeforeEach
    void signIn() throws Exception {
        // Files.createFile throws FileAlreadyExistsException if the file is already there, so a
        // file left by an aborted run makes setup fail.
        Files.createFile(Path.of("conf/startup.txt"));
        web.login("admin", "admin");
    }

    @AfterEach
    void cleanUp() throws Exception {
        // Resets through the page first, then deletes user 1's rows directly, so no customised tab
        // survives into the next test.
        web.get("/TabMenu.do?list=resetTab");
        Web.sql("DELETE FROM UserTabDefinition WHERE USERID=1");
        Files.deleteIfExists(Path.of("conf/startup.txt"));
    }

    private String customise(String xml) throws Exception {
        // Sends the XML as the xmlString form field. The answer is the re-rendered tab bar, with a
        // result message.
        return web.post("/TabMenu.do?list=customizeTab", "xmlString", xml).body();
    }

    /** The id of the tab of that name in the console's tab bar. */
    private static String tabId(String page, String name) {
        // (?s) lets .* span line breaks, and the whole page is replaced by the captured digits.
        // Because the leading .* is greedy, the last link with that name wins. If nothing matches,
        // replaceAll returns the page unchanged, and the later contains checks then fail.
        return page.replaceAll("(?s).*maintabID=(\\d+)&type=\\d\">" + name + "</a>.*", "$1");
    }

    @Test
    void customisedTabsAreShownUntilReset() throws Exception {
        String page = customise(TABS);
        assertTrue(page.contains("<div id=\"resultMsg\">Your tabs are saved.</div>"), page);
        assertTrue(page.contains(">Networks</a>") && page.contains(">Vendor</a>") && page.contains(">Racks</a>"), page);
        assertFalse(page.contains(">Maps</a>"), page);
        String networks = tabId(page, "Networks");
        // After saving, the first tab, Networks, is the selected one.
        assertTrue(page.contains("<td class=\"selectedTab\"><a target=\"mainFrame\" href=\"/TabMenu.do?list=setUrlbyTabType&maintabID=" + networks), page);
        // A type 1 tab is shown in a frame whose src is its URL, with & written as &amp;.
        assertTrue(web.get("/TabMenu.do?list=setUrlbyTabType&type=1&maintabID=" + networks).body()
                .contains("src=\"/TabMenu.do?list=subnets&amp;view=all\""));
        String vendor = tabId(page, "Vendor");
        assertTrue(web.get("/TabMenu.do?list=setUrlbyTabType&type=3&maintabID=" + vendor).body()
                .contains("<embed id=\"tabEmbed\" width=\"100%\" height=\"100%\" src=\"http://vendor.example/\"/>"));

        // Selecting the Vendor tab must be stored, since a fresh sign-in shows it selected.
        web.get("/TabMenu.do?list=setselectedTabid&maintabID=" + vendor);
        assertTrue(web.login("admin", "admin").body().contains("<td class=\"selectedTab\"><a target=\"mainFrame\" href=\"/TabMenu.do?list=setUrlbyTabType&maintabID=" + vendor));

        web.get("/TabMenu.do?list=resetTab");
        page = web.login("admin", "admin").body();
        // After the reset, the built-in Home tab with id 1 is selected again and the custom tabs
        // are gone.
        assertTrue(page.contains("<td class=\"selectedTab\"><a target=\"mainFrame\" href=\"/TabMenu.do?list=setUrlbyTabType&maintabID=1&type=1\">Home</a>"), page);
        assertFalse(page.contains(">Networks</a>"), page);
    }

    @Test
    void noTabsLeaveTheTabsAsTheyWere() throws Exception {
        String page = customise("<Tabs/>");
        assertTrue(page.contains("No tab was given: your tabs are unchanged."), page);
        assertTrue(page.contains(">Home</a>") && page.contains(">Maps</a>"), page);
    }

    @Test
    void aTabWithoutNameIsRefusedAndTheUsersTabsAreKept() throws Exception {
        customise(TABS);
        // A tab without a name is refused, and the tabs saved just before stay in place.
        String page = customise("<Tabs><Maintab url=\"/TabMenu.do?list=tools\" type=\"1\"/></Tabs>");
        assertTrue(page.contains("A tab could not be saved: check the name and address of each tab."), page);
        assertTrue(page.contains(">Networks</a>") && page.contains(">Racks</a>"), page);
        // The Maintab element is never closed, so the XML itself is malformed. It gets the same
        // refusal message and leaves the saved tabs intact.
        page = customise("<Tabs><Maintab name=\"Broken\"></Tabs>");
        assertTrue(page.contains("A tab could not be saved: check the name and address of each tab."), page);
        assertTrue(page.contains(">Networks</a>") && page.contains(">Racks</a>"), page);
    }
}
