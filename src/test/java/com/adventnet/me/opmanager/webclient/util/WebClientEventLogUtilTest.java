/*
 * Seeds EventLogFile with four logs and checks that sortTable lists application, security and
 * system first, in that order, with any other log after them. Each entry carries its rule list,
 * looked up by log id.
 */
package com.adventnet.me.opmanager.webclient.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.Web;

class WebClientEventLogUtilTest {
    @AfterEach
    void removeLogs() throws Exception {
        Web.sql("delete from EventLogFile where LOGFILEID between 1 and 4");
    }

    @Test
    void knownLogsInOrderCustomLogsLast() throws Exception {
        Web.base();
        // The whole table is emptied first so only the four seeded logs appear in the result.
        Web.sql("delete from EventLogFile");
        Web.sql("insert into EventLogFile values (1, 'system'), (2, 'application'), (3, 'backup agent'), (4, 'security')");
        // Rules are keyed by log id as a string. Log 4 (security) has no key, so its entry has no
        // list.
        Hashtable rules = new Hashtable(Map.of("2", List.of("App crash"), "3", List.of("Backup failed")));
        ArrayList<Map> table = WebClientEventLogUtil.getInstance().sortTable(rules);
        assertEquals(List.of("application", "security", "system", "backup agent"),
                table.stream().map(h -> h.get("logFileName")).toList());
        assertEquals(List.of("App crash"), table.get(0).get("list"));
        assertNull(table.get(1).get("list"));
        // "backup agent" is not one of the three known names, so it is flagged as custom and
        // placed last, still carrying its rule list.
        assertEquals("true", table.get(3).get("isCustomLogFile"));
        assertEquals(List.of("Backup failed"), table.get(3).get("list"));
    }
}
