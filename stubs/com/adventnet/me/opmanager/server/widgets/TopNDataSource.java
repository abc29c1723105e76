// Stand-in for the monitoring server's data source of the top-N widget (page TopNMMAUtil): today's
// minimum, maximum and average of the monitor its widget-list entry names, per device of the widget,
// highest average first, with the widget's critical and attention thresholds.
package com.adventnet.me.opmanager.server.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.nms.util.NmsUtil;

public class TopNDataSource extends WidgetDataSource {
    public String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        Properties settings = settings(widgetID);
        List<Object> params = new ArrayList<Object>();
        params.add(typeProps.getProperty("monitor"));
        params.add(Long.valueOf(InterfaceErrorsDataSource.startOfToday()));
        String sql = "SELECT mo.DISPLAYNAME, mo.NAME, MIN(s.VAL), MAX(s.VAL), ROUND(AVG(s.VAL)) AVGVAL FROM PolledData pd"
                + " JOIN ManagedObject mo ON mo.NAME=pd.AGENT JOIN " + ReportUtil.getInstance().getTodayRawTableName(true)
                + " s ON s.POLLID=pd.ID WHERE pd.NAME=? AND s.TTIME>=?" + deviceFilter(settings, params, "mo.NAME")
                + " GROUP BY mo.DISPLAYNAME, mo.NAME ORDER BY AVGVAL DESC, mo.DISPLAYNAME";
        List<Object[]> rows = query(sql, params.toArray());
        if (!"0".equals(settings.getProperty("show"))) {
            rows = rows.subList(0, Math.min(rows.size(), Integer.parseInt(settings.getProperty("showOnly", "10"))));
        }
        request.setAttribute("ReportObject", rows);
        request.setAttribute("headers", new String[] {NmsUtil.GetString("Device"), NmsUtil.GetString("Min"),
                NmsUtil.GetString("Max"), NmsUtil.GetString("Avg")});
        request.setAttribute("units", typeProps.getProperty("units", ""));
        request.setAttribute("criticalValue", settings.getProperty("criticalValue"));
        request.setAttribute("attentionValue", settings.getProperty("attentionValue"));
        return "TopNMMAUtil";
    }

    String editPage() {
        return "editRange";
    }
}
