/*
 * A servlet filter that decides for each request whether to pass it down the chain, forward it to
 * an internal page, or send the client back to the login entry. init turns comma-separated init
 * parameters into the path lists the rest of the class reads, so it must run before doFilter.
 * doFilter stores per-request user details in OpmThreadLocal and tags the session with a device
 * type. It then applies its checks in a fixed order: a PDF locale check, the standby-server
 * redirect, probe URL blocking, admin-page restrictions, license-count limits, and finally login
 * or ticket handling for requests without a session login.
 */
package com.adventnet.nms.webclient.login;

import com.adventnet.management.i18n.AdventNetResourceBundle;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.OnLineDemoXMLParser;
import com.adventnet.me.opmanager.server.util.OpmThreadLocal;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.ncm.NCMAuthUtil;
import com.adventnet.ncm.NCMUtil;
import com.adventnet.nms.util.FailOverUtil;
import com.adventnet.nms.util.NmsLogMgr;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.oputils.OpUtilsAuthUtil;
import com.me.opmanager.extranet.utils.common.LicenseQueryUtil;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AuthenticationFilter implements Filter {
	
	private FilterConfig fConfig = null;
	/**
	 * Exact request paths that may proceed without a session login. init fills it from
	 * excludeAuthentication, or from demoAuthentication in online demo mode.
	 */
	private String[] fileList = null;
	/**
	 * Path fragments matched with indexOf, so a fragment anywhere in the path counts. Users not
	 * reported as Admin are refused these pages.
	 */
	private String[] adminUrlList = null;
	/**
	 * Fragments consulted by isCustomAdminUrl in the second admin branch of doFilter.
	 */
	private String[] customAdminUrlList= null;
	/**
	 * Exact paths, compared after stripPathParameters, that skip all admin checks.
	 */
	private String[] adminExcludeUrlList = null;
	/**
	 * Exact URIs whose PDF request goes to the report variant of the PDF alert instead of the
	 * generic one.
	 */
	private String[] jarIncludePagesList = null;
	/**
	 * Regex alternation built by init, one group per configured entry; doFilter skips the probe
	 * check while this is empty.
	 */
	private String probeAuthURL = "";
	
	public void init(FilterConfig config) throws ServletException {
		String parameterName = "excludeAuthentication";
		// Online demo mode reads a different list of open paths.
		if(OnLineDemoXMLParser.getInstance().isOnLineDemo()){
    		parameterName = "demoAuthentication";
    	}
		logMessage("AuthenticationFilter has been instantiated...");
		fConfig = config;
		// getInitParameter returns null when the parameter is absent, and the StringTokenizer
		// constructor then throws a NullPointerException, so this parameter must be configured.
		String strFileList = fConfig.getInitParameter(parameterName);
		// StringTokenizer skips empty tokens, so "a,,b" yields two entries. The split calls below
		// keep an empty string between consecutive commas.
		StringTokenizer token = new StringTokenizer(strFileList, ",");
		int size = token.countTokens();
		fileList = new String[size];
		int count = 0;
		while(token.hasMoreTokens()){
			fileList[count] = token.nextToken();
			count ++;
		}
		// Each of these parameters must also be present, since split is called directly on the
		// returned value.
		adminUrlList = fConfig.getInitParameter("adminAuthentication").split(",");
		adminExcludeUrlList = fConfig.getInitParameter("adminExcludeAuthentication").split(",");
		customAdminUrlList = fConfig.getInitParameter("CustomAdminAuthentication").split(",");
		jarIncludePagesList = fConfig.getInitParameter("jarIncludePages").split(",");
		String[] probeUrlList = fConfig.getInitParameter("probeAuthentication").split(",");
		// Entries are used as regex text, not literals. For example, "x.do,y.do" builds
		// "(x.do)|(y.do)|".
		for (int i = 0; i < probeUrlList.length; i++) {
			probeAuthURL = probeAuthURL +"("+probeUrlList[i]+ ")|";
		}
		// Drops the final '|', turning "(x.do)|(y.do)|" into "(x.do)|(y.do)".
		probeAuthURL = probeAuthURL.equals("") ? "" :probeAuthURL.substring(0,probeAuthURL.length()-1);
	}
	
	public void doFilter(ServletRequest srequest, ServletResponse sresponse, FilterChain chain) throws IOException, ServletException{
		RequestDispatcher dispatcher = null;
		HttpServletRequest request = (HttpServletRequest)srequest;
		request.setAttribute("reqStartTime", System.currentTimeMillis()); 
		// getSession() creates a session when none exists, so a new session here has null for
		// every attribute read below.
		HttpSession session = request.getSession();
		String userName = (String)session.getAttribute("userName");
		String domainName = (String)session.getAttribute("domainName");
		String userId = (String) session.getAttribute("userId");
		String userLocale = (String)session.getAttribute("sellang");
		String requestPath = request.getRequestURI();
		String requestid = request.getParameter("requestid");
		String fileid = request.getParameter("fileid");
		String parameterName="";
		String parameterValue="";
		Enumeration e=request.getParameterNames();
		while(e.hasMoreElements()) {
			parameterName=(String) e.nextElement();
			parameterValue=request.getParameter(parameterName);
		}
		String userAgent = (String)session.getAttribute("User-Agent");

		String clientAddress = request.getRemoteHost();
		// Clearing first means a worker thread reused from an earlier request does not keep that
		// request's user map. The map is set again only for a non-empty session user.
		OpmThreadLocal.set(null);
		if (userName != null && !userName.equals("") && clientAddress != null) {
	        	// IPv6 loopback clients are recorded under the local host's canonical name instead
	        	// of the raw address.
	        	if(clientAddress.equals("0:0:0:0:0:0:0:1"))
	        	{
	        		clientAddress = InetAddress.getLocalHost().getCanonicalHostName();
	        	}

		AdventNetResourceBundle.getInstance().loadBundleForLocale(userLocale);
                 Map threadHash = new HashMap();
	              threadHash.put("userName", userName);
	              threadHash.put("clientAddress", clientAddress);
				  threadHash.put("userLocale", userLocale);
				  OpmThreadLocal.set(threadHash);	
		}
		
		// When checkPDF returns false, PDF views requested with one of these four locales are
		// diverted to an alert page. The jarIncludePagesList match is exact and uses the
		// unstripped URI.
		if (!NmsUtil.checkPDF()) {
			if("ja_JP".equalsIgnoreCase(userLocale) || "ko_KR".equalsIgnoreCase(userLocale) || "zh_CN".equalsIgnoreCase(userLocale) || "zh_TW".equalsIgnoreCase(userLocale)) {
				if("PDF".equalsIgnoreCase(request.getParameter("viewAs"))) {
					boolean isJarIncludePage = false;
					for(String path :jarIncludePagesList ) {
						if(path.equals(requestPath)) {
							isJarIncludePage = true;
							break;
						}
					}
					if(!isJarIncludePage) {
						dispatcher = request.getRequestDispatcher("/PDFJarAlert.do");
						dispatcher.forward(srequest,sresponse);
						return;
					}else {
						dispatcher = request.getRequestDispatcher("/PDFJarAlertForReport.do");
						dispatcher.forward(srequest,sresponse);
						return;
					}
				}
			}
		}
		// The device type is worked out once per session and cached. For example, a header
		// containing "iPod" gives "iphone", and one containing "IEMobile" gives "mobile", because
		// matching is case-insensitive.
		if(userAgent == null || userAgent.equals("")){
			String tempStr = request.getHeader("User-Agent");
			if(tempStr != null && !tempStr.equals("")){
				Pattern aplePattern = Pattern.compile("(iphone)|(ipod)", Pattern.CASE_INSENSITIVE);
				Matcher appleMatcher = aplePattern.matcher(tempStr);
				if(appleMatcher.find()){
					userAgent = "iphone";
				}
				else{
					Pattern blackBerryPattern = Pattern.compile("(blackberry)|(PPC)|(Smartphone)|(IEMobile)", Pattern.CASE_INSENSITIVE);
					Matcher blackBerryMatcher = blackBerryPattern.matcher(tempStr);
					if(blackBerryMatcher.find()){
						userAgent = "mobile";
					}
				}
			}
			// The path prefix is the fallback when the header is missing or unmatched. For
			// example, "/mobile/x.do" gives "mobile", and anything else gives "normal".
			if(userAgent == null || userAgent.equals("")){
				if(requestPath.startsWith("/iphone")){
					userAgent = "iphone";
				}
				else if(requestPath.startsWith("/mobile")){
					userAgent = "mobile";
				}
				else{
					userAgent = "normal";
				}
			}
			//To display the webclient pages based on the user agent ie, normal, mobile or iphone.
			session.setAttribute("User-Agent",userAgent);
		}
		
		// With the FailOver add-on on and replication running, a server that is not primary and is
		// in STANDBY mode serves only the standby page.
		if(LicenseUtil.getInstance().isAddonEnabled("FailOver") && FailOverUtil.getReplicationStatus()) {
			if (!FailOverUtil.isPrimaryOpManagerServer() && (FailOverUtil.getServerMode()).equals("STANDBY")) {
				Properties primary = new Properties(); 
				primary = FailOverUtil.getPrimaryServerDetailsFromDB("PRIMARY", FailOverUtil.getDBStatement());
				String url = NmsUtil.GetString("webclient.failover.primary.takeover");
				if(primary.getProperty("WEBPROTOCOL") != null && !(primary.getProperty("HOST", "")).equals(FailOverUtil.getLocalHostName())){
					url = primary.getProperty("WEBPROTOCOL")+"://"+primary.getProperty("HOST")+":"+primary.getProperty("WEBSERVER_PORT");
					srequest.setAttribute("primaryUp", true);
				}
				srequest.setAttribute("primaryurl", url);
				dispatcher = request.getRequestDispatcher("/standbyInfo.do");
				dispatcher.forward(srequest, sresponse);
				return;
			}
		}
		
		int size = fileList.length;
		boolean flag = false;
		// flag means the request may proceed. It is true with a session login (user and domain
		// both set), or else when the stripped path exactly equals a fileList entry. For example,
		// "/x.do;jsessionid=1" matches "/x.do".
		if(userName != null && domainName != null)  {
			flag = true;
		}
		if (!flag) {
			String matchPath = stripPathParameters(requestPath);
			for(int i=0;i<size;i++){
				if(matchPath.equals(fileList[i])){
					flag = true;
					break;
				}
			}
		}
		
		// On server role 1, a probe pattern found anywhere in the unstripped URI blocks the page.
		// This runs before the admin and login checks, so it applies to anonymous requests too.
		if(NmsUtil.getServerRole() == 1 && !probeAuthURL.equals("")) {
			Pattern probePattern = Pattern.compile(probeAuthURL);
			Matcher probeURLMatcher = probePattern.matcher(requestPath);
			if(probeURLMatcher.find()){
				ActionMessages actionMsg = new ActionMessages();
				ActionMessage messageKey = new ActionMessage("webclient.central.urlblocked");
				actionMsg.add("message",messageKey);
				srequest.setAttribute(org.apache.struts.action.Action.MESSAGE_KEY, actionMsg);
				dispatcher = request.getRequestDispatcher("/messagePage.do");
				dispatcher.forward(srequest, sresponse);
				return;
			}
		}
		// The returned role string decides the next block. "Admin" skips every admin check.
		// "CustomAdmin", or a missing domain, goes through isCustomAdminUrl. Any other value with
		// a domain is refused every admin fragment.
		String isAdminUser = OpManagerWebClientUtil.getInstance().isAdminUser(userName, domainName);
		// The fragment test is a substring search on the stripped path. For example, fragment
		// "/admin" matches "/x/admin/y.do".
		if (userName != null && !(isAdminUser.equals("Admin")) && !isExcludeFromAdminAuth(requestPath)) {
			for(int i=0;i<adminUrlList.length;i++)
			{
				if ((userName != null && domainName != null) && !(isAdminUser.equals("CustomAdmin"))){
					if(stripPathParameters(requestPath).indexOf(adminUrlList[i]) != -1){
						ActionMessages actionMsg = new ActionMessages();
						ActionMessage messageKey = new ActionMessage("You are not authorized to view this page.");
						actionMsg.add("message",messageKey);
						srequest.setAttribute(org.apache.struts.action.Action.MESSAGE_KEY, actionMsg);
						dispatcher = request.getRequestDispatcher("/messagePage.do");
						dispatcher.forward(srequest, sresponse);
						return;
					}
				}
				else{
					// If user is not Admin for all the devices
					// Then check if user is allowed to view the admin pages(Like File Transfer, Script Execution etc)
					if (stripPathParameters(requestPath).indexOf(adminUrlList[i]) != -1 && !isCustomAdminUrl(requestPath, userName, domainName, request)) {
						ActionMessages actionMsg = new ActionMessages();
						ActionMessage messageKey = new ActionMessage("You are not authorized to view this page.");
						actionMsg.add("message",messageKey);
						srequest.setAttribute(org.apache.struts.action.Action.MESSAGE_KEY, actionMsg);
						dispatcher = request.getRequestDispatcher("/messagePage.do");
						dispatcher.forward(srequest, sresponse);
						return;
					}
				}
			}
		}
		
		// License limits are checked only for allowed requests, in the order users, then devices,
		// then UCS. Each check exempts RemoveDevices.do, register.jsp and Register.do so that the
		// license pages themselves stay reachable.
		if(flag){	
			String isDeviceCountExceeds = (String) session.getAttribute("ISDEVICE_COUNT_EXCEEDED");
			String isInterfaceCountExceeds = (String) session.getAttribute("ISINTERFACE_COUNT_EXCEEDED");
			String isUserCountExceeds = (String) session.getAttribute("ISUSER_COUNT_EXCEEDED");
		    String isUCSCountExceeds = (String) session.getAttribute("ISUCS_COUNT_EXCEEDED");
		    
			// Requires both the session flag "true" and a live confirmation from LicenseQueryUtil.
			// The ember index page passes through unchanged instead of being forwarded.
			if(isUserCountExceeds!=null && isUserCountExceeds.equals("true") && LicenseQueryUtil.isUserCountExceed() && !requestPath.equals("/RemoveDevices.do") && !requestPath.equals("/webclient/common/jsp/register.jsp") && !requestPath.equals("/Register.do")){
				if(requestPath.contains("/apiclient/ember/index.jsp")) {
					chain.doFilter(srequest,sresponse);
					return;
				}
				srequest.setAttribute("showPage", "showUsersList");
				srequest.setAttribute("methodType", "showUsersList");
				dispatcher = request.getRequestDispatcher("/RemoveDevices.do");
				dispatcher.forward(srequest, sresponse);
				return;
			}			
			
			DeviceDetailsUtil detailsUtil = new DeviceDetailsUtil();
			// Unlike the user check, either the session flag being "true" or the live check is
			// enough, as long as the session attribute exists. The interface flag picks which
			// RemoveDevices view opens.
			if(isDeviceCountExceeds!=null && (isDeviceCountExceeds.equals("true") ||  LicenseQueryUtil.isDeviceCountExceed()) && !requestPath.equals("/RemoveDevices.do") && !requestPath.equals("/webclient/common/jsp/register.jsp") && !requestPath.equals("/Register.do")) {
				if(requestPath.contains("/apiclient/ember/index.jsp")) {
					chain.doFilter(srequest,sresponse);
					return;
				}
				
				if(isInterfaceCountExceeds!=null && isInterfaceCountExceeds.equals("true")){
					srequest.setAttribute("showPage", "showInterfaceTypeList");
				} else {
					srequest.setAttribute("showPage", "showDevicesPage");
				}
				dispatcher = request.getRequestDispatcher("/RemoveDevices.do");
				dispatcher.forward(srequest, sresponse);
				return;
			}
			
			// Only the ember index page is passed on here. Other paths fall through to the normal
			// dispatch below.
			if(isUCSCountExceeds!=null && isUCSCountExceeds.equals("true") && !requestPath.equals("/RemoveDevices.do") && !requestPath.equals("/webclient/common/jsp/register.jsp") && !requestPath.equals("/Register.do") && requestPath.contains("/apiclient/ember/index.jsp") ){  
				chain.doFilter(srequest, sresponse);
				return;
			}
			
			// The two mobile home paths are forwarded by device type. For example, "iphone" goes
			// to "/iphone/HomeDetails.do?method=homePageViewAction".
			if(requestPath.equals("/iphone/iphonehome.do") || requestPath.equals("/mobile/mobilehome.do"))
			{
		                dispatcher = request.getRequestDispatcher("/"+userAgent+"/HomeDetails.do?method=homePageViewAction");
                		dispatcher.forward(srequest,sresponse);
			}
			else
				chain.doFilter(srequest,sresponse);
		}
		else{
			// Remembered in the session so the login flow has the originally requested page and
			// requestid.
			session.setAttribute("requestedURI", requestPath);
			session.setAttribute("requestid", requestid);
			// A login submission carries userName and domainName as parameters. With both present,
			// the request goes to the demo, mobile or standard login handler. For example,
			// "mobile" goes to "/mobile/mobilehome.do".
			userName = srequest.getParameter("userName");
			domainName = srequest.getParameter("domainName");
			if(userName != null && domainName != null){
				if(OnLineDemoXMLParser.getInstance().isOnLineDemo()){
					dispatcher = request.getRequestDispatcher("/DemoLogin.do");
				}
				else if(userAgent.equals("iphone") || userAgent.equals("mobile"))
				{
					dispatcher = request.getRequestDispatcher("/"+userAgent+"/"+userAgent+"home.do");
				}
				else{
					dispatcher = request.getRequestDispatcher("/jsp/Login.do");
				}
				dispatcher.forward(srequest,sresponse);
			}
			else if(isValidNCMTicket(request))
			{
				chain.doFilter(srequest,sresponse);
			}
			else if(isValidOpUtilsTicket(request))
			{
				chain.doFilter(srequest,sresponse);
			}
			else
			{
				// With both credential parameters present, they are passed as request attributes
				// and forwarded to Login.do. Otherwise the client is redirected to "/".
				String reqUserName = request.getParameter("reqUserName");
				String reqPasswd = request.getParameter("reqPassword");
				if(reqUserName != null && reqPasswd !=null){
				    request.setAttribute("reqUserName",reqUserName);
					request.setAttribute("reqPasswd", reqPasswd);
					
					HttpServletRequest httpReq=(HttpServletRequest)srequest;
					httpReq.getSession().setAttribute("errorMessage", NmsUtil.GetString("webclient.login.logoutpage.sessionexpired"));
					// The saved return path keeps the query string, for example "/a.do?x=1". The
					// alarm and widget polling paths are not saved as the return target.
					String qryStr= request.getQueryString();
					if(qryStr != null){
						requestPath=requestPath+"?"+qryStr;
					}
					if (requestPath != null && requestPath.indexOf("/getWebAlarms.do") == -1 && requestPath.indexOf("/generateWidget.do") == -1) {
						httpReq.getSession().setAttribute("reqPath", requestPath);
					}
					dispatcher = request.getRequestDispatcher("/jsp/Login.do");
					dispatcher.forward(srequest, sresponse);

				}
				else{
					HttpServletRequest httpReq=(HttpServletRequest)srequest;
					httpReq.getSession().setAttribute("errorMessage", NmsUtil.GetString("webclient.login.logoutpage.sessionexpired"));
					// Same return-path rule as the branch above, applied before the redirect.
					String qryStr= request.getQueryString();
					if(qryStr != null){
						requestPath=requestPath+"?"+qryStr;
					}
					if (requestPath != null && requestPath.indexOf("/getWebAlarms.do") == -1 && requestPath.indexOf("/generateWidget.do") == -1) {
						httpReq.getSession().setAttribute("reqPath", requestPath);
					}
					((HttpServletResponse)sresponse).sendRedirect("/");
				}
			}
		}				
	}
	
	public void destroy(){
	}
	
	/**
	 * Writes to the MISCUSER log at level 4.
	 */
	private void logMessage(String message){
		NmsLogMgr.MISCUSER.log(message,4);
	}

	/**
	 * Gives the ticket validity result only when NCMUtil reports installation and a ticket
	 * parameter is present; otherwise false.
	 */
	private boolean isValidNCMTicket(HttpServletRequest request) {
		boolean result = false;
		if(NCMUtil.isNCMInstalled())
		{
			String ticket = request.getParameter("ticket");
			if(ticket != null)
			{
				result = NCMAuthUtil.getInstance().isValidTicket(ticket);
			}
		}
		return result;
	}
	
	/**
	 * Same pattern as isValidNCMTicket, using OpUtilsAuthUtil for both the installed check and
	 * validation.
	 */
	private boolean isValidOpUtilsTicket(HttpServletRequest request) {
		boolean result = false;
		OpUtilsAuthUtil oputilsAuthUtil = OpUtilsAuthUtil.getInstance();
		if(oputilsAuthUtil.isOpUtilsInstalled())
		{
			String ticket = request.getParameter("ticket");
			if(ticket != null)
			{
				result = OpUtilsAuthUtil.getInstance().isValidTicket(ticket);
			}
		}
		return result;
	}
	
	private boolean isCustomAdminUrl(String requestPath, String userName, String domainName, HttpServletRequest request) {
		//customAdminUrlList has the pages which need authentication in case of admin
		String deviceName = request.getParameter("deviceName");
		// Returns on the first fragment found anywhere in the unstripped path. With a non-blank
		// deviceName, the result is true only if that device is in the user's getAgents result;
		// without one, it is true. The result is false when no fragment occurs.
		for(int i=0;i<customAdminUrlList.length;i++) {
			int reqIndex = requestPath.indexOf(customAdminUrlList[i]);
			if(deviceName != null && !deviceName.trim().equals("")  && reqIndex!=-1) {
				return OpManagerWebClientUtil.getInstance().getAgents(userName, domainName).contains(deviceName);
			}
			else if (reqIndex!=-1){
				return true;
			}
		}
		return false;
	}
	
	private boolean isExcludeFromAdminAuth(String requestPath) {
		boolean excludeStatus = false;
		// The match is exact after stripping. The loop keeps going after a hit, but the result
		// only moves from false to true, so duplicates do not matter.
		String matchPath = stripPathParameters(requestPath);
		for (String filter : adminExcludeUrlList) {
			if (matchPath.equals(filter)) {
				excludeStatus = true;
			}
		}
		return excludeStatus;
	}

	/**
	 * Removes path parameters: each ';' starts a skip that lasts until the next '/', which is
	 * kept. For example, "/a;x=1/b.do;jsessionid=9" becomes "/a/b.do". A null input, or one with
	 * no ';', is returned as it is.
	 */
	private static String stripPathParameters(String uri) {
		if (uri == null || uri.indexOf(';') == -1) {
			return uri;
		}
		StringBuilder sb = new StringBuilder(uri.length());
		boolean inParam = false;
		for (int i = 0; i < uri.length(); i++) {
			char c = uri.charAt(i);
			if (c == ';') {
				inParam = true;
			} else if (c == '/') {
				inParam = false;
			}
			if (!inParam) {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
}
