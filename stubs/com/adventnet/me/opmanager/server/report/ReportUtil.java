// Stand-in for the monitoring server's ReportUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.report;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReportUtil {
    private static final ReportUtil INSTANCE = new ReportUtil();

    public static ReportUtil getInstance() {
        return INSTANCE;
    }

    public String formatDefaultTime(Date date) {
        return new SimpleDateFormat("d MMM yyyy hh:mm:ss a").format(date);
    }
}
