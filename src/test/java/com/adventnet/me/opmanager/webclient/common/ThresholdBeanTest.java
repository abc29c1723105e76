/*
 * Tests ThresholdBean's two-way conversion between a monitor's Properties and its form fields. The
 * bean is built through Container.form from an explicit list of field names and types. init fills
 * the choice lists, setProperties spreads a threshold set into per-severity fields, and
 * getProperties rebuilds the set from those fields. One test makes a full round trip. The other
 * shows that an empty, non-numeric form yields no threshold set.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.adventnet.nms.poll.ThresholdObject;

import host.Container;

class ThresholdBeanTest {
    /**
     * Builds flat name/type pairs: 8 String[] lists, 9 single strings and 3 severities × 6
     * suffixes = 18 more. That is 35 fields in 70 array elements.
     */
    private static ThresholdBean bean() throws Exception {
        List<String> fields = new ArrayList<>();
        for (String list : new String[] {"thresholdTypes", "thresholdTypeValues", "rearmTypes", "rearmTypeValues",
            "thresholdTextualTypes", "thresholdTextualValues", "rearmTextualTypes", "rearmTextualValues"}) {
            fields.addAll(List.of(list, "java.lang.String[]"));
        }
        for (String f : new String[] {"checkNumeric", "clrMessage", "oidType", "rearmValue", "rearmTextualType",
            "rearmTextValue", "clearThresholdType", "sendClear", "thresholdEnabled"}) {
            fields.addAll(List.of(f, "java.lang.String"));
        }
        for (String sev : new String[] {"critical", "trouble", "attention"}) {
            for (String f : new String[] {"ThresholdName", "ThresholdType", "ThresholdValue", "ThresholdTextualType",
                "ThresholdTextValue", "Message"}) {
                // Produces names such as criticalThresholdValue and attentionMessage.
                fields.addAll(List.of(sev + f, "java.lang.String"));
            }
        }
        return (ThresholdBean) Container.form(ThresholdBean.class, fields.toArray(new String[0]));
    }

    /**
     * Takes alternating keys and values. An odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private static Properties props(String... kv) {
        Properties p = new Properties();
        for (int i = 0; i < kv.length; i += 2) {
            p.setProperty(kv[i], kv[i + 1]);
        }
        return p;
    }

    @Test
    void filledFromThresholdAndReadBack() throws Exception {
        ThresholdBean bean = bean();
        bean.init();
        // init must fill the comparison choices in this order.
        assertArrayEquals(new String[] {"max", "equal", "min", "notEqual"}, (String[]) bean.get("thresholdTypeValues"));
        Properties monitor = props("checkNumeric", "true", "DISPLAYNAME", "CPU Utilization");
        // A threshold with severity "1" is expected to fill the critical fields, so
        // criticalThresholdValue reads 90.
        monitor.put("thresholdSet", Set.of(new ThresholdObject(props("name", "cpuHigh", "severity", "1",
                "checkNumeric", "true", "thresholdType", "max", "thresholdValue", "90", "rearmValue", "70",
                "message", "CPU at $CURRENTVALUE", "clrMessage", "CPU normal", "oidType", "1"))));
        bean.setProperties(monitor);
        assertEquals("90", bean.get("criticalThresholdValue"));
        assertEquals("CPU normal", bean.get("clrMessage"));
        // The trouble severity has no threshold, yet its message is filled with text starting with
        // the monitor's DISPLAYNAME.
        assertTrue(((String) bean.get("troubleMessage")).startsWith("CPU Utilization"));

        // Clear type and sendClear are set on the form and must come back inside the critical
        // threshold's properties.
        bean.set("clearThresholdType", "min");
        bean.set("sendClear", "true");
        Properties read = bean.getProperties();
        assertEquals("true", read.get("THRESHOLDENABLED"));
        Set<Properties> set = (Set<Properties>) read.get("thresholdSet");
        assertEquals(1, set.size());
        Properties critical = set.iterator().next();
        // Properties.equals compares the whole map, so any extra key, such as oidType, fails the
        // check. The name appears both as THRESHOLDNAME and as name.
        assertEquals(props("THRESHOLDNAME", "cpuHigh", "name", "cpuHigh", "severity", "1", "thresholdType", "max",
                "thresholdValue", "90", "rearmValue", "70", "clearThresholdType", "min", "message", "CPU at $CURRENTVALUE",
                "clrMessage", "CPU normal", "checkNumeric", "true", "sendClear", "true"), critical);
    }

    @Test
    void emptyFormHasNoThresholds() throws Exception {
        ThresholdBean bean = bean();
        // With checkNumeric false and no threshold fields, THRESHOLDENABLED is false and no
        // thresholdSet key is written at all.
        bean.set("checkNumeric", "false");
        Properties read = bean.getProperties();
        assertEquals("false", read.get("THRESHOLDENABLED"));
        assertTrue(!read.containsKey("thresholdSet"));
    }
}
