// Stand-in for the monitoring server's data source of the business-view widget (page
// BusinessViewDevices): the devices of the widget's business view and category. It also keeps that
// filter in the session under the widget's id, where the device list of WidgetAction reads it.
package com.adventnet.me.opmanager.server.widgets;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.nms.util.NmsUtil;

public class BusinessViewDataSource extends WidgetDataSource {
    public String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        Properties settings = settings(widgetID);
        List<Object> params = new ArrayList<Object>();
        String sql = "SELECT mo.NAME, mo.DISPLAYNAME, mo.STATUS, mo.TYPE FROM ManagedObject mo JOIN OpManagerObject oo"
                + " ON oo.NAME=mo.NAME WHERE 1=1" + deviceFilter(settings, params, "mo.NAME") + " ORDER BY mo.DISPLAYNAME";
        List<Properties> devList = new ArrayList<Properties>();
        for (Object[] row : query(sql, params.toArray())) {
            Properties device = new Properties();
            device.setProperty("name", (String) row[0]);
            device.setProperty("displayname", (String) row[1]);
            device.setProperty("status", statusName(((Number) row[2]).intValue()));
            device.setProperty("statusimage", "/webclient/devices/images/status" + row[2] + ".gif");
            device.setProperty("type", NmsUtil.GetString((String) row[3]));
            device.setProperty("typeimage", "/webclient/devices/images/" + row[3] + ".gif");
            devList.add(device);
        }
        request.setAttribute("devList", devList);

        Properties criteria = new Properties();
        for (String name : new String[] {"category", "bview"}) {
            if (!settings.getProperty(name, ALL).equals(ALL)) {
                criteria.setProperty(name, settings.getProperty(name));
            }
        }
        request.getSession().setAttribute(widgetID.toString(), criteria);
        return "BusinessViewDevices";
    }

    String editPage() {
        return "EditDevicesDownView";
    }
}
