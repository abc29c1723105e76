// Stand-in for the monitoring server's data source of the interface availability widget (page
// intfTopNAvailDetails): the interfaces of the widget's devices with the least availability over the
// widget's period, from their down times in DownTimeHistory.
package com.adventnet.me.opmanager.server.widgets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class IntfAvailabilityDataSource extends WidgetDataSource {
    /** Rows shown. */
    static final int TOP = 10;

    public String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        List<Properties> rows = interfaces(widgetID, "DOWNMS DESC");
        Long[] window = window(settings(widgetID).getProperty("time"));
        long period = window[1].longValue() - window[0].longValue();
        for (Properties row : rows) {
            double down = 100.0 * Long.parseLong(row.getProperty("downMillis")) / period;
            row.setProperty("downPercent", String.format(Locale.ROOT, "%.2f", down));
            row.setProperty("availability", String.format(Locale.ROOT, "%.2f", 100 - down));
        }
        request.setAttribute("ReportObject", rows);
        return "intfTopNAvailDetails";
    }

    String editPage() {
        return "editSLAPage";
    }

    /** The top interfaces of the widget's devices by their down time in the widget's period. */
    List<Properties> interfaces(Long widgetID, String order) throws Exception {
        Properties settings = settings(widgetID);
        Long[] window = window(settings.getProperty("time"));
        List<Object> params = new ArrayList<Object>();
        // Each down time is cut to the window; one still open ends with the window.
        params.addAll(java.util.Arrays.asList(window[1], window[1], window[0], window[1], window[0]));
        String sql = "SELECT dmo.NAME, dmo.DISPLAYNAME, imo.DISPLAYNAME, imo.MOID, imo.NAME, COALESCE(SUM(LEAST(COALESCE(h.ENDTIME,?),?)"
                + " - GREATEST(h.STARTTIME,?)),0) DOWNMS FROM SnmpInterface si JOIN ManagedObject imo ON imo.NAME=si.NAME"
                + " JOIN ManagedObject dmo ON dmo.NAME=si.PARENTNODE LEFT JOIN DownTimeHistory h ON h.MOID=imo.MOID"
                + " AND h.STARTTIME<? AND (h.ENDTIME IS NULL OR h.ENDTIME>?) WHERE 1=1" + deviceFilter(settings, params, "dmo.NAME")
                + " GROUP BY dmo.NAME, dmo.DISPLAYNAME, imo.DISPLAYNAME, imo.MOID, imo.NAME ORDER BY " + order + ", imo.DISPLAYNAME";
        List<Properties> rows = new ArrayList<Properties>();
        for (Object[] row : query(sql, params.toArray())) {
            if (rows.size() == TOP) {
                break;
            }
            Properties intf = new Properties();
            String intfName = (String) row[2];
            intf.setProperty("deviceName", (String) row[0]);
            intf.setProperty("displayName", (String) row[1]);
            intf.setProperty("intfName", intfName);
            intf.setProperty("trimChildDispName", intfName.length() > 25 ? intfName.substring(0, 22) + "..." : intfName);
            intf.setProperty("moid", String.valueOf(row[3]));
            intf.setProperty("type", (String) row[4]);
            intf.setProperty("downMillis", String.valueOf(((Number) row[5]).longValue()));
            rows.add(intf);
        }
        return rows;
    }

    /** Start and end, in milliseconds, of a period: Today, Yesterday, Last7Days or Last30Days. */
    static Long[] window(String period) {
        long now = System.currentTimeMillis();
        long today = InterfaceErrorsDataSource.startOfToday();
        if ("Yesterday".equals(period)) {
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(today);
            day.add(Calendar.DAY_OF_MONTH, -1);
            return new Long[] {day.getTimeInMillis(), today};
        }
        if ("Last7Days".equals(period)) {
            return new Long[] {now - 7L * 24 * 3600 * 1000, now};
        }
        if ("Last30Days".equals(period)) {
            return new Long[] {now - 30L * 24 * 3600 * 1000, now};
        }
        return new Long[] {today, now};
    }
}
