/*
 * Struts dispatch actions that serve embeddable widget, device and business view pages, each gated
 * by an id and authKey pair that WidgetUtil.isValidAuth must accept before the page is forwarded.
 * The dispatch framework picks the method from a request parameter, and each method copies
 * selected request parameters into request attributes for its forward. widget and getWidget answer
 * a failed check with a localized error page, while the other four methods set no message.
 * getWidget also fills the session with user, locale, width and server role values.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.widgets.WidgetUtil;
import com.adventnet.nms.util.NmsUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class EmbedViewAction extends DispatchAction{
    public ActionForward widget(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	String widgetID= request.getParameter("widgetID");
    	String authKey= request.getParameter("authKey");
    	// noHeader is handed to the view unchanged as widHeader.
    	String widhead= request.getParameter("noHeader");
    	if(WidgetUtil.isValidAuth(widgetID,authKey)){
	    	request.setAttribute("widgetID", widgetID);
	      	// The display name is looked up only after the key check has passed.
	      	request.setAttribute("widgetName", WidgetUtil.getWidgetName(widgetID));
	    	request.setAttribute("authKey", authKey);
	    	request.setAttribute("widHeader",widhead);
	    	return mapping.findForward("EmbedWidget");
    	}
    	else{
    		request.setAttribute("htmltext",NmsUtil.GetString("webclient.embed.autherror"));
    		return mapping.findForward("EmbedError");
    	}
    }
    
    
    
    public ActionForward getWidget(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	String widgetID= request.getParameter("widgetID");
    	String authKey= request.getParameter("authKey");
    	String widgetWidth= request.getParameter("widgetWidth");
    	if(WidgetUtil.isValidAuth(widgetID,authKey)){
	    	request.setAttribute("widgetID", widgetID);
	    	request.setAttribute("widgetWidth", widgetWidth);
	    	request.setAttribute("authKey", authKey);
	    	/*------------------------------For User Authentication for widget-------------------------------*/
	    	HttpSession session = request.getSession();
	    	session.setAttribute("ScreenWidth",widgetWidth);
	    	// The user name is fixed as admin for every session set up here.
	    	session.setAttribute("embedUserName","admin");
	    	session.setAttribute("language",NmsUtil.getParameter("LANGUAGE"));
	    	session.setAttribute("country",NmsUtil.getParameter("COUNTRY"));
	    	
    		// Role 1 is shown as Central and 2 as Probe; any other value becomes StandAlone.
    		switch (NmsUtil.getServerRole()) {
	    		case 1:
	    			session.setAttribute("serverRole","Central");
	    			break;
	    		case 2:
	    			session.setAttribute("serverRole","Probe");
	    			break;
	    		default:
	    			session.setAttribute("serverRole","StandAlone");
	    			break;
	    		}
	    	/*------------------------------For User Authentication ends here --------------------------------*/
	    	return mapping.findForward("generateWidget");
    	}
    	else{
    		request.setAttribute("htmltext",NmsUtil.GetString("webclient.embed.autherror"));
    		return mapping.findForward("EmbedError");
    	}
    }
    
    public ActionForward realtime(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	String widgetID= request.getParameter("widgetID");
    	String authKey= request.getParameter("authKey");
    	if(WidgetUtil.isValidAuth(widgetID,authKey)){
	    	request.setAttribute("requestID", request.getParameter("requestID"));
	    	request.setAttribute("widgetWidth", request.getParameter("widgetWidth"));
	    	return mapping.findForward("realtime");
    	}
    	else{
    		// A failed check sets no message and asks for the forward with an empty name.
    		return mapping.findForward("");
    	}
    }
   
    public ActionForward deviceSummary(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	String assocID= request.getParameter("assocID");
    	String authKey= request.getParameter("authKey");
    	// Checks assocID rather than a widget id against the key; the same isValidAuth call serves
    	// both kinds of id.
    	if(WidgetUtil.isValidAuth(assocID,authKey)){
	    	request.setAttribute("assocID", request.getParameter("assocID"));
	    	request.setAttribute("vendorid", request.getParameter("vendorid"));
	    	return mapping.findForward("deviceSummary");
    	}
    	else{
    		return mapping.findForward("");
    	}
    }
    
    public ActionForward getBV(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	String assocID= request.getParameter("assocID");
    	String authKey= request.getParameter("authKey");
    	// No attributes are set here; only the key check gates the forward.
    	if(WidgetUtil.isValidAuth(assocID,authKey)){
	    	return mapping.findForward("getBV");
    	}
    	else{
    		return mapping.findForward("");
    	}
    }
    
    public ActionForward getBusinessViewSummaryList(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
    	String assocID= request.getParameter("assocID");
        String authKey= request.getParameter("authKey");
    	if(WidgetUtil.isValidAuth(assocID,authKey)){
	    	request.setAttribute("mapName", request.getParameter("mapName"));
	    	return mapping.findForward("getBusinessViewSummaryList");
    	}
    	else{
    		return mapping.findForward("");
    	}
    }
    
}
