// Stand-in for the monitoring server's data source of the monitor widget (page MonPollVal): the latest
// value polled today for the widget's poll (setting pollID), and the name of its chart image.
package com.adventnet.me.opmanager.server.widgets;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.nms.util.NmsUtil;

public class MonitorValueDataSource extends WidgetDataSource {
    public String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        String pollID = settings(widgetID).getProperty("pollID");
        if (pollID != null) {
            List<Object[]> poll = query("SELECT pd.NAME, pd.AGENT, mo.DISPLAYNAME FROM PolledData pd JOIN ManagedObject mo"
                    + " ON mo.NAME=pd.AGENT WHERE pd.ID=?", Long.valueOf(pollID));
            if (!poll.isEmpty()) {
                request.setAttribute("title", NmsUtil.GetString((String) poll.get(0)[0]) + " - " + poll.get(0)[2]);
                request.setAttribute("parentObj", poll.get(0)[1]);
                request.setAttribute("graphName", poll.get(0)[0]);
                // the chart the renderer would draw, by its name in the home folder's temp folder
                request.setAttribute("chartImageLocation", "MonPollVal_" + pollID + ".png");
                List<Object[]> value = query("SELECT VAL FROM " + ReportUtil.getInstance().getTodayRawTableName(WidgetUtil.isNumericPoll(Long.valueOf(pollID)))
                        + " WHERE POLLID=? AND TTIME>=? ORDER BY TTIME DESC LIMIT 1", Long.valueOf(pollID),
                        Long.valueOf(InterfaceErrorsDataSource.startOfToday()));
                if (!value.isEmpty()) {
                    request.setAttribute("value", value.get(0)[0]);
                }
            }
        }
        return "MonPollVal";
    }

    String editPage() {
        return "EditDevicesDownView";
    }

    String[] fields() {
        String[] fields = java.util.Arrays.copyOf(super.fields(), super.fields().length + 1);
        fields[fields.length - 1] = "pollID";
        return fields;
    }
}
