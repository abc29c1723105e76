// Stand-in for the monitoring server's chart helper: the start, end and title of a report period.
package com.adventnet.me.opmanager.server.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.nms.util.NmsUtil;

public class OpManagerChartUtil {
    private static final OpManagerChartUtil INSTANCE = new OpManagerChartUtil();

    public static OpManagerChartUtil getInstance() {
        return INSTANCE;
    }

    /** "label (start - end)" in the given format. */
    public String getReportTitle(String label, Date start, Date end, SimpleDateFormat format) {
        return label + " (" + format.format(start) + " - " + format.format(end) + ")";
    }

    /** startTime and endTime (milliseconds) and title of a period of the report form, in local time. */
    public Properties getTimeForGraph(String period) {
        Calendar now = Calendar.getInstance();
        Calendar start = (Calendar) now.clone();
        Calendar end = (Calendar) now.clone();
        Calendar midnight = (Calendar) now.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        String key;
        switch (period) {
            case "twelvehours": key = "webclient.reports.timeframe.last12hrs"; start.add(Calendar.HOUR_OF_DAY, -12); break;
            case "twfourhours": key = "webclient.reports.timeframe.last24hrs"; start.add(Calendar.HOUR_OF_DAY, -24); break;
            case "Today": key = "webclient.reports.topN.today"; start = midnight; break;
            case "Yesterday":
                key = "webclient.reports.topN.yesterday";
                end = midnight;
                start = (Calendar) midnight.clone();
                start.add(Calendar.DATE, -1);
                break;
            case "thisweek":
            case "lastweek":
                key = "webclient.reports.timeframe." + period;
                start = (Calendar) midnight.clone();
                start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
                if (period.equals("lastweek")) {
                    end = (Calendar) start.clone();
                    start.add(Calendar.DATE, -7);
                }
                break;
            case "thismonth":
            case "Last_Month":
                key = period.equals("thismonth") ? "webclient.reports.timeframe.thismonth" : "webclient.reports.timeframe.lastmonth";
                start = (Calendar) midnight.clone();
                start.set(Calendar.DAY_OF_MONTH, 1);
                if (period.equals("Last_Month")) {
                    end = (Calendar) start.clone();
                    start.add(Calendar.MONTH, -1);
                }
                break;
            case "Last_7_Days": key = "webclient.reports.topN.last7days"; start.add(Calendar.DATE, -7); break;
            case "Last_30_Days": key = "webclient.reports.topN.last30days"; start.add(Calendar.DATE, -30); break;
            default: throw new IllegalArgumentException("Unknown period " + period);
        }
        Properties p = new Properties();
        p.setProperty("startTime", String.valueOf(start.getTimeInMillis()));
        p.setProperty("endTime", String.valueOf(end.getTimeInMillis()));
        p.setProperty("title", getReportTitle(NmsUtil.GetString(key), start.getTime(), end.getTime(),
                ReportUtil.getInstance().getDefaultDateTimeformat()));
        return p;
    }
}
