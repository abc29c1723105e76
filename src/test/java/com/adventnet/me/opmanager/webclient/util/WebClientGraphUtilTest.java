/*
 * Exercises WebClientGraphUtil against the seeded router gt-router. It covers adding polled data
 * from an SNMP table and from host-resource partitions, building the graph tree, threshold
 * properties, and saving a custom monitor. device() runs before each test: it first calls
 * removeDevice() to clear leftovers, then inserts the vendor, the device rows, graphs 9001 to
 * 9003, and a two-row storage table holding one fixed disk and one RAM entry. removeDevice() runs
 * after each test and deletes GRAPHTOPOLLMAP rows before the PolledData rows they refer to.
 * polled() reads one column of the device's PolledData in ID order so results can be compared as
 * lists.
 */
package com.adventnet.me.opmanager.webclient.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.validator.DynaValidatorForm;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.adventnet.nms.util.NmsUtil;

import host.Settings;
import host.Container;
import host.Web;

class WebClientGraphUtilTest {
    private static final String DEV = "gt-router";
    /**
     * Prefix of the storage table columns. diskGraph takes column 1 as Index, column 3 as
     * DisplayColumn and column 6 as the polled oid, and the seeded rows end in .1 and .2.
     */
    private static final String STORAGE = ".1.3.6.1.2.1.25.2.3.1.";
    /**
     * Subquery for the Router category id, used by graphs bound to the category rather than to
     * vendor 901.
     */
    private static final String ROUTER = "(select CATEGORYID from CategoryDefinition where CATEGORYNAME = 'Router')";
    private final WebClientGraphUtil util = WebClientGraphUtil.getInstance();

    @AfterEach
    void removeDevice() throws Exception {
        Web.sql("delete from GRAPHTOPOLLMAP where POLLID in (select ID from PolledData where AGENT = ?)", DEV);
        for (String t : new String[] {"PolledData where AGENT", "DeviceOidValues where AGENT",
            "HostResourceCredentials where NAME", "OpManagerObject where NAME", "ManagedObject where NAME"}) {
            Web.sql("delete from " + t + " = ?", DEV);
        }
        // The range 9001 to 9099 covers the three seeded graphs and the 9004 that addCustomMonitor
        // creates.
        Web.sql("delete from GRAPHDETAILS where GRAPHID between 9001 and 9099");
        Web.sql("delete from VendorDefinition where VENDORID = 901");
    }

    @BeforeEach
    void device() throws Exception {
        Web.base();
        removeDevice();
        // insert ignore skips the row instead of failing if vendor 901 is already present.
        Web.sql("insert ignore into VendorDefinition values (901, 'Cisco')");
        Web.sql("insert into OpManagerObject (NAME, CATEGORY, VENDORID, COMMUNITY, SNMPPORT, VERSION)"
                + " values (?, 'Router', 901, 'public', 161, 'v2')", DEV);
        Web.sql("insert into ManagedObject (NAME, DISPLAYNAME, TYPE) values (?, ?, 'Cisco 2900')", DEV, DEV);
        // 9001 is bound only to vendor 901, while 9002 and 9003 are bound to the Router category;
        // the tree test expects all three.
        Web.sql("insert into GRAPHDETAILS values (9001, 'CiscoCPU', 'CPU Utilization', '.1.3.6.1.4.1.9.2.1.57', '', 901, null),"
                + " (9002, 'RouterTraffic', 'Router Traffic', '.1.3.6.1.2.1.2.2.1.10', '', null, " + ROUTER + "),"
                + " (9003, 'PartitionWiseDiskDetails', 'Partition Details', '" + STORAGE + "6', '', null, " + ROUTER + ")");
        // The Java text C:\\\\ reaches SQL as C:\\, which stores C:\ under backslash escaping. Row
        // 1 is the fixed disk C:\ and row 2 is RAM named Physical Memory.
        Web.sql("insert into DeviceOidValues values (?, '" + STORAGE + "1.1', '1'), (?, '" + STORAGE + "3.1', 'C:\\\\'),"
                + " (?, '" + STORAGE + "2.1', 'hrStorageFixedDisk'), (?, '" + STORAGE + "1.2', '2'),"
                + " (?, '" + STORAGE + "3.2', 'Physical Memory'), (?, '" + STORAGE + "2.2', 'hrStorageRam')",
                DEV, DEV, DEV, DEV, DEV, DEV);
    }

    /**
     * Needs an even number of arguments, alternating key and value.
     */
    private static Properties props(String... kv) {
        Properties p = new Properties();
        for (int i = 0; i < kv.length; i += 2) {
            p.setProperty(kv[i], kv[i + 1]);
        }
        return p;
    }

    private static Properties diskGraph() {
        return props("name", "PartitionWiseDiskDetails", "oid", STORAGE + "6", "Index", STORAGE + "1",
                "DisplayColumn", STORAGE + "3", "TIMEINTERVAL", "900");
    }

    private static List<String> polled(String column) throws Exception {
        List<String> values = new ArrayList<>();
        try (var c = Settings.openConnection(); var ps = c.prepareStatement(
                "select " + column + " from PolledData where AGENT = ? order by ID")) {
            ps.setString(1, DEV);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    values.add(rs.getString(1));
                }
            }
        }
        return values;
    }

    @Test
    void snmpTableAddsFixedDisksAndTheTreeShowsThem() throws Exception {
        HttpServletRequest request = Container.request("");
        Properties mo = props("snmpport", "161", "community", "public", "ipAddress", "127.0.0.1");
        // setSNMPData answers "data" once the table is read. The request gets both storage rows,
        // but only the fixed disk C:\ becomes polled data, with oid column 6 and row index 1.
        assertEquals("data", util.setSNMPData(request, DEV, "Partition Details", mo, diskGraph()));
        assertEquals(2, ((Vector) request.getAttribute("data")).size());
        assertEquals(List.of("C:\\"), polled("NAME"));
        assertEquals(List.of(STORAGE + "6.1"), polled("OID"));
        Properties moved = diskGraph();
        moved.setProperty("oid", STORAGE + "5");
        // Calling again with oid column 5 replaces the existing polled row instead of adding a
        // second one, so a single OID remains, now ending in 5.1.
        util.setSNMPData(Container.request(""), DEV, "Partition Details", mo, moved);
        assertEquals(List.of(STORAGE + "5.1"), polled("OID"));

        request = Container.request("deviceName=" + DEV + "&category=Router");
        DynaValidatorForm form = (DynaValidatorForm) Container.form(DynaValidatorForm.class,
                "selectedMonitors", "java.lang.Long[]", "monitors", "java.util.Properties");
        // setGraphTree reads device and category from the query string. "monitors" maps disk graph
        // 9003 to the polled name C:\, and "graph" is keyed by the display names of the three
        // seeded graphs.
        util.setGraphTree(request, form);
        assertEquals(Map.of(9003L, "C:\\"), request.getAttribute("monitors"));
        assertEquals(Set.of("CPU Utilization", "Partition Details", "Router Traffic"),
                ((Map) request.getAttribute("graph")).keySet());
        assertEquals("false", request.getAttribute("showAddOnMonitors"));
    }

    @Test
    void wrongCommunityAsksForIt() throws Exception {
        HttpServletRequest request = Container.request("");
        Properties mo = props("snmpport", "161", "community", "private", "ipAddress", "127.0.0.1");
        // With community "private" the SNMP read does not succeed, so the answer is "password" and
        // "failure" holds the checkcomstring message.
        assertEquals("password", util.setSNMPData(request, DEV, "Partition Details", mo, diskGraph()));
        assertEquals(NmsUtil.GetString("webclient.devices.details.checkcomstring"), request.getAttribute("failure"));
    }

    @Test
    void hostResourcePartitionsNeedTheLogin() throws Exception {
        Properties graph = props("name", "WinPartition", "oid", "Win32_LogicalDisk", "TIMEINTERVAL", "600");
        HttpServletRequest request = Container.request("");
        // Without a HostResourceCredentials row the call answers "password" and sets the pwdalert
        // message.
        assertEquals("password", util.setNonSNMPData(request, DEV, "windows", graph, "localhost"));
        assertEquals(NmsUtil.GetString("webclient.devices.details.pwdalert"), request.getAttribute("failure"));

        // Once credentials and the two partitions exist, both become polled data. TIMEINTERVAL 600
        // seconds is stored as PERIOD 10 minutes, since 600 / 60 = 10.
        Web.sql("insert into HostResourceCredentials values (?, 'windows', 'admin', 'secret')", DEV);
        Web.sql("insert into DeviceOidValues values (?, 'Win32_LogicalDisk.C:', 'C:'), (?, 'Win32_LogicalDisk.D:', 'D:')",
                DEV, DEV);
        request = Container.request("");
        assertEquals("data", util.setNonSNMPData(request, DEV, "windows", graph, "localhost"));
        assertEquals(List.of("C:", "D:"), polled("NAME"));
        assertEquals(List.of("10", "10"), polled("PERIOD"));
    }

    @Test
    void packetLossThresholdProperties() throws Exception {
        Properties thresholds = new Properties();
        thresholds.put("Packet_Loss", new HashSet<>());
        // For instance Packet_Loss the result has % as Y-axis text, thresholds switched on, the
        // name "stat", and the period 300 copied as TIMEINTERVAL; its message starts with the
        // instance name.
        Properties p = util.getGraphThresholdProperties(props("instance", "Packet_Loss"), props("period", "300"),
                thresholds, "add");
        assertEquals("%", p.getProperty("YAXISTEXT"));
        assertEquals("true", p.getProperty("THRESHOLDENABLED"));
        assertEquals("stat", p.getProperty("name"));
        assertEquals("300", p.getProperty("TIMEINTERVAL"));
        assertTrue(p.getProperty("message").startsWith("Packet_Loss"));
    }

    @Test
    void customMonitorIsListedThenSaved() throws Exception {
        DynaValidatorForm form = (DynaValidatorForm) Container.form(DynaValidatorForm.class,
                "vendormonitors", "java.util.Map", "maxgraphid", "java.lang.String",
                "selectedMonitorList", "java.util.ArrayList");
        // vendormonitors maps a category to monitors keyed by display name, and addCustomMonitor
        // puts the new one under "Vendor Monitors".
        Map<String, Map> monitors = new TreeMap<>(Map.of("Vendor Monitors", new TreeMap()));
        form.set("vendormonitors", monitors);
        form.set("selectedMonitorList", new ArrayList());
        HttpServletRequest request = Container.request("");
        Properties graph = props("name", "UpTime", "DISPLAYNAME", "Up Time", "oid", ".1.3.6.1.2.1.1.3.0",
                "type", "node", "DESCRIPTION", " ", "TIMEINTERVAL", "5", "checkNumeric", "true", "YAXISTEXT", "ticks");
        // The new graph id is 9004, one past the highest seeded 9003. The blank DESCRIPTION
        // becomes "Custom Monitor", TIMEINTERVAL 5 becomes 300 (5 × 60), and thresholds are "Not
        // Enabled".
        util.addCustomMonitor(request, form, graph, true, "add", null);
        assertEquals(9004L, request.getAttribute("newgraphid"));
        Properties added = (Properties) monitors.get("Vendor Monitors").get("Up Time");
        assertEquals("Custom Monitor", added.get("DESCRIPTION"));
        assertEquals("300", added.get("TIMEINTERVAL"));
        assertEquals("Not Enabled", added.get("THRESHOLDENABLED"));

        // savePolledData writes the monitor as polled data for the device and sets the graphconf
        // success message. The period is stored back in minutes: 300 / 60 = 5.
        util.savePolledData(DEV, added, request);
        assertEquals(NmsUtil.GetString("webclient.devices.details.graphconf"), request.getAttribute("success"));
        assertEquals(List.of("5"), polled("PERIOD"));
    }
}
