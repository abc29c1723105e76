/*
 * Checks the report utility's single instance against report rows planted in the database and
 * against the report index file. The @BeforeAll method clears and inserts report types 31 and 32,
 * three report definitions and two favourites, which the tree tests read back; @AfterAll deletes
 * the same rows again. The other tests build Struts dynamic forms and servlet requests through the
 * Container helpers, call the utility, and check what it writes into the form, into request
 * attributes, or into a mail file under NmsUtil.AIM_ROOT/mail.
 */
package com.adventnet.me.opmanager.webclient.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.validator.DynaValidatorForm;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.adventnet.nms.util.NmsUtil;

import host.Container;
import host.Web;

class WebClientReportUtilTest {
    /**
     * getInstance hands back the shared object, so every test method works on the same utility.
     */
    private final WebClientReportUtil util = WebClientReportUtil.getInstance();

    @AfterAll
    static void removeReports() throws Exception {
        // Definitions and favourites are deleted before the report types they are filed under, the
        // reverse of the order in which they are inserted.
        Web.sql("delete from ReportDefinition where TYPE in (31, 32)");
        Web.sql("delete from MyFavouriteReports where ID in (3101, 3201)");
        Web.sql("delete from ReportType where ID in (31, 32)");
    }

    @BeforeAll
    static void reports() throws Exception {
        Web.base();
        // Leftover rows from an earlier run are removed first so the fixed IDs 3101, 3102 and 3201
        // can be inserted again; the type rows use insert ignore for the same reason.
        Web.sql("delete from ReportDefinition where TYPE in (31, 32)");
        Web.sql("delete from MyFavouriteReports where ID in (3101, 3201)");
        Web.sql("insert ignore into ReportType values (31, 'VoIP Monitors'), (32, 'WAN Monitors')");
        // Two reports sit under type 31 and one under type 32, whose third column is empty; the
        // VoIP tree test expects 3101 then 3102 under type 31.
        Web.sql("insert into ReportDefinition values (3101, 'Jitter by probe', 'webclient.reports.jitter', 31),"
                + " (3102, 'MOS by probe', 'webclient.reports.mos', 31), (3201, 'RTT by link', '', 32)");
        // The pair (3201, 1) is the favourite that the session with userId "1" sees below; (3101,
        // 2) must not appear in that user's list.
        Web.sql("insert into MyFavouriteReports values (3201, 1), (3101, 2)");
    }

    /**
     * Properties are passed as name/type pairs, for example "startTime", "java.lang.String", and
     * the form is created with those dynamic properties.
     */
    private static DynaValidatorForm form(String... properties) throws Exception {
        return (DynaValidatorForm) Container.form(DynaValidatorForm.class, properties);
    }

    @Test
    void voipReportTreeFromTheDatabase() throws Exception {
        // The tree nests three levels: each top entry has a displayName and a "list" Vector of
        // groups, and each group's "list" holds report Properties with id and url.
        Vector<Properties> tree = util.getIndexLists("VoipJitter", Container.request(""));
        assertEquals(1, tree.size());
        assertEquals("VoIP Monitors", tree.get(0).get("displayName"));
        Properties group = ((Vector<Properties>) tree.get(0).get("list")).get(0);
        List<Properties> reports = (List<Properties>) group.get("list");
        // Report ids come back as Long, so the expected values are written 3101L and 3102L;
        // Integer values would not compare equal.
        assertEquals(List.of(3101L, 3102L), reports.stream().map(r -> r.get("id")).toList());
        // The url carries firstTime=true and the report id, so report 3102 gives reportID=3102.
        assertEquals("/reports/GenerateReports.do?firstTime=true&reportID=3102", reports.get(1).get("url"));
    }

    @Test
    void userReportTreeWithFavouritesLast() throws Exception {
        HttpServletRequest request = Container.request("");
        // The user id is stored as the String "1" in the session; the favourites group is built
        // from it.
        request.getSession().setAttribute("userId", "1");
        Vector<Properties> tree = util.getIndexLists(request);
        List<Object> types = tree.stream().map(p -> p.get("displayName")).toList();
        // Only the last three display names are compared because other report types may come
        // before them; "My Favorites" is expected after the database types.
        assertEquals(List.of("VoIP Monitors", "WAN Monitors", "My Favorites"), types.subList(types.size() - 3, types.size()));
        Properties favourites = ((Vector<Properties>) tree.lastElement().get("list")).get(0);
        List<Properties> reports = (List<Properties>) favourites.get("list");
        assertEquals(List.of(3201L), reports.stream().map(r -> r.get("id")).toList());
        // isCustom is the String "false", not a Boolean.
        assertEquals("false", reports.get(0).get("isCustom"));
    }

    @Test
    void reportListsFromTheIndexFile() throws Exception {
        // Expected names go through NmsUtil.GetString with the resource keys, so the assertion
        // holds whatever language bundle is loaded.
        Vector<Properties> lists = util.getReportLists("admin");
        assertEquals(List.of(NmsUtil.GetString("webclient.home.header.slatab"),
                NmsUtil.GetString("webclient.home.header.wanmonitorstab")),
                lists.stream().map(p -> p.get("displayName")).toList());
        // Given a list id, only that list comes back; the first report's url joins selectedTab,
        // selectedNode, reportName and displayName.
        Properties wan = (Properties) util.getReportLists("IPSLAWAN", "admin").get(0);
        Properties rtt = ((Vector<Properties>) wan.get("list")).get(0);
        assertEquals("/reports/GenerateReports.do?selectedTab=Reports&selectedNode=EchoRTT&reportName=EchoRTT"
                + "&displayName=Round Trip Time", rtt.get("url"));
        assertEquals("24", util.getProps("IPSLAVoip", "VoipJitter", "admin").get("period"));

        // The top=25 parameter reaches the group title, giving "Top 25 VoIP Monitors".
        HttpServletRequest request = Container.request("top=25");
        Vector<Properties> groups = util.getList(XmlUtil.getElement(NmsUtil.AIM_ROOT + "/conf/ReportsIndex.xml", false),
                request, false);
        Properties voip = ((Vector<Properties>) groups.get(0).get("list")).get(0);
        assertEquals("Top 25 VoIP Monitors", voip.get("title"));
        assertEquals("VoipJitter", ((Vector<Properties>) voip.get("list")).get(0).get("id"));
    }

    @Test
    void reportFormOptions() throws Exception {
        // Every option property is declared as String[] so initReportParams can fill label and
        // value arrays in parallel.
        DynaValidatorForm form = form("timeWindowList", "java.lang.String[]", "timeWindowListValues", "java.lang.String[]",
                "topLists", "java.lang.String[]", "topListValues", "java.lang.String[]", "timeLists", "java.lang.String[]",
                "timeListValues", "java.lang.String[]", "hourLists", "java.lang.String[]",
                "hourListValues", "java.lang.String[]", "showTypeList", "java.lang.String[]",
                "showTypeValues", "java.lang.String[]");
        util.initReportParams(form, "admin");
        // Values are fixed strings such as "Today" at index 2, while the labels at the same index
        // are localized.
        assertEquals("Today", ((String[]) form.get("timeWindowListValues"))[2]);
        assertEquals(NmsUtil.GetString("webclient.reports.topN.today"), ((String[]) form.get("timeWindowList"))[2]);
        assertArrayEquals(new String[] {"10", "25", "50", "100", "1000"}, (String[]) form.get("topListValues"));
        assertEquals("custom", ((String[]) form.get("timeLists"))[10]);
        // Index 13 holds "13.00 PM", so the index into hourListValues equals the hour.
        assertEquals("13.00 PM", ((String[]) form.get("hourListValues"))[13]);
    }

    @Test
    void customTimeWindowFromTheForm() throws Exception {
        DynaValidatorForm form = form("startTime", "java.lang.String", "startHour", "java.lang.String",
                "endTime", "java.lang.String", "endHour", "java.lang.String", "timePeriod", "java.lang.String");
        form.set("startTime", "2024-03-01");
        form.set("startHour", "6");
        form.set("endTime", "2024-03-02");
        form.set("endHour", "18");
        HttpServletRequest request = Container.request("");
        // The expected window runs from 1 March 06:00 to 2 March 18:00, which is 36 hours, or 36 ×
        // 3,600,000 = 129,600,000 ms; the call also writes "custom" as timePeriod into both
        // request and form.
        Properties time = util.getTimeDetailsFromRequest(form, "custom", request);
        Calendar start = Calendar.getInstance();
        // clear() zeroes the milliseconds, which set(...) leaves untouched; without it the current
        // time's milliseconds would end up in the expected value.
        start.clear();
        start.set(2024, Calendar.MARCH, 1, 6, 0, 0);
        assertEquals(String.valueOf(start.getTimeInMillis()), time.get("startTime"));
        assertEquals(String.valueOf(start.getTimeInMillis() + 36 * 3600000L), time.get("endTime"));
        assertEquals("custom", request.getAttribute("timePeriod"));
        assertEquals("custom", form.get("timePeriod"));
        assertTrue(((String) request.getAttribute("title")).contains("2024-03-01 06:00:00"));
    }

    @Test
    void reportSentByMailWithItsAttachment() throws Exception {
        // A mail server row must exist for the send to happen; it is removed straight after the
        // call, before any assertion can fail and leave it behind.
        Web.sql("insert ignore into MailServer (MAILSERVERNAME, MAILSERVERPORT) values ('reports-mail.local', 25)");
        // nanoTime makes the subject unique, so the scan below finds this run's mail among files
        // left by earlier runs.
        String subject = "Daily report " + System.nanoTime();
        // Recipients are given comma-separated without spaces; the written header joins them with
        // ", ".
        HttpServletRequest request = Container.request("toEmailid=noc@example.com,ops@example.com"
                + "&fromEmailid=opm@example.com&emailSubject=" + subject.replace(" ", "%20"));
        StringWriter out = new StringWriter();
        util.sendReportInMail(new Properties(), request, new PrintWriter(out), "/reports/daily.pdf");
        Web.sql("delete from MailServer where MAILSERVERNAME = 'reports-mail.local'");
        assertEquals("success", out.toString());
        assertEquals(NmsUtil.GetString("webclient.support.upload.mail.success"), request.getAttribute("resultMsg"));
        String mail = null;
        // Every file in the mail folder is read, and the last one holding this subject line is
        // kept; if none matches, mail stays null and the next assertion throws
        // NullPointerException.
        for (File f : new File(NmsUtil.AIM_ROOT, "mail").listFiles()) {
            String text = Files.readString(f.toPath());
            mail = text.contains("Subject: " + subject + "\n") ? text : mail;
        }
        assertTrue(mail.contains("To: noc@example.com, ops@example.com\n"));
        assertTrue(mail.contains("X-Attachment: /reports/daily.pdf\n"));
        // No message parameter is sent, so the body ends with the default mail message from the
        // resource bundle.
        assertTrue(mail.endsWith("\n" + NmsUtil.GetString("webclient.reports.default.mailmessage") + "\n"));
    }
}
