// Stand-in for the monitoring server's widget renderer behind /generateWidget.do: a widget id in,
// the page of its type's data source with the widget's data out.
package com.adventnet.me.opmanager.server.widgets;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GenerateWidgetAction extends Action {
    /** The widget is the widgetID parameter or attribute, or, from an embedded view, the assocID parameter. */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String id = request.getParameter("widgetID");
        if (id == null) {
            id = (String) request.getAttribute("widgetID");
        }
        if (id == null) {
            id = request.getParameter("assocID");
        }
        Long widgetID = Long.valueOf(id);
        WidgetUtil.setBasicWidgetProps(request, widgetID);
        return mapping.findForward(WidgetUtil.getWidgetDataSource(widgetID).getWidgetData(widgetID, request, response));
    }
}
