/*
 * Returns the session user's API key as a small JSON object, letting APIKeyGenerator create one
 * when needed, and stores the name and key in the session.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.api.APIKeyGenerator;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;

import java.io.PrintWriter;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NewAPIClientUI extends Action {
	
	
	 public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	 {
		 PrintWriter out = null;
		 ServletContext context = request.getSession().getServletContext();
		 try {
			 HttpSession session = request.getSession();
			 String userName = (String)session.getAttribute("userName");
			 String apiKey = new APIKeyGenerator().checkAndGenerateApiKey(OpManagerDBUtil.getUserIdIfExistsInUserPasswordTable(userName,"NULL"),-1L);
			 // The JSON is assembled by hand. Only the user name passes through escapeJson; the
			 // key is inserted exactly as returned.
			 String jsonObj = "{\"userName\":\""+escapeJson(userName)+"\", "+"\"apiKey\":\"" + apiKey +"\" }" ;
			 session.setAttribute("userName", userName);
			 session.setAttribute("apiKey", apiKey) ;
			 out = response.getWriter();
			 response.setContentType("application/json");
			 out.println(jsonObj.trim());
			 out.flush();
		} catch (Exception e) {
			if (out != null) {
				out.flush();
			}
		}
		return null;
	 }

	 /**
	  * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
	  * not doubled again. For example, a"b\ becomes a\"b\\. A null name returns null, which
	  * concatenation turns into the text null.
	  */
	 private static String escapeJson(String s) {
		 if (s == null) {
			 return null;
		 }
		 return s.replace("\\", "\\\\").replace("\"", "\\\"");
	 }

}
