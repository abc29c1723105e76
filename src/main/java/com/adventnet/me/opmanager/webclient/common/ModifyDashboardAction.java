package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.widgets.DashboardOperations;
import com.adventnet.nms.util.NmsUtil;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.imageio.stream.FileImageInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.apache.struts.validator.DynaValidatorForm;

/**
 * Action Class for Manipulating Dashboard objects. 
 * It has various dispatchable methods.
 */

public class ModifyDashboardAction extends DispatchAction{

	/**
	 * This method is called when the create dashboard page has to be shown
	 * @param mapping	---mapping
	 * @param form		---DynaValidatorForm
	 * @param request	---request
	 * @param response	---response
	 * @return			---ActionForward
	 */
	public ActionForward createDashboard(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		DynaValidatorForm DashboardForm = (DynaValidatorForm)form;
		DashboardForm.set("methodCall", "submitCreateDashboard");
		request.setAttribute("action", "createDashboard");
		request.setAttribute("formtitle", NmsUtil.GetString("webclient.dashboards.createdash"));
		request.setAttribute("btncaption", NmsUtil.GetString("webclient.dashboards.create"));
		request.setAttribute("xmllocation", new DashboardOperations().widgetXML());
		request.setAttribute("cancelurl", "/overview.do?selectedTab=Home");
		return mapping.findForward("modifyDashboard");
	}
	/**
	 * This method submits the create dashboard request which is called by dispatch method - submitCreateDashboard.
	 * This method reads request parameters and passes them to calling compatible API's.
	 * @param mapping	---mapping
	 * @param form		---DynaValidatorForm
	 * @param request	---request
	 * @param response	---response
	 * @return			---ActionForward
	 */
	public ActionForward submitCreateDashboard(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		//Reading parameters
		String dName=request.getParameter("dashboardName");
		String dDesc=request.getParameter("dashboardDescription");
		String noOfCols=request.getParameter("numberOfColumns");
		String selectedWidgets =request.getParameter("selectedWidgets");
		//processing parameters
		String widgetArr[] = selectedWidgets.split(",");
		List widgetList = new ArrayList();
		for(int i=0;i<widgetArr.length;i++){
			widgetList.add(new Long(widgetArr[i]));
		}
		Long[] widgetIDArray = (Long[]) widgetList.toArray(new Long[0]);
		int noOfColumns = Integer.valueOf(noOfCols).intValue();
		int[] colWidths = new int[noOfColumns];
		if(noOfColumns>1){
			for(int i=0;i<noOfColumns;i++)
				colWidths[i]=Integer.valueOf(request.getParameter("columnWidth"+(i+1))).intValue();
		}
		long dashboardID = new DashboardOperations().createDashboard(dName,dDesc,noOfColumns,colWidths,widgetIDArray);
		request.setAttribute("dashboardID", new Long(dashboardID).toString());
		return new ActionForward("/customDashboard.do?methodCall=showCustomDashboard&dashboardID="+dashboardID,true);
	}
	/**
	 * This method is called to edit the layout of a dashboard.
	 * It prepares the form and sets the parameters in the forward.
	 * @param mapping	---mapping
	 * @param form		---DynaValidatorForm
	 * @param request	---request
	 * @param response	---response
	 * @return			---ActionForward
	 */
	public ActionForward editDashboardLayout(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		long dashboardID = new Long(request.getParameter("dashboardID")).longValue();
		Properties formProp=new DashboardOperations().getDashboardParams(dashboardID);
		DynaValidatorForm DashboardForm = (DynaValidatorForm)form;
		DashboardForm.set("dashboardName", formProp.getProperty("dashboardName"));
		DashboardForm.set("dashboardDescription", NmsUtil.GetString(formProp.getProperty("dashboardDescription")));
		DashboardForm.set("numberOfColumns",formProp.getProperty("numberOfColumns"));
		DashboardForm.set("columnWidth1", formProp.getProperty("columnWidth1"));
		DashboardForm.set("columnWidth2", formProp.getProperty("columnWidth2"));
		DashboardForm.set("columnWidth3", formProp.getProperty("columnWidth3"));
		DashboardForm.set("columnWidth4", formProp.getProperty("columnWidth4"));
		DashboardForm.set("methodCall", "submitEditDashboard");
		request.setAttribute("action", "editDashboard");
		request.setAttribute("formtitle", NmsUtil.GetString(formProp.getProperty("dashboardName")));
		request.setAttribute("btncaption",  NmsUtil.GetString("Save"));
		request.setAttribute("isDefault", formProp.getProperty("isDefault"));
		request.setAttribute("cancelurl", "/customDashboard.do?selectedTab=Home&methodCall=showCustomDashboard&dashboardID="+(request.getParameter("dashboardID")));
		return mapping.findForward("modifyDashboard");
	}
	/**
	 * This method submits the edit dashboard request which is called by dispatch method - submitEditDashboard.
	 * This method reads request parameters and passes them to calling compatible API's.
	 * @param mapping	---mapping
	 * @param form		---DynaValidatorForm
	 * @param request	---request
	 * @param response	---response
	 * @return			---ActionForward
	 */
	public ActionForward submitEditDashboard(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		String dashboardID=request.getParameter("dashboardID");
		String dName=request.getParameter("dashboardName");
		String dDesc=request.getParameter("dashboardDescription");
		String noOfCols=request.getParameter("numberOfColumns");
		int noOfColumns = Integer.valueOf(noOfCols).intValue();
		int[] colWidths = new int[noOfColumns];
		if(noOfColumns>1){
			for(int i=0;i<noOfColumns;i++)
				colWidths[i]=Integer.valueOf(request.getParameter("columnWidth"+(i+1))).intValue();
		}
		new DashboardOperations().editDashboardLayout(Long.valueOf(dashboardID), dName, dDesc, noOfColumns, colWidths);
		return new ActionForward("/customDashboard.do?methodCall=showCustomDashboard&dashboardID="+dashboardID,true);
	}
	/**
	 * This method prepares and forwards page that enlists available widgets for selection.
	 * @param mapping	---mapping
	 * @param form		---DynaValidatorForm
	 * @param request	---request
	 * @param response	---response
	 * @return			---ActionForward
	 */
	public ActionForward addWidgets(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		DynaValidatorForm DashboardForm = (DynaValidatorForm)form;
		DashboardForm.set("methodCall", "submitAddWidgets");
		request.setAttribute("xmllocation", new DashboardOperations().widgetXML());
		request.setAttribute("action", "addWidgets");
		request.setAttribute("formtitle", NmsUtil.GetString("webclient.dashboards.addwidgets"));
		request.setAttribute("btncaption", NmsUtil.GetString("webclient.dashboards.add"));
		request.setAttribute("cancelurl","/customDashboard.do?selectedTab=Home&methodCall=showCustomDashboard&dashboardID="+(request.getParameter("dashboardID")));
		return mapping.findForward("modifyDashboard");
	}
	/**
	 * This method is called by dispatch method submitAddWidgets. This method adds certain selected widgets into
	 * selected dashboard.
	 * @param mapping	---mapping
	 * @param form		---DynaValidatorForm
	 * @param request	---request
	 * @param response	---response
	 * @return			---ActionForward
	 */
	public ActionForward submitAddWidgets(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		String dashboardID=request.getParameter("dashboardID");
		String selectedWidgets = request.getParameter("selectedWidgets");
		//Processing Parameters
		String widgetArr[] = selectedWidgets.split(",");
		List widgetList = new ArrayList();
		for(int i=0;i<widgetArr.length;i++){
			widgetList.add(new Long(widgetArr[i]));
		}
		Long[] widgetIDArray = (Long[]) widgetList.toArray(new Long[0]);
		new DashboardOperations().associateWidgets(new Long(dashboardID),widgetIDArray);
		return new ActionForward("/customDashboard.do?methodCall=showCustomDashboard&dashboardID="+dashboardID,true);
	}
	/**
	 * This method serves the preview image of certain widgets used by add widgets page.
	 * @param mapping	---mapping
	 * @param form		---DynaValidatorForm
	 * @param request	---request
	 * @param response	---response
	 * @return			---ActionForward
	 */
	public ActionForward getPreviewImage(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		FileImageInputStream f=null;
		try{
			response.setContentType("image/png");
			OutputStream out = response.getOutputStream();
			f=new FileImageInputStream(new File(NmsUtil.AIM_ROOT+new DashboardOperations().getPreviewImage(request.getParameter("widgetID"))));
			int length = (int) f.length();
			byte[] b = new byte[length];
			f.read(b, 0, length);
			out.write(b, 0, length);
			out.flush();
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(f!=null){
				try{
					f.close();
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		return mapping.findForward("");
	}
	/**
	 * This method checks for names availability of users to choose, ensures no conflicts with existing
	 * names of dashboards.
	 */
	public ActionForward checkNameAvailability(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception{
		try{
			String dashboardName = URLDecoder.decode(request.getParameter("dashboardName"), "UTF-8");
			PrintWriter pw=response.getWriter();
			if(!new DashboardOperations().checkNameAvailability(dashboardName)){
				pw.write("notavailable");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return mapping.findForward("");
	}
}
