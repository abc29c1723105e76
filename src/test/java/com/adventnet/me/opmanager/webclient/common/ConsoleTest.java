package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Web;

/** The console that sign-in opens, the device page in the main layout, and the copyright page. */
class ConsoleTest {
    private final Web web = new Web();

    /** Signs in as admin; the start-up mark lets sign-in open the console. */
    @BeforeEach
    void signIn() throws Exception {
        Files.createFile(Path.of("conf/startup.txt"));
        web.login("admin", "admin");
    }

    @AfterEach
    void cleanUp() throws Exception {
        Files.deleteIfExists(Path.of("conf/startup.txt"));
        Web.sql("DELETE FROM Dashboard WHERE DASHBOARDNAME IN ('console-dash', 'ipsla.VoIPOverview')");
        Web.sql("DELETE FROM CLAssociation WHERE MOID IN (SELECT MOID FROM ManagedObject WHERE NAME LIKE 'console-%')");
        Web.sql("DELETE FROM CustomLinks WHERE NAME LIKE 'console-%'");
        Web.sql("DELETE FROM PolledData WHERE AGENT LIKE 'console-%'");
        Web.sql("DELETE FROM URLHashMap WHERE URLKEY LIKE '10.9.9.%'");
        Web.sql("DELETE FROM TopoObject WHERE NAME LIKE 'console-%'");
        Web.sql("DELETE FROM OpManagerObject WHERE NAME LIKE 'console-%'");
        Web.sql("DELETE FROM ManagedObject WHERE NAME LIKE 'console-%'");
    }

    private static void device(String name, String ip, String category) throws Exception {
        Web.sql("INSERT INTO ManagedObject (NAME, DISPLAYNAME, TYPE) VALUES (?, ?, 'Linux')", name, name + " box");
        Web.sql("INSERT INTO TopoObject (NAME, IPADDRESS, DNSNAME) VALUES (?, ?, ?)", name, ip, name + ".lan");
        Web.sql("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, ?)", name, category);
    }

    @Test
    void consoleShowsTheUsersTabsHeaderClockAndMainRegion() throws Exception {
        Web.sql("INSERT INTO Dashboard (DASHBOARDNAME, NOOFCOLUMNS, COLUMNWIDTHS) VALUES ('console-dash', 1, '100'), ('ipsla.VoIPOverview', 1, '100')");
        String page = web.login("admin", "admin").body();
        assertTrue(page.contains("<!-- This page is the Master home page layout -->"), page);
        assertTrue(page.contains("<td class=\"selectedTab\"><a target=\"mainFrame\" href=\"/TabMenu.do?list=setUrlbyTabType&maintabID=1&type=1\">Home</a>"), page);
        assertTrue(page.contains(">Maps</a>") && page.contains(">Tools</a>"), page);
        assertTrue(page.contains("<span id=\"username\">admin</span>"), page);
        assertTrue(page.matches("(?s).*new Date\\(\\d{4}, \\d{1,2}, \\d{1,2}, \\d{1,2}, \\d{1,2}, \\d{1,2}\\);.*"), page);
        assertTrue(page.contains("<span id=\"tz\">"), page);
        assertTrue(page.contains("src=\"/TabMenu.do?list=setUrlbyTabType&maintabID=1&type=1\""), page);
        assertTrue(page.contains(">console-dash</a>"), page);
        assertFalse(page.contains(">ipsla.VoIPOverview</a>"), page);
    }

    @Test
    void devicePageIsLaidOutByTheMainLayoutWithItsMenusOnce() throws Exception {
        device("console-srv", "10.9.9.1", "Server");
        device("console-db", "10.9.9.3", "Server");
        Web.sql("INSERT INTO CustomLinks (NAME, URL) VALUES ('console-status', 'http://$ipAddress/status?c=$category')");
        Web.sql("INSERT INTO CLAssociation SELECT LINKID, MOID FROM CustomLinks, ManagedObject"
                + " WHERE CustomLinks.NAME='console-status' AND ManagedObject.NAME='console-srv'");
        Web.sql("INSERT INTO PolledData (NAME, AGENT, POLICYNAME) VALUES ('Memory Utilization', 'console-srv', 'MemUtil')");
        for (String name : new String[] {"console-srv", "console-db"}) {
            String page = web.get("/DeviceSnapshot.do?name=" + name).body();
            assertTrue(page.contains("<!-- MAIN LAYOUT PAGE -->") && page.contains("/webclient/common/css/default.css"), page);
            assertTrue(page.contains("<td>Name</td><td>" + name + "</td>"), page);
            assertTrue(page.contains("<b>Device</b>") && page.contains("<b>Custom links</b>") && page.contains("<b>Other graphs</b>"), page);
            assertTrue(page.contains("<a href=\"/DeviceSnapshot.do?name=" + name + "\">Snapshot</a>"), page);
            assertEquals(1, page.split("<b>At a glance</b>", -1).length - 1, page);
            assertFalse(page.contains("<c:") || page.contains("<fmt:"), page);
        }
        String srv = web.get("/DeviceSnapshot.do?name=console-srv").body();
        assertTrue(srv.contains("<td>IP address</td><td>10.9.9.1</td>") && srv.contains("MM_openBrWindow(&#039;http\\u003a\\u002f\\u002f10.9.9.1\\u002fstatus\\u003fc\\u003dServer&#039;"), srv);
        assertTrue(srv.contains("graphName=MemUtil") && srv.contains(">Memory Utilization</a>"), srv);
        String db = web.get("/DeviceSnapshot.do?name=console-db").body();
        assertFalse(db.contains("console-status") || db.contains("MemUtil") || db.contains("console-srv"), db);
        assertTrue(web.get("/DeviceSnapshot.do?name=console-none").body().contains("No such device: console-none"));
    }

    @Test
    void customLinkTakesADisplayNameWithADollarSign() throws Exception {
        device("console-$1", "10.9.9.4", "Server");
        Web.sql("INSERT INTO CustomLinks (NAME, URL) VALUES ('console-cost', 'http://cost/?d=$displayName')");
        Web.sql("INSERT INTO CLAssociation SELECT LINKID, MOID FROM CustomLinks, ManagedObject"
                + " WHERE CustomLinks.NAME='console-cost' AND ManagedObject.NAME='console-$1'");
        String page = web.get("/DeviceSnapshot.do?name=console-%241").body();
        assertTrue(page.contains("console-cost"), page);
    }

    @Test
    void firewallGetsItsReportLinksAtAGlance() throws Exception {
        device("console-fw", "10.9.9.2", "Firewall");
        Web.sql("INSERT INTO URLHashMap (URLKEY, URL) VALUES ('10.9.9.2#traffic', '/fw/traffic.do'), ('10.9.9.2#all', '/fw/all.do')");
        String page = web.get("/DeviceSnapshot.do?name=console-fw").body();
        assertTrue(page.contains("openGraphWindow(&#039;/fw/traffic.do&#039;") && page.contains(">Traffic Reports</a>"), page);
        assertTrue(page.contains(">All Reports</a>"), page);
        assertFalse(page.contains("Security Reports"), page);
    }

    @Test
    void copyrightPageShowsTheBranding() throws Exception {
        String page = web.get("/webclient/common/jsp/Copyright.jsp").body();
        assertTrue(page.contains("&copy; Network Monitor. All rights reserved."), page);
    }
}
