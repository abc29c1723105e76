/*
 * Authenticates a web-client login request and fills the HTTP session with the attributes the
 * client pages read. execute first caches rebranding properties and feature flags and checks the
 * session cap. It then verifies the credentials, either locally through PureServerUtilsFE or
 * against a domain controller, creating domain users when auto login allows it. After a successful
 * check it issues a new session id, sets role-based auth cookies for installed modules, builds
 * module URLs from FEED_LOGIN_PARAMS rows, loads per-user UI state through readStateFile, and runs
 * license checks that can divert to a cleanup page. It finally picks a forward: a stored
 * requestPath, a discovery page, a redirect to a checked local path, or a home page chosen by skin
 * and user agent.
 */
package com.adventnet.nms.webclient.login;

import com.adventnet.me.appmanager.AppManagerAuthUtil;
import com.adventnet.me.eventlog.ELAAuthUtil;
import com.adventnet.me.opmanager.ela.EventLogDetails;
import com.adventnet.me.opmanager.npm.CommonUtil;
import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.npm.OpManCommandGen;
import com.adventnet.me.opmanager.npm.OpManToNfaPortUpdate;
import com.adventnet.me.opmanager.rebrand.RebrandingUtil;
import com.adventnet.me.opmanager.server.api.APIKeyGenerator;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.ApiClientUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.OnLineDemoXMLParser;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.ncm.NCMAuthUtil;
import com.adventnet.ncm.NCMUtil;
import com.adventnet.nms.commonfe.GenericFEAPIImpl;
import com.adventnet.nms.util.FailOverUtil;
import com.adventnet.nms.util.GenericUtility;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtilsFE;
import com.adventnet.nms.util.PureUtils;
import com.adventnet.npm.NPMAuthUtil;
import com.adventnet.oputils.OpUtilsAuthUtil;
import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.security.authentication.AuthenticationException;
import com.adventnet.security.authorization.AuthorizationAdmin;
import com.adventnet.security.authorization.Coding;
import com.adventnet.servicedesk.CMDBUtil;
import com.adventnet.servicedesk.SdeskConstants;
import com.adventnet.tools.prevalent.Wield;
import com.calvodex.opmanager.server.adauthentication.ADAuthenticationUtil;
import com.calvodex.opmanager.server.adauthentication.WinDomainDiscoveryUtil;
import com.calvodex.zohointeg.ZohoUtil;
import com.me.opmanager.extranet.remote.communication.fw.probe.NOCServerCommAPI;
import com.me.opmanager.extranet.remote.services.noc.DistributedNocUtil;
import com.me.opmanager.extranet.utils.common.LicenseQueryUtil;

import java.io.File;
import java.sql.Connection;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Holds no per-request instance state; everything specific to a user is written to the HttpSession
 * or the request, so the single Struts action instance can serve concurrent logins.
 */
public class LoginAction extends Action {

    private static final String DOMAININFOTABLE = "ADDomainInfo";

    /**
     * Returns null only after sending a redirect itself; every other path returns a forward. Each
     * validation or authentication failure goes through getErrorActionForward, which sends the
     * user back to the mapping's input page with a global error.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        boolean showRep=false;
                    
        request.getRequestURI();
        
        HttpSession session = request.getSession();
        // The User-Agent attribute must already be in the session, for example "mobile" or
        // "iphone". Later branches call equalsIgnoreCase on it without a null check.
        String userAgent = (String) session.getAttribute("User-Agent");
               
        ActionErrors errors = new ActionErrors();
        Properties rebrandProps = (Properties) session.getAttribute("rebrandProps");
        // Rebranding properties are loaded once per session and reused on later logins in the same
        // session. Whether they are null later decides how productName is chosen.
        if (session.getAttribute("rebrandProps") == null) {
            rebrandProps = RebrandingUtil.getInstance().getRebrandProps();
            session.setAttribute("rebrandProps", rebrandProps);
        }
        
        // The cap is checked before any credentials are read, so even a valid user is refused
        // while the server is at its session limit.
        if(!checkMaxClientSessions()){
        	return getErrorActionForward("webclient.login.maxclientsession.message", request, mapping );
        }
        
        OpManagerServerUtil oputil = new OpManagerServerUtil();
        String showtrialpopup = (String)oputil.getSystemSettings().get("showTrialPopUP");
        // The settings key is showTrialPopUP but the session key is showTrailPopUp; readers must
        // use the session spelling.
        session.setAttribute("showTrailPopUp", showtrialpopup);   //To show Trial License notification Popup
        
        session.setAttribute("isAPIClient", true);
        NetFlowDetails nfdetails = new NetFlowDetails();
        
        boolean nfInstalled = nfdetails.isNetFlowInstalled();
        boolean netflowActive = nfdetails.isNetFlowActive();
        
        // Both flags are stored as the strings "true"/"false", not as Boolean objects. nfInstalled
        // is reused later to decide the NetFlow cookie and URL.
        session.setAttribute("isNFInstalled", String.valueOf(nfInstalled));
        session.setAttribute("isNFEnabled", String.valueOf(netflowActive)); //to check if Netflow is active

        session.setAttribute("isLee", NmsUtil.isLEE);
        boolean isQRCodeEnabled = true;
        String qrCode = (String)OpManagerServerUtil.getSystemSettings().get("ENABLE_QRCODE");
        // Only the exact value "false" disables the QR code; a missing or any other value leaves
        // it enabled.
        isQRCodeEnabled = "false".equals(qrCode) ? false : true;
        session.setAttribute("isQRCodeEnabled", isQRCodeEnabled);
        
        String dialType = (String)OpManagerServerUtil.getSystemSettings().get("dialType");
        // Only "jgauge" is kept; null or any other value becomes "d3".
        dialType = "jgauge".equals(dialType) ? dialType : "d3";
        session.setAttribute("dialType", dialType);
        
        boolean elaInstalled = EventLogDetails.getInstance().isEventLogInstalled();
        session.setAttribute("isELAInstalled", String.valueOf(elaInstalled));

        // Must run before readStateFile and the final routing, which both read the "serverRole"
        // attribute this sets.
        setServerRole(session);

        // Role 2 is the one setServerRole maps to "Probe"; the region id is stored lowercased
        // under the attribute name probname.
        if (NmsUtil.getServerRole() == 2) {
            String probename = NOCServerCommAPI.getInstance().getRegionID();
            String probe = probename.toLowerCase();
            session.setAttribute("probname", probe);
        }

        if (SdeskConstants.isSDPPluginPresent) {
            session.setAttribute("status", SdeskConstants.operationstatus);
            session.setAttribute("isPortOcuupied", SdeskConstants.isPortOccupied);
            session.setAttribute("sdeskport", SdeskConstants.port);
            session.setAttribute("isSdpPresent", true);
            // Builds a relative servlet path carrying the configured username and password; the
            // domain and adauth parameters are appended only when a domain name is configured.
            // CMDBUtil.getServerUrl turns the path into the stored URL.
            StringBuilder sb = new StringBuilder("/OpManagerServletAuthentication?username="+SdeskConstants.username +"&password=" +SdeskConstants.password);
            if(SdeskConstants.domainname != null){
               sb.append("&domain=").append(SdeskConstants.domainname).append("&adauth=").append(SdeskConstants.isadAuth);
            }
            session.setAttribute("Sdpurl", CMDBUtil.getServerUrl(sb.toString()));
        }
        
        // Concatenating with "" turns the boolean into the string "true" or "false".
        session.setAttribute("isExchangeSupported",LicenseUtil.getInstance().isAddonEnabled("MSExchangeMonitoring") + "");

        // Only OS names beginning with "win" or "Win" may enable MSSQL monitoring; every other OS
        // gets "false" whatever the license says.
        if (System.getProperty("os.name").startsWith("win") || System.getProperty("os.name").startsWith("Win")){
            session.setAttribute("isMSSQLSupported", LicenseUtil.getInstance().isAddonEnabled("MSSQLMonitoring") + "");
        }else{
            session.setAttribute("isMSSQLSupported", "false");
        }
        
        String userName = request.getParameter("userName");
        
        if (userName == null) {
            // Falls back to request attributes when the form parameter is absent, so another
            // component can forward here with credentials already attached.
            userName = (String) request.getAttribute("reqUserName");

        }
        // Clears any error text left in the session by an earlier failed attempt.
        session.setAttribute("errorMessage", "");

        String password = request.getParameter("password");

        // A password that came from cookie data is encoded and is decoded before use. The decode
        // applies only to the request parameter, because the reqPasswd attribute fallback is read
        // afterwards.
        if (request.getParameter("loginFromCookieData") != null && request.getParameter("loginFromCookieData").equals("true") && password != null) {
            Coding code = new Coding();
            password = code.convertFromBase(password);
        }

        if (password == null) {
            password = (String) request.getAttribute("reqPasswd");

        }

        // Blank means empty after trimming, so a whitespace-only name is rejected, but the
        // untrimmed value is what is passed on to authentication.
        if (userName == null || userName.trim().equals("")) {
            return (getErrorActionForward("webclient.login.username.required.message", request, mapping));
        }

        if (password == null || password.trim().equals("")) {
            return (getErrorActionForward("webclient.login.password.required.message", request, mapping));
        }

        AuthorizationAdmin authorizationAPI = null;
        try {
            // A lookup failure is only printed; execution continues and the branches below then
            // use the null authorizationAPI reference.
            authorizationAPI = (AuthorizationAdmin) NmsUtil.getAPI("NmsAuthAdminAPI");

        }
        catch (Exception ex) {

            ex.printStackTrace();

        }
        // Stays -1 until the local or domain branch resolves the id for the authenticated user.
        long userId = -1L;

        String domainName = request.getParameter("domainName");
        String authenticationType = request.getParameter("authType");
        // An empty domain forces local authentication whatever authType was submitted, with the
        // literal domain "NULL" used for lookups.
        if ((domainName == null) || (domainName.trim().equals(""))) {//No I18N
            authenticationType = "localUserLogin";//No I18N
            domainName = "NULL";//No I18N

        }

        if ((authenticationType != null) && (authenticationType.equals("localUserLogin") || authenticationType.equals("localUsersLogin"))) {//No I18N
            // Both spellings are accepted and normalised, so on success the userType attribute
            // holds either "localUserLogin" or "adUserLogin".
            authenticationType = ("localUserLogin".equals(authenticationType) || "localUsersLogin".equals(authenticationType)) ? "localUserLogin" : authenticationType;//No I18N
            OpManagerLogger.printLog(1, "User Name for local authType in LoginAction ::: " + userName);//No I18N

            OpManagerLogger.printLog(1, "Domain Name for local authType in LoginAction ::: " + domainName);//No I18N

            try {
                // The client's host name, or its address when the name is blank, is passed to the
                // password check under the "hostname" property.
                String remoteHost=request.getRemoteHost();
                if(remoteHost == null || remoteHost.trim().equals(""))
                    remoteHost=request.getRemoteAddr();
                Properties userProps = new Properties();
                userProps.setProperty("hostname",remoteHost);//No I18N
                // A false result is an ordinary bad-credential failure; account-state problems
                // arrive instead as the AuthenticationException handled below.
                if (!PureServerUtilsFE.isPasswordCorrect(userName, domainName, password,userProps)) {
                    if (userAgent.equalsIgnoreCase("mobile") || userAgent.equalsIgnoreCase("iphone")) {
                        request.setAttribute("errorMessage", localize("webclient.login.loginfailed.message"));
                        request.setAttribute("loginFailed", "true");
                        // The forward name is built from the agent value, for example "iphone"
                        // becomes the forward "iphoneLoginPage".
                        return mapping.findForward(userAgent + "LoginPage");
                    } else {
                        // The trial shortcut account gets its own failure message, separate from a
                        // normal bad login.
                        if (userName.equals("trialuserlogin")) {
                            return (getErrorActionForward("webclient.login.skiploginfailed.message", request, mapping));
                        } else {
                            return (getErrorActionForward("webclient.login.loginfailed.message", request, mapping));
                        }

                    }

                }

            } 
            catch (AuthenticationException ae) {

                // The exception type selects the outcome: 1 expired account, 3 disabled, 2 too
                // many failed attempts and 4 forced out all return an error key. Types 0 and 5 go
                // to the password change page instead.
                int exceptionType = ae.getExceptionType();

                String key = null;

                switch (exceptionType) {
                    case 1:
                        key = "webclient.login.useraccountexpired.message";
                        break;

                    case 0:
                        // Password-expiry (type 0) and first-login (type 5) keep the credentials
                        // in the session so the password change page can reuse them. Both then
                        // forward to "passwordexpirypage" with their own message set.
                        session.setAttribute("userName", userName);
                        session.setAttribute("domainName", domainName);
                        session.setAttribute("password", password);
                        request.setAttribute("keyMessage", localize("webclient.login.passwordexpiry.keymessage"));
                        request.setAttribute("errorMessage", localize("webclient.login.passwordexpiry.errormessage"));
                        request.setAttribute("detailedMessage1", localize("webclient.login.passwordexpiry.detailedmessage1"));
                        request.setAttribute("detailedMessage2", localize("webclient.login.passwordexpiry.detailedmessage2"));
                        request.setAttribute("detailedMessage3", localize("webclient.login.passwordexpiry.detailedmessage3"));
                        return mapping.findForward("passwordexpirypage");

                    case 3:
                        key = "webclient.login.userdisabled.message";
                        break;

                    case 2:
                        key = "webclient.login.maxloginfailedcount.message";
                        break;

                    case 4:
                        key = "webclient.login.userforcedout.message";
                        break;
                    case 5:
                        session.setAttribute("userName", userName);
                        session.setAttribute("domainName", domainName);
                        session.setAttribute("password", password);
                        request.setAttribute("keyMessage", localize("webclient.login.firstlogin.keymessage"));
                        request.setAttribute("errorMessage", localize("webclient.login.firstlogin.errormessage"));
                        request.setAttribute("detailedMessage1", localize("webclient.login.firstlogin.detailedmessage1"));
                        request.setAttribute("detailedMessage2", localize("webclient.login.firstlogin.detailedmessage2"));
                        request.setAttribute("detailedMessage3", localize("webclient.login.firstlogin.detailedmessage3"));
                        return mapping.findForward("passwordexpirypage");

                }

                // An exception type not matched above leaves key null, and that null is passed on
                // as the error key.
                return (getErrorActionForward(key, request, mapping));
            } catch (Exception ex2) {
                // Any other failure uses the exception's message text as the error key.
                return (getErrorActionForward(ex2.getMessage(), request, mapping));
            }

            session.setAttribute("domainName", domainName);//No I18N
            session.setAttribute("userName", userName);//No I18N
            // The user id is looked up only after authentication succeeded, with the same name and
            // domain pair used to verify the password.
            userId = authorizationAPI.getUserIdForUserName(userName, domainName);
            session.setAttribute("userId", userId + "");//No I18N
            session.setAttribute("userType", authenticationType);//No I18N

        }

        else {
            // Domain login path: find the domain controller, bind with the given credentials, then
            // decide whether the user may be auto-created or must already exist.
            if ((authenticationType != null) && (authenticationType.equals("adUserLogin"))) {//No I18N
                domainName = request.getParameter("domainName");//No I18N
                if (domainName == null) {
                    return (getErrorActionForward("webclient.login.loginfailed.message", request, mapping));
                }

                //Look up the domain controller
                String domainControllerName = WinDomainDiscoveryUtil.getInstance().getDomainController(domainName);
                if (domainControllerName == null) {
                    return (getErrorActionForward("webclient.login.loginfailed.message", request, mapping));
                }

                OpManagerLogger.printLog(1, "User Name for AD Auth in LoginAction ::: " + userName);//No I18N
                OpManagerLogger.printLog(1, "Domain Name for AD Auth in LoginAction ::: " + domainName);//No I18N

                //Authenticate User
                boolean userExists = authorizationAPI.isUserNamePresent(userName, domainName);


                ADAuthenticationUtil adAuthUtil = ADAuthenticationUtil.getInstance();
                boolean isAuthenticated = false;
                try {
                    // Any exception from the bind is caught below and reported as a generic login
                    // failure rather than its own message.
                    isAuthenticated = adAuthUtil.authenticateUser(domainControllerName, domainName, userName, password);
                    OpManagerLogger.printLog(1, "Authentication status for AD Auth in LoginAction ::: " + isAuthenticated);//No I18N
                    if (!isAuthenticated) {
                        if (userAgent.equalsIgnoreCase("mobile") || userAgent.equalsIgnoreCase("iphone")) {
                            request.setAttribute("errorMessage", localize("webclient.login.loginfailed.message"));
                            request.setAttribute("loginFailed", "true");
                            return mapping.findForward(userAgent + "LoginPage");
                        } else {
                            // Desktop clients get the separate "notautheticated" key, while mobile
                            // agents get the generic failure text on their own page.
                            return (getErrorActionForward("webclient.login.loginfailed.notautheticated", request, mapping));
                        }

                    }

                } catch (Exception exx) {
                    exx.printStackTrace();
                    return (getErrorActionForward("webclient.login.loginfailed.message", request, mapping));
                }

                //Check for First Time Login and AutoCreate User
                boolean isAutoLoginUser = true;
                // For a new user isAutoLoginUser stays true; for an existing one it is whatever
                // isAutoLoginUser(userId) reports. A new user is refused outright when the user
                // count is already over the limit.
                if (userExists) {
                    userId = authorizationAPI.getUserIdForUserName(userName, domainName);
                    isAutoLoginUser = WinDomainDiscoveryUtil.getInstance().isAutoLoginUser(userId);
                } else {
                    if (WinDomainDiscoveryUtil.getInstance().isUserCountExceeded()) {
                        // User Count Exceeded
                        return (getErrorActionForward("webclient.login.loginfailed.usercountexceeded", request, mapping));
                    }
                }
                // An auto-login user needs auto login enabled for the domain, and createADUser
                // runs even for such users that already exist. Any return other than "success" is
                // used as the error key; for example, a new user in a domain with auto login off
                // gets "autologin.notenabled".
                if (isAutoLoginUser) {
                    boolean autoLogin = WinDomainDiscoveryUtil.getInstance().isAutoLoginEnabled(domainName);
                    if (!autoLogin) {
                        return (getErrorActionForward("webclient.login.autologin.notenabled", request, mapping));
                    } else {
                        String createUser = WinDomainDiscoveryUtil.getInstance().createADUser(domainControllerName, domainName, userName, password, request, response);
                        if (!"success".equals(createUser)) {
                            return (getErrorActionForward(createUser, request, mapping));
                        }
                    }
                }
                // Looked up again because a user created just above has an id only after
                // createADUser.
                userId = authorizationAPI.getUserIdForUserName(userName, domainName);
                session.setAttribute("userName", userName);//No I18N
                session.setAttribute("domainName", domainName);//No I18N
                session.setAttribute("userId", userId + "");//No I18N
                session.setAttribute("userType", authenticationType);//No I18N

            } else {
                // Any other authType, including null, with a non-empty domain is treated as a
                // failed login.
                return (getErrorActionForward("webclient.login.loginfailed.message", request, mapping));

            }
        }
        
        // Gives the authenticated session a new id while keeping its attributes, so the session id
        // used before login differs from the one used after.
        request.changeSessionId();

        // Each module cookie carries the combined user-with-domain name and a role of
        // "Administrator" when the user holds the "Delete Object" permission, otherwise
        // "Operator".
        if(NCMUtil.isNCMInstalled()){
            String role = "";
            if (GenericUtility.isAuthorized(userName, domainName, "Delete Object")) {
                role = "Administrator";
            } else {
                role = "Operator";
            }
            NCMAuthUtil.getInstance().setAuthCookie(request, response,
                    OpManagerUtil.getInstance().getUserNameWithDomainName(userName, domainName), role);
        }
        //OpUtils setting cookie
        {
            String uRole = "";
            if (GenericUtility.isAuthorized(userName, domainName, "Delete Object")) {
                uRole = "Administrator";
            } else {
                uRole = "Operator";
            }
            OpUtilsAuthUtil.getInstance().setAuthCookie(request, response,
                    OpManagerUtil.getInstance().getUserNameWithDomainName(userName, domainName), uRole);
        }
        
        // The NetFlow and event-log cookies are set only when those modules are installed.
        if (nfInstalled) { //True if NetFlow Server is installed
           NPMAuthUtil npmUtil = NPMAuthUtil.getInstance();
           String role = "";
           if (GenericUtility.isAuthorized(userName, domainName, "Delete Object")) {
               role = "Administrator";
           } else {
               role = "Operator";
           }
           npmUtil.setAuthCookie(request, response, OpManagerUtil.getInstance().getUserNameWithDomainName(userName, domainName), role);
        }
        
        if(elaInstalled){
            ELAAuthUtil elaUtil = ELAAuthUtil.getInstance();
            String role = "";
            if (GenericUtility.isAuthorized(userName, domainName, "Delete Object")) {
                role = "Administrator";
            } else {
                role = "Operator";
            }
            elaUtil.setAuthCookie(request, response, OpManagerUtil.getInstance().getUserNameWithDomainName(userName, domainName), role);
        }

        // Rewrites the identity attributes after either branch, so both login paths leave the same
        // set of keys, including the password, in the session.
        session.setAttribute("userName", userName);//No I18N
        session.setAttribute("domainName", domainName);//No I18N
        session.setAttribute("userId", userId + "");//No I18N
        session.setAttribute("userType", authenticationType);//No I18N
        session.setAttribute("password", password);//No I18N

        // The persistence helper built here serves all four FEED_LOGIN_PARAMS lookups below, each
        // keyed by a PRODUCT_NAME value.
        Connection conn = NmsUtil.relapi.getConnection();
        DBAdaptor dbadapt = new DBAdaptor(conn);
        DBPersistence dbpers = new DBPersistence(dbadapt);

        FeedLoginParams flParams = (FeedLoginParams) dbpers.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", "ServiceDeskPlus");//No I18N
        if (flParams != null) {
            String loginUrl = flParams.getProtocol() + "://" + flParams.getRemoteHost() + ":" + flParams.getRemotePort() + "/HomePage.do"; //No I18N
            if (OnLineDemoXMLParser.getInstance().isOnLineDemo()) {
                loginUrl = loginUrl + "?onlinedemo=true";
            }
            session.setAttribute("sdLoginUrl", loginUrl);//No I18N
            session.setAttribute("sdConfigured", "true");//No I18N

        } else {
            // With no row configured, the link opens a marketing popup through a javascript: URL
            // instead.
            session.setAttribute("sdLoginUrl", "javascript:openGraphWindow('/webclient/common/jsp/serviceDeskPlusMkg.jsp','ServiceDeskMktPage', '800','600','')");//No I18N

        }

        // Both the install check and the plugin configuration file must pass before the
        // application-manager URLs are built.
        if (AppManagerAuthUtil.isAppManagerInstalled() && AppManagerAuthUtil.pluginConfFile.exists()) { //APM plugin is installed
            if (AppManagerAuthUtil.serverName == null) {
                // The server name is a shared static, filled from the first request that finds it
                // null and reused for every later login.
                AppManagerAuthUtil.serverName = request.getServerName();
            }
            String url = "/showresource.do?group=All&method=showResourceTypes&monitor_viewtype=categoryview&plugin_view=true&PRINTER_FRIENDLY=false";
            try{
                String apmurl = AppManagerAuthUtil.getURL(url, request.getServerName());
                session.setAttribute("apmloginurl", apmurl);
                String apmApiClienturl = AppManagerAuthUtil.getURL("", request.getServerName());
                session.setAttribute("apmurl", apmApiClienturl);
                session.setAttribute("appmanager_user", OpManagerUtil.getInstance().getUserNameWithDomainName(userName, domainName));
            } catch(Exception ex){
                ex.printStackTrace();
            }
            // Marked installed even when building the URLs threw, in which case the URL attributes
            // are simply left unset.
            session.setAttribute("isApmInstalled", "true");
        } else {
            session.setAttribute("apmloginurl", "/TabMenu.do?list=appmanagerplugin&view=category");//No I18N
            session.setAttribute("isApmInstalled", "false");//No I18N

            // The installer name comes from the JVM bitness and the OS. For example, a 64-bit JVM
            // on Linux gives "64bit.bin", and a 32-bit JVM on Windows gives "32bit.exe".
            String download_link = "64".equals(System.getProperty("sun.arch.data.model")) ? "64bit" : "32bit";//No I18N
            download_link += System.getProperty("os.name").toLowerCase().startsWith("win") ? ".exe" : ".bin"; //No I18N
            session.setAttribute("apmDownloadLink", download_link);//No I18N

        }

        FeedLoginParams nfparams = (FeedLoginParams) dbpers.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", "NetFlowAnalyzer");//No I18N

        if (nfparams != null) {
            String loginUrl = "";

            String prot = NmsUtil.getProtocolName();

            // When NetFlow is installed locally, the URL is built from this request's server name
            // and the NFA_WS_PORT property, using this server's protocol. That protocol is also
            // stored in the shared CommonUtil.opmProtocol and pushed through
            // updateNetFlowProtocolValueInOpManager.
            if (nfInstalled) {
                CommonUtil.opmProtocol = prot;
            OpManToNfaPortUpdate opmprotUpdate = new OpManToNfaPortUpdate();
            Properties nfProp = opmprotUpdate.getNetFlowPortValues();       // No I18N
            opmprotUpdate.updateNetFlowProtocolValueInOpManager();
            loginUrl = prot + "://" + request.getServerName() + ":" + nfProp.getProperty("NFA_WS_PORT") + "/netflow/jspui/NetworkSnapShot.jsp?callP=false"; // No I18N
            } else {
                // Without a local install, the login URL stored in the row is used as is.
                loginUrl = nfparams.getLoginUrl();
            }
            session.setAttribute("nfLoginUrl", loginUrl);//No I18N
        } else {
            session.setAttribute("nfLoginUrl", "javascript:openGraphWindow('/netflow.do','NetflowMktPage', '800','600','')");//No I18N
        }

       FeedLoginParams deparams = (FeedLoginParams) dbpers.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", "DeviceExpert");//No I18N
       if (deparams != null) {
            String deLoginUrl = null;
        // With NCM installed locally, both URLs are built from its protocol, port and context path
        // on this request's host. deRunning is set only when the NCM server is running.
        if (NCMUtil.isNCMInstalled()) {
                session.setAttribute("deInstalled", "true"); //No I18N
                    Properties ncmClientDetails = NCMUtil.getNCMDetails();
            String protocol = ncmClientDetails.getProperty("NCM_WS_PROTOCOL");
                    String port = ncmClientDetails.getProperty("NCM_WS_PORT");
                    String contextPath = ncmClientDetails.getProperty("NCM_CONTEXT_PATH");
                    deLoginUrl = protocol+"://"+ request.getServerName() + ":" + port + "/" + contextPath+"/NCMContainer.cc";

                    String deModuleUrl = protocol+"://"+ request.getServerName() + ":" + port + "/" + contextPath+"/NCMContainerView.cc";
                    session.setAttribute("deModuleUrl", deModuleUrl);
                    if(NCMUtil.isNCMServerRunning()){
                        session.setAttribute("deRunning", "true");
                    }
            } else {
                session.setAttribute("deInstalled", "false"); //No I18N
                deLoginUrl = deparams.getLoginUrl();
            }

            // deconfigured is set whenever a row exists, whether the URL came from NCM details or
            // from the row.
            session.setAttribute("deconfigured", "true");//No I18N

            session.setAttribute("deLoginUrl", deLoginUrl);//No I18N

        } else {
            session.setAttribute("deInstalled", "false"); //No I18N
            session.setAttribute("deLoginUrl", "/webclient/common/jsp/deviceExpertMkg.jsp");

        }

        FeedLoginParams fwparams = (FeedLoginParams) dbpers.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", "FirewallAnalyzer");//No I18N
        if (fwparams != null) {
                  String loginurl = fwparams.getLoginUrl();

                  // The stored URL must contain "/fw"; only the part before its first occurrence
                  // is kept, so "base/fw/x" becomes "base".
                  int trimIndex=loginurl.indexOf("/fw");    
                  String trimmedLoginURl=loginurl.substring(0,trimIndex);
                  session.setAttribute("fwloginurl", trimmedLoginURl);

            session.setAttribute("fwconfigured", "true");//No I18N

        } else {
            session.setAttribute("fwloginurl", "javascript:openGraphWindow('/webclient/common/jsp/firewallMkg.jsp','FirewallMktgPage', '800','600','')");

        }

         // The IPAM URL is built only when OpUtils is installed and its plugin configuration file
         // exists; otherwise a marketing popup link is stored.
         if (OpUtilsAuthUtil.isOpUtilsInstalled() && OpUtilsAuthUtil.pluginConfFile.exists()) {
            String url = "/MainLayout.do?selectedTab=IPAM_GROUP&selectedParentID=IPAM&ProdName=opm";//No I18N

            url += "&pluginMode=jumpto";//No I18N

            try {
                String opurl = OpUtilsAuthUtil.getURL(url);
                session.setAttribute("ipamloginurl", opurl);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            session.setAttribute("ipamloginurl", "javascript:openGraphWindow('/webclient/oputils/jsp/OpUtilsConnector.jsp','IPAMMktgPage', '800','600','')");

        }

        // Names are wrapped in commas so that indexOf(",name,") in constructURLString matches
        // whole parameter names only; for example "user" does not match ",userName,".
        String currentKeys = ",userName,password,clienttype,webstart,login,requestPath,";//No I18N

        // Returns null, so no urlString attribute is set, unless a requestPath parameter was sent.
        String urlString = constructURLString(currentKeys, request);
        if (urlString != null) request.setAttribute("urlString", urlString);

        // readStateFile reads the numeric userId attribute written above, so it must not run
        // before that attribute is set.
        String skinValue = (String) session.getAttribute("selectedskin");//No I18N
        if (skinValue == null) {
            readStateFile(session);

        }

        // Runs after readStateFile, so a language loaded from the user's state takes priority over
        // the server defaults.
        String language = (String) session.getAttribute("language");
        if (language == null) {
            session.setAttribute("language", NmsUtil.language); //No I18N
            session.setAttribute("country", NmsUtil.country); //No I18N
        }

        String refInt = (String) session.getAttribute("refreshinterval");
        // skinValue still holds the value from before the load, so when the skin was missing this
        // condition is true and readStateFile runs a second time.
        if (refInt == null || skinValue == null) {
            readStateFile(session);

        }
        // Re-read so the routing and license checks below see the skin loaded from the state file.
        skinValue = (String) session.getAttribute("selectedskin");//No I18N

        String screenWidth = request.getParameter("ScreenWidth");
        String screenHeight = request.getParameter("ScreenHeight");

        // Missing screen dimensions default to 1280 by 650.
        if (screenWidth == null) screenWidth = "1280";//No I18N
        if (screenHeight == null) screenHeight = "650";//No I18N

        if (screenWidth != null) {

            session.setAttribute("ScreenWidth", screenWidth);//No I18N

        }

        if (screenHeight != null) {

            session.setAttribute("ScreenHeight", screenHeight);//No I18N

        }

        ZohoUtil.setZAuthTokenOfUserInSession(userId+"", request);
        
        String clientType = request.getParameter("clienttype");

        if (clientType == null) {
            clientType = "html";//No I18N

        }

        // Applet clients leave here, before the license checks and page routing below.
        if (clientType.equals("applet")) {
            return mapping.findForward("appletclient");//No I18N
        }
        // Clears navigation state left from an earlier use of this session so the client opens on
        // its default view.
        if (session.getAttribute("selectedTab") != null) {
            session.removeAttribute("selectedTab");//No I18N
        }

        if (session.getAttribute("selectedNode") != null) {
            session.removeAttribute("selectedNode");//No I18N

        }

        if (nfInstalled) {

            // A non-null message means the installed NetFlow build reported a problem; the client
            // is then told to show the start notice.
            String netflowErrorMessage = OpManCommandGen.getInstance().getErrorMessage();
            if (netflowErrorMessage != null) {

                session.setAttribute("showNFAStartMsg", "true");//No I18N
                session.setAttribute("netflowBuildIncompatability", netflowErrorMessage);//No I18N

            }

        }

        LicenseUtil.getInstance();
        long numDays = LicenseUtil.getRemainingEvalDays();
        // -1 is excluded; any other value up to 30 is published. For example, 12 remaining days
        // sets "12", while 45 sets nothing.
        if ((numDays != -1) && (numDays <= 30L)) {
            session.setAttribute("numExpiryDays",  numDays + ""); //No I18N

        }
        
        if(Wield.getInstance().getUserType().equalsIgnoreCase("F")){
            session.setAttribute("free", "true");//No I18N
        }

        // freeApm is set only once per session, and only while the application-manager plugin is
        // absent.
        if (!AppManagerAuthUtil.isAppManagerInstalled() && session.getAttribute("freeApm") == null) {
            session.setAttribute("freeApm", "true");//No I18N
        }
        
        if(NmsUtil.isUnlimitedEdition()){
        	session.setAttribute("UnLimitedLicense", "true");
        }

        // Setting the Interface screen as comman screen
        session.setAttribute("interfaceTemplateMode", "commonInterfaces");//No I18N

        // isCustomer is removed and then recomputed, so a value from an earlier login in the same
        // session does not carry over.
        if (session.getAttribute("isCustomer") != null) {
            session.removeAttribute("isCustomer");//No I18N
        }

        if (OpManagerWebClientUtil.getInstance().isCustomerLogin(userName, domainName)) {
            session.setAttribute("isCustomer", "true");
        }

        // Demo users other than the configured super user have their session domain forced to
        // "NULL" after login.
        if (OnLineDemoXMLParser.getInstance().isOnLineDemo() && (!OnLineDemoXMLParser.getInstance().isSuperUser(userName))) {
            session.setAttribute("isDemoUser", "true");
            session.setAttribute("domainName", "NULL");//No I18N
        }

        session.setAttribute("isAuthorized", GenericUtility.isAuthorized(userName, domainName, "Delete Object") +"");//No I18N

        LicenseUtil.getInstance();
        if (LicenseUtil.isNetworkEdition()) {
            session.setAttribute("LicenseType", "Network"); //NO I18N
        } else {
            session.setAttribute("LicenseType", LicenseUtil.getLicenseType()); //NO I18N
        }
        // Network edition checks only the interface count. Exceeding it sets both exceeded flags
        // and always forwards to the cleanup page, whatever the skin.
        if (LicenseUtil.isNetworkEdition()) {
            //Check Interface Count Exceeded
            if (LicenseQueryUtil.isIntfCountExceed()) {
                session.setAttribute("ISINTERFACE_COUNT_EXCEEDED", "true");//No I18N
                session.setAttribute("ISDEVICE_COUNT_EXCEEDED", "true");//No I18N
                request.setAttribute("showPage", "showInterfaceTypeList");//No I18N
                return mapping.findForward("deleteDevices");
            }
            session.setAttribute("ISDEVICE_COUNT_EXCEEDED", "false");//No I18N
        } else {
            DeviceDetailsUtil du = new DeviceDetailsUtil();
            if (du.isMonitoredDevCountExceeded(false, null)){
                int deviceCount = LicenseQueryUtil.getAvailableDeviceCount();
                String deviceMaxLimit = LicenseUtil.getInstance().getMaxDeviceCountAllowed();
                int maxDeviceLimit = 0;

                try {
                    // An unparsable limit leaves maxDeviceLimit at 0, so any stored device count
                    // above zero counts as over the limit.
                    maxDeviceLimit = Integer.parseInt(deviceMaxLimit);
                } 
                catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Example: a limit of "50" with 60 devices. A central server (role 1) without the
                // Apiclient skin gets the probe list page. Other classic skins get
                // showDevicesPage, while Apiclient skins continue with only the exceeded flag set.
                if (deviceCount > maxDeviceLimit) {
                    request.setAttribute("DeviceMaxLimit", deviceMaxLimit);
                    request.setAttribute("DeviceCountinDB", deviceCount + "");
                    
                    if(((NmsUtil.getServerRole() == 1) && (skinValue == null || (skinValue.indexOf("Apiclient") <= -1)))){
                        request.setAttribute("methodType", "showProbeList");
                        return mapping.findForward("deleteDevices");
                    }                   
                    request.setAttribute("DeviceMaxLimit", deviceMaxLimit);
                    request.setAttribute("DeviceCountinDB", deviceCount + "");
                    session.setAttribute("ISDEVICE_COUNT_EXCEEDED", "true");//No I18N
                    request.setAttribute("showPage", "showDevicesPage");//No I18N
                    if(skinValue == null || (skinValue.indexOf("Apiclient") <= -1))
                        return mapping.findForward("deleteDevices");
                } 
                else {

                    // update total devices count
                    LicenseQueryUtil.updateDeviceAndIntfCount();
                }
            } 
            else {
                session.setAttribute("ISDEVICE_COUNT_EXCEEDED", "false");//No I18N

            }

        }
        
        if (WinDomainDiscoveryUtil.getInstance().isUserCountExceeded()) {
            //Ask User count and display page
            String maxAllowedUserCount = LicenseUtil.getInstance().getMaxUsersAllowed();
            int userCountInDB = WinDomainDiscoveryUtil.getInstance().getNumberOfUsers();
            int maxUsersCount = userCountInDB;
            try {
                // If the limit is unparsable, maxUsersCount keeps the current count, so the
                // comparison below is false and no page is shown.
                maxUsersCount = Integer.parseInt(maxAllowedUserCount);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Example: a limit of "5" with 7 users stored sets the exceeded attributes. Classic
            // skins forward to the cleanup page, while Apiclient skins continue.
            if (userCountInDB > maxUsersCount) {
                request.setAttribute("maxUsersCount", maxUsersCount);//No I18N
                request.setAttribute("userCountInDB", userCountInDB);//No I18N
                session.setAttribute("ISUSER_COUNT_EXCEEDED", "true");//No I18N
                request.setAttribute("showPage", "showUsersList");//No I18N
                request.setAttribute("methodType", "showUsersList");//No I18N
                
                if(skinValue == null || (skinValue.indexOf("Apiclient") <= -1))
                    return mapping.findForward("deleteDevices");
            }

        }
        // Check for UCS Device Count
        int ucsCountInDB = LicenseQueryUtil.getAvailableUCSDeviceCount();
        // Checked only when at least one UCS device is stored and the server is not Central (role
        // 1).
        if (ucsCountInDB > 0 && NmsUtil.getServerRole() != 1) {
            String ucsMaxLimit = LicenseUtil.getInstance().getMaxUCSCountAllowed();
            if (NmsUtil.IsCIM()) {
                // On CIM builds the limit can be "NotEnabled" or "unlimited", and both skip the
                // check; any other value is parsed as a number.
                if (!ucsMaxLimit.equalsIgnoreCase("NotEnabled") && !ucsMaxLimit.equalsIgnoreCase("unlimited")) {
                    int noOfUCSDevices = Integer.parseInt(ucsMaxLimit);
                    if (ucsCountInDB > noOfUCSDevices) {
                        session.setAttribute("ISUCS_COUNT_EXCEEDED", "true");//No I18N
                    }
                }

            } else {
                Map addonMap = LicenseUtil.getInstance().getAllAddonModuleProps();
                Map moduleMap = (Map) addonMap.get("UCS");//No I18N
                String expiryStatus = moduleMap.get("Expiry").toString(); //No I18N

                // Otherwise an unregistered UCS add-on marks the count exceeded whatever the count
                // is. A registered one is compared numerically unless its limit is "unlimited".
                if (expiryStatus.equalsIgnoreCase("Not Registered.")) {
                    session.setAttribute("ISUCS_COUNT_EXCEEDED", "true");//No I18N

                } else if (!ucsMaxLimit.equalsIgnoreCase("unlimited")) {
                    
                    int noOfUCSDevices = Integer.parseInt(ucsMaxLimit);
                    if (ucsCountInDB > noOfUCSDevices) {
                        session.setAttribute("ISUCS_COUNT_EXCEEDED", "true");//No I18N

                    }

                }

            }

        }

        String apiclientFolderPath = "/apiclient/ember/"; //NoI18N
        String apiclientUrl = "/apiclient/ember/index.jsp#/"; //NoI18N
        ApiClientUtil.checkAndCreateBgImageFolder(userName, apiclientFolderPath);
        APIKeyGenerator apiKeyGenrator = new APIKeyGenerator();

        // The key belongs to the user's row in the password table; only a non-empty key enables
        // the API client attributes below.
        String apiKey = apiKeyGenrator.checkAndGenerateApiKey(OpManagerDBUtil.getUserIdIfExistsInUserPasswordTable(userName, domainName),-1L);

        if (apiKey != null && !apiKey.equals("")) {
            session.setAttribute("apikey", apiKey); //NoI18N
            session.setAttribute("apiclientUrl", apiclientUrl); //NoI18N
            session.setAttribute("apiclientFolderPath", apiclientFolderPath); //NoI18N

            // Clearing user.timezone and the default zone makes the JVM recompute its default
            // zone, a process-wide change. The detected id is then written back to user.timezone.
            System.getProperties().remove("user.timezone");
            TimeZone.setDefault(null);
            Calendar calendar = Calendar.getInstance();
            TimeZone localTimeZone = calendar.getTimeZone();
            calendar.setTimeZone(localTimeZone);
            System.setProperty("user.timezone", localTimeZone.getID());
            session.setAttribute("hour", calendar.get(Calendar.HOUR_OF_DAY));
            session.setAttribute("minute", calendar.get(Calendar.MINUTE));
            session.setAttribute("second", calendar.get(Calendar.SECOND));
            // Calendar.MONTH is zero-based, so January is stored as 0 and December as 11.
            session.setAttribute("month", calendar.get(Calendar.MONTH));
            session.setAttribute("year", calendar.get(Calendar.YEAR));
            session.setAttribute("day", calendar.get(Calendar.DAY_OF_MONTH));
            TimeZone tz = Calendar.getInstance().getTimeZone();
            // The short display name of the zone is passed through GetString before it is stored.
            session.setAttribute("tz", NmsUtil.GetString(tz.getDisplayName(false, TimeZone.SHORT)));
            session.setAttribute("format", ReportUtil.getInstance().getDefaultDateTimeformat().toPattern());
 
            // The test is case-sensitive: an OS name without "Win" makes isWindows false.
            if (System.getProperty("os.name").indexOf("Win") == -1) {
                session.setAttribute("isWindows", false);
            } else {
                session.setAttribute("isWindows", true);
            }

            Properties failoverDetails = FailOverUtil.getFailoverDetails();
            // More than one failover property is taken to mean a failover setup is configured.
            if (failoverDetails.size() > 1) {
                session.setAttribute("isFailover", true);
            } else {
                 session.setAttribute("isFailover", false);
            }
        }

        if (skinValue != null && skinValue.indexOf("Apiclient") > -1) {
            session.setAttribute("showApiclient", "true");
        } else {
            session.setAttribute("showApiclient", "false");
        }
        
        if( NmsUtil.isSocialIT ){
        	session.setAttribute("isSOCIALIT","true");
        }
        
        String productName = "OpManager";
        boolean istopo = NmsUtil.isTOPOMAPPER;
        boolean issocial = NmsUtil.isSocialIT;
        boolean iscim = NmsUtil.IsCIM();
        boolean isRack = NmsUtil.IsRackBuilder();
        // With rebranding loaded, the order of precedence is Social IT, CIM, TopoMapper,
        // RackBuilder, and otherwise the rebrand productName. Without it the order is TopoMapper,
        // Social IT, CIM, RackBuilder, and productName keeps its initial literal.
        if(rebrandProps != null){
        	if(issocial){
        		productName = "Social IT Plus";
        		session.setAttribute("isSOCIALIT","true");
        	}else if(iscim){
        		productName = "CI Manager Plus";
        		session.setAttribute("isCIM","true");
        	}else if(istopo){
        		productName = "TopoMapper Plus";
        		session.setAttribute("isTopoMapper","true");
        	}else if(isRack){
        		productName = "RackBuilder Plus";
        		session.setAttribute("isRackBuilder","true");
        	}else{
        		// Only the fallback branches reset all four flags to "false"; the other branches
        		// set one flag and leave the rest as they already were in the session.
        		session.setAttribute("isTopoMapper", "false");
	                session.setAttribute("isSOCIALIT", "false");
	                session.setAttribute("isCIM", "false");
	                session.setAttribute("isRackBuilder", "false");
        		productName = rebrandProps.getProperty("productName");
        	}
        	
        }else if(istopo){
        	session.setAttribute("isTopoMapper","true");
        }else if(issocial){
        	session.setAttribute("isSOCIALIT","true");
        }else if(iscim){
        	session.setAttribute("isCIM","true");
        }else if(isRack){
        	session.setAttribute("isRackBuilder","true");
        }else{
            session.setAttribute("isTopoMapper", "false");
            session.setAttribute("isSOCIALIT", "false");
            session.setAttribute("isCIM", "false");
            session.setAttribute("isRackBuilder", "false");
        }
        
        session.setAttribute("productName",productName);
       
       if(NmsUtil.checkPDF()) {
            session.setAttribute("isITextAsianJarAvail", "true");
            
        } else{
            session.setAttribute("isITextAsianJarAvail", "false");
        }
       
       // OPM URL REBRAND
       String opmServerName = request.getServerName();
       String opmProtocol  = NmsUtil.getProtocolName();
       String port = ""+request.getServerPort();
       String opmUrl = opmProtocol+"://"+opmServerName;
       if(port != null && !port.equals(""))
               opmUrl+=":"+port;
       session.setAttribute("opmUrl",opmUrl);
        
        // PPM FEATURE
       String ppmSetup = "false";
       // The presence of Patch/inf.xml under the installation root is what marks ppmSetup as
       // "true".
       String ppmFolderInf = PureUtils.rootDir+File.separator+"Patch"+File.separator+"inf.xml";
       File ppmFolderInfFile = new File(ppmFolderInf);
       if(ppmFolderInfFile.exists()) {
           ppmSetup = "true";
       }
       
       session.setAttribute("ppmSetup",ppmSetup);

       // A requestPath stored in the session is used as a forward name and overrides all the
       // routing below.
       String reqURL = (String) session.getAttribute("requestPath");
                if (reqURL != null) {
                    return mapping.findForward(reqURL);
                } else {

                    // try to get the requestPath
                    String reqPath = (String) session.getAttribute("reqPath");

                    boolean goToDiscovery = true;

                    // The Apiclient skin turns off the discovery redirects; the second branch
                    // below still records isFreshStart for it.
                    if (skinValue != null && skinValue.indexOf("Apiclient") > -1){
                        goToDiscovery = false; 
                    }
                    //file to check for discovered devices
                    File stFile;
                    if(goToDiscovery && !userAgent.equalsIgnoreCase("mobile") && !userAgent.equalsIgnoreCase("iphone")){
                        try{
                            stFile = new File("./conf/startup.txt");
                            // A Central server is sent to "loginCentral" on every login while it
                            // has no probes or no devices. The startup.txt marker plays no part in
                            // that case.
                            if(session.getAttribute("serverRole").equals("Central"))
                            {
                                int probeCount = DistributedNocUtil.getInstance().getAllRegions().size();
                                int deviceCount = OpManagerDBUtil.getInstance().getOpManagerObjectNames().size();
                                if (( probeCount == 0 || deviceCount == 0) ){
                                    return mapping.findForward("loginCentral");
                                }
                            }
                            else if(!stFile.exists()){
                                // Without the startup.txt marker, a missing count or one of at
                                // most 1 device sends the user to the discovery wizard, with the
                                // intro page flagged for admins. A larger count creates the
                                // marker, so the wizard check is skipped from then on.
                                String devicesCount = DeviceDetailsUtil.getDeviceIntfCount().getProperty("deviceCount");
                                if ((devicesCount == null || Long.parseLong(devicesCount) <= 1)){
                                    boolean isAuth = GenericUtility.isAuthorized(userName, domainName, "Delete Object");
                                    if(isAuth){
                                        session.setAttribute("introPageReqrd", "true");
                                    }
                                    return mapping.findForward("initialDiscoveryWizard");
                                }
                                else {
                                    stFile.createNewFile();
                                }
                            }
                        }
                        catch (Exception x){
                            x.printStackTrace();
                        }                        
                    }
                    else if(!userAgent.equalsIgnoreCase("mobile") && !userAgent.equalsIgnoreCase("iphone")){                        
                        try{
                            stFile = new File("./conf/startup.txt");
                            // Same marker rule for the Apiclient skin. isFreshStart is true only
                            // for an admin on a non-Central server without the marker and with at
                            // most 1 device.
                            if (!session.getAttribute("serverRole").equals("Central") && !stFile.exists()) {
                                String devicesCount = DeviceDetailsUtil.getDeviceIntfCount().getProperty("deviceCount");
                                if (devicesCount != null && Long.parseLong(devicesCount) > 1) {
                                    stFile.createNewFile();
                                    session.setAttribute("isFreshStart", false);
                                } else  {

                                    boolean isAuth = GenericUtility.isAuthorized(userName, domainName, "Delete Object");
                                       if(isAuth){
                                           session.setAttribute("isFreshStart", true);
                                       }
                                       else {
                                          session.setAttribute("isFreshStart", false);
                                       }
                                    }
                            } else {
                                session.setAttribute("isFreshStart", false);
                            }                            
                        }
                        catch(Exception x){
                            x.printStackTrace();
                        }
                    }

                    // Redirects only to a path that isLocalPath accepts and that is not the login
                    // action itself. It returns null because the response is already committed.
                    if (reqPath != null && !reqPath.equals("/jsp/Login.do") && isLocalPath(reqPath)) {
                        response.sendRedirect(reqPath);
                        return null;
                    } else {
   
                        if (!(userAgent.equalsIgnoreCase("mobile")) && !(userAgent.equalsIgnoreCase("iphone"))) { //default home page
                            // The Apiclient skin and CIM builds land on the "apiclient" forward;
                            // other desktop logins get "login", and mobile agents get
                            // "homepageview".
                            if(skinValue != null && (skinValue.indexOf("Apiclient") > -1)){
                                return mapping.findForward("apiclient");
                            }
                            if(iscim){
                               return mapping.findForward("apiclient");
                            } else {
                               return mapping.findForward("login");
                            }
                        } else {

                            return mapping.findForward("homepageview");
                        }

                    }

                }

    }

    /**
     * Rebuilds the requested path with every parameter not in curkeys. Values are appended as
     * received, without URL encoding, and a trailing "&" is left. For example, requestPath=/x with
     * userName=u and view=map gives "/x?view=map&"; with nothing left it gives "/x?".
     */
    private String constructURLString(String curkeys, HttpServletRequest request) {
        String reqPath = request.getParameter("requestPath");

        if (reqPath == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        sb.append(reqPath).append("?");

        Enumeration enu = request.getParameterNames();

        while (enu.hasMoreElements()) {
            String paramName = (String) enu.nextElement();

            String key = "," + paramName + ",";

            if(curkeys.indexOf(key) == -1) {
                String paramValue = request.getParameter(paramName);
                sb.append(paramName).append("=").append(paramValue).append("&");

            }
        }

        return sb.toString();
    }

    /**
     * Resolves a message key to localized text through NmsUtil.GetString.
     */
    private String localize(String str) {
        return NmsUtil.GetString(str);
    }

    /**
     * Accepts only paths on this server. For example, "/home.do" passes, while "//h/x" and "/\h"
     * are rejected because they can be read as host references. Any ISO control character, such as
     * CR or LF, also rejects the path.
     */
    private boolean isLocalPath(String path) {
        if (!path.startsWith("/") || path.startsWith("//") || path.startsWith("/\\")) {
            return false;
        }
        for (int i = 0; i < path.length(); i++) {
            if (Character.isISOControl(path.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private ActionForward getErrorActionForward(String key, HttpServletRequest request, ActionMapping mapping) {
        ActionErrors errors = new ActionErrors();
        // The key is stored as a Struts global error so the input page shows it, and SkipNV2Filter
        // is set on the request for later processing.
        errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError(key));
        saveErrors(request, errors);
        request.setAttribute("SkipNV2Filter", "true");//No I18N
        return mapping.getInputForward();
    }

    /**
     * No MAX_CLIENT_SESSIONS setting means no limit, and a value of 0 or less also means
     * unlimited. Otherwise a login is allowed only while the current user count is below the
     * limit: with "10", 9 users pass and 10 are refused. A parse or API failure refuses the login.
     */
    private boolean checkMaxClientSessions() {

        String count = NmsUtil.getParameter("MAX_CLIENT_SESSIONS");   //No I18N
        if (count == null) return true;
        int maxSession = 0;
        try {
             maxSession = Integer.parseInt(count);
             List actualUsers = GenericFEAPIImpl.getAPI().getActualUsers();
             if (maxSession <=0 || actualUsers.size() < maxSession) return true;
        } 
        catch (Exception ee) {
            return false;
        }
        return false;
    }

    /**
     * Loads the user's stored web-client state into session attributes. The userId attribute must
     * be a numeric string. When no state exists, defaults are written and the method calls itself
     * again, so it ends only once the defaults make the stored state non-empty.
     */
    protected void readStateFile(HttpSession session) {
        ServletContext context = session.getServletContext();        
        long userId = Long.parseLong((String)session.getAttribute("userId"));
        Properties prop  = OpManagerDBUtil.getInstance().getWebClientStateProps(userId);
        if(!prop.isEmpty()){
            // A state without its own skin falls back to the context init parameter defaultSkin.
            session.setAttribute("selectedskin", prop.getProperty("selectedskin", context.getInitParameter("defaultSkin")));
            String refInt = prop.getProperty("refreshinterval", "");
            String sessionExpStr = prop.getProperty("sessiontimeout", "");
            // A missing language falls back to the server default as language_country, which is
            // the form setSessionLanguage splits.
            String language = prop.getProperty("sellang", NmsUtil.language + "_" + NmsUtil.country);
            if (refInt != null && !refInt.equals("")) {
                int pagerefInterval = 1;
                try {
                    // An unparsable interval is printed and leaves any existing refreshinterval
                    // attribute unchanged.
                    pagerefInterval = Integer.parseInt(refInt);
                    session.setAttribute("refreshinterval", pagerefInterval + "");
                }
                catch (Exception xn) {
                    xn.printStackTrace();
                }
            } 
            else {
                session.setAttribute("refreshinterval", "");
            }
            if (sessionExpStr != null && !sessionExpStr.equals("")) {
                try {
                    // The timeout is in seconds. An unparsable value is silently ignored, and an
                    // empty one sets -1, which by the servlet API means the session never times
                    // out.
                    session.setMaxInactiveInterval(Integer.parseInt(sessionExpStr));
                    session.setAttribute("sessiontimeout", sessionExpStr);
                } catch (Exception xpp) {}
            } else {
                session.setMaxInactiveInterval(-1);
                session.setAttribute("sessiontimeout", "-1");
            }

            setSessionLanguage(session, language);
            String serverText = prop.getProperty("showServerText", "");
            String role = (String) session.getAttribute("serverRole");
            // A Central server never shows the server text. Other roles show it when the stored
            // value is empty or "true".
            boolean flag = !role.equals("Central") && (serverText.equals("") || serverText.equals("true")) ? true : false;
            session.setAttribute("showServerText", flag ? Boolean.TRUE.toString() : Boolean.FALSE.toString());
            String adExpireMsg = prop.getProperty("ADExpireMsg", "");
            // Both notices default to shown: an empty or "true" stored value gives "true", and
            // anything else gives "false".
            session.setAttribute("ADExpireMsg", adExpireMsg.equals("") || adExpireMsg.equals("true") ? "true" : "false");
            String esxMessage = prop.getProperty("esxServerDeprecateMsg", "");
            session.setAttribute("esxServerDeprecateMsg", esxMessage.equals("") || esxMessage.equals("true") ? "true" : "false");
        } else {
            OpManagerWebClientUtil.getInstance().setDefaultWebClientStateProps(session,  userId);
            readStateFile(session);
        }

    }

    /**
     * Maps the numeric role to the label pages compare against: 1 becomes "Central", 2 becomes
     * "Probe", and 0 or any other value becomes "StandAlone".
     */
    void setServerRole(HttpSession session) {
        int role = NmsUtil.getServerRole();
        String ServerRole = "StandAlone";//No I18N
        switch (role) {
            case 0:
                ServerRole = "StandAlone";

                break;

            case 1:
                ServerRole = "Central";//No I18N

                break;

            case 2:
                ServerRole = "Probe";//No I18N

                break;

            default:
                ServerRole = "StandAlone";
        }
        session.setAttribute("serverRole", ServerRole);//No I18N

    }

    /**
     * Expects the form language_country, since a value without "_" makes langPair[1] throw.
     * Example: "fr_FR" sets language "fr", country "FR" and htmLang "fr". The help folder is kept
     * only for country codes fr, cn and jp, so "en_US" and "de_DE" both give "en".
     */
    public static void setSessionLanguage(HttpSession session, String language){
        
        session.setAttribute("sellang", language);
        String[] langPair = language.split("_");//NO I18N
        session.setAttribute("language", langPair[0]);
        String countryCode = langPair[1];
        session.setAttribute("country", countryCode);
        
        String helpCardFolder = countryCode.toLowerCase();
        if(!("fr".equals(helpCardFolder) || "cn".equals(helpCardFolder) || "jp".equals(helpCardFolder))){
            helpCardFolder = "en";
        }
        session.setAttribute("htmLang", helpCardFolder);
    }
}
