/*
 * Links, relinks or unlinks the session user's external account through ZohoUtil, then loads that
 * user's current account details for the page reached through the "success" forward. The operation
 * parameter chooses the step. The request attributes success or failure carry the message,
 * showForm tells the page whether to show the entry form, and the session attribute zAuthToken is
 * updated to match the result.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.nms.util.NmsUtil;
import com.calvodex.zohointeg.ZohoUtil;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ZohoAccount extends Action
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		HttpSession session = request.getSession();
		String userName = (String) session.getAttribute("userName");
		String userId = (String) session.getAttribute("userId");
		
		String oprn = request.getParameter("operation");
		
		// showForm starts as no and turns to yes for edit or when the user has no stored account.
		request.setAttribute("showForm","no");
		
		// Operations are matched without regard to case; an unknown or missing operation runs only
		// the account lookup at the end.
		if(oprn != null && oprn.equalsIgnoreCase("add"))
		{
			String zPassword = request.getParameter("zPassword");
			String zEmail = request.getParameter("zEmail");
			
			Properties resProp = ZohoUtil.genAuthAndMapUser(zEmail,zPassword,userId); 
			if(resProp != null && resProp.size()> 0)
			{
				String res = (String) resProp.get("result");
				String resMsg = (String) resProp.get("resultMsg");
				if(res.equals("success"))
				{
					request.setAttribute("success",resMsg);
					// Concatenation with "" stores the text "null" when no authToken is returned.
					session.setAttribute("zAuthToken", ""+(String)resProp.get("authToken"));
				}
				else
				{
					request.setAttribute("failure",resMsg);
				}
			}
			else
			{
				request.setAttribute("failure",NmsUtil.GetString("webclient.zaccount.usermapping.addfailure"));
			}
		}
		
		if(oprn != null && oprn.equalsIgnoreCase("update"))
		{
			String zPassword = request.getParameter("zPassword");
			String zEmail = request.getParameter("zEmail");
			
			// Same flow as add, but through genAuthAndUpdateUser and with its own failure message.
			Properties resProp = ZohoUtil.genAuthAndUpdateUser(zEmail,zPassword,userId);
			if(resProp != null && resProp.size()> 0)
			{
				String res = (String) resProp.get("result");
				String resMsg = (String) resProp.get("resultMsg");
				if(res.equals("success"))
				{
					request.setAttribute("success",resMsg);
					session.setAttribute("zAuthToken", ""+(String)resProp.get("authToken"));
				}
				else
				{
					request.setAttribute("failure",resMsg);
				}
			}
			else
			{
				request.setAttribute("failure",NmsUtil.GetString("webclient.zaccount.usermapping.updatefailure"));
			}
		}
		if(oprn != null && oprn.equalsIgnoreCase("unmap"))
		{
			if(ZohoUtil.unMapAccount(userId))
			{
				request.setAttribute("success",NmsUtil.GetString("webclient.zaccount.removemapping.success"));
				// After unmapping, the user's token is read again; a null or empty result removes
				// it from the session.
				String authToken = ZohoUtil.getZAuthTokenOfUser(userId);
				if(authToken != null && !authToken.equals(""))
				{
					session.setAttribute("zAuthToken", authToken);
				}
				else
				{
					session.removeAttribute("zAuthToken");
				}
			}
			else
			{
				request.setAttribute("failure",NmsUtil.GetString("webclient.zaccount.removemapping.failure"));
			}
		}
		if(oprn != null && oprn.equalsIgnoreCase("edit"))
		{
			request.setAttribute("showForm","yes");
		}
		
		// This runs after every operation, so the page shows the account as it stands after the
		// change.
		Properties zAccnt = ZohoUtil.getZAccountOfUser(userId);
			
		if(zAccnt != null && zAccnt.size()>0)
		{
			request.setAttribute("zEmail",zAccnt.get("zEmail"));
			request.setAttribute("zAuthToken",zAccnt.get("zAuthToken"));
		}		
		else
		{
			request.setAttribute("showForm","yes");
		}
		
		return mapping.findForward("success");
	}
}
