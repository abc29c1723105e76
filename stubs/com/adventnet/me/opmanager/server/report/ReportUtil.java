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
}
