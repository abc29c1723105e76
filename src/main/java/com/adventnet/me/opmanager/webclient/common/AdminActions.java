/*
 * Handles an admin request in one of two ways: a "disable" status only records the toolbar setting
 * through the benchmark helper, and any other request builds a support zip and answers with a
 * small XML document naming the zip and any heap-dump file. The XML answer is written straight to
 * the response with no forward, while a failure in building the zip routes to a JSP forward
 * instead.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.benchmark.BenchmarkUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.File;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.DynaValidatorForm;

public class AdminActions extends Action{
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception{		
			String status= request.getParameter("status");
			if(status!= null && status.equals("disable")){
				BenchmarkUtil util = BenchmarkUtil.getInstance();
				util.checkandupdateUploaddetails("showtoolbar", status);
				// Returning null with nothing written ends the request here, so the caller gets an
				// empty response.
				return null;
			}
		response.setContentType("text/xml;charset=UTF-8");
		PrintWriter pw = response.getWriter();
		ActionMessages am = new ActionMessages();
		ActionErrors ae=new ActionErrors();
		String requestid = request.getParameter("requestid");
		String fromAddress=request.getParameter("fromAddress");
		if(fromAddress!=null)
			request.setAttribute("fromAddress", fromAddress);
		
		String mailMsg="Testing";
		String msg="";
		
		// Strip any relative "./" suffix from the install root
		String AM_HOME=NmsUtil.AIM_ROOT;
		System.out.println("AM_HOME ******************** "+AM_HOME);
		int intCnt=AM_HOME.indexOf("./");
		String OP_HOME;
		if(intCnt > 0){
			// For "/opt/OpManager/./", "./" is found at 15 and substring(0,14) yields
			// "/opt/OpManager", dropping the separator before it too; a "./" at index 0 leaves the
			// root unchanged.
			OP_HOME = AM_HOME.substring(0,intCnt-1) ;
			}
		else{
			OP_HOME= AM_HOME;
		}
		String fileName = SupportZipUtil.getFileName();
		try{
			
			SupportZipUtil.createSupportZip(mailMsg,fileName);
			
		String supportfullPath="";
		
		String fullPath = OP_HOME + File.separator + "support"+ File.separator+fileName+".zip";
		
		int indexCnt=fullPath.indexOf("/");
		
		// Slashes become backslashes only when the first "/" is past index 0, so
		// "C:/x/support/a.zip" is converted while a path starting with "/" is kept as is.
		if(indexCnt> 0)
			supportfullPath= fullPath.replace('/','\\');
		else
			supportfullPath= fullPath;
		
		String supportZipName= fileName+".zip";
		
		Properties infoProps = new Properties();
		infoProps.setProperty("supportAbsPath", supportfullPath);
	    infoProps.setProperty("supportGzipName", supportZipName);
	    request.setAttribute("supportfileName", infoProps);
	    System.err.println("abspath: "+supportfullPath +" gzipname : "+supportZipName+" filename "+infoProps);
		pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		pw.println("<response>");
		pw.println("<sifpath>"+fileName+".zip</sifpath>");
		// The backslash swap runs before the comparison, so the "nohprof" marker still matches
		// only because it holds no slash.
		String hprofpath=SupportZipUtil.checkHprofFile().replace('/', '\\');
		
		if(!hprofpath.equals("nohprof")){
			hprofpath = MessageFormat.format(NmsUtil.GetString("webclient.common.support.hprof"), hprofpath);
		}
		pw.println("<hprofpath>"+hprofpath+"</hprofpath>");
		pw.println("</response>");
		pw.flush();
		return null;
		}
		catch(Exception e){
				System.err.println("Problem in creating SupportZip");
				e.printStackTrace();
				// Only a "FORM" request id goes back to the request page with the user's message
				// and subject restored; every other failure goes to the generic admin forward.
				if(requestid!=null&&requestid.equals("FORM")){
					DynaValidatorForm dyna=(DynaValidatorForm)form;
					request.setAttribute("message", (String)dyna.get("userMessage"));
					request.setAttribute("title", (String)dyna.get("subject"));
				return mapping.findForward("request");
				}
			return mapping.findForward("AdminAction");
			}
		}
}
