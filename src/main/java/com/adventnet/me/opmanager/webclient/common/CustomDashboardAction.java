/*
 * Struts dispatch actions for the custom dashboard pages, picked by a request parameter and each
 * filling request attributes before forwarding to a named view. The dashboard display handlers
 * resolve a dashboard by ID or name and pass it through setDashDetailsInRequest, which copies its
 * fields into the request, filters plugin widgets in IT360 mode and builds the full and shortened
 * dashboard lists. Widget editing, position saving and deletion delegate to DashboardView,
 * WidgetUtil and the widget's data source. The interface and service handlers write an XML body
 * straight to the response through sendResult, and embedWidgetDetails builds iframe and regenerate
 * links for one widget.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.apminteg.IT360Util;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.server.util.OpmStartupUtil;
import com.adventnet.me.opmanager.server.widgets.CCTVUtil;
import com.adventnet.me.opmanager.server.widgets.DashboardDetails;
import com.adventnet.me.opmanager.server.widgets.DashboardView;
import com.adventnet.me.opmanager.server.widgets.WidgetDataSource;
import com.adventnet.me.opmanager.server.widgets.WidgetUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class CustomDashboardAction extends DispatchAction{

	/**
	 * Read once when the action instance is created, defaulting to "false"; only the exact string
	 * "true" turns on the printer-friendly attribute in the dashboard handlers.
	 */
	private String showPrinterFriendly = OpManagerUtil.getInstance().getUIProps().getProperty("_dashboard_printerfriendly", "false");

	public ActionForward showCustomDashboard(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		setRequestParams(request);
		if(showPrinterFriendly.equals("true")){
			request.setAttribute("printerFriendlyView", "true");
		}

		return mapping.findForward("showDashboard");
	}

	/**
	 * Unlike the other dashboard handlers, this one always sets printerFriendlyView, whatever the
	 * UI property says.
	 */
	public ActionForward showCCTV(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		request.setAttribute("printerFriendlyView", "true");
		setRequestParams(request);
		return mapping.findForward("showCCTVDashboard");
	}

	/**
	 * The name comes from the request parameter first and falls back to a request attribute. When
	 * no dashboard matches, the "notfound" view gets the formatted message, with the localized
	 * name wrapped in quotes and a leading space.
	 */
	public ActionForward showCustomDashboardForName(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		String dashboardName = request.getParameter("dashboardName");
		if(dashboardName == null) {
			dashboardName = (String) request.getAttribute("dashboardName");
		}
		DashboardDetails dashDt = DashboardDetails.constructDashboardDetails(dashboardName);
		if(dashDt == null){
			request.setAttribute("htmltext", MessageFormat.format(NmsUtil.GetString("webclient.common.dashboard.dashboardnotfound"), " \"" + NmsUtil.GetString(dashboardName) + "\""));
			return mapping.findForward("notfound");
		}
		setDashDetailsInRequest(dashDt, request);
		if(showPrinterFriendly.equals("true")){
			request.setAttribute("printerFriendlyView", "true");
		}
		return mapping.findForward("showDashboard");
	}

	/**
	 * The ID parameter takes precedence over the attribute of the same name; new Long throws
	 * NumberFormatException when both are null or the value is not numeric.
	 */
	private void setRequestParams(HttpServletRequest request) {
		String dashId = request.getParameter("dashboardID");
		if(dashId == null) {
			dashId = (String) request.getAttribute("dashboardID");
		}
		long dashboardID = new Long(dashId);

		DashboardDetails dashDt = DashboardDetails.constructDashboardDetails(dashboardID);

		setDashDetailsInRequest(dashDt, request);
	}

	/**
	 * The attributes set here are the ones the dashboard view reads; widgetList may be replaced
	 * below by the filtered list.
	 */
	public void setDashDetailsInRequest(DashboardDetails dashDetails, HttpServletRequest request){
		request.setAttribute("dashboardID", dashDetails.getDashboardIDStr());
		request.setAttribute("dashName", NmsUtil.GetString(dashDetails.dashboardName));
		request.setAttribute("dashDesc", NmsUtil.GetString(dashDetails.dashboardDescription));
		request.setAttribute("noOfCols", dashDetails.getNoOfColumnsStr());
		request.setAttribute("colWidths", dashDetails.columnWidths);
		request.setAttribute("widgetList", dashDetails.widgetList);
		try
		{
			// In IT360 mode, PluginWidget widgets are kept only when the request attribute
			// fromCentral is not "true"; all other widgets are kept, in their original order.
			if(IT360Util.isIT360)
			{
				List tempWidgetList = dashDetails.widgetList;
				List targetWidgetList = new ArrayList();
				boolean isReqFromCen = false;
				Object tempObj = request.getAttribute("fromCentral");
				isReqFromCen = (tempObj!=null && ((String)tempObj).equals("true"))?true:false;
				for(int i=0;i<tempWidgetList.size();i++)
				{
					Properties widgetProp = (Properties)tempWidgetList.get(i);
					String dataSourceName = WidgetUtil.getDataSourceName(Long.parseLong(widgetProp.getProperty("id")));
					if(dataSourceName.equals("PluginWidget")){
						WidgetUtil.getWidgetTypeName(Long.parseLong(widgetProp.getProperty("id")));
						if(!isReqFromCen)
						{
							targetWidgetList.add(widgetProp);
						}
					}else{
						targetWidgetList.add(widgetProp);
					}
				}
				// Clearing empties the original list object, so any other holder of that reference
				// also sees it empty; the details then point at the filtered list, which
				// getActionList receives below.
				dashDetails.widgetList.clear();
				dashDetails.widgetList = targetWidgetList;
				request.setAttribute("widgetList", targetWidgetList);
			}
		}
		catch(Exception e){e.printStackTrace();}
		request.setAttribute("actionList", new DashboardView().getActionList(dashDetails, request));

		List newDashList = new ArrayList();
		// Dashboards whose caption exactly matches one of these keys are left out of both the full
		// and the shortened lists.
		List notSupportedDashboards = Arrays.asList(new String[]{"ipsla.VoIPOverview","ipsla.WANRTTOverview","dashboard.name.rackview"});
		List allDashList = (new DashboardView()).getAllDashboardList();
		for(int i=0;i<allDashList.size();i++)
		{
			Properties prop = (Properties)allDashList.get(i);
			String dashboardName = (String)prop.get("caption");
			if(notSupportedDashboards.indexOf(dashboardName) == -1)
			{
				newDashList.add(prop);
			}
		}

		// Converted to an array here, before the subList below is changed, so this attribute keeps
		// only the real dashboards.
		request.setAttribute("dashboardList", newDashList.toArray());
		// With more than ten dashboards the menu shows the first ten plus a "view all" entry, so
		// 14 dashboards give an 11-entry list. The subList is a view, so the added entry is also
		// inserted into newDashList at index 10.
		if(newDashList.size() > 10){
			List miniDashList = (newDashList.subList(0, 10));
			Properties tempProp = new Properties();
			tempProp.put("caption", NmsUtil.GetString("webclient.dashboards.viewall"));
			tempProp.put("tgturl", "javascript:viewAllDashboards()");
			miniDashList.add(tempProp);
			request.setAttribute("miniDashboardList",miniDashList);
		}else{
			request.setAttribute("miniDashboardList",newDashList);
		}
	}

	/**
	 * Any error, including a missing or non-numeric ID, is printed, and the user is still sent to
	 * "toHome".
	 */
	public ActionForward deleteDashboard(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		String dashId = request.getParameter("dashboardID");
		try {
			new DashboardView().deleteDashboard(new Long(dashId));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mapping.findForward("toHome");
	}

	/**
	 * An empty positionArray skips saving; a missing one makes length() throw to the caller.
	 */
	public ActionForward updatePosition(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{

		String dashId = request.getParameter("dashboardID");
		String positionArray = request.getParameter("positionArray");
		if(positionArray.length() != 0) {
			new DashboardView().savePosition(new Long(dashId), positionArray);
		}

		return mapping.findForward("");
	}

	/**
	 * A missing or non-numeric widgetID, or a failed delete, propagates as an exception.
	 */
	public ActionForward deleteWidget(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{

		String widgetID = request.getParameter("widgetID");

		new DashboardView().deleteWidget(new Long(widgetID));
		return mapping.findForward("");
	}



	/**
	 * The basic widget properties are set before the data source's showEdit runs, and that data
	 * source picks the name of the forward.
	 */
	public ActionForward editWidget(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{

		String wID=request.getParameter("widgetID");
		Long widgetID=Long.valueOf(wID);

		WidgetUtil.setBasicWidgetProps(request,widgetID);
		WidgetDataSource wDataSource=WidgetUtil.getWidgetDataSource(widgetID);
		String forwardPage=wDataSource.showEdit(widgetID,request,response);

		return mapping.findForward(forwardPage);
	}

	/**
	 * The name and description are saved before the source-specific save; the caller reads the
	 * plain-text body "success" or "failure" to learn the outcome.
	 */
	public ActionForward submitEditWidget(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{

		String wID=request.getParameter("widgetID");
		Long widgetID=Long.valueOf(wID);
		PrintWriter pw=response.getWriter();

		WidgetDataSource wDataSource=WidgetUtil.getWidgetDataSource(widgetID);

		try{
			WidgetUtil.setNameDescInDO(widgetID,request);
			wDataSource.saveEdit(widgetID,request,response);
			pw.write("success");
		} catch(Exception e) {
			e.printStackTrace();
			pw.write("failure");
		}

		return mapping.findForward("");
	}


	/**
	 * Returns the device's interfaces as an XML ID/name list through sendResult.
	 */
	public ActionForward showInterfaces(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		Map interfaces = OpManagerDBUtil.getInstance().getInterfaces(Long.valueOf(request.getParameter("deviceID")));
		return sendResult(response, interfaces);
	}

	/**
	 * Both deviceID and availConst must be numeric, or parsing throws before any output is
	 * written.
	 */
	public ActionForward showServices(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		return sendResult(response, OpManagerDBUtil.getInstance().getServicesMOIDMap(Long.valueOf(request.getParameter("deviceID")),new Integer(request.getParameter("availConst"))));
	}

	public ActionForward showDashboardMenu(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		request.setAttribute("dashboardList", (new DashboardView()).getAllDashboardList());
		request.setAttribute("cctvList", CCTVUtil.getInstance().getCCTVViews());
		return mapping.findForward("DashboardMenu");
	}


	/**
	 * Writes <response> holding one <intf> with <id> and <name> per map entry, in key-set order.
	 * Only values are escaped, with & first so later entities are not double-escaped, e.g. "a<b&c"
	 * becomes "a&lt;b&amp;c". Returns null because the response body has already been written.
	 */
	public ActionForward sendResult(HttpServletResponse response, Map interfaces) {
		try {
			response.setContentType("text/xml");
			PrintWriter out = response.getWriter();
			out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
			out.print("<response>");
			Object key = null;

			for(Iterator it = interfaces.keySet().iterator(); it.hasNext(); ) {
				out.print("<intf>");
				out.print("<id>");
				out.print(key = it.next());
				out.print("</id>");
				out.print("<name>");
				out.print(interfaces.get(key).toString().replaceAll("&", "&amp;").replaceAll("<","&lt;").replaceAll(">", "&gt;"));
				out.print("</name>");
				out.print("</intf>");
			}
			out.println("</response>");
			out.flush();
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The cctvID parameter takes precedence over the attribute. getCCTVName's result is read as
	 * name at index 0 and time value at index 1.
	 */
	public ActionForward showCCTVDashboard(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
		String cctvID = request.getParameter("cctvID");
		String units = "Minute(s)";
		String dispTime = null;
		if(cctvID == null){
			cctvID = (String) request.getAttribute("cctvID");
		}

		Vector v = CCTVUtil.getInstance().getDashIDs(cctvID);
		request.setAttribute("dashIDs",v);

		String[] cctvName = CCTVUtil.getInstance().getCCTVName(cctvID);
		List cctvList = CCTVUtil.getInstance().getCCTVViews();
		String[] cctvViewID = new String[cctvList.size()];
		String[] cctvViewName = new String[cctvList.size()];
		// Builds parallel arrays from each view's caption and index, so cctvViewList[i] names the
		// view whose value is cctvViewValList[i].
		for(int i=0;i<cctvList.size();i++){
				cctvViewName[i] = ((Properties)cctvList.get(i)).get("caption").toString();
				cctvViewID[i] = ((Properties)cctvList.get(i)).get("index").toString();
		}

		request.setAttribute("cctvID",cctvID);
		request.setAttribute("firstTime","true");
		request.setAttribute("cctvName",cctvName[0]);
		request.setAttribute("timeValList",CCTVUtil.timeValList);
		request.setAttribute("timeVal",cctvName[1]);

		request.setAttribute("cctvList",cctvList);
		request.setAttribute("cctvViewValList",cctvViewID);
		request.setAttribute("cctvViewList",cctvViewName);
		return mapping.findForward("cctvInitial");
	}

	public ActionForward embedWidgetDetails(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String widgetID = request.getParameter("widgetID");
		String doRegenerate = request.getParameter("regenerate");
		String width = request.getParameter("w");
		String height = request.getParameter("h");
		String authKey = null;

		// A new auth key is generated only when regenerate is exactly "true"; otherwise the call
		// is made with false.
		if(doRegenerate!=null && doRegenerate.equals("true")){
			authKey = WidgetUtil.getWidgetAuthKey(widgetID, true);
		}else{
			authKey = WidgetUtil.getWidgetAuthKey(widgetID, false);
		}

		String protocol = (OpmStartupUtil.getInstance().isHttpsEnabled()?"https":"http");
		// When nms.server.host equals the localized unspecified-address string, the local
		// canonical host name is used instead; a trailing dot is then removed, so "myhost."
		// becomes "myhost".
		String hostName = System.getProperty("nms.server.host").equals(NmsUtil.GetString("webclient.standard.ipaddress.unspecified")) ? InetAddress.getLocalHost().getCanonicalHostName() : System.getProperty("nms.server.host");
		hostName = hostName.endsWith(".") ? hostName.substring(0, hostName.length() - 1) : hostName ;

		// The widget ID is URL-encoded, while width and height are escaped because they sit inside
		// single-quoted HTML attributes.
		String privateLink = "<iframe src='"+protocol+"://"+hostName+":"+System.getProperty("webserver.port")+"/embedView.do?type=widget&widgetID="+encodeParam(widgetID)+"&authKey="+authKey+"' frameborder='0' scrolling='no' width='"+escapeAttribute(width)+"px' height='"+escapeAttribute(height)+"px'/></iframe>";
		// Following this relative link calls this method again with regenerate=true, which makes a
		// new auth key and rebuilds the links.
		String regenerateLink = "/customDashboard.do?methodCall=embedWidgetDetails&widgetID="+encodeParam(widgetID)+"&w="+encodeParam(width)+"&h="+encodeParam(height)+"&regenerate=true";

		request.setAttribute("title",WidgetUtil.getWidgetName(widgetID));
		request.setAttribute("privateLink",privateLink);
		request.setAttribute("regenerateLink",regenerateLink);


		return mapping.findForward("EmbedViewDetails");
	}

	/**
	 * Null passes through unchanged; otherwise the value is form-encoded as UTF-8, e.g. "a b&c"
	 * becomes "a+b%26c".
	 */
	private static String encodeParam(String value) throws UnsupportedEncodingException {
		return value == null ? null : URLEncoder.encode(value, "UTF-8");
	}

	/**
	 * Null passes through unchanged. & is replaced first so the entities added later stay intact;
	 * both quote kinds are escaped, e.g. "5'0" becomes "5&#39;0".
	 */
	private static String escapeAttribute(String value) {
		if(value == null) {
			return null;
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
	}
}
