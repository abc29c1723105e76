/*
 * Loads all benchmark values into the "allavailProps" request attribute for the community page; a
 * failure while loading is only printed, and the page is still forwarded without them.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.benchmark.BenchmarkUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CommunityAction extends Action{
	/**
	 * The helper singleton is fetched once when the action instance is created and reused for
	 * every request.
	 */
	BenchmarkUtil util = BenchmarkUtil.getInstance();
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
		
		try{
			Map Allparamvalues = util.AllLocalvalues();
			request.setAttribute("allavailProps", Allparamvalues);
			request.setAttribute("RemoveLayoutSpacerStyle", "true");
		}catch (Exception exe) {
			exe.printStackTrace();
		}
		return mapping.findForward("community");
	}
}
