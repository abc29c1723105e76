// Stand-in for the monitoring server's ReportUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.report;

public class ReportUtil {

    private static final ReportUtil INSTANCE = new ReportUtil();

    public static ReportUtil getInstance() {
        return INSTANCE;
    }

    /** The table holding today's raw polled values: StatsData for numeric polls, StringStatsData else. */
    public String getTodayRawTableName(boolean numeric) {
        return numeric ? "StatsData" : "StringStatsData";
    }
}
