/*
 * Handles an XML request identified by a numeric RequestID. It parses the RequestXML parameter
 * into Properties, hands them to the request dispatcher and exposes the result for the view. Any
 * exception, including a missing parameter or a non-numeric ID, is caught; the forward then goes
 * to "failure" with an error XML string.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.commlayer.RequestDispatcher;
import com.adventnet.me.opmanager.util.ConvertToAndFromXML;

import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ResponseUtils;
import org.w3c.dom.Document;

public class ProcessRequest extends Action{
	
public  ActionForward execute(ActionMapping map, ActionForm form,HttpServletRequest req, HttpServletResponse res)
{
	try{
		Map paramMap	= req.getParameterMap();
	
		// Both RequestID and RequestXML must be present. If either is missing, indexing the array
		// throws, and the catch block forwards to "failure".
		String reqIDStrArr[] 	= (String[]) paramMap.get("RequestID"); //No i18n
		req.setAttribute("RequestID",reqIDStrArr[0]);	
		String reqArr[]		= (String[]) paramMap.get("RequestXML"); //No i18n
	
		int requestID = Integer.parseInt(reqIDStrArr[0]);
		// For these IDs only, "&amp;#" becomes "&#" before parsing. For example, "&amp;#233;"
		// arrives as "&#233;".
		if( requestID == 463 || requestID == 464 || requestID == 461 || requestID == 462  || requestID == 460 || requestID == 459 || requestID == 458 || requestID == 456 || requestID == 457 ||  requestID == 233 || requestID == 265 || requestID == 119  || requestID == 238)	{
			Matcher m = Pattern.compile("&amp;#").matcher(reqArr[0]);
			reqArr[0] = m.replaceAll("&#");
		}
		
          	Properties reqProps = (Properties) ConvertToAndFromXML.getInstance().convertToMap(reqArr[0]); //No i18n
    		Properties respProps = RequestDispatcher.getInstance().getResultForRequest(reqProps,Integer.parseInt(reqIDStrArr[0]),0);	
		// ID 119 is the only case where the response is exposed as an XML string, along with a
		// "BVRequestID" marker. Every other ID gets a DOM Document under the same attribute name.
		if(requestID == 119)		{
			req.setAttribute("BVRequestID","119"); //No i18n	
			String assocPropsXML = ConvertToAndFromXML.getInstance().convertMapToXMLString(respProps); //No i18n
			req.setAttribute("ResponseXMLDocument",assocPropsXML); //No i18n		
		}
		else{		
			Document  respXMLDoc	= ConvertToAndFromXML.getInstance().convertToXMLDocument(respProps);
			req.setAttribute("ResponseXMLDocument",respXMLDoc);
		}
          	
          	return map.findForward("success");
                
	}
	catch(Exception ex){
		ex.printStackTrace();
		// The exception message is passed through ResponseUtils.filter, so characters such as <
		// and & are escaped before being placed inside the Error element.
		req.setAttribute("ResponseXML","<Response><Error>"+ResponseUtils.filter(ex.getMessage())+"</Error></Response>"); //No i18n
		return map.findForward("failure");
	}
  
}

}
