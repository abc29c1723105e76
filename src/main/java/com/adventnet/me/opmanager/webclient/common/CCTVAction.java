/*
 * Struts dispatch action for CCTV views, each method picked by the request's dispatch parameter,
 * with all storage done through the CCTVUtil singleton. The configuration, create/update, listing
 * and deletion methods put dashboards, view lists and the shared time-value list into request
 * attributes and forward to a JSP, while getCCTVTime writes a bare index straight to the response.
 * A view moves to display by passing its id and a "firstTime" flag to the "showCCTV" forward.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.widgets.CCTVUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.validator.DynaValidatorForm;

public class CCTVAction extends DispatchAction{
	
	public ActionForward getCCTVDetails(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		request.setAttribute("cctv", CCTVUtil.getInstance().getDashboards("-1"));
		request.setAttribute("timeValList", CCTVUtil.timeValList);
		return mapping.findForward("cctvConfig");
	}
	
	public ActionForward setCCTVDetails(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		DynaValidatorForm cctvForm = (DynaValidatorForm)form;
		String cctvID = (String)cctvForm.get("cctvView");
		Integer time = (Integer)cctvForm.get("time");
		CCTVUtil.getInstance().setCCTVTime(cctvID,time);
		request.setAttribute("cctvID",cctvID);
		request.setAttribute("firstTime", "true");
		return mapping.findForward("showCCTV");
	}
	
	public ActionForward showCCTV(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		DynaValidatorForm cctvForm = (DynaValidatorForm)form;
		String cctvID=null;
		// With a "firstTime" parameter present the id comes from the "cctvID" request parameter;
		// otherwise it is the view picked in the form's "cctvView" field.
		if(request.getParameter("firstTime")!=null)
			cctvID=request.getParameter("cctvID");
		else
			cctvID = (String)cctvForm.get("cctvView");
		request.setAttribute("cctvID",cctvID);
		request.setAttribute("firstTime", "true");
		System.out.println("cctvID-->"+cctvID);
		return mapping.findForward("showCCTV");
	}
	
	public ActionForward createCCTV(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		DynaValidatorForm cctvForm = (DynaValidatorForm)form;
		String[] dashboards = (String[])cctvForm.get("dashboards");
		String cctvName = (String)cctvForm.get("cctvName");
		Integer time = (Integer)cctvForm.get("time");
		String desc=(String)cctvForm.get("cctvDescription");
		System.out.println("time-->"+time);
		String cctvID = (String)cctvForm.get("cctvID");
		// A non-empty cctvID in the form edits that view in place; a null or empty one creates a
		// new view and takes the id it returns.
		if(cctvID!=null && !cctvID.equals(""))
			CCTVUtil.getInstance().updateCCTV(dashboards,cctvID,cctvName,time,desc);
		else{
			cctvID = CCTVUtil.getInstance().createCCTV(dashboards,cctvName,time,desc);
		}
		System.out.println("cctvID-->"+cctvID);
		request.setAttribute("cctv", CCTVUtil.getInstance().getDashboards(cctvID));
		request.setAttribute("timeValList", CCTVUtil.timeValList);
		request.setAttribute("timeVal", time);
		System.out.println("cctvName-->"+cctvName);
		// This replaces the dashboards stored under "cctv" above, so the list page receives the
		// full view list.
		request.setAttribute("cctv", CCTVUtil.getInstance().getCCTVViews());
		return mapping.findForward("cctvList");
	}
	
	public ActionForward getCCTVList(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		if(request.getParameter("delete")!=null){
			CCTVUtil.getInstance().deleteCCTVView(request.getParameter("cctvID"));
		}
		request.setAttribute("cctv", CCTVUtil.getInstance().getCCTVViews());
		return mapping.findForward("cctvList");
	}
	
	public ActionForward manageCCTV(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{
		
		DynaValidatorForm cctvForm = (DynaValidatorForm)form;
		
		String cctvNames = request.getParameter("cctvID");
		String ccName=(String)cctvForm.get("ccName");
		Integer timeVal=(Integer)cctvForm.get("time");
	
		// The returned array is read by position: 0 is the name, 1 the time value, 2 the
		// description.
		String[] cctvName=CCTVUtil.getInstance().getCCTVName(cctvNames);
		
		cctvForm.set("cctvName", NmsUtil.GetString(cctvName[0]));
		cctvForm.set("cctvDescription", NmsUtil.GetString(cctvName[2]));
		
		request.setAttribute("cctv", CCTVUtil.getInstance().getDashboards(cctvNames));
		request.setAttribute("ccName", cctvName);
		request.setAttribute("timeValList", CCTVUtil.timeValList);
		request.setAttribute("timeVal", cctvName[1]);
		request.setAttribute("cctvID",cctvNames);
		return mapping.findForward("cctvConfig");
	}
	
	public ActionForward getCCTVTime(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		String[] cctvName=CCTVUtil.getInstance().getCCTVName(request.getParameter("cctvID"));
		try
		{
			PrintWriter out = response.getWriter();
			// Prints the index of every timeValList entry equal to the view's time, ignoring case;
			// a match at entry 2 prints "2", several matches print their indexes run together, and
			// no match leaves the body empty.
			for(int i=0;i<CCTVUtil.timeValList.length;i++)
			{
				if(CCTVUtil.timeValList[i].equalsIgnoreCase(cctvName[1]))
				{
					out.print(i);
				}
			}
			out.flush();
		}
		catch(Exception e) { e.printStackTrace(); }
		// Null tells Struts the response is already written and no forward follows.
		return null;
		
	}
}
