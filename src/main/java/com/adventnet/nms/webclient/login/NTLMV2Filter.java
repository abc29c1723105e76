/*
 * Puts Windows single sign-on, done by a jespa HttpSecurityService, in front of web requests, and
 * builds the pages that start or abandon that sign-on. init creates the service only when
 * SingleSignonUtil reports SSO enabled. doFilter rebuilds it under a lock whenever the SSO details
 * are flagged as updated, then hands each request to it. When SSO fails, doFilter sets the session
 * flag "SkipNV2Filter" so later requests pass straight through, and sendRedirect sends a 401 page
 * that refreshes to the requested path. generateNTLMV2Script stores that path in the session and
 * returns a script that points the browser at /ntlmv2.
 */
package com.adventnet.nms.webclient.login;

import com.adventnet.me.opmanager.server.util.SingleSignonUtil;
import com.adventnet.nms.util.PureUtils;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import jespa.http.HttpSecurityService;
import jespa.http.HttpSecurityServletRequest;

public class NTLMV2Filter implements Filter {

    /**
     * Shared by all requests; it stays null until initService runs, and is volatile so doFilter's
     * unlocked read sees a service built by another thread.
     */
    volatile HttpSecurityService service = null;
	private static Logger logger = Logger.getLogger(NTLMV2Filter.class.getName());
    public void init(FilterConfig config) throws ServletException {    	
    	logger.log(Level.INFO, "inside init() of NTLMV2Filter ");
    	try {
    		// With SSO off at startup no service is built here; doFilter builds one later only if
    		// the updated-details flag gets set.
    		if(SingleSignonUtil.getInstance().isSSOEnabled()){
    			initService();
    		}
    	} catch (Exception spe) {
    		spe.printStackTrace();
    		// Wrapping the failure in ServletException makes the container reject the filter
    		// instead of running it without a service.
    		throw new ServletException(spe);
    	}
    }
    
    /**
     * Reuses the existing service object if there is one, empties jespa.log, then runs init with
     * the current SSO detail map, so a repeat call re-initialises the same instance with fresh
     * settings.
     */
    private HttpSecurityService initService() throws Exception{
    	logger.log(Level.FINE, "inside initService");    	
    	Properties props = new Properties();
    	Map<String, String> singleSignonDetails = SingleSignonUtil.getInstance().getDetails();
    	logger.log(Level.INFO,"Properties from the file----->"+(singleSignonDetails == null ? null : singleSignonDetails.keySet()));   
    	if(service == null) {
    		service = new HttpSecurityService();
        }
    	// Start every initialisation with an empty jespa log file
    	String logFile = PureUtils.rootDir+File.separatorChar+"logs"+File.separatorChar+"jespa.log";
    	// A failed delete is only printed, so the old log is kept and initialisation goes on.
    	File f = new File(logFile);
    	if(f.exists()){
    		try{
    			if(f.delete()){
    				f.createNewFile();
    			}
    		}catch(Exception e){
    			e.printStackTrace();
    		}
    	}else{
    		f.createNewFile();		    		
    	}
    	// Runs after the log file is reset, so its output starts in the emptied file.
    	service.init(singleSignonDetails);		    		    	
    	return service;
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
    throws IOException, ServletException {
    	HttpServletRequest req = (HttpServletRequest)request;
    	HttpServletResponse res = (HttpServletResponse)response;    	
    	if(SingleSignonUtil.getInstance().isSSOEnabled()){
	        // Once the session holds the string "true" under this key, this session bypasses NTLM
	        // for good; the catch block below sets it.
	        if("true".equals(req.getSession().getAttribute("SkipNV2Filter"))){
	        	logger.log(Level.FINE, "First chain---->");
	        	chain.doFilter(request, response);    		
	        }else{
	        	try {
	            	// The lock makes sure only one request rebuilds the service when the details
	            	// change.
	            	synchronized(this){
	            		if(SingleSignonUtil.getInstance().isSSODetailsUpdated()){
	            			initService();
	            			// The flag is reset only after initService returns; if init throws, it
	            			// stays set and the next request tries again.
	            			SingleSignonUtil.getInstance().resetSSODetailsUpdated();
	            		}
	            	}
	            	// The service handles the handshake itself and calls the chain once the user
	            	// is authenticated, so this method must return rather than chain a second
	            	// time.
	            	if(this.service != null) {
	            		logger.log(Level.FINE, "First service---->"); 
	                    this.service.doFilter(request, response, chain);
	                    return;
	                }
	            	logger.log(Level.FINE, "second chain---->"); 
		        	chain.doFilter(request, response);
	
	            } catch (Exception e) {
	            	e.printStackTrace();
	            	logger.log(Level.INFO, "Exception during NTLMV2 doFilter "+e.getMessage());
	            	Object sso_Login_Status = req.getSession().getAttribute("sso_Login_Status");
	            	// A session already marked as logged in by SSO keeps the filter active; only
	            	// other sessions get the bypass flag.
	            	if(sso_Login_Status==null || !sso_Login_Status.toString().equals("true")){
	            		req.getSession().setAttribute("SkipNV2Filter", "true");
	            	}
	            	String lurl = req.getRequestURL().toString().trim();
	            	if(lurl!=null && !lurl.equals("")){
	            		lurl = lurl.substring(lurl.indexOf("//") + 2);
	            		lurl = lurl.substring(lurl.indexOf("/") + 1);		
	            		if(lurl==null || lurl.equals("")){
	            			lurl = "overview.do";
	            		}
	            	}else{
	            		lurl = "overview.do";
	            	}	            	
	            	// The original query string is kept, so "/x.do?id=4" is reloaded with id=4,
	            	// this time bypassing NTLM.
	            	sendRedirect(req, res, "/"+lurl+(req.getQueryString() != null ? "?"+req.getQueryString() : ""));
	            	return;	           
	            }
	        } 
    	}else{
    		logger.log(Level.FINE, "First chain---->");
        	chain.doFilter(request, response);
    	}
    }

    public void destroy() {
    }
    
    /**
     * Saves the requested path and query string in the session for the servlet to use after
     * authentication. It returns "" when NTLM should not start, or an HTML script that navigates
     * to /ntlmv2.
     */
    public static String generateNTLMV2Script(HttpServletRequest request){
    	logger.log(Level.INFO, "generateNTLMV2Script HttpServletRequest--->"+request.getRequestURL());
    	String lurl = request.getRequestURL().toString().trim();
    	if(lurl!=null && !lurl.equals("")){
    		lurl = lurl.substring(lurl.indexOf("//") + 2);
    		lurl = lurl.substring(lurl.indexOf("/") + 1);		
    		if(lurl==null || lurl.equals("")){
    			lurl = "overview.do";
    		}
    	}else{
    		lurl = "overview.do";
    	}
    	logger.log(Level.INFO, "lurl--->"+lurl);
    	request.getSession().setAttribute("redirectURL", lurl);
    	request.getSession().setAttribute("redirectURLQueryString", request.getQueryString());
    	StringBuilder returnString = new StringBuilder();
    	// A request already wrapped by jespa gets a waiting message before the script.
    	if (request instanceof HttpSecurityServletRequest){
    		returnString.append("Please Wait.................. Auhenticating via NTLM");
    		logger.log(Level.FINE, "Inside generateNTLMV2Script lurl"+lurl);    		
    	}
    	logger.log(Level.FINE, "URL indside----->"+request.getRequestURI()+"---error--->"+request.getParameter("error"));
    	logger.log(Level.FINE, "ntlmauthentication--->"+request.getSession().getAttribute("NtlmAuthentication"));
    	// No script when any of these holds: a SkipNV2Filter=true parameter with session
    	// NtlmAuthentication "true", an error parameter, session showLoginPage "true", or session
    	// SkipNV2Filter "true".
    	if(("true".equals(request.getParameter("SkipNV2Filter")) && request.getSession().getAttribute("NtlmAuthentication") != null && "true".equals(request.getSession().getAttribute("NtlmAuthentication").toString())) || (request.getParameter("error") != null) || "true".equals(request.getSession().getAttribute("showLoginPage")) || "true".equals(request.getSession().getAttribute("SkipNV2Filter"))){
    		return "";
		}else{
			logger.log(Level.FINE, "Inside generateNTLMV2Script else part----->"+lurl);			
			returnString.append("<script>location.href='/ntlmv2';</script>");
		}
		logger.log(Level.INFO, "Inside generateNTLMV2Script generating script:----->"+returnString.toString());
		return returnString.toString();    	
    }
    
    public static void sendRedirect(HttpServletRequest hreq, HttpServletResponse hres, String url)
            throws IOException {
        // encodeRedirectURL may add the session id when cookies are not in use.
        String  URL = hres.encodeRedirectURL(url);
        // The URL is built from the request, so escape it before writing it into the attribute
        String safeURL = URL.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
        logger.log(Level.FINE, "sendRedirect--->");        
        // The page is sent with 401 instead of a 302 redirect, and the meta refresh with delay 0
        // moves the browser on at once.
        hres.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        PrintWriter out;
        out = hres.getWriter();             
        out.println("<html>");
        out.println("<head>");
        out.println("<title>NTLM Failed Redirecting To Login Page.</title>");
        out.println("<meta http-equiv=\"Refresh\" content=\"0; URL="+ safeURL+"\">");
        out.println("</head>");
        out.println("<body>");
        out.println("NTLM Failed Redirecting To Login Page.." );
        out.println("</body>");
        out.println("</html>");            
    }
}
