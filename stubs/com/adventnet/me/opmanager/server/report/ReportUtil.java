// Stand-in for the monitoring server's ReportUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.report;

public class ReportUtil {

    private static final ReportUtil INSTANCE = new ReportUtil();

    public static ReportUtil getInstance() {
        return INSTANCE;
    }

    /** The server's date-time format. */
    public java.text.SimpleDateFormat getDefaultDateTimeformat() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public String formatDefaultTime(java.util.Date date) {
        return getDefaultDateTimeformat().format(date);
    }

    public String formatDefaultTime(long time) {
        return formatDefaultTime(new java.util.Date(time));
    }
}
