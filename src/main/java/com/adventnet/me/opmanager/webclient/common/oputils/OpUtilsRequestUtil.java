/*
 * Supplies the XML and remote-call helpers behind OpUtils user synchronization. addUserDataToDoc
 * fills a caller's SyncData element with a Users list read from the login tables, and
 * createDocument either builds an empty Document or parses one from a stream. addModifyUser and
 * deleteUser build a request path with URL-encoded parameters, send it through OpUtilsAuthUtil,
 * and read a properties reply whose RESULT entry becomes the boolean outcome. Failures are printed
 * and reported as a null document, a partial list or false rather than thrown to callers.
 */
package com.adventnet.me.opmanager.webclient.common.oputils;

import com.adventnet.nms.util.NmsUtil;
import com.adventnet.oputils.OpUtilsAuthUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.sql.ResultSet;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;

/**
 * Contains utility methods that are required for common operations across controller
 *
 */
public class OpUtilsRequestUtil {
	
	
	protected void addUserDataToDoc(Document doc,Element syncData){
		String queryString = null;
		ResultSet rs = null;
		
		try{
			Element users = doc.createElement("Users");
			syncData.appendChild(users);				
			// ROLE is computed in SQL: a user in the Administrators group of UserGroupTable is
			// reported as Administrator, and every other user as Operator.
			queryString = "select lc.USERNAME, EMAILID, LANDLINE, MOBILE, (CASE WHEN ('Administrators' IN (select ugt.GROUPNAME from UserGroupTable ugt where ugt.USERNAME=lc.USERNAME)) THEN 'Administrator' ELSE 'Operator' END) as ROLE from LoginContactDetails lc";
			rs = NmsUtil.relapi.query(queryString);
			// A fixed admin entry carrying only USERNAME and ROLE comes before the queried rows.
			Element user = doc.createElement("User");
			user.setAttribute("USERNAME","admin");
			user.setAttribute("ROLE","Administrator");
			users.appendChild(user);
			users.appendChild(user);
			// Each row adds one User element; if the query or a row read fails, the elements
			// already appended stay and the exception is only printed.
			while(rs.next())
			{
				user = doc.createElement("User");
		        user.setAttribute("USERNAME",rs.getString(1));  
		        user.setAttribute("EMAILID",rs.getString(2));   
				user.setAttribute("LANDLINE",rs.getString(3));
				user.setAttribute("MOBILE",rs.getString(4));
				user.setAttribute("ROLE",rs.getString(5));
				users.appendChild(user);
			}		
		}catch(Exception ex){
			ex.printStackTrace();
		}finally{
			try{
				// Closing in finally releases the result set whether or not the loop completed,
				// and errors from close are ignored.
				if(rs!=null)rs.close();
			}catch(Exception e){}
		}
	}
    private void writeDocToStream(Document doc,OutputStream out){		
	    try {
	        DocumentType docType = doc.getDoctype();
	        TransformerFactory fac = TransformerFactory.newInstance();
	        Transformer trans = fac.newTransformer();
	        trans.setOutputProperty(OutputKeys.INDENT, "yes");
	        trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	        // The document element alone is serialized, indented, under an ISO-8859-1 declaration;
	        // errors are printed, not thrown.
	        DOMSource domSource = new DOMSource(doc.getDocumentElement());
	        StreamResult result = new StreamResult(out);
	        trans.transform(domSource, result);
	      } catch (Exception e) {
	        e.printStackTrace();
	      }		
	}

	public Document createDocument(InputStream ic){
		Document doc  = null;
		try{
			DocumentBuilderFactory dbfactory  = DocumentBuilderFactory.newInstance();
			dbfactory.setValidating(false);
			// do not resolve external entities of parsed input
			dbfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbfactory.setXIncludeAware(false);
			dbfactory.setExpandEntityReferences(false);
			DocumentBuilder builder  = dbfactory.newDocumentBuilder();
			// A null stream yields an empty document for building XML, otherwise the stream is
			// parsed; any failure returns null, so callers must check before calling
			// createElement.
			if(ic == null){
				doc = builder.newDocument();
			}else{
				doc = builder.parse(ic);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return doc;
	}
	
	public static boolean addModifyUser(Properties prop){
		boolean result= false;
		try{
		String userName = prop.getProperty("userName");
		String roles = prop.getProperty("roles");
		String mailid = prop.getProperty("mailId");
		String landLine = prop.getProperty("landLine");
		String mobileNo = prop.getProperty("mobileNo");
		String ticket    = prop.getProperty("ticket");
		// Plural group names are mapped to the singular ROLE values, so Operators becomes
		// Operator; other values go through unchanged, and a null roles property throws and yields
		// false.
		if(roles.equals("Operators"))
			roles = "Operator";
		else if(roles.equals("Administrators"))
			roles = "Administrator";
		// The remote handler receives the mail address under emailaddress, though the input
		// property is mailId.
		StringBuffer urlString = new StringBuffer("/OPMRequestHandler.do?action=addModifyUser");
		urlString.append("&userName=").append(encodeParam(userName));
		urlString.append("&roles=").append(encodeParam(roles));
		urlString.append("&emailaddress=").append(encodeParam(mailid));
		urlString.append("&landLine=").append(encodeParam(landLine));
		urlString.append("&mobileNo=").append(encodeParam(mobileNo));
		urlString.append("&ticket=").append(encodeParam(ticket));
		URLConnection uc = OpUtilsAuthUtil.requestFromServer(urlString.toString(),null);
		InputStream ic  = uc.getInputStream();
		Properties p = new Properties();
		try{
			p.load(ic);
		}finally{
			ic.close();
		}
		// Boolean.valueOf is true only for the text true in any letter case, so a missing RESULT
		// or any other value reads as false.
		result = Boolean.valueOf(p.getProperty("RESULT"));
		}catch(ConnectException ex){
			result = false;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return result;
	}
	
	public static boolean deleteUser(String ticket,String userName){
		boolean result= false;
		try{				
		// Both values are URL-encoded so that a name containing & or = cannot split into extra
		// parameters.
		String urlString = "/OPMRequestHandler.do?action=deleteUser&userName="+encodeParam(userName)+"&ticket="+encodeParam(ticket);		
		URLConnection uc = OpUtilsAuthUtil.requestFromServer(urlString,null);
		InputStream ic  = uc.getInputStream();
		Properties p = new Properties();
		try{
			p.load(ic);
		}finally{
			ic.close();
		}
		result = Boolean.valueOf(p.getProperty("RESULT"));
		}catch(ConnectException ex){
			result = false;
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return result;
	}

	// URL-encodes a query parameter value; null is sent as "null"
	private static String encodeParam(String value) throws java.io.UnsupportedEncodingException{
		// For example, a b&c encodes to a+b%26c.
		return URLEncoder.encode(String.valueOf(value), "UTF-8");
	}
}
