/*
 * Tests IpslaWebClientUtil's static helpers directly, with requests and responses from
 * host.Container instead of a running server. The data is seeded once for the class: four probes
 * (three Echo and one VoipJitter), two stats rows for probe 1, three IPSLA events and one managed
 * object. Every seeded time is an offset from NOW, which is fixed when the class loads, so hour
 * positions and cut-offs are the same distance from one instant in all tests.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.adventnet.me.opmanager.ipsla.IpslaReportsGenerator;
import com.adventnet.me.opmanager.ipsla.reports.IpslaReportObject;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.nms.util.NmsUtil;

import host.Container;
import host.Web;

class IpslaWebClientUtilTest {
    /**
     * This one instant is shared by all tests.
     */
    private static final long NOW = System.currentTimeMillis();

    @AfterAll
    static void removeProbes() throws Exception {
        // The tables are emptied outright. probes() runs this first as well, so rows left over
        // from earlier runs cannot change the counts checked below.
        for (String t : new String[] {"IpslaProbe", "IpslaProbeStats"}) {
            Web.sql("delete from " + t);
        }
        Web.sql("delete from Event where ENTITY like 'IPSLA%'");
        Web.sql("delete from ManagedObject where NAME like 'IpSla%'");
    }

    @BeforeAll
    static void probes() throws Exception {
        Web.base();
        removeProbes();
        String probe = "insert into IpslaProbe (PROBE_ID, PROBEGROUP_ID, TYPE, OPERATION_ID, NAME, DISPLAYNAME,"
                + " COLLECTORNAME, TARGETNAME, TIMEVAL, LASTTIMEVALUE, RISING_RTT, FALLING_RTT) values";
        // The bound values come in pairs, TIMEVAL then LASTTIMEVALUE, for each of the four rows:
        // NOW plus one minute, then NOW.
        Web.sql(probe + " (1, 10, 'Echo', '101', 'rtr-a', 'Router A', 'HQ', 'branch1', ?, ?, 200, 100),"
                + " (2, 10, 'Echo', '102', 'rtr-a', 'Router A', 'HQ', 'branch2', ?, ?, 200, 100),"
                + " (3, 20, 'Echo', '103', 'rtr-b', 'Router B', 'DC', 'branch1', ?, ?, 200, 100),"
                + " (4, 30, 'VoipJitter', '104', 'rtr-a', 'Router A', 'HQ', 'pbx', ?, ?, 200, 100)",
                NOW + 60000, NOW, NOW + 60000, NOW, NOW + 60000, NOW, NOW + 60000, NOW);
        // Probe 1 was Clear two hours ago and Critical (two alerts, 80% available) one hour ago.
        Web.sql("insert into IpslaProbeStats (PROBE_ID, COLLECTIONTIME, STATUS, NOOFALERTS, AVAILABILITY, AVERAGE,"
                + " MAXLATENCY, MINLATENCY, OVERTHRESHOLDPERC) values (1, ?, 'Clear', 0, 100, 40, 60, 20, 0),"
                + " (1, ?, 'Critical', 2, 80, 240, 400, 30, 25)",
                new Timestamp(NOW - 7200000), new Timestamp(NOW - 3600000));
        // Probe 1 has a severity-5 event 30 hours ago and a severity-1 event 10 minutes ago. Probe
        // 2 has a single severity-2 event 40 hours ago. Probe 3 has none.
        Web.sql("insert into Event (ENTITY, SEVERITY, TTIME) values ('IPSLA_ECHO_1_1', 5, ?), ('IPSLA_ECHO_1_1', 1, ?),"
                + " ('IPSLA_ECHO_2_1', 2, ?)", NOW - 30 * 3600000L, NOW - 600000, NOW - 40 * 3600000L);
        // The managed object IpSla_1 has status 1, set 10 minutes ago.
        Web.sql("insert into ManagedObject (NAME, DISPLAYNAME, TYPE, STATUS, STATUSUPDATETIME) values"
                + " ('IpSla_1', 'HQ - branch1', 'IpSla', 1, ?)", NOW - 600000);
    }

    @Test
    void wanProbeListGroupedAndPaged() throws Exception {
        HttpServletRequest request = Container.request("viewLength=25");
        IpslaWebClientUtil.getProbeDetails(request);
        // Three records with four probes seeded: the VoipJitter probe is not counted. The two
        // groups, HQ then DC, follow the collector names, and HQ holds probes 1 and 2.
        assertEquals(3L, request.getAttribute("RECORDS"));
        List<Map> groups = (List<Map>) request.getAttribute("MonitorsList");
        assertEquals(List.of("HQ", "DC"), groups.stream().map(g -> g.get("name")).toList());
        assertEquals("2 Links", groups.get(0).get("countDesc"));
        Map first = (Map) ((List) groups.get(0).get("childList")).get(0);
        assertEquals("1", first.get("status"));
        assertEquals("branch1", first.get("Target"));
        // Twelve hourly columns, which matches the twelve entries per probe in the next test.
        assertEquals(12, ((List) request.getAttribute("hrlist")).size());
        assertNull(request.getAttribute("remaining_eval_days"));

        // Here the paged helper returns only the DC group.
        List<Map> page2 = IpslaWebClientUtil.getAllIpslaProbes("Echo", 2, 2, 3);
        assertEquals(List.of("DC"), page2.stream().map(g -> g.get("name")).toList());
    }

    @Test
    void echoStatusByHourAndLastKnownStatus() throws Exception {
        Map<Long, List<Properties>> echo = IpslaWebClientUtil.getEchoProbeDetails();
        // Each probe's list holds twelve hourly entries. Entry 11 has severity 1, from the event
        // 10 minutes old, and entry 0 has 5, which only the 30-hour-old event carries. So an event
        // older than the twelve hours still sets the earliest entry.
        assertEquals(12, echo.get(1L).size());
        assertEquals("1", echo.get(1L).get(11).get("status"));
        assertEquals("5", echo.get(1L).get(0).get("status"));
        assertEquals("2", echo.get(2L).get(5).get("status"));
        // Probe 3 has no events, so its entries are empty Properties.
        assertTrue(echo.get(3L).get(0).isEmpty());

        // With a cut-off one hour back, the severity-1 event from 10 minutes ago is excluded,
        // leaving 5 from 30 hours ago.
        assertEquals("5", IpslaWebClientUtil.getLastKnownStatus("IPSLA_ECHO_1_%", String.valueOf(NOW - 3600000))
                .get("status"));
        Properties mo = IpslaWebClientUtil.getIpslaManagedObjectStatus(1);
        assertEquals("1", mo.get("status"));
        // The update time is the seeded STATUSUPDATETIME, formatted by ReportUtil.
        assertEquals(ReportUtil.getInstance().formatDefaultTime(NOW - 600000), mo.get("statusUpdatedTime"));
        // Probe 3 has no managed object, and its status comes back as 5.
        assertEquals("5", IpslaWebClientUtil.getIpslaManagedObjectStatus(3).get("status"));
    }

    @Test
    void pdfReportWrittenForDownload() throws Exception {
        HttpServletRequest request = Container.request("");
        HttpServletResponse response = Container.response(request);
        String file = IpslaWebClientUtil.generatePDF(new IpslaReportObject(1, IpslaReportsGenerator.getTimeObject("24")),
                request, response);
        String name = (String) request.getAttribute("fileName");
        // The returned path is AIM_ROOT/temp/<fileName>, the same name the request attribute
        // carries.
        assertEquals(new File(NmsUtil.AIM_ROOT, "temp/" + name).getPath(), file);
        assertEquals(NmsUtil.AIM_ROOT + File.separator + "temp" + File.separator, request.getAttribute("fileLocation"));
        // Reading as ISO-8859-1 maps each byte to one character, so the "%PDF" signature can be
        // compared as text.
        assertTrue(Files.readString(new File(file).toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        assertEquals("application/pdf", response.getContentType());
        assertEquals("attachment; filename=" + name, response.getHeader("Content-disposition"));
    }
}
