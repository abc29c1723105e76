/*
 * A Struts action that ends a web session and fills the request attributes the logout page reads.
 * It clears the user's cached entries through WebClientUtil.cleanUpHash and invalidates the
 * session. It then sets message, branding and feature flags and picks a forward: OnlineDemo in
 * demo mode, "<agent>LoginPage" for iphone or mobile clients, and success otherwise.
 */
package com.adventnet.nms.webclient.login;

import com.adventnet.me.opmanager.rebrand.RebrandingUtil;
import com.adventnet.me.opmanager.server.util.OnLineDemoXMLParser;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.webclient.common.WebClientUtil;
import com.adventnet.servicedesk.CMDBUtil;
import com.adventnet.servicedesk.SdeskConstants;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LogoutAction extends Action{
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception{
		HttpSession session = request.getSession();
		String userKey = "userName";
		// Both session values are read before invalidate, because a session's attributes cannot be
		// read after it is invalidated.
		String userName = (String) session.getAttribute(userKey);
		String userAgent = (String)session.getAttribute("User-Agent");
		request.setAttribute("language", NmsUtil.getParameter("LANGUAGE"));
		OpManagerServerUtil servUtil =  new OpManagerServerUtil(); 
		String showad = (String)servUtil.getSystemSettings().get("ShowAds");
		request.setAttribute("showAds", showad);
		request.setAttribute("isAPIClient", true);
		if(userName != null) {
			WebClientUtil.cleanUpHash(userName);
		}
		// With the SDP plugin present, the page also receives that plugin's logout URL.
		if (SdeskConstants.isSDPPluginPresent) {
			request.setAttribute("isSdpPresent", true);
			request.setAttribute("Sdplogouturl", CMDBUtil.getServerUrl("/jsp/Logout.jsp"));	
		}
		// Everything set afterwards goes on the request, which outlives the session for the rest
		// of this call.
		session.invalidate();
		String msg = NmsUtil.GetString("webclient.login.logoutpage.descmessage");
		request.setAttribute("message", msg);
		boolean istopo = NmsUtil.isTOPOMAPPER;
		if(istopo){
			request.setAttribute("isTopoMapper","true");
		}
		else{
			request.setAttribute("isTopoMapper","false");	
		}
		boolean isSocialITPlus = NmsUtil.isSocialIT;
		if(isSocialITPlus){
			request.setAttribute("isSOCIALIT","true");
		}
		else{
			request.setAttribute("isSOCIALIT","false");	
		}
		Properties rebrandProps = RebrandingUtil.getInstance().getRebrandProps();
        request.setAttribute("showLogo", rebrandProps.getProperty("showLogo"));
		request.setAttribute("rebrandProps", rebrandProps);		

			if(OnLineDemoXMLParser.getInstance().isOnLineDemo()){
	    		return mapping.findForward("OnlineDemo");
	    	}
			// Mobile clients get the clearCookies flag and a forward named from their agent. For
			// example, "iphone" gives "iphoneLoginPage".
			if(userAgent != null  && (userAgent.equals("iphone") || userAgent.equals("mobile")))
			{
                request.setAttribute("clearCookies", "true");
				return mapping.findForward(userAgent+"LoginPage");
			}
			// SkipNV2Filter is set only on the default forward path.
			request.setAttribute("SkipNV2Filter", "true");
			return mapping.findForward("success");  

	}
}
