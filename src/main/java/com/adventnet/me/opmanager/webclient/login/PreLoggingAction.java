/*
 * Struts action that prepares the login page. Two side requests are answered directly and return
 * null: encoding the EncryptPassword value, and saving the ShowAds setting. Otherwise it sets
 * request attributes for ads, SSO and language. While the backend is not ready for connections, it
 * replies with a loading answer. Once ready, it stores the user-details flag, rebranding
 * properties and edition flags. It then forwards mobile agents to their own login action and
 * everyone else to "showDetails".
 */
package com.adventnet.me.opmanager.webclient.login;

import com.adventnet.me.opmanager.rebrand.RebrandingUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.server.util.SingleSignonUtil;
import com.adventnet.nms.commonbe.GenericBEAPI;
import com.adventnet.nms.commonbe.GenericBEAPIImpl;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.security.authorization.Coding;

import java.io.PrintWriter;
import java.util.Properties;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PreLoggingAction extends Action {

	public ActionForward execute(
		    ActionMapping mapping,     ActionForm form,
		    HttpServletRequest request,     HttpServletResponse response)
		    throws Exception {
		
		try{
			if(request.getParameter("EncryptPassword")!=null && !request.getParameter("EncryptPassword").equals("")){
				new Coding();
				// The converted value is the whole response body; no page is rendered for this
				// request.
				String crypass= Coding.convertToNewBase(request.getParameter("EncryptPassword"));
				response.setContentType("text/html");
				PrintWriter out = response.getWriter();
				out.print(crypass);
				return null;
			}
			 OpManagerServerUtil opmsUtil = new OpManagerServerUtil();	        
			        
		        // Any non-null ShowAds value, even an empty one, is saved as a system setting and
		        // the response is left empty.
		        if(request.getParameter("ShowAds")!=null){
		            Properties sysProps = new Properties();
		            sysProps.setProperty("ShowAds", request.getParameter("ShowAds"));
		            opmsUtil.updateSystemSettings(sysProps);
		            return null;
		        }
			 
			 
			    	String showad="";
			    	// If the system settings hold no ShowAds entry, the showAds attribute is null.
			    	showad=(String) OpManagerServerUtil.getSystemSettings().get("ShowAds");
			    	request.setAttribute("showAds",showad);
			    // Without single sign-on the NV2 filter is skipped
			 	if(!(SingleSignonUtil.getInstance().isSSOEnabled()) ){
				    	request.setAttribute("SkipNV2Filter","true");
			    }
			    
				GenericBEAPI api = GenericBEAPIImpl.getInstance();
	       
		        boolean isProcessCompleted =  api.isReadyForConnection();
		        request.setAttribute("language",NmsUtil.getParameter("LANGUAGE"));		      		        
		        // While not ready, requestid chooses the reply: "loading" gets the plain text
		        // "still loading", "loginPage" forwards to showDetails, and anything else or no
		        // requestid forwards to loadingPage.
		        if( !isProcessCompleted )
	            {
	             	request.setCharacterEncoding("UTF-8");
	             	response.setContentType("text/html; charset=utf-8");
	                String requestid = request.getParameter("requestid");
	                if( (null != requestid) && (requestid.equals("loading")) )
	                {
	                    response.setContentType("text/html");
	                    PrintWriter out = response.getWriter();
	                    out.println( "still loading" );
	                    out.flush();
	                    return null;
	                }
	                else if( (null != requestid) && (requestid.equals("loginPage")) )
	                {
	                    return mapping.findForward("showDetails"); 
	                }
	                else
	                {
	                    return mapping.findForward( "loadingPage" );
	                }
	            }
	       
		}
		catch(Exception ex)
		{
			// Exceptions from the block above are only printed, and processing falls through to
			// the normal setup below. A failure in the readiness check therefore leads to
			// showDetails, not to the loading page.
			ex.printStackTrace();
		}
        
		    	LoginDetailsUtil util = new LoginDetailsUtil();
		        String showUserDetails = util.getData("showUserDetails");
		        // A missing value or "true" becomes "true"; any other stored value, such as
		        // "false", is passed on unchanged.
		        if (showUserDetails == null || showUserDetails.equals("true")) {
		        	showUserDetails = "true";
		        }
		        request.setAttribute("showUserDetails", showUserDetails);
		   
		
        //rebrand related
        Properties rebrandProps=RebrandingUtil.getInstance().getRebrandProps();
        // Rebranding properties and the two edition flags are kept in the session, so they outlast
        // this request.
        HttpSession session=request.getSession();
	    session.setAttribute("rebrandProps", rebrandProps);
	    boolean istopo= NmsUtil.IsTopoMapper();
	      if(istopo)
	      {
	    	  session.setAttribute("isTopoMapper","true");
	      }else
	      {
	    	  session.setAttribute("isTopoMapper","false");
	      }
		boolean isSocialITPlus = NmsUtil.IsSocialIT();
		if(isSocialITPlus){
			session.setAttribute("isSOCIALIT", "true");
		} else {
			session.setAttribute("isSOCIALIT", "false");
		}
        
		String reqPath = (String) request.getSession().getAttribute("reqPath");
		String userAgent = (String) request.getSession().getAttribute("User-Agent");
		// Only the exact values "iphone" and "mobile" are rerouted, to "/iphoneLogin.do" or
		// "/mobileLogin.do"; other agents get showDetails.
		if(userAgent!=null&&(userAgent.equals("iphone")||userAgent.equals("mobile"))){
			
			RequestDispatcher dispatcher = request.getRequestDispatcher("/"+userAgent+"Login.do");
			request.getSession().setAttribute("reqPath", reqPath);
			dispatcher.forward(request, response);
			return null;
		}
		return mapping.findForward("showDetails");
	}
}
