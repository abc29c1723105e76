/*
 * Seeds devices, an interface, a business view, a service, alarms, polled data, statistics and
 * downtime under a fresh category. It then creates a dashboard with widgets 1 to 9 and points each
 * widget at that data. The tests check the widget pages, the XML answers behind them, and
 * embedding by key. Every name carries the suffix s and every id is moid plus an offset, so the
 * after-each step removes exactly these rows. Widget ids come from the creation page through
 * DashboardTest.widgetID, and the dashboard id comes from DashboardTest.dashboardID.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Web;

/** The widget pages, the XML answers behind the widgets, and embedded widgets, over devices of a category of their own. */
class WidgetsTest {
    private final Web web = new Web();
    private final String s = String.valueOf(System.nanoTime());
    /**
     * nanoTime % 100,000,000 is at most 99,999,999, and times 10 gives a multiple of 10. For
     * example, 12,345,678 gives moid 1,123,456,780. Offsets 0 to 15 from moid are used below.
     */
    private final long moid = 1_000_000_000L + System.nanoTime() % 100_000_000L * 10;
    private HttpResponse<String> created;
    private String page;

    @BeforeEach
    void devicesAndADashboardOfEveryWidget() throws Exception {
        long now = System.currentTimeMillis();
        Web.sql("INSERT INTO CategoryDefinition (CATEGORYNAME) VALUES (?)", "Cat" + s);
        // Five objects: moid and moid+1 are Linux devices with status 1 and 5, moid+2 is the
        // interface, moid+3 the business view and moid+4 the service.
        Web.sql("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE, STATUS) VALUES (?,?,?,'Linux',1), (?,?,?,'Linux',5),"
                + " (?,?,?,'Interface',5), (?,?,?,'BusinessView',5), (?,?,?,'Service',5)", moid, "d1" + s, "Dev One " + s, moid + 1,
                "d2" + s, "Dev Two " + s, moid + 2, "if" + s, "Gi0/1-" + s, moid + 3, "BV" + s + "_bv", "View " + s, moid + 4, "svc" + s,
                "HTTP " + s);
        Web.sql("INSERT INTO OpManagerObject (NAME, CATEGORY, VENDORID) VALUES (?,?,NULL), (?,?,9)", "d1" + s, "Cat" + s, "d2" + s, "Cat" + s);
        // Only d1 belongs to the view, so view-based pages must show Dev One and not Dev Two.
        Web.sql("INSERT INTO GroupTable (NAME, MEMBERNAME) VALUES (?,?)", "BV" + s + "_bv", "d1" + s);
        // d1 has severity 1 from 9 s ago and severity 3 from 5 s ago, and d2 has severity 5 now.
        // Recent Alarms must list Fan slow before Disk full and leave out Cleared. Devices with
        // Alarms must show only Fan slow.
        Web.sql("INSERT INTO Alert (ENTITY, SOURCE, CATEGORY, SEVERITY, MMESSAGE, MODTIME) VALUES (?,?,'Server',1,?,?), (?,?,'Server',3,?,?),"
                + " (?,?,'Server',5,?,?)", "a1" + s, "d1" + s, "Disk full " + s, now - 9000, "a2" + s, "d1" + s, "Fan slow " + s,
                now - 5000, "a3" + s, "d2" + s, "Cleared " + s, now);
        Web.sql("INSERT INTO SnmpInterface (NAME, PARENTNODE, IFINDEX) VALUES (?,?,'1')", "if" + s, "d1" + s);
        // Poll ids moid to moid+3: CPU on d1 and d2, then Errors and Discards on d1's instance 1.
        // StatsData refers to these ids.
        Web.sql("INSERT INTO PolledData (ID, NAME, AGENT, INSTANCE, POLICYNAME, PROTOCOL, ISNUMERIC) VALUES (?,'CPUUtilization',?,'','CPU',"
                + "'SNMP',1), (?,'CPUUtilization',?,'','CPU','SNMP',1), (?,'Errors',?,'1','Intf','SNMP',1), (?,'Discards',?,'1','Intf','SNMP',1)",
                moid, "d1" + s, moid + 1, "d2" + s, moid + 2, "d1" + s, moid + 3, "d1" + s);
        // d1's CPU samples are 40 and then 60. The Monitor widget must show 60 %, and Top Devices
        // expects 40%, 60% and 50%, the mean of the two. The interface gets 7 errors and 2
        // discards.
        Web.sql("INSERT INTO StatsData (POLLID, TTIME, INSTANCE, VAL) VALUES (?,?,'',40), (?,?,'',60), (?,?,'',10), (?,?,'1',7), (?,?,'1',2)",
                moid, now - 1000, moid, now - 500, moid + 1, now - 500, moid + 2, now - 500, moid + 3, now - 500);
        // Downtime from 65 to 5 minutes ago is 60 minutes, shown as "1 Hrs 0 Mins". Over
        // Last7Days, 60 of 10,080 minutes is 0.595 % down, which gives 99.40 %.
        Web.sql("INSERT INTO DownTimeHistory (MOID, STARTTIME, ENDTIME) VALUES (?,?,?)", moid + 2, now - 65 * 60000, now - 5 * 60000);
        Web.sql("INSERT INTO InetService (NAME, INTERFACENAME) VALUES (?,?)", "svc" + s, "d1" + s);
        Web.sql("INSERT INTO ProcessDetails (DEVICEID, NAME) VALUES (?,?)", moid, "java" + s);

        web.login("admin", "admin");
        // Creates a one-column dashboard holding widgets 1 to 9. Its page is kept in page so that
        // widget() can find each widget's id by caption.
        created = web.post("/modifyDashboard.do", "methodCall", "submitCreateDashboard", "dashboardName", "W" + s,
                "dashboardDescription", "", "numberOfColumns", "1", "selectedWidgets", "1,2,3,4,5,6,7,8,9");
        page = created.body();
        for (String caption : new String[] {"Recent Alarms", "Devices with Alarms", "Infrastructure Snapshot",
                "Interface Errors and Discards", "Top Devices by CPU Utilization", "Interfaces by Availability", "Interfaces by Downtime"}) {
            // Each of these seven widgets is set to the test's category over Last7Days and must
            // answer "success".
            assertEquals("success", web.post("/customDashboard.do", "methodCall", "submitEditWidget", "widgetID", widget(caption),
                    "category", "Cat" + s, "time", "Last7Days").body());
        }
        web.post("/customDashboard.do", "methodCall", "submitEditWidget", "widgetID", widget("Business View"), "bview", "BV" + s + "_bv");
        // The Monitor widget is pointed at d1's CPU poll, moid.
        web.post("/customDashboard.do", "methodCall", "submitEditWidget", "widgetID", widget("Monitor"), "pollID", String.valueOf(moid));
    }

    /** Removes the devices again: sign-in counts them against the licence. */
    @AfterEach
    void removeTheDevicesAndTheDashboard() throws Exception {
        // The dashboard is removed first, using the id found in the creation response.
        web.get("/customDashboard.do?methodCall=deleteDashboard&dashboardID=" + DashboardTest.dashboardID(created));
        for (String table : new String[] {"ManagedObject", "OpManagerObject", "SnmpInterface", "InetService"}) {
            // LIKE %s% also catches the if<id><s> interfaces that the availability test adds.
            Web.sql("DELETE FROM " + table + " WHERE NAME LIKE ?", "%" + s + "%");
        }
        Web.sql("DELETE FROM GroupTable WHERE MEMBERNAME=?", "d1" + s);
        Web.sql("DELETE FROM Alert WHERE SOURCE LIKE ?", "%" + s);
        Web.sql("DELETE FROM PolledData WHERE AGENT LIKE ?", "%" + s);
        Web.sql("DELETE FROM StatsData WHERE POLLID BETWEEN ? AND ?", moid, moid + 3);
        // moid+2 to moid+15 covers the seeded interface and the eleven added by the availability
        // test.
        Web.sql("DELETE FROM DownTimeHistory WHERE MOID BETWEEN ? AND ?", moid + 2, moid + 15);
        Web.sql("DELETE FROM ProcessDetails WHERE DEVICEID=?", moid);
        Web.sql("DELETE FROM CategoryDefinition WHERE CATEGORYNAME=?", "Cat" + s);
        // signing in with these devices marked the start as done
        Files.deleteIfExists(Path.of("conf/startup.txt"));
    }

    private String widget(String caption) {
        return DashboardTest.widgetID(page, caption);
    }

    private String show(String caption) throws Exception {
        return web.get("/generateWidget.do?widgetID=" + widget(caption)).body();
    }

    @Test
    void eachWidgetPageShowsItsDataFromTheDatabase() throws Exception {
        String alarms = show("Recent Alarms");
        // indexOf gives -1 for a missing text, so this order check also relies on both messages
        // being present.
        assertTrue(alarms.indexOf("Fan slow " + s) < alarms.indexOf("Disk full " + s) && !alarms.contains("Cleared " + s), alarms);
        String byDevice = show("Devices with Alarms");
        assertTrue(byDevice.contains("Fan slow " + s) && !byDevice.contains("Disk full " + s), byDevice);
        String view = show("Business View");
        assertTrue(view.contains("Dev One " + s) && !view.contains("Dev Two " + s), view);
        String categories = show("Infrastructure Snapshot");
        assertTrue(categories.contains("class=\"redFont\">2</span>") && categories.contains("<span class=\"redFont\">1</span>/2"), categories);
        String errors = show("Interface Errors and Discards");
        assertTrue(errors.contains(">Gi0/1-" + s + "</a>") && errors.contains(">7 </td>") && errors.contains("> 2 </td>"), errors);
        String monitor = show("Monitor");
        assertTrue(monitor.contains("<b>60 %</b>"));
        // The Monitor page links a chart image, which must then be served as a PNG.
        Matcher chart = Pattern.compile("/servlet/OpManagerDisplayChart\\?filename=[^\"]+").matcher(monitor);
        assertTrue(chart.find(), monitor);
        HttpResponse<String> image = web.get(chart.group());
        assertEquals(200, image.statusCode());
        assertEquals("image/png", image.headers().firstValue("Content-Type").orElse(""));
        String top = show("Top Devices by CPU Utilization");
        assertTrue(top.indexOf("Dev One " + s) < top.indexOf("Dev Two " + s) && top.contains(">40%</td>")
                && top.contains(">60%</td>") && top.contains(">50%</td>"), top);
        assertTrue(show("Interfaces by Availability").contains("&nbsp;99.40&nbsp;%"));
        assertTrue(show("Interfaces by Downtime").contains("1 Hrs 0 Mins"));
    }

    @Test
    void alarmMessagesAreShownAsText() throws Exception {
        // A message with angle brackets must come out escaped as text, not as markup.
        Web.sql("UPDATE Alert SET MMESSAGE=? WHERE ENTITY=?", "Link <eth0> down " + s, "a2" + s);
        String alarms = show("Recent Alarms");
        assertTrue(alarms.contains(">Link &lt;eth0&gt; down " + s + "</a>"), alarms);
    }

    @Test
    void availabilityListsTheLeastAvailableInterfacesFirst() throws Exception {
        // Adds eleven interfaces, moid+5 to moid+15, of which only the last gets downtime (4
        // minutes). Both interfaces with downtime must still be listed.
        for (long id = moid + 5; id <= moid + 15; id++) {
            Web.sql("INSERT INTO ManagedObject (MOID, NAME, DISPLAYNAME, TYPE, STATUS) VALUES (?,?,?,'Interface',5)", id, "if" + id + s,
                    "Eth" + id + "-" + s);
            Web.sql("INSERT INTO SnmpInterface (NAME, PARENTNODE, IFINDEX) VALUES (?,?,'2')", "if" + id + s, "d1" + s);
        }
        long now = System.currentTimeMillis();
        Web.sql("INSERT INTO DownTimeHistory (MOID, STARTTIME, ENDTIME) VALUES (?,?,?)", moid + 15, now - 9 * 60000, now - 5 * 60000);
        String top = show("Interfaces by Availability");
        assertTrue(top.contains("Gi0/1-" + s) && top.contains("Eth" + (moid + 15) + "-" + s), top);
    }

    @Test
    void answersTheDevicesInterfacesServicesMonitorsAndDevicesOfAWidgetAsXml() throws Exception {
        assertTrue(web.get("/customDashboard.do?methodCall=showInterfaces&deviceID=" + moid).body()
                .contains("<intf><id>" + (moid + 2) + "</id><name>Gi0/1-" + s + "</name></intf>"));
        // availConst 35 answers the device's processes, and availConst 1 answers its services.
        assertTrue(web.get("/customDashboard.do?methodCall=showServices&deviceID=" + moid + "&availConst=35").body()
                .contains("<name>java" + s + "</name>"));
        assertTrue(web.get("/customDashboard.do?methodCall=showServices&deviceID=" + moid + "&availConst=1").body()
                .contains("<intf><id>" + (moid + 4) + "</id><name>HTTP " + s + "</name></intf>"));
        assertTrue(web.get("/widgetAction.do?methodCall=showMonitors&deviceID=" + moid).body()
                .contains("<monitor id='" + moid + "' name='CPUUtilization' />"));
        // Poll moid+2 is on instance '1', the only instance in the answer.
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response><instance>1</instance></response>",
                web.get("/widgetAction.do?methodCall=showInstances&pID=" + (moid + 2)).body().trim());

        // The view widget's page is requested before its device list is asked for.
        show("Business View");
        String inView = web.get("/widgetAction.do?methodCall=getDeviceList&vendorid=-1&assocID=" + widget("Business View")).body();
        assertTrue(inView.contains("Dev One " + s) && !inView.contains("Dev Two " + s), inView);
        assertTrue(web.get("/widgetAction.do?methodCall=getBusinessViewSummaryList&mapName=BV" + s).body()
                .contains("<name>\nd1" + s + "\n</name>"));
        assertEquals(200, web.get("/widgetAction.do?methodCall=setSelectedCustInRequestContext&siteName=A&siteId=2").statusCode());
    }

    @Test
    void embedsAWidgetWithItsKeyAndRefusesAnyOther() throws Exception {
        String id = widget("Recent Alarms");
        String details = web.get("/customDashboard.do?methodCall=embedWidgetDetails&widgetID=" + id + "&w=400&h=300").body();
        Matcher link = Pattern.compile("http://localhost:\\d+/embedView.do\\?type=widget&amp;widgetID=" + id + "&amp;authKey=(\\w+)")
                .matcher(details);
        assertTrue(link.find(), details);
        String key = link.group(1);
        // regenerate=true must issue a different key, and only the new key is used below.
        String renewed = web.get("/customDashboard.do?methodCall=embedWidgetDetails&widgetID=" + id + "&w=400&h=300&regenerate=true").body();
        Matcher again = Pattern.compile("authKey=(\\w+)").matcher(renewed);
        assertTrue(again.find());
        assertNotEquals(key, again.group(1));
        key = again.group(1);

        // A second client that never signs in, so only the embedding key lets it through.
        Web outsider = new Web();
        assertTrue(outsider.get("/embedView.do?type=widget&widgetID=" + id + "&authKey=" + key).body().contains("Recent Alarms"));
        assertTrue(outsider.get("/embedView.do?type=getWidget&widgetID=" + id + "&authKey=" + key).body().contains("Fan slow " + s));
        // The key from before regeneration is refused.
        assertTrue(outsider.get("/embedView.do?type=widget&widgetID=" + id + "&authKey=" + link.group(1)).body()
                .contains("its embedding key is wrong"));
        assertTrue(outsider.get("/embedView.do?type=realtime&widgetID=" + id + "&authKey=" + key + "&requestID=r" + s).body()
                .contains("data-request=\"r" + s + "\""));

        String view = widget("Business View");
        // Each widget has its own key: the view widget's key opens its views, while the alarm
        // widget's key must not, as the last check shows.
        String viewKey = Pattern.compile("authKey=(\\w+)").matcher(web.get("/customDashboard.do?methodCall=embedWidgetDetails&widgetID="
                + view + "&w=1&h=1").body()).results().findFirst().get().group(1);
        assertTrue(outsider.get("/embedView.do?type=getBV&assocID=" + view + "&authKey=" + viewKey).body().contains("Dev One " + s));
        assertTrue(outsider.get("/embedView.do?type=deviceSummary&assocID=" + view + "&authKey=" + viewKey + "&vendorid=-1").body()
                .contains("Dev One " + s));
        assertTrue(outsider.get("/embedView.do?type=getBusinessViewSummaryList&assocID=" + view + "&authKey=" + viewKey
                + "&mapName=BV" + s).body().contains("d1" + s));
        assertFalse(outsider.get("/embedView.do?type=getBV&assocID=" + view + "&authKey=" + key).body().contains("Dev One " + s));
    }
}
