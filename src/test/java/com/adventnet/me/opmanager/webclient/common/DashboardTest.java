/*
 * Exercises the custom dashboard pages over HTTP. It creates dashboards from widget ids, shows
 * them by id and by name, and checks the dashboard menu and its "view all" list. It also edits a
 * layout, moves, deletes and edits widgets, and fetches a widget's preview image. Each instance
 * uses a name unique to the run, and every dashboard whose name starts with it is removed after
 * the test, including renamed ones such as "…b" and "…10" to "…21". The static helpers dashboardID
 * and widgetID pull ids out of responses, and CCTVTest uses dashboardID too.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.Web;

class DashboardTest {
    private final Web web = new Web();
    /**
     * System.nanoTime keeps the names apart between runs and between tests.
     */
    private final String name = "Dash" + System.nanoTime();

    @AfterEach
    void removeTheDashboards() throws Exception {
        Web.removeDashboards(name);
    }

    /** Creates a dashboard of the widget types given (ids in conf/Widgets.xml); returns its page. */
    private HttpResponse<String> create(String columns, String widgets) throws Exception {
        web.login("admin", "admin");
        // The column widths are percentages; with two columns they show as width="70%" and
        // width="30%". The widget list is comma-separated, so "1,4" places two widgets.
        return web.post("/modifyDashboard.do", "methodCall", "submitCreateDashboard", "dashboardName", name,
                "dashboardDescription", "for " + name, "numberOfColumns", columns, "columnWidth1", "70",
                "columnWidth2", "30", "selectedWidgets", widgets);
    }

    /**
     * The id comes from the URI the response was received from, not from its body. If there is no
     * "dashboardID=N" in it, the assertion fails and shows that URI.
     */
    static String dashboardID(HttpResponse<String> page) {
        Matcher m = Pattern.compile("dashboardID=(\\d+)").matcher(page.uri().toString());
        assertTrue(m.find(), page.uri().toString());
        return m.group(1);
    }

    /** The id of the widget with that caption on the page. */
    static String widgetID(String page, String caption) {
        // Only the first match counts. The caption goes into the pattern unquoted, so the callers
        // pass plain captions with no regex characters.
        Matcher m = Pattern.compile("id=\"widget(\\d+)\" data-name=\"" + caption + "\"").matcher(page);
        assertTrue(m.find(), page);
        return m.group(1);
    }

    @Test
    void showsDashboardByIdAndByNameWithItsColumnsAndWidgets() throws Exception {
        String id = dashboardID(create("2", "1,4"));
        String page = web.get("/customDashboard.do?methodCall=showCustomDashboard&dashboardID=" + id).body();
        assertTrue(page.contains("<h2 class=\"dashboardName\">" + name + "</h2>"), page);
        assertTrue(page.contains("width=\"70%\" id=\"column1\"") && page.contains("width=\"30%\" id=\"column2\""), page);
        // Widget 1 ("Recent Alarms") must come before the column2 marker and widget 4 after it, so
        // the two widgets land in different columns.
        assertTrue(page.indexOf("data-name=\"Recent Alarms\"") < page.indexOf("id=\"column2\""), page);
        assertTrue(page.indexOf("data-name=\"Infrastructure Snapshot\"") > page.indexOf("id=\"column2\""), page);

        assertTrue(web.get("/customDashboard.do?methodCall=showCustomDashboardForName&dashboardName=" + name).body()
                .contains("data-name=\"Recent Alarms\""));
        // The page writes the quotes around the missing name as &#034;.
        assertTrue(web.get("/customDashboard.do?methodCall=showCustomDashboardForName&dashboardName=No" + name).body()
                .contains("The dashboard &#034;No" + name + "&#034; was not found."));
        assertTrue(web.get("/customDashboard.do?methodCall=showDashboardMenu").body().contains(">" + name + "</a>"));

        // showCCTV with a dashboardID renders the same widgets without the dashboardActions
        // controls.
        String print = web.get("/customDashboard.do?methodCall=showCCTV&dashboardID=" + id).body();
        assertTrue(print.contains("data-name=\"Recent Alarms\"") && !print.contains("dashboardActions"), print);
    }

    @Test
    void withMoreThanTenDashboardsTheListEndsInViewAllWhichListsEveryDashboard() throws Exception {
        // Twelve dashboards, name10 to name21, are inserted straight into the table, which is
        // enough to pass the ten-entry limit that brings in the "View all dashboards" option.
        for (int i = 10; i < 22; i++) {
            Web.sql("INSERT INTO Dashboard (DASHBOARDNAME, NOOFCOLUMNS, COLUMNWIDTHS) VALUES (?, 1, '100')", name + i);
        }
        web.login("admin", "admin");
        String page = web.get("/customDashboard.do?methodCall=showCustomDashboardForName&dashboardName=" + name + "10").body();
        assertTrue(page.contains("<option value=\"\" data-link=\"javascript:viewAllDashboards()\">View all dashboards</option>"), page);
        // If the allDashboards list is missing, indexOf returns -1 and substring throws, which
        // also fails the test.
        String all = page.substring(page.indexOf("<ul id=\"allDashboards\""));
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\">" + name + "21</a>").matcher(all);
        for (int i = 10; i < 22; i++) {
            assertTrue(all.contains(">" + name + i + "</a>"), all);
        }
        assertTrue(link.find(), all);
        // The href is HTML-escaped, so "&amp;" is turned back into "&" before following the link
        // to the last dashboard.
        assertTrue(web.get(link.group(1).replace("&amp;", "&")).body().contains("<h2 class=\"dashboardName\">" + name + "21</h2>"));
    }

    @Test
    void createsDashboardChecksItsNameEditsLayoutAndAddsWidgets() throws Exception {
        web.login("admin", "admin");
        assertTrue(web.get("/modifyDashboard.do?methodCall=createDashboard").body().contains("/conf/Widgets.xml"));
        HttpResponse<String> created = create("2", "1");
        String id = dashboardID(created);
        assertTrue(created.body().contains(name));
        // checkNameAvailability answers "notavailable" for a taken name and an empty body for a
        // free one.
        assertEquals("notavailable", web.get("/modifyDashboard.do?methodCall=checkNameAvailability&dashboardName=" + name).body());
        assertEquals("", web.get("/modifyDashboard.do?methodCall=checkNameAvailability&dashboardName=Free" + name).body());

        String form = web.get("/modifyDashboard.do?methodCall=editDashboardLayout&dashboardID=" + id).body();
        assertTrue(form.contains("value=\"" + name + "\"") && form.contains("name=\"columnWidth1\" value=\"70\""), form);
        // This renames the dashboard to "…b" and cuts it to one column. The prefix cleanup still
        // removes it.
        web.post("/modifyDashboard.do", "methodCall", "submitEditDashboard", "dashboardID", id, "dashboardName", name + "b",
                "dashboardDescription", "", "numberOfColumns", "1");
        web.post("/modifyDashboard.do", "methodCall", "submitAddWidgets", "dashboardID", id, "selectedWidgets", "7");
        String page = web.get("/customDashboard.do?methodCall=showCustomDashboard&dashboardID=" + id).body();
        // With one column the only column is 100% wide and no column2 appears anywhere on the
        // page.
        assertTrue(page.contains(name + "b") && page.contains("width=\"100%\" id=\"column1\"") && !page.contains("column2"), page);
        assertTrue(page.contains("data-name=\"Recent Alarms\"") && page.contains("data-name=\"Top Devices by CPU Utilization\""), page);

        HttpResponse<String> image = web.get("/modifyDashboard.do?methodCall=getPreviewImage&widgetID=7");
        assertEquals("image/png", image.headers().firstValue("Content-Type").orElse(""));
        // A PNG file starts with one byte that is not text, followed by the letters "PNG", so the
        // check looks at the body from offset 1.
        assertTrue(image.body().startsWith("PNG", 1), image.body());
    }

    @Test
    void movesAndDeletesWidgetsAndDeletesTheDashboard() throws Exception {
        HttpResponse<String> created = create("2", "1,2,3");
        String id = dashboardID(created);
        String first = widgetID(created.body(), "Recent Alarms");
        String second = widgetID(created.body(), "Devices with Alarms");
        String third = widgetID(created.body(), "Business View");
        // In positionArray, "|" separates columns and "," separates widgets within a column. Here
        // the third widget is alone in column 1, and column 2 holds the second widget, then the
        // first.
        web.post("/customDashboard.do", "methodCall", "updatePosition", "dashboardID", id, "positionArray", third + "|" + second + "," + first);
        String page = web.get("/customDashboard.do?methodCall=showCustomDashboard&dashboardID=" + id).body();
        int column2 = page.indexOf("id=\"column2\"");
        assertTrue(page.indexOf("id=\"widget" + third + "\"") < column2, page);
        assertTrue(column2 < page.indexOf("id=\"widget" + second + "\"")
                && page.indexOf("id=\"widget" + second + "\"") < page.indexOf("id=\"widget" + first + "\""), page);

        web.post("/customDashboard.do", "methodCall", "deleteWidget", "widgetID", second);
        assertFalse(web.get("/customDashboard.do?methodCall=showCustomDashboard&dashboardID=" + id).body()
                .contains("id=\"widget" + second + "\""));

        // Deleting the dashboard is a GET, and afterwards the lookup by name reports it not found.
        web.get("/customDashboard.do?methodCall=deleteDashboard&dashboardID=" + id);
        assertTrue(web.get("/customDashboard.do?methodCall=showCustomDashboardForName&dashboardName=" + name).body()
                .contains("was not found"));
    }

    @Test
    void editsAWidgetThroughItsEditPage() throws Exception {
        // Widgets 7, 8 and 1 each have a different edit form, with fields criticalValue, time and
        // bview.
        HttpResponse<String> created = create("2", "7,8,1");
        String top = widgetID(created.body(), "Top Devices by CPU Utilization");
        String edit = web.get("/customDashboard.do?methodCall=editWidget&widgetID=" + top).body();
        assertTrue(edit.contains("name=\"criticalValue\"") && edit.contains("value=\"80\""), edit);
        assertTrue(web.get("/customDashboard.do?methodCall=editWidget&widgetID=" + widgetID(created.body(), "Interfaces by Availability"))
                .body().contains("name=\"time\""));
        assertTrue(web.get("/customDashboard.do?methodCall=editWidget&widgetID=" + widgetID(created.body(), "Recent Alarms"))
                .body().contains("name=\"bview\""));

        // The save answers the plain word "success". The edit page then shows the new threshold,
        // the unquoted showOnly value 5 and Server selected, and the dashboard shows the new
        // caption.
        assertEquals("success", web.post("/customDashboard.do", "methodCall", "submitEditWidget", "widgetID", top,
                "widgetName", "CPU " + name, "category", "Server", "show", "1", "showOnly", "5", "criticalValue", "95",
                "attentionValue", "70").body());
        edit = web.get("/customDashboard.do?methodCall=editWidget&widgetID=" + top).body();
        assertTrue(edit.contains("value=\"95\"") && edit.contains("value=5") && edit.contains("value='Server' selected"), edit);
        assertTrue(web.get("/customDashboard.do?methodCall=showCustomDashboard&dashboardID=" + dashboardID(created)).body()
                .contains("data-name=\"CPU " + name + "\""));
    }

    @Test
    void savingTheSettingsOfAnUnknownWidgetAnswersFailure() throws Exception {
        web.login("admin", "admin");
        // An id that has no widget makes the save answer "failure" instead of an error page.
        assertEquals("failure", web.post("/customDashboard.do", "methodCall", "submitEditWidget", "widgetID", "987654321").body());
    }
}
