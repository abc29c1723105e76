/*
 * Edits the stored login of the support feed in two modes chosen by request parameters. When
 * "SupportPortal" is present, the form's username and password are written into the
 * FEED_LOGIN_PARAMS row whose PRODUCT_NAME is "OpManagerSupport", and the action forwards to
 * "result". When requestid is "portal", that row's username is replaced with the configured email
 * id and the page gets it as "username". The product name is the same value SupportAction's poller
 * uses as its criteria.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class SupportPortalAction extends Action {

    public ActionForward execute (ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)throws Exception
    {	    	
    	HttpSession session = request.getSession();
    	Connection conn=null;
		// One relational connection backs both the row lookup and the update through DBAdaptor and
		// DBPersistence.
		conn = NmsUtil.relapi.getConnection();
		DBAdaptor dbadapt=new DBAdaptor(conn);
		DBPersistence dbpers = new DBPersistence(dbadapt); 
		FeedLoginParams feedlogin = null;
		// The cast runs on every request, so the form must be a DynaValidatorForm with username
		// and password properties even in the modes that do not read it.
		DynaValidatorForm dyna = (DynaValidatorForm) form;
    	String emailID = OpManagerWebClientUtil.getInstance().getEmailId();    	    	
    	if(request.getParameter("SupportPortal") != null)
    	{    	    	
    		String username = dyna.get("username").toString();
    		String password = dyna.get("password").toString();  
    		// Looks up the row by PRODUCT_NAME, replaces its credentials with the submitted values
    		// and writes it back.
    		feedlogin = (FeedLoginParams)dbpers.getRowObject("FEED_LOGIN_PARAMS","PRODUCT_NAME","OpManagerSupport");
    		feedlogin.setUserName(username);
    		feedlogin.setPassword(password);
    		dbpers.updateFeedLoginParams(feedlogin);
    		// GetString is called with the literal sentence as its key.
    		request.setAttribute("message", NmsUtil.GetString("Successfully updated the custom portal details."));
    		return mapping.findForward("result");    		
    	}
    	else if("portal".equals(request.getParameter("requestid")))
    	{
    		feedlogin = (FeedLoginParams)dbpers.getRowObject("FEED_LOGIN_PARAMS","PRODUCT_NAME","OpManagerSupport");
    		// When the stored username is "opmreq", both username and password become the email
    		// id. Otherwise only the username changes and the stored password is kept.
    		if("opmreq".equals(feedlogin.getUserName())) {
    			String username = emailID;
    			String password = emailID; 
    			feedlogin.setUserName(username);
    			feedlogin.setPassword(password);
    			dbpers.updateFeedLoginParams(feedlogin);
    		} else {
    			String username = emailID;    			 
    			feedlogin.setUserName(username);
    			dbpers.updateFeedLoginParams(feedlogin);
    		}
    		request.setAttribute("username", feedlogin.getUserName());
    		return mapping.findForward("supportportal");
    	}
    	// Neither parameter matched, so the action forwards without reading or writing the row.
    	return mapping.findForward("supportportal");
    }
}
