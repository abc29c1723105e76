/*
 * Serves OpUtils client requests by choosing a handler from the action parameter and writing the
 * reply straight to the response. A validate request returns the ticket's credentials in
 * properties format, and getSyncCount is handed whole to the helper. getSyncData fills a SyncData
 * root for one category and serializes it as indented XML. Every failure during dispatch reaches
 * one catch in execute, which sends a 500 status only if nothing has been committed yet.
 */
package com.adventnet.me.opmanager.webclient.common.oputils;

import com.adventnet.oputils.OpUtilsAuthUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;

/**
 * Struts action that answers the requests of OpUtils clients.
 *
 */

public class OpUtilsRequestHandlerAction extends Action{
	private static Logger logger = Logger.getLogger(OpUtilsRequestHandlerAction.class.getName());
	
	com.adventnet.oputils.OpUtilsRequestUtil oru = new com.adventnet.oputils.OpUtilsRequestUtil();
	
	/**
	 * Dispatches the request by its "action" parameter and writes the answer to the response.
	 * 
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		try{			
			String action = request.getParameter("action");
			String category=request.getParameter("category");
			// A missing action parameter makes this equals call throw, and the catch below turns
			// that into a 500; an unrecognized action writes nothing.
			if(action.equals("validate")){
				handleValidate(request,response);	
			}else if(action.equals("getSyncCount")){
				oru.getSyncCount(request,response);
			}			
			else if(action.equals("getSyncData")){
				Document doc = getSyncData(request);
				response.setContentType("text/xml");
				ServletOutputStream out = response.getOutputStream();
				writeDocToStream(doc,out);
			}
			
		}catch(Exception e){
			e.printStackTrace();
			// Once part of the reply has been flushed the status can no longer change, so the
			// printed stack trace is then the only record of the failure.
			if(!response.isCommitted()){
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			}
		}
		// Returning null tells Struts the response is complete and that no forward follows.
		return null;
	}
	
	
	private void handleValidate(HttpServletRequest request,HttpServletResponse response)throws ServletException,IOException{
		String ticket = request.getParameter("ticket");	
		Properties credential = OpUtilsAuthUtil.getInstance().validateTicket(ticket);
		ServletOutputStream out = response.getOutputStream();
		// Properties.store writes a comment line and a timestamp line, then one escaped key=value
		// line per entry; if validation gave null, this throws and execute answers 500.
		credential.store(out,"Ticket validation result");
	}

	
	
	private Document getSyncData(HttpServletRequest request){
		Document doc = null;
		try{			
			doc = this.oru.createDocument(null); 
			Element syncData = doc.createElement("SyncData");
			doc.appendChild(syncData);		
			String category = request.getParameter("category");
			// A missing or non-numeric limit or offset throws here, and the catch below logs it,
			// wraps it and rethrows it so execute reports a 500.
			int limit = Integer.parseInt(request.getParameter("limit"));
	        int offset=Integer.parseInt(request.getParameter("offset"));
			// Category names match case-sensitively, and any other value leaves SyncData empty but
			// well-formed; a missing category throws and becomes a 500.
			if(category.equals("user")){
				oru.addUserDataToDoc(doc, syncData, limit, offset);
			}
			else if(category.equals("subnet"))
			{
				oru.addSubnetDataToDoc(doc,syncData,limit,offset);				
			}
			else if(category.equals("router"))
			{
				oru.addRouterDataToDoc(doc,syncData,limit,offset);				
			}
			else if(category.equals("switch"))
			{
				oru.addSwitchDataToDoc(doc,syncData,limit,offset);				
			}
			else if(category.equals("DomainController"))
			{
				oru.addActiveDirectoryDataToDoc(doc,syncData,limit,offset);				
			}
			else if(category.equals("mailServerSettings"))
			{
				oru.addMailServerSettingDataToDoc(doc,syncData,limit,offset);				
			}
		}catch(Exception e){			
			logger.log(Level.WARNING, "Exception in getSyncData() : {0}", e);
			throw new RuntimeException(e);
		}
		return doc;
	}
	
	private void writeDocToStream(Document doc,OutputStream out){		
	    try {
	        DocumentType docType = doc.getDoctype();
	        TransformerFactory fac = TransformerFactory.newInstance();
	        Transformer trans = fac.newTransformer();
	        trans.setOutputProperty(OutputKeys.INDENT, "yes");
	        trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	        // Only the document element is passed, so the output is the element tree under an XML
	        // declaration naming ISO-8859-1.
	        DOMSource domSource = new DOMSource(doc.getDocumentElement());
	        StreamResult result = new StreamResult(out);
	        trans.transform(domSource, result);
	      } catch (Exception e) {
	        // Transform errors are printed and swallowed, so a failure midway leaves a truncated
	        // body under a success status.
	        e.printStackTrace();
	      }		
	}
	
}
