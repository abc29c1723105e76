// Stand-in for the monitoring server's data source of the interface errors and discards widget (page
// IntfErrAndDiscards): today's summed Errors and Discards polls of the interfaces of the widget's
// devices, most first, all or the top showOnly.
package com.adventnet.me.opmanager.server.widgets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.nms.util.NmsUtil;

public class InterfaceErrorsDataSource extends WidgetDataSource {
    public String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        Properties settings = settings(widgetID);
        List<Object> params = new ArrayList<Object>();
        params.add(Long.valueOf(startOfToday()));
        String sql = "SELECT dmo.DISPLAYNAME, imo.DISPLAYNAME, SUM(CASE WHEN pd.NAME='Errors' THEN s.VAL ELSE 0 END) ERRS,"
                + " SUM(CASE WHEN pd.NAME='Discards' THEN s.VAL ELSE 0 END) DISC, dmo.NAME, imo.NAME"
                + " FROM SnmpInterface si JOIN ManagedObject imo ON imo.NAME=si.NAME JOIN ManagedObject dmo ON dmo.NAME=si.PARENTNODE"
                + " JOIN PolledData pd ON pd.AGENT=si.PARENTNODE AND pd.INSTANCE=si.IFINDEX AND pd.NAME IN ('Errors','Discards')"
                + " JOIN " + ReportUtil.getInstance().getTodayRawTableName(true) + " s ON s.POLLID=pd.ID AND s.TTIME>=?"
                + " WHERE 1=1" + deviceFilter(settings, params, "dmo.NAME")
                + " GROUP BY dmo.DISPLAYNAME, imo.DISPLAYNAME, dmo.NAME, imo.NAME ORDER BY SUM(s.VAL) DESC, imo.DISPLAYNAME";
        List<Object[]> rows = query(sql, params.toArray());
        if (!"0".equals(settings.getProperty("show"))) {
            rows = rows.subList(0, Math.min(rows.size(), Integer.parseInt(settings.getProperty("showOnly", "10"))));
        }
        request.setAttribute("ReportObject", rows);
        request.setAttribute("headerList", Arrays.asList(NmsUtil.GetString("Device"), NmsUtil.GetString("Interface"),
                NmsUtil.GetString("Errors"), NmsUtil.GetString("Discards")));
        return "IntfErrAndDiscards";
    }

    String editPage() {
        return "editRange";
    }

    static long startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
