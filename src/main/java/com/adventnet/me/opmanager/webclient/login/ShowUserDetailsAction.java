/*
 * Reports, as a small XML document, whether user details should be shown on the login page. A
 * request with any requestid parameter, whatever its value, first saves showUserDetails=false, so
 * that reply reads false. Otherwise a missing or "true" stored value is reported as true, and any
 * other stored value as it is.
 */
package com.adventnet.me.opmanager.webclient.login;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShowUserDetailsAction extends Action {
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		LoginDetailsUtil util = new LoginDetailsUtil();
		String showUserDetails = null;
		if (request.getParameter("requestid") != null) {
			util.saveData("showUserDetails", "false");

		}
		showUserDetails = util.getData("showUserDetails");
		if (showUserDetails == null || showUserDetails.equals("true")) {
			showUserDetails = "true";
		}
		// The XML is written straight to the response and null is returned, so Struts forwards
		// nowhere.
		response.setContentType("text/xml");
		PrintWriter out = response.getWriter();
		out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		out.println("<response>");
		out.println("<result>" + showUserDetails + "</result>");
		out.println("</response>");
		out.println("\n\n");
		out.flush();
		return null;

	}
}
