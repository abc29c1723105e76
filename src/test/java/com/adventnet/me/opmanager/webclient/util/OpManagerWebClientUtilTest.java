/*
 * Calls the web client utility singleton directly against seeded database rows and a stub servlet
 * container. It covers a user's business views and devices, business-view lists, URL monitors with
 * availability, time ranges, map icon editing, response writers and uploaded-file handling. rows()
 * runs once before all tests and first calls removeRows(), so leftovers from an earlier run cannot
 * break the inserts. It then seeds user 901 (bvuser) in group Chennai-Site_bv with devices rtr1
 * and srv1, two owu- URL monitors, and one hour of downtime for owu-shop two days back.
 * removeRows() runs again after all tests, matching only user 901, the _bv group names and the
 * owu- and OwuRouter names the tests use.
 */
package com.adventnet.me.opmanager.webclient.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.upload.DiskFile;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.nms.util.NmsUtil;

import host.Container;
import host.Web;

class OpManagerWebClientUtilTest {
    private final OpManagerWebClientUtil util = OpManagerWebClientUtil.getInstance();

    @AfterAll
    static void removeRows() throws Exception {
        Web.sql("delete from UserGroupTable where USERID = 901");
        Web.sql("delete from UserPasswordTable where USERID = 901");
        Web.sql("delete from GroupTable where NAME in ('Chennai-Site_bv', 'Pune-Site_bv', 'Delhi-Site_bv')");
        Web.sql("delete from OBJECT_SITE_MAPPING where BVNAME = 'Pune-Site_bv'");
        Web.sql("delete from MapDB where NAME like 'owu-%'");
        // Downtime rows are deleted before their ManagedObject rows, because the subquery finds
        // their MOID through the ManagedObject names.
        Web.sql("delete from DownTimeHistory where MOID in (select MOID from ManagedObject where NAME like 'owu-%')");
        Web.sql("delete from ManagedObject where NAME in ('Chennai-Site_bv', 'Pune-Site_bv', 'Delhi-Site_bv', 'owu-shop', 'owu-portal')");
        Web.sql("delete from UrlObject where NAME like 'owu-%'");
        Web.sql("delete from ListIconData where TYPE = 'OwuRouter'");
    }

    @BeforeAll
    static void rows() throws Exception {
        Web.base();
        removeRows();
        // DOMAINNAME holds the text 'NULL', not an SQL null, so it matches the "NULL" domain
        // argument the tests pass.
        Web.sql("insert into UserPasswordTable (USERID, USERNAME, DOMAINNAME) values (901, 'bvuser', 'NULL')");
        Web.sql("insert into UserGroupTable values (901, 'bvuser', 'Chennai-Site_bv'), (901, 'bvuser', 'Operators')");
        Web.sql("insert into GroupTable values ('Chennai-Site_bv', 'rtr1'), ('Chennai-Site_bv', 'srv1')");
        // The display names start with lower-case 'a' and upper-case 'Z', so a case-sensitive sort
        // would put Zeta first. The expected order alpha then Zeta therefore proves the URL list
        // is sorted ignoring case.
        Web.sql("insert into ManagedObject (NAME, DISPLAYNAME, TYPE, STATUS) values ('Chennai-Site_bv', 'Chennai Site',"
                + " 'MOGroup', 5), ('owu-shop', 'Zeta shop', 'URL', 5), ('owu-portal', 'alpha portal', 'URL', 4)");
        // The portal gets RESPONSETIME -1 and the shop 120. The shop URL carries a query string so
        // that compactURL can be checked.
        Web.sql("insert into UrlObject (NAME, URL, RESPONSETIME) values ('owu-shop', 'http://shop.example.com/cart?item=1&x=2', 120),"
                + " ('owu-portal', 'http://portal.example.com/login', -1)");
        // Two days are 2 × 86400000 = 172800000 ms, and the downtime lasts 3600000 ms, one hour.
        // The expected 99.4 equals 167/168 rounded to one decimal, one hour down in a seven-day
        // span.
        long twoDaysAgo = System.currentTimeMillis() - 2 * 86400000L;
        Web.sql("insert into DownTimeHistory (MOID, STARTTIME, ENDTIME) select MOID, ?, ? from ManagedObject where NAME = 'owu-shop'",
                twoDaysAgo, twoDaysAgo + 3600000L);
    }

    @Test
    void businessViewsAndDevicesOfAUser() {
        // Only Chennai-Site_bv comes back, mapped to its ManagedObject DISPLAYNAME; the same
        // user's Operators group is not listed.
        assertEquals(Map.of("Chennai-Site_bv", "Chennai Site"), util.getBusinessViewsForUser("bvuser", "NULL"));
        // getSources fills this vector with the user's business-view group names as a side effect,
        // while returning the devices as one comma-joined string.
        Vector groups = new Vector();
        // Compared as sets because the test data does not fix the order of the joined names.
        assertEquals(Set.of("rtr1", "srv1"), Set.of(util.getSources("bvuser", "NULL", groups).split(",")));
        assertEquals(List.of("Chennai-Site_bv"), groups);
        // getAgentsForUser wraps each device name in single quotes before joining them with
        // commas.
        assertEquals(Set.of("'rtr1'", "'srv1'"), Set.of(util.getAgentsForUser("bvuser").split(",")));
        assertEquals(Set.of("rtr1", "srv1"), Set.copyOf(util.getAgents("bvuser", "NULL")));
    }

    @Test
    void businessViewsWithLabelsAndThoseOfNoSite() throws Exception {
        // Names ending in _bview.netmap are listed by getBusinessViewList. The Name and Label
        // vectors are kept in step, so a label is read at the index of its name.
        Web.sql("insert into MapDB (NAME, LABEL) values ('owu-a_bview.netmap', 'Alpha'), ('owu-b_bview.netmap', 'Beta')");
        Properties list = util.getBusinessViewList();
        Vector names = (Vector) list.get("Name");
        assertEquals("Beta", ((Vector) list.get("Label")).get(names.indexOf("owu-b_bview.netmap")));
        assertTrue(names.contains("owu-a_bview.netmap"));

        Web.sql("insert into ManagedObject (NAME, DISPLAYNAME, TYPE) values ('Pune-Site_bv', 'Pune Site', 'MOGroup'),"
                + " ('Delhi-Site_bv', 'Delhi Site', 'MOGroup')");
        Web.sql("insert into GroupTable values ('Pune-Site_bv', 'owu-shop'), ('Delhi-Site_bv', 'owu-portal')");
        Web.sql("insert into OBJECT_SITE_MAPPING (BVNAME, CUSTOMERNAME) values ('Pune-Site_bv', 'Pune')");
        // Pune-Site_bv is mapped to a customer in OBJECT_SITE_MAPPING and Delhi-Site_bv is not.
        // Only the unmapped Delhi view is returned, keyed by name with its display name as the
        // value.
        Properties views = util.getBusinessViewsPropsForCustomer();
        assertEquals("Delhi Site", views.get("Delhi-Site_bv"));
        assertFalse(views.containsKey("Pune-Site_bv"));
    }

    @Test
    void urlMonitorsByNameWithAvailability() throws Exception {
        HttpServletRequest request = Container.request("");
        request.getSession().setAttribute("serverRole", "StandAlone");
        Vector<Properties> urls = util.getMapProperties(request);
        assertEquals(List.of("alpha portal", "Zeta shop"), urls.stream().map(p -> p.get("displayName")).toList());
        Properties portal = urls.get(0);
        Properties shop = urls.get(1);
        // A RESPONSETIME of -1 is shown as the localized webclient.map.url.response text instead
        // of the number. The portal has no downtime rows and so gets 100.0.
        assertEquals(NmsUtil.GetString("webclient.map.url.response"), portal.get("RESPONSETIME"));
        assertEquals("100.0", portal.get("availPercentage"));
        assertEquals("120", shop.get("RESPONSETIME"));
        assertEquals("99.4", shop.get("availPercentage"));
        // compactURL keeps the URL up to the question mark and appends "..." in place of the
        // query.
        assertEquals("http://shop.example.com/cart?...", shop.get("compactURL"));
    }

    @Test
    void timeRanges() {
        // A custom range parses "yyyy-MM-dd HH:mm" strings. StartDateDB holds the Timestamp, and
        // EndDate holds the same instant formatted with the report date-time format.
        HashMap custom = OpManagerWebClientUtil.getTimeRange("custom", "2024-03-01 06:00", "2024-03-02 18:30");
        assertEquals(Timestamp.valueOf("2024-03-01 06:00:00"), custom.get("StartDateDB"));
        assertEquals(ReportUtil.getInstance().getDefaultDateTimeformat().format(Timestamp.valueOf("2024-03-02 18:30:00")),
                custom.get("EndDate"));
        // last_7 ignores the null dates; its span is 7 × 86400000 = 604800000 ms.
        HashMap week = OpManagerWebClientUtil.getTimeRange("last_7", null, null);
        assertEquals(604800000L, ((Timestamp) week.get("EndDateDB")).getTime() - ((Timestamp) week.get("StartDateDB")).getTime());
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // The no-argument overload starts at today's midnight. Both sides are cut to whole seconds
        // because this Calendar still carries the current milliseconds.
        long start = ((Timestamp) OpManagerWebClientUtil.getTimeRange().get("StartDateDB")).getTime();
        assertEquals(midnight.getTimeInMillis() / 1000, start / 1000);
    }

    @Test
    void mapIconAddedChangedAndRemoved() throws Exception {
        File icons = new File(NmsUtil.AIM_ROOT, "conf/mapIcon.data");
        // The shipped file content is kept so the final check can prove that add, modify and
        // delete together leave it exactly as before.
        String shipped = Files.readString(icons.toPath());
        // "add" writes a DATA element with menuName symbolmenu, "modify" replaces the icon name,
        // and "delete" removes the entry again.
        util.handleIcons("OwuRouter", "router.png", "add");
        assertTrue(Files.readString(icons.toPath()).contains("<DATA TYPE=\"OwuRouter\" iconName=\"router.png\" menuName=\"symbolmenu\"/>"));
        util.handleIcons("OwuRouter", "router2.png", "modify");
        String changed = Files.readString(icons.toPath());
        assertTrue(changed.contains("iconName=\"router2.png\"") && !changed.contains("iconName=\"router.png\""));
        util.handleIcons("OwuRouter", "router2.png", "delete");
        assertEquals(shipped, Files.readString(icons.toPath()));
    }

    @Test
    void statusXmlAndTextWriters() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        HttpServletRequest request = Container.request("", body);
        request.setAttribute("succMessage", "Monitor saved");
        OpManagerWebClientUtil.includeStatusMessage(request, Container.response(request));
        // The status message is written through the response and only appears in the captured body
        // after flushBuffer.
        Container.response(request).flushBuffer();
        assertTrue(body.toString(StandardCharsets.UTF_8).contains("showMessage('Monitor saved');"));

        body.reset();
        request = Container.request("", body);
        // sendXMLResponse sets a text/xml content type and writes the standalone UTF-8 XML
        // declaration, then the given XML, each followed by a newline.
        util.sendXMLResponse(Container.response(request), "<count>3</count>");
        assertTrue(Container.response(request).getContentType().startsWith("text/xml"));
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<count>3</count>\n",
                body.toString(StandardCharsets.UTF_8));

        body.reset();
        request = Container.request("", body);
        // sendText writes the text followed by a single newline.
        OpManagerWebClientUtil.sendText(Container.response(request), "done");
        assertEquals("done\n", body.toString(StandardCharsets.UTF_8));
    }

    @Test
    void uploadedFileKeptInTempUnderItsBaseName() throws Exception {
        File upload = File.createTempFile("upload", ".xml");
        Files.writeString(upload.toPath(), "<template/>");
        DiskFile formFile = new DiskFile(upload.getPath());
        // The uploaded name mixes backslashes, forward slashes and parent steps. getFile keeps
        // only the last segment, so the copy lands under temp as My Template.xml.
        formFile.setFileName("..\\..\\conf/My Template.xml");
        File kept = util.getFile(formFile);
        // Both sides are made canonical so a relative AIM_ROOT and the returned path compare
        // equal.
        assertEquals(new File(NmsUtil.AIM_ROOT, "temp/My Template.xml").getCanonicalFile(), kept.getCanonicalFile());
        assertEquals("<template/>", Files.readString(kept.toPath()));
        kept.delete();

        // For a non-MSIE agent the name becomes an encoded word: its UTF-8 bytes in Base64 between
        // =?UTF-8?B? and ?=. The space is dropped first, so "Modèle 1.xml" is encoded as
        // "Modèle1.xml".
        assertEquals("=?UTF-8?B?" + Base64.getEncoder().encodeToString("Modèle1.xml".getBytes(StandardCharsets.UTF_8))
                + "?=", util.getEncodedFileName("Mozilla/5.0", "Modèle 1.xml"));
        // An MSIE agent gets percent-encoded UTF-8 bytes instead, with è written as %C3%A8.
        assertEquals("Mod%C3%A8le1.xml", util.getEncodedFileName("Mozilla/4.0 (MSIE 8.0)", "Modèle 1.xml"));
        // A null agent still yields an encoded name rather than the plain one.
        assertFalse(util.getEncodedFileName(null, "a.xml").contains("a.xml"));
    }
}
