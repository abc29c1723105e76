/*
 * Sets up localized messages for the web client at servlet start-up by publishing shared objects
 * as servlet-context attributes. init stores a JSTL LocalizationContext wrapping
 * AdventNetResourceBundle under the application-scope key that fmt tags read. It then registers
 * one OpManagerMessageResources under the Struts messages key, and again under a module key for
 * each matching init parameter. destroy removes the localization context and the base messages
 * attribute.
 */
package com.adventnet.me.opmanager.webclient.i18n;

import com.adventnet.management.i18n.AdventNetResourceBundle;
import com.adventnet.nms.util.NmsLogMgr;
import com.adventnet.nms.util.NmsUtil;

import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.jsp.jstl.fmt.LocalizationContext;

import org.apache.struts.Globals;

/**
 * Servlet for internationalizing Java Web Clients.
 * 
 */
public class ResourceInitializationServlet extends HttpServlet {

    /**
     * Servletcontext
     */
    private ServletContext servletContext = null;

    /**
     * Servlet configuration
     */
    private ServletConfig config = null;

    /**
     * Overridden method to initialize parameters from web.xml
     * 
     * @param config -
     *            ServletConfig
     * 
     */
    @Override
    public void init(ServletConfig config) throws ServletException {
	// super.init must run first so GenericServlet keeps the config for later getServletConfig
	// calls.
	super.init(config);
	logMessage(NmsUtil
		.GetString("webclient.common.htmlui.initmessage"));
	this.config = config;
	String localizationContext_key = "javax.servlet.jsp.jstl.fmt.localizationContext.application";
	LocalizationContext lContext = null;
	lContext = new LocalizationContext(AdventNetResourceBundle
		.getInstance());
	servletContext = this.config.getServletContext();
	servletContext.setAttribute(localizationContext_key, lContext);
        logMessage(NmsUtil
                .GetString("webclient.i18n.resourceinitialisation.localizationcontext.message"));

//Initialize the OpManagerMessageResources object for the Struts "org.apache.struts.action.MESSAGE"
	OpManagerMessageResources nmsMessageResources  = new OpManagerMessageResources();
	// Struts looks up its default message resources under this key, so its message lookups go
	// through OpManagerMessageResources.
	servletContext.setAttribute(Globals.MESSAGES_KEY, nmsMessageResources);
        logMessage(NmsUtil
                .GetString("webclient.i18n.resourceinitialisation.nmsmessageresources.message")
                + " : " + Globals.MESSAGES_KEY );
    
	Enumeration enums = this.config.getInitParameterNames();
	while (enums.hasMoreElements()) {
	    String initParam = (String) enums.nextElement();
	    // For an init parameter such as adminModulePrefix with value /admin, the same instance is
	    // also stored under org.apache.struts.action.MESSAGE/admin, the key a Struts module with
	    // that prefix reads.
	    if (initParam.endsWith("ModulePrefix")) {
		String initParamValue = this.config
			.getInitParameter(initParam);
		String key = Globals.MESSAGES_KEY + initParamValue;
		servletContext.setAttribute(key, nmsMessageResources);
	        logMessage(NmsUtil
                        .GetString("webclient.i18n.resourceinitialisation.nmsmessageresources.message")
                        + " : "  + key);	    
	      
	    }

	}
	
    }

    private void logMessage(String message)
    {
        NmsLogMgr.MISCUSER.log(message,3);
    }
    /**
     * Method to remove the attributes from the servletcontext
     */
    public void destroy() {
	String lContext_key = "javax.servlet.jsp.jstl.fmt.localizationContext.application";
	servletContext.removeAttribute(lContext_key);
	servletContext.removeAttribute(Globals.MESSAGES_KEY);//Struts key for MessageResources object
    }

}
