// Stand-in for the monitoring server's data source of the category widget (page CategoryList): each
// device category with its device count, devices not clear, active alarms and worst status.
package com.adventnet.me.opmanager.server.widgets;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.nms.util.NmsUtil;

public class CategoryDataSource extends WidgetDataSource {
    public String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        List<Object> params = new ArrayList<Object>();
        String filter = deviceFilter(settings(widgetID), params, "mo.NAME");
        List<Object> allParams = new ArrayList<Object>(params);
        allParams.addAll(params);
        String sql = "SELECT c.CATEGORYNAME, COUNT(d.NAME), COALESCE(SUM(d.STATUS<>5),0), COALESCE(MIN(d.STATUS),5),"
                + " COALESCE((SELECT COUNT(*) FROM Alert a JOIN OpManagerObject ao ON ao.NAME=a.SOURCE JOIN ManagedObject mo"
                + " ON mo.NAME=a.SOURCE WHERE ao.CATEGORY=c.CATEGORYNAME AND a.SEVERITY<>5" + filter + "),0)"
                + " FROM CategoryDefinition c LEFT JOIN (SELECT mo.NAME, mo.STATUS, oo.CATEGORY FROM ManagedObject mo"
                + " JOIN OpManagerObject oo ON oo.NAME=mo.NAME WHERE 1=1" + filter + ") d ON d.CATEGORY=c.CATEGORYNAME"
                + " GROUP BY c.CATEGORYNAME ORDER BY c.CATEGORYNAME";
        List<Properties> cateList = new ArrayList<Properties>();
        for (Object[] row : query(sql, allParams.toArray())) {
            String category = (String) row[0];
            String encoded = URLEncoder.encode(category, "UTF-8");
            Properties cate = new Properties();
            cate.setProperty("displayName", NmsUtil.GetString(category));
            cate.setProperty("total", String.valueOf(row[1]));
            cate.setProperty("error", String.valueOf(row[2]));
            cate.setProperty("status", String.valueOf(row[3]));
            cate.setProperty("alarms", String.valueOf(row[4]));
            cate.setProperty("tipDisplay", NmsUtil.GetString(category) + " : " + statusName(((Number) row[3]).intValue()));
            cate.setProperty("url", "/map/MapView.do?selectedTab=Maps&selectedNode=" + encoded + "_Map.netmap&viewId="
                    + encoded + "_Map.netmap&displayName=" + encoded);
            cate.setProperty("alarmUrl", "/fault/AlarmView.do?selectedTab=Alarms&category=" + encoded);
            cateList.add(cate);
        }
        request.setAttribute("cateList", cateList);
        request.setAttribute("uiProps", OpManagerUtil.getInstance().getUIProps());
        return "CategoryList";
    }

    String editPage() {
        return "EditDevicesDownView";
    }
}
