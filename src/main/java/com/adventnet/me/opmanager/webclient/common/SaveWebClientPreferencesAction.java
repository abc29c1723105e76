/*
 * Struts action that both shows and saves a logged-in user's web client preferences: skin, page
 * refresh versus session expiry, password change and display language. Without the SavePreferences
 * parameter, execute fills the form from session attributes and forwards to "success". With it,
 * execute writes the form values back into the session, may change the password through the
 * request dispatcher, and then persists the session's preferences through
 * saveWebClientPreferences. The session attributes "refreshinterval", "selectedskin" and
 * "sellang", together with the session's max inactive interval, are the state shared between the
 * display and save passes.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.ela.EventLogDetails;
import com.adventnet.me.opmanager.ela.OpManELACommandGen;
import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.npm.OpManCommandGen;
import com.adventnet.me.opmanager.server.apminteg.IT360Util;
import com.adventnet.me.opmanager.server.commlayer.RequestDispatcher;
import com.adventnet.me.opmanager.server.util.OnLineDemoXMLParser;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.GenericUtility;
import com.adventnet.nms.util.NmsLogMgr;
import com.adventnet.nms.util.NmsUtil;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

public class SaveWebClientPreferencesAction extends Action {
    
    @Override
        public ActionForward execute(ActionMapping ac, ActionForm af, HttpServletRequest request,
            HttpServletResponse hs) throws Exception {
        HttpSession session = request.getSession();
        String userName = (String)session.getAttribute("userName");
        // In IT360 mode a missing session user name is taken from the request and stored, because
        // changePassword and saveWebClientPreferences read it from the session.
        if(IT360Util.isIT360 && userName == null){
            userName = request.getParameter("userName");
            session.setAttribute("userName", userName);
        }
        // Without a user name the request goes to a login page; online demo installs use the demo
        // login instead.
        if (userName == null) {
            if((OnLineDemoXMLParser.getInstance()).isOnLineDemo())
                return ac.findForward("/DemoLogin");
            return ac.findForward("/LoginPage");
        }
        
        DynaValidatorForm dynaForm = (DynaValidatorForm) af;
        if (dynaForm == null) {
            dynaForm = new DynaValidatorForm();
        }
        // Save pass: the form values are applied to the session, and each validation failure
        // returns early with the "error" forward.
        if (request.getParameter("SavePreferences") != null) {
            String skinn = (String) dynaForm.get("selectedskin");
            String reloadStr = (String) dynaForm.get("pagerefreshinterval");
            String pageorsession = (String) dynaForm.get("pageorsession");
            String oldPassword = (String) dynaForm.get("oldpassword");
            String newPassword = (String) dynaForm.get("newpassword");
            String confirmPassword = (String) dynaForm.get("confirmpassword");
            String sessionTimeoutStr = (String) dynaForm.get("sessionexpiryinterval");
            String selectedLanguage=(String)dynaForm.get("sellang");
            // Refresh mode converts minutes to seconds, so "5" stores refreshinterval "300" and
            // the form keeps "5". A zero, negative or unparsable value stores empty strings, which
            // the display pass reads as session-expiry mode. The session itself is set never to
            // time out.
            if (pageorsession != null && pageorsession.equals("RefreshPage")) {
                int reloadInt = 0;
                int reloadSecs = 1;
                try {
                    reloadInt = Integer.parseInt(reloadStr);

                }
                catch (Exception xpx) {
                    xpx.printStackTrace();
                    reloadInt =  - 1;
                }
                if (reloadInt > 0) {
                    reloadSecs = reloadInt * 60;
                    session.setAttribute("refreshinterval", "" + reloadSecs);
                    dynaForm.set("pagerefreshinterval", "" + reloadInt);
                }
                else {
                    session.setAttribute("refreshinterval", "");
                    dynaForm.set("pagerefreshinterval", "");
                }
                session.setMaxInactiveInterval( -1);
            }
            else {
                // Session-expiry mode: "-1" or unparsable text keeps the session from expiring;
                // otherwise minutes become seconds, so "30" gives 1800. Clearing refreshinterval
                // to "" is what marks this mode for the display pass.
                int sessTimeout =  - 1;
                try {
                    sessTimeout = Integer.parseInt(sessionTimeoutStr);
                }
                catch (Exception xpx) {
                    xpx.printStackTrace();
                    sessTimeout =  - 1;
                }
                if (sessTimeout ==  - 1) {
                    session.setMaxInactiveInterval( -1);
                }
                else {
                    int timeoutSecs = sessTimeout * 60;
                    session.setMaxInactiveInterval(timeoutSecs);
                }
                session.setAttribute("refreshinterval", "");
                dynaForm.set("pagerefreshinterval", "");
            }
            if (skinn != null) {
                session.setAttribute("selectedskin", skinn);
                // Choosing "Apiclient" forwards at once, so the password change, language and
                // persistence steps are skipped for that skin.
                if("Apiclient".equals(skinn))
                return ac.findForward("apiclient");
            }
            // A password change starts when any of the three fields holds non-blank text. All
            // three must then be non-blank, and the new and confirm values must match after
            // trimming; otherwise the "error" forward is used with a message and the
            // changePassword layer. The untrimmed values are what is sent.
            if ((oldPassword != null && !oldPassword.trim().equals("")) || (newPassword != null && !newPassword.trim().equals("")) || (confirmPassword != null && !confirmPassword.trim().equals(""))) {
                request.setAttribute("layer", "changePassword");
                if (oldPassword == null || oldPassword.trim().equals("")) {
                    request.setAttribute("message", NmsUtil.GetString("webclient.admin.modifyuserprofile.validation.currentpassword.empty"));
                    return ac.findForward("error");
                }
                if (newPassword == null || newPassword.trim().equals("")) {
                    request.setAttribute("message", NmsUtil.GetString("webclient.admin.modifyuserprofile.validation.newpassword.empty"));
                    return ac.findForward("error");
                }
                if (confirmPassword == null || confirmPassword.trim().equals("")) {
                    request.setAttribute("message", NmsUtil.GetString("webclient.admin.modifyuserprofile.validation.retypepassword.empty"));
                    return ac.findForward("error");
                }
                if (!newPassword.trim().equals(confirmPassword.trim())) {
                    request.setAttribute("message", NmsUtil.GetString("webclient.admin.modifyuserprofile.validation.newpassword.check"));
                    return ac.findForward("error");
                }
                Properties resultProps = changePassword(request, oldPassword, newPassword);
                String result = resultProps.getProperty("result");
                String resultMsg = resultProps.getProperty("message");
                request.setAttribute("message", resultMsg);
                // The dispatcher's message is shown in every case, but only a result of "false"
                // stops the save; a missing or other result continues.
                if (result != null && result.trim().equals("false")) {
                    return ac.findForward("error");
                }                
            }
            // A blank or absent language leaves the session's language attributes unchanged.
            if((selectedLanguage != null) && !(selectedLanguage.trim().equals(""))){
            	setSessionLanguage(session, selectedLanguage);
            	request.setAttribute("languageMap", getLanguageMap());
            	session.setAttribute("sellang",selectedLanguage);
            }
            // Preferences are persisted only after every earlier check has passed.
            saveWebClientPreferences(session);
            return ac.findForward("setskin");
        }
        // Display pass: the password fields are blanked so that stored text is never shown again.
        request.setAttribute("layer", "skinSelector");
        dynaForm.set("oldpassword", "");
        dynaForm.set("newpassword", "");
        dynaForm.set("confirmpassword", "");
        request.setAttribute("languageMap", getLanguageMap());
        int sessionExpInt = session.getMaxInactiveInterval();
        String refint = (String) session.getAttribute("refreshinterval");
        request.setAttribute("sellang",(String) session.getAttribute("sellang"));
        // An empty refreshinterval selects expiry mode, and the seconds are shown as whole
        // minutes, so 1800 shows "30" and 90 shows "1". A null refreshinterval, as when nothing
        // has been saved yet, falls into the refresh branch, where parseInt throws and the field
        // is shown empty.
        if (refint != null && refint.equals("")) {
            dynaForm.set("pageorsession", "ExpireSession");
            if (sessionExpInt ==  -1) {
                dynaForm.set("sessionexpiryinterval", "-1");
            }
            else {
                int setInt = sessionExpInt / 60;
                dynaForm.set("sessionexpiryinterval", "" + setInt);
            }
        }
        else {
            dynaForm.set("pageorsession", "RefreshPage");
            int pagerefinterval = 1;
            try {
                pagerefinterval = Integer.parseInt(refint);
                // Seconds are turned back into minutes, so "300" shows "5".
                dynaForm.set("pagerefreshinterval", "" + (pagerefinterval / 60));

            }
            catch (Exception xn) {
                xn.printStackTrace();
                dynaForm.set("pagerefreshinterval", "");
            }
        }
        dynaForm.set("selectedskin", session.getAttribute("selectedskin"));
        return ac.findForward("success");
    }
    
    private Properties changePassword(HttpServletRequest request, String oPwd, String nPwd) {
        // reqDispatcher is still null at the check below, so the dispatch always runs.
        RequestDispatcher reqDispatcher = null;
        int requestid = 226;
        Properties reqProp = new Properties();
        String userName = (String) request.getSession().getAttribute("userName");
        String domainName = (String) request.getSession().getAttribute("domainName");
        // The request carries the old and new passwords along with the user name and domain from
        // the session; request id 226 selects the operation on the dispatcher side.
        reqProp.setProperty("oldPassword", oPwd);
        reqProp.setProperty("newPassword", nPwd);
        reqProp.setProperty("username", userName);
        reqProp.setProperty("domainName", domainName);
        Properties toReturn = new Properties();
        if (reqDispatcher == null) {
            try {
                reqDispatcher = RequestDispatcher.getInstance();
                toReturn = reqDispatcher.getResultForRequest(reqProp, requestid, 0);
            }
            catch (Exception me) {
                me.printStackTrace();
                toReturn = new Properties();
                toReturn.setProperty("result", "false");
            }
        }
        return toReturn;
    }
    
    /**
     * Stores the session's web client preferences and passes the selected skin
     * on to the NetFlow and EventLog modules when they are installed and active.
     */
    private void saveWebClientPreferences(HttpSession session) {
        // These values are read outside the try, so a missing user name or a non-numeric userId
        // throws into execute instead of being logged.
        String userName = session.getAttribute("userName").toString();
        String domainName = (String) session.getAttribute("domainName");
        long userId = Long.parseLong((String)session.getAttribute("userId"));
        try {
            session.getServletContext();
            Properties prop = new Properties();
            prop.setProperty("selectedskin", (String) session.getAttribute("selectedskin"));
            prop.setProperty("refreshinterval", (String) session.getAttribute("refreshinterval"));
            prop.setProperty("sessiontimeout", ""+session.getMaxInactiveInterval());
            prop.setProperty("language", (String) session.getAttribute("sellang"));
            // showaccpanel defaults to "false" when the attribute is absent or empty.
            String showaccpanel = (String) session.getAttribute("showaccpanel");
            if(showaccpanel != null && !showaccpanel.equals("")){
                prop.setProperty("showaccpanel", showaccpanel);
            }else{
                prop.setProperty("showaccpanel", "false");
            }
            // IT360 installs add HelpCard; otherwise showServerText is stored only for users
            // authorized for "Delete Object".
            if(IT360Util.isIT360) {
                prop.put("HelpCard", "true");
            }
            else {
	            if(GenericUtility.isAuthorized(userName, domainName,"Delete Object")) {            
	                prop.put("showServerText", session.getAttribute("showServerText"));
	            }
            }
            OpManagerWebClientUtil.getInstance().updateWebClientStateProps(prop, session, userId);
            // The NetFlow and EventLog modules each receive the skin only when installed and
            // active, keyed by the user name combined with the domain.
            if(NetFlowDetails.getInstance().isNetFlowInstalled() && NetFlowDetails.getInstance().isNetFlowActive()) {
                String theme=session.getAttribute("selectedskin").toString();
                OpManCommandGen.getInstance().updateUserSkinPreference(OpManagerUtil.getInstance().getUserNameWithDomainName(userName,domainName),theme);
            } 
            if(EventLogDetails.getInstance().isEventLogInstalled() && EventLogDetails.getInstance().isEventLogActive()) {
                String theme=session.getAttribute("selectedskin").toString();
                OpManELACommandGen.getInstance().updateUserSkinPreference(OpManagerUtil.getInstance().getUserNameWithDomainName(userName,domainName),theme);
            }
        }
        catch (Exception ex) {
            NmsLogMgr.MISCUSER.fail("Exception", ex);
        }
    }
    
    /**
     * Splits a code such as "zh_CN" at the underscore: "zh" goes to "language", "CN" goes to
     * "country", and "cn" goes to "htmLang". Any country other than fr, cn or jp gives htmLang
     * "en", so "de_DE" yields "en". A value without an underscore sets only "language".
     */
    public static void setSessionLanguage(HttpSession session, String lang){
        String countryCode = null;
        if(lang != null){
            String[] langPair = lang.split("_");
            if(langPair.length > 0){
                session.setAttribute("language", langPair[0]);
            }
            if(langPair.length > 1){
                countryCode = langPair[1];
                session.setAttribute("country",countryCode);
                countryCode = countryCode.toLowerCase();
                if(!"fr".equals(countryCode) && !"cn".equals(countryCode) && !"jp".equals(countryCode)){
                    countryCode = "en";                            
                }
                session.setAttribute("htmLang", countryCode);            	
   		} 
        }
    }
    
	/**
	 * Builds a new insertion-ordered map on each call, so the language choices list in this order.
	 * Its keys are the codes that come back in the "sellang" field and go to setSessionLanguage.
	 */
	public static Map<String,String> getLanguageMap(){
        Map<String,String> languageMap = new LinkedHashMap<String,String>();
        languageMap.put("de_DE","German");
        languageMap.put("en_US","English (US)");
        languageMap.put("fr_FR","French");
        languageMap.put("it_IT","Italian");
        languageMap.put("ja_JP","Japanese");
        languageMap.put("ko_KR","Korean");
        languageMap.put("sp_SP","Spanish");
        languageMap.put("zh_CN","Chinese (Simplified)");
        languageMap.put("zh_TW","Chinese (Traditional)"); 
        return languageMap;
    }
}
