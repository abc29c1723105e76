/*
 * Serves the support page through a series of ordered checks on the request parameters. Requestid
 * "UPLOAD" uploads a support file and returns early. Unless "firstTime" is present, the form is
 * prefilled according to the user type read from the session. An "upload" parameter forwards to
 * the upload view, and "Submit" mails the form through saveData. When none of these match, the
 * support view is shown. The recipient chosen by getSupportAddress follows the same three-way
 * session rule used to fill toAddress.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.rebrand.RebrandingUtil;
import com.adventnet.me.opmanager.server.util.MailServerHandler;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;

import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class RequestSupportAction extends Action {

    /**
     * Held on the action instance. saveData resets it on each call; execute reads the failure
     * request attribute instead.
     */
    private String errorMsg = null;

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse
                                 response) throws Exception
    {
	Connection conn = null;
	conn = NmsUtil.relapi.getConnection();
	DBAdaptor dbadapt = new DBAdaptor(conn);
	new DBPersistence(dbadapt);

	FeedLoginParams feedlogin = null;
	DynaValidatorForm dyna = (DynaValidatorForm)form;
	HttpSession session = request.getSession();
	// This branch returns before any form initialization. It reports success or the failure text
	// and forwards to "result".
	if(request.getParameter("requestid") != null && request.getParameter("requestid").equals("UPLOAD"))			{
		String supportFile = request.getParameter("supportFile");
		request.getParameter("fromAddress");
		boolean flag = UploadFile.uploadSupportFile(request,dyna,supportFile);
         if(flag){ 
		 	request.setAttribute("success",NmsUtil.GetString("webclient.support.upload.sucess"));//No i18n
		}
		else{
			Properties rebrandProps = RebrandingUtil.getInstance().getRebrandProps();
		   	String supportEmail = rebrandProps.getProperty("supportEmail"); //No i18n
			// The localized pattern receives three arguments: an opening link to the proxy
			// configuration page, its closing tag, and the support email from the rebranding
			// properties.
			request.setAttribute("failure",MessageFormat.format(NmsUtil.GetString("webclient.support.upload.check.failure"),"<a href='/admin/ConfigProxy.do?requestid=SHOW' target='_blank'>","</a>",supportEmail));//No i18n
		}
	    	return mapping.findForward("result");
		}
		// The form is reinitialized only on a first visit, so posts that carry "firstTime" keep
		// the values the user entered.
		if(request.getParameter("firstTime") == null) { //No I18N
			dyna.initialize(mapping); 
			String str=OpManagerWebClientUtil.getInstance().getBuildNumber(); 
			if(str != null)
			{
				dyna.set("build",str);
			}
			// No "numExpiryDays" in the session means a registered user, and only that case also
			// prefills "fromAddress". Otherwise, "free" equal to "true" means a free user, and
			// anything else an evaluation user. Both of those set "eval".
			if(session.getAttribute("numExpiryDays") == null)
			{ 
			String emailId=OpManagerWebClientUtil.getInstance().getEmailId();
				dyna.set("fromAddress",emailId);      
				request.setAttribute("fromAddress",emailId);        
				dyna.set("userType","Registered User"); //No i18n
				String toAdrres="support@product.example";
				dyna.set("toAddress",toAdrres);
			}
			else if(session.getAttribute("free") != null && session.getAttribute("free").equals("true"))
			{ 
				request.setAttribute("eval","true"); 
				dyna.set("userType","Free User"); //No i18n
				String toAdrres="freeuser@product.example";
				dyna.set("toAddress",toAdrres);
			}
			else
			{
				request.setAttribute("eval","true");
				dyna.set("userType","Evaluation User"); //No i18n
                	String toAdrres="trialuser@product.example";
                	dyna.set("toAddress",toAdrres);
			}
		}
		// The current form values are copied to request attributes so the upload view can
		// redisplay them.
		if(request.getParameter("upload") != null) { //No I18N

			request.setAttribute("fromAddress",(String)dyna.get("fromAddress")); //No I18N
			request.setAttribute("message",(String)dyna.get("userMessage"));//No I18N
			request.setAttribute("title",(String)dyna.get("subject"));//No I18N
			return mapping.findForward("upload");
		}	
		if(request.getParameter("Submit") != null) {//No I18N
			request.setAttribute("fromAddress",(String)dyna.get("fromAddress"));//No I18N
			request.setAttribute("message",(String)dyna.get("userMessage"));//No I18N
			request.setAttribute("title",(String)dyna.get("subject"));//No I18N
			request.setAttribute("customerName",(String)dyna.get("customerName"));//No I18N
			request.setAttribute("phone",(String)dyna.get("phone"));//No I18N
			request.setAttribute("userType",(String)dyna.get("userType"));//No I18N
			boolean flag = saveData(dyna,request);
			if(flag){
				request.setAttribute("success",NmsUtil.GetString("webclient.support.upload.mail.success"));//No i18n
			}
			else {
				// saveData sets the failure attribute only when no primary mail server exists. Other failures
				// get the generic message.
				if(request.getAttribute("failure") == null){
					request.setAttribute("failure",NmsUtil.GetString("webclient.support.upload.mail.failure"));//No i18n
				}
			}
			return mapping.findForward("result");
		}
		return mapping.findForward("support");
	}
	public String getErrorMessage(){
		return errorMsg;
	}	
	/**
	 * The support address is recomputed from the session rather than taken from the form's
	 * toAddress field, using the same order of checks as execute.
	 */
	private String getSupportAddress(HttpSession session){
		if(session.getAttribute("numExpiryDays") == null){
			return "support@product.example";
		}
		if("true".equals(session.getAttribute("free"))){
			return "freeuser@product.example";
		}
		return "trialuser@product.example";
	}
	/**
	 * The sequence builds the userType and build properties, requires a primary mail server and
	 * sends the subject and message from the form's fromAddress. It returns true only after
	 * sendMail completes. A missing mail server stores the localized message in errorMsg and in
	 * the "failure" attribute. Any exception is printed and returns false, leaving errorMsg null.
	 */
	public boolean saveData(DynaValidatorForm dyna,HttpServletRequest request){
		boolean flag = false;
		// clear any message left over from an earlier attempt
		errorMsg = null;
		try{
			Properties p = new Properties();
			p.setProperty("userType",(String)dyna.get("userType")); //No i18n
			p.setProperty("build",(String)dyna.get("build")); //No i18n
			Properties mailProps = MailServerHandler.getInstance().getPrimaryMailServer();
			if(mailProps == null){	
				String msg = NmsUtil.GetString("webclient.admin.mailserver.message");//No i18n
				errorMsg = msg;
				request.setAttribute("failure",msg);//No i18n
				return flag;
			}
			String title = (String)dyna.get("subject");//No i18n
			String message = (String)dyna.get("userMessage");//No i18n
			String fromAddress = (String)dyna.get("fromAddress");//No i18n
			String toAddress = getSupportAddress(request.getSession());
			// A single recipient is passed, as a one-element array.
			OpManagerUtil.getInstance().sendMail(message,null,null, p,title,new String[]{toAddress},fromAddress,null);
			flag = true;
		}
		catch(Exception e)
        {
            e.printStackTrace();
        }
        return flag;
	}
}
