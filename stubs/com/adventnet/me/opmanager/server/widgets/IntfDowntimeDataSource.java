// Stand-in for the monitoring server's data source of the interface downtime widget (page
// intfTopNDowntimeDetails): the interfaces of the widget's devices that were down longest in the
// widget's period.
package com.adventnet.me.opmanager.server.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.nms.util.NmsUtil;

public class IntfDowntimeDataSource extends IntfAvailabilityDataSource {
    public String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        List<Properties> rows = new ArrayList<Properties>();
        for (Properties row : interfaces(widgetID, "DOWNMS DESC")) {
            long minutes = Long.parseLong(row.getProperty("downMillis")) / 60000;
            if (minutes > 0) {
                row.setProperty("down", (minutes / 60) + " " + NmsUtil.GetString("Hrs") + " " + (minutes % 60) + " "
                        + NmsUtil.GetString("Mins"));
                rows.add(row);
            }
        }
        request.setAttribute("ReportObject", rows);
        return "intfTopNDowntimeDetails";
    }
}
