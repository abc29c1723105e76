// Stand-in for the monitoring server's data source of the alarm widgets (page AlarmsView): the
// active alarms of the widget's devices, flat or, when its widget-list entry says groupByDevice, one
// row per device with its latest alarm.
package com.adventnet.me.opmanager.server.widgets;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class AlarmsDataSource extends WidgetDataSource {
    public String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        List<Object> params = new ArrayList<Object>();
        String sql = "SELECT a.ENTITY, a.SOURCE, a.CATEGORY, a.SEVERITY, a.MMESSAGE, a.MODTIME, mo.DISPLAYNAME FROM Alert a"
                + " JOIN ManagedObject mo ON mo.NAME=a.SOURCE WHERE a.SEVERITY<>5"
                + deviceFilter(settings(widgetID), params, "a.SOURCE") + " ORDER BY a.MODTIME DESC";
        List<Properties> alarms = new ArrayList<Properties>();
        for (Object[] row : query(sql, params.toArray())) {
            Properties alarm = new Properties();
            alarm.setProperty("entity", (String) row[0]);
            alarm.setProperty("source", (String) row[1]);
            alarm.setProperty("category", row[2] == null ? "" : (String) row[2]);
            alarm.setProperty("imgsrc", "/webclient/devices/images/status" + row[3] + ".gif");
            alarm.setProperty("message", (String) row[4]);
            alarm.setProperty("tooltipmessage", (String) row[4]);
            alarm.setProperty("modTime", String.valueOf(row[5]));
            alarm.setProperty("ttime", new SimpleDateFormat("MMM d, yyyy h:mm:ss a").format(new Date(((Number) row[5]).longValue())));
            alarm.setProperty("displayName", (String) row[6]);
            alarms.add(alarm);
        }
        if ("true".equals(typeProps.getProperty("groupByDevice"))) {
            Map<String, Properties> devices = new LinkedHashMap<String, Properties>();
            for (Properties alarm : alarms) {
                devices.putIfAbsent(alarm.getProperty("source"), alarm);
            }
            request.setAttribute("DevicesWithAlarms", "true");
            request.setAttribute("viewData", devices);
            request.setAttribute("headerList", Arrays.asList("source", "message"));
        } else {
            request.setAttribute("viewData", alarms);
            request.setAttribute("headerList", Arrays.asList("source", "message", "modTime"));
        }
        return "AlarmsView";
    }

    String editPage() {
        return "EditDevicesDownView";
    }
}
