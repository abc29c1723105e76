/*
 * Finishes an NTLM login whose request arrives wrapped by jespa: it takes the authenticated
 * principal, and maps it to a local user and a set of session attributes. It then redirects with
 * SkipNV2Filter=true so NTLMV2Filter lets the following page through. It reads the "redirectURL"
 * and "redirectURLQueryString" session attributes that NTLMV2Filter.generateNTLMV2Script stores. A
 * request that is not wrapped, or one whose handling throws, is redirected only if the session
 * already has SkipNV2Filter set; otherwise no response body is written.
 */
package com.adventnet.nms.webclient.login;

import com.adventnet.nms.util.GenericUtility;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.security.authorization.AuthorizationAdmin;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import jespa.http.HttpSecurityServletRequest;
import jespa.security.SecurityPrincipal;

public class NTLMV2Servlet extends HttpServlet {
	public static int count = 0;

    public void service( HttpServletRequest request, HttpServletResponse response ) 
        throws ServletException, IOException {
    	if (request instanceof HttpSecurityServletRequest){
    		 try {
             	 	HttpSecurityServletRequest jreq = (HttpSecurityServletRequest) request;
                    // The principal comes from jespa's wrapper; any exception in this block is
                    // printed and control falls to the SkipNV2Filter check below.
                    final SecurityPrincipal prin = (SecurityPrincipal) jreq.getUserPrincipal();
                    String username = prin.getUsername();
                    String domain = prin.getDomain();
                    if(username!=null){
                    	// Names are normalised before lookup, for example "JDoe" in "corp" becomes
                    	// "jdoe" in "CORP".
                    	username = username.toLowerCase();
                    }
                    if(domain!=null){
                    	domain = domain.toUpperCase();
                    }           
                    String redirectURL = null;
                    request.getSession().setAttribute("isLee", NmsUtil.isLEE);
                    if(!checkUser(request, username,domain)) {
                    	// An unknown user still goes through the redirect below, but the session
                    	// now bypasses NTLM.
                    	request.getSession().setAttribute("SkipNV2Filter", "true");                        
                    }            
                    Object redirectURLTemp = request.getSession().getAttribute("redirectURL");
                    if(redirectURLTemp!=null){
                    	redirectURL = redirectURLTemp.toString();
                    }
                    if(redirectURL!=null && !redirectURL.equals("")){
                    	// The result must be greater than 0, so "?" must come after the first
                    	// character for "&" to be used: "alarms.do?x=1" becomes
                    	// "alarms.do?x=1&SkipNV2Filter=true".
                    	if(redirectURL.indexOf("?")>0){
                    		redirectURL = redirectURL+"&SkipNV2Filter=true";
                    	}else{
                    		redirectURL = redirectURL+"?SkipNV2Filter=true";
                    	}
                    }else{
                    	redirectURL="overview.do"+"?SkipNV2Filter=true";
                    }                    

                    redirectURL="overview.do?SkipNV2Filter=true";

                    Object redirectURLQueryString = request.getSession().getAttribute("redirectURLQueryString");
                    if(redirectURLQueryString!=null && !redirectURLQueryString.toString().equals("")){
                    	// The saved query string is appended after "&", since the URL already
                    	// carries SkipNV2Filter as its first parameter.
                    	redirectURL=redirectURL+"&"+redirectURLQueryString.toString();
                    }
                    response.sendRedirect("/"+redirectURL);
                    return;
             } catch(Exception e) {
                e.printStackTrace();
             }
        }
    	// Reached for requests not wrapped by jespa, or after a failure above; the saved path is
    	// reused with the bypass parameter added.
    	if("true".equals(request.getSession().getAttribute("SkipNV2Filter"))){
    			String redirectURL = null;
    			Object redirectURLTemp = request.getSession().getAttribute("redirectURL");
    			if(redirectURLTemp!=null){
    				redirectURL = redirectURLTemp.toString();
    			}
    			if(redirectURL!=null && !redirectURL.equals("")){
    				if(redirectURL.indexOf("?")>0){
    					redirectURL=redirectURL+"&SkipNV2Filter=true";
    					response.sendRedirect("/"+redirectURL);
    				}else{
    					redirectURL=redirectURL+"?SkipNV2Filter=true";
    					response.sendRedirect("/"+redirectURL);
    				}
    			}else{
    				response.sendRedirect("/overview.do?SkipNV2Filter=true");
    			}
    	}

    }    
    
    /**
     * Returns true only when the authorization API knows the user in that domain and every session
     * attribute below is set. A missing user or any exception, such as a failed API lookup,
     * returns false and leaves the session as it was set before the failure.
     */
    public boolean checkUser(HttpServletRequest request, String userName, String domainName)
    {                    
		AuthorizationAdmin authorizationAPI = null;
		try {

			authorizationAPI = (AuthorizationAdmin) NmsUtil.getAPI("NmsAuthAdminAPI");
			boolean userExists = authorizationAPI.isUserNamePresent(userName, domainName);
			if(!userExists) {
				return false;
			} else {
				Long userId = authorizationAPI.getUserIdForUserName(userName,domainName);
				HttpSession session = request.getSession();
		        session.setAttribute("userName", userName);
		        session.setAttribute("domainName", domainName);
		        // The user id is stored as a string, so a null id from the API becomes "null".
		        session.setAttribute("userId", (userId + ""));
		        session.setAttribute("userType", "adUserLogin");
		        // Stores, as "true" or "false", whether the user holds the "Delete Object"
		        // permission.
		        session.setAttribute("isAuthorized", ""+GenericUtility.isAuthorized(userName,domainName,"Delete Object"));
		        new LoginAction().setServerRole(session);

	            String skinValue = (String) session.getAttribute("selectedskin");
		        String refInt = (String) session.getAttribute("refreshinterval");
		        // The state file is read only when either skin or refresh interval is missing, so
		        // values already set in the session are kept.
		        if(refInt == null || skinValue == null){
		            new LoginAction().readStateFile(session);
		        }
		        String language= (String) session.getAttribute("language");
		        if(language == null ){
		            // Language and country fall back to NmsUtil's defaults only when the session
		            // has no language yet.
		            session.setAttribute("language", NmsUtil.language);
		            session.setAttribute("country", NmsUtil.country);
		        }
				return true;	
			}		    	
		} catch (Exception e) {
			e.printStackTrace();
		}
			
		return false;
    }
}
