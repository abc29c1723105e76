// Stand-in for the monitoring server's ReportUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.report;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;

public class ReportUtil {
    private static final ReportUtil INSTANCE = new ReportUtil();

    public static ReportUtil getInstance() {
        return INSTANCE;
    }

    /** The date-time format of the system settings (DATETIMEFORMAT), else the server's default. */
    public SimpleDateFormat getDefaultDateTimeformat() {
        return new SimpleDateFormat(OpManagerServerUtil.getSystemSettings()
                .getProperty("DATETIMEFORMAT", "yyyy-MM-dd HH:mm:ss"));
    }

    public String formatDefaultTime(Date date) {
        return getDefaultDateTimeformat().format(date);
    }

    /** The table holding today's raw polled values: StatsData for numeric polls, StringStatsData else. */
    public String getTodayRawTableName(boolean numeric) {
        return numeric ? "StatsData" : "StringStatsData";
    }

    public String formatDefaultTime(long time) {
        return formatDefaultTime(new java.util.Date(time));
    }

    /** The report periods a user can pick: "list" holds their keys, "displayList" their labels. */
    public static java.util.Properties getTimeWindows(String userName) {
        String[] list = {"twelvehours", "twfourhours", "Today", "Yesterday", "thisweek", "lastweek", "thismonth",
            "Last_7_Days", "Last_30_Days", "Last_Month"};
        String[] keys = {"webclient.reports.timeframe.last12hrs", "webclient.reports.timeframe.last24hrs",
            "webclient.reports.topN.today", "webclient.reports.topN.yesterday", "webclient.reports.timeframe.thisweek",
            "webclient.reports.timeframe.lastweek", "webclient.reports.timeframe.thismonth",
            "webclient.reports.topN.last7days", "webclient.reports.topN.last30days", "webclient.reports.timeframe.lastmonth"};
        String[] displayList = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            displayList[i] = com.adventnet.nms.util.NmsUtil.GetString(keys[i]);
        }
        java.util.Properties p = new java.util.Properties();
        p.put("list", list);
        p.put("displayList", displayList);
        return p;
    }
}
