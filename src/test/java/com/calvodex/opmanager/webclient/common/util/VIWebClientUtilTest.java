/*
 * Checks static VIWebClientUtil helpers against one planted virtual machine. The @BeforeAll method
 * clears the tables by calling the @AfterAll method, then inserts two hosts, VM 7001 "web01" on
 * host 6001 mapped to object 8001, two report definitions, three CPU samples, two alerts from
 * source vm-web and two threshold rows. Tests read the snapshot, threshold status, host and VM
 * counts, a time-period label, an XML response and the licence message.
 */
package com.calvodex.opmanager.webclient.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.text.MessageFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.nms.util.NmsUtil;

import host.Container;
import host.Web;

class VIWebClientUtilTest {
    @AfterAll
    static void removeVirtualMachine() throws Exception {
        // Every row of these four tables is deleted, not only the planted ones.
        for (String t : new String[] {"VHostProps", "VMProperties", "VIEntityMOMap", "VMStatsData"}) {
            Web.sql("delete from " + t);
        }
        Web.sql("delete from PolledData where PROTOCOL = 'VIWebService'");
        Web.sql("delete from Alert where SOURCE = 'vm-web'");
        Web.sql("delete from ReportDefinition where ID between 7101 and 7104");
    }

    @BeforeAll
    static void virtualMachine() throws Exception {
        Web.base();
        // Running the cleanup first lets the fixed ids be inserted even when a previous run left
        // rows behind.
        removeVirtualMachine();
        // Host esx2 carries 3 in its last column, and the count for site 3 expects exactly one
        // host and no VMs.
        Web.sql("insert into VHostProps values (6001, 'esx1', 'esx1.lan', '7.0', null), (6002, 'esx2', 'esx2.lan', '7.0', 3)");
        Web.sql("insert into VMProperties values (7001, 'web01', 6001, 'web01.lan', '10.0.0.5', 'poweredOn', 2, 4096, null)");
        Web.sql("insert into VIEntityMOMap values (7001, 'web01', 8001)");
        Web.sql("insert into ReportDefinition values (7101, 'Virtual Machine CPU reports', '', null),"
                + " (7102, 'Virtual Machine Memory reports', '', null)");
        long now = System.currentTimeMillis();
        // Samples 10 and 5 minutes old hold 20 and 40, one 2 hours old holds 99; the snapshot's
        // CPU average of "30.00" is (20 + 40) / 2, so the 2-hour sample falls outside its window.
        Web.sql("insert into VMStatsData values (7001, 'CPU', ?, 20), (7001, 'CPU', ?, 40), (7001, 'CPU', ?, 99)",
                now - 600000, now - 300000, now - 7200000);
        // The CPU alert is newer (now - 1000 against now - 2000), and the snapshot lists it first
        // among the latest alarms.
        Web.sql("insert into Alert (ENTITY, SOURCE, SEVERITY, MMESSAGE, MODTIME) values ('vm-web_cpu', 'vm-web', 2,"
                + " 'CPU high', ?), ('vm-web_mem', 'vm-web', 3, 'Memory high', ?)",
                now - 1000, now - 2000);
        // Two threshold rows for the VM with previous severities 2 and 5; the threshold test
        // expects two monitors and one violation.
        Web.sql("insert into PolledData (NAME, AGENT, POLICYNAME, COMMUNITY, PROTOCOL, THRESHOLD, PREVIOUSSEVERITY) values"
                + " ('7001', 'esx1', 'VM CPU', 'VirtualMachine', 'VIWebService', 1, 2),"
                + " ('7001', 'esx1', 'VM Memory', 'VirtualMachine', 'VIWebService', 1, 5)");
    }

    @Test
    void snapshotOfAVirtualMachine() throws Exception {
        Map info = VIWebClientUtil.getVMSnapshotInfo("vm-web", 8001, null);
        assertEquals("web01", ((Properties) info.get("DEVProps")).get("VM_NAME"));
        assertEquals("esx1", ((Properties) info.get("DEVProps")).get("VHOST_NAME"));
        assertEquals("4096", ((Properties) info.get("RAProps")).get("MEMORY_SIZE"));
        assertEquals("7101", info.get("cpuRptID"));
        assertEquals("30.00", ((Map) info.get("CPUDial")).get("avg"));
        // There are no memory samples, so no memory dial is built.
        assertNull(info.get("MEMDial"));
        assertEquals("CPU high", ((List<Map>) info.get("latestAlarms")).get(0).get("message"));
        // An unknown source and object id yield null instead of an empty map.
        assertNull(VIWebClientUtil.getVMSnapshotInfo("vm-other", 8999, null));
    }

    @Test
    void thresholdMonitorsWithOneViolation() throws Exception {
        Map result = VIWebClientUtil.getThresholdObjects(8001L, "VirtualMachine");
        assertEquals(2, ((List) result.get("VM_THRESHOLDMONITORS")).size());
        assertEquals(2, result.get("VM_THRESHOLDMONITORS_STATUS"));
        // The status message is formatted with "2" and "1" as strings.
        assertEquals(MessageFormat.format(NmsUtil.GetString("webclient.devices.snapshot.vithresholdmonitors.statusMsg"),
                "2", "1"), result.get("VM_THRESHOLDMONITORS_STATUSMSG"));
    }

    @Test
    void devicesCountAllAndOfASite() throws Exception {
        // null means all sites: both hosts and the one VM.
        assertEquals(Map.of("HOSTS", 2L, "VMS", 1L), VIWebClientUtil.getVIDevicesCount(null));
        assertEquals(Map.of("HOSTS", 1L, "VMS", 0L), VIWebClientUtil.getVIDevicesCount(3L));
    }

    @Test
    void timePeriodEndsAtTheGivenTime() throws Exception {
        long end = 1700000000000L;
        // 60 minutes back from end gives a start of end - 3,600,000 ms; the label joins both
        // formatted times with the localized "to".
        String text = VIWebClientUtil.getTimePeriodToShow(end, 60);
        assertEquals(ReportUtil.getInstance().formatDefaultTime(end - 3600000L) + " " + NmsUtil.GetString("to") + " "
                + ReportUtil.getInstance().formatDefaultTime(end), text);
    }

    @Test
    void xmlAnswer() throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        HttpServletResponse response = Container.response(Container.request("", body));
        Map<String, String> xml = new LinkedHashMap<>();
        xml.put("status", "ok");
        // The null entry is left out of the XML, and the LinkedHashMap keeps status before count.
        xml.put("error", null);
        xml.put("count", "3");
        VIWebClientUtil.flushAJAXResponse(response, xml);
        assertEquals("text/xml;charset=UTF-8", response.getContentType());
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n<response>\n<status>ok</status>\n"
                + "<count>3</count>\n</response>\n", body.toString("UTF-8"));
    }

    @Test
    void addOnNotLicensed() throws Exception {
        HttpServletRequest request = Container.request("");
        // With no add-on licence the expired message is set and no remaining evaluation days are.
        VIWebClientUtil.setVMWareAddOnLicenseMsg(request);
        assertEquals(NmsUtil.GetString("vimonitor.license.expired.message"), request.getAttribute("viLicenseMsg"));
        assertNull(request.getAttribute("viRemainingEvalDays"));
    }
}
