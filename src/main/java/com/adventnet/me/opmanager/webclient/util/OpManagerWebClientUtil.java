/*
 * Gives the web client's servlet and Struts layer one shared helper. It fills session tab state,
 * builds tab and tree node descriptors, and expands ${name} placeholders in URLs from request
 * values. It reads users, groups, business views and URL monitors through the connection pool, the
 * directory group lookup and the topology API. Date helpers turn named ranges into start and end
 * timestamps, and response helpers write text, XML or included pages. Most lookups print and
 * swallow exceptions, then return null, an empty collection or a fallback. The only shared state
 * is the lazily created instance and the topology reference that getMapProperties stores on it.
 */
package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.UpdateQuery;
import com.adventnet.ds.query.UpdateQueryImpl;
import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.rebrand.RebrandingUtil;
import com.adventnet.me.opmanager.server.ServiceResponseTime;
import com.adventnet.me.opmanager.server.apminteg.CustomerSiteHandler;
import com.adventnet.me.opmanager.server.apminteg.IT360Util;
import com.adventnet.me.opmanager.server.availability.AvailRepGenerator;
import com.adventnet.me.opmanager.server.availability.AvailabilityReportConstants;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.MODBUtil;
import com.adventnet.me.opmanager.server.util.OnLineDemoXMLParser;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.server.util.OpManagerTimeStamp;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.server.util.TabUtil;
import com.adventnet.me.opmanager.urlmonitor.UrlObject;
import com.adventnet.nms.map.common.MapIconDataReader;
import com.adventnet.nms.topodb.DBServer;
import com.adventnet.nms.topodb.ManagedGroupObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.GenericUtility;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;
import com.adventnet.nms.util.PureUtils;
import com.adventnet.nms.util.XMLNode;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.persistence.WritableDataObject;
import com.adventnet.tools.prevalent.DataClass;
import com.adventnet.tools.prevalent.InputFileParser;
import com.adventnet.tools.prevalent.User;
import com.adventnet.tools.prevalent.Wield;
import com.calvodex.opmanager.server.adauthentication.WinDomainDiscoveryUtil;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;
import org.apache.tomcat.util.codec.binary.Base64;

public class OpManagerWebClientUtil
{
	/**
	 * Created on the first getInstance call and never replaced, so every caller in every request
	 * thread works on this one object and its fields.
	 */
	private static OpManagerWebClientUtil util = null;
	/**
	 * Only getMapProperties assigns this field. Other methods fetch the topology API into a local
	 * variable, so this field holds whatever the last getMapProperties call stored.
	 */
	private TopoAPI topoAPI = null;

	/**
	 * The method is synchronized, so two threads that both see null on the first call cannot each
	 * build their own instance.
	 */
	public synchronized static OpManagerWebClientUtil getInstance() 
		{
			if (util == null)
			{
				util = new OpManagerWebClientUtil();
			}
			
			return util;
	}


	/**
	 * Makes sure the session carries maintabID and subtabID, computing each only when it is
	 * absent, so later requests reuse the stored values. The customer, console and user name
	 * values read first do not affect what is stored.
	 */
	public void initializeParams(HttpServletRequest request)
						   	    { 
	
			HttpSession session = request.getSession();
			String customerLoginStr = 
				  (String)session.getAttribute ("isCustomer");
			
			boolean customerLogin = false;
			if(customerLoginStr!=null && customerLoginStr.equals("true"))
				customerLogin = true;
			
			String isConsoleStr = 
				  (String)session.getAttribute("isConsole");
			boolean isConsole=false;
			if(isConsoleStr !=null && isConsoleStr.equals("true"))
				isConsole = true;
			
			String userName = (String) session.getAttribute("userName");
			
			// The session must hold userId as a decimal String. If it is absent,
			// Long.parseLong(null) throws NumberFormatException, which reaches the caller because
			// nothing here catches it.
			long userId = Long.parseLong((String) session.getAttribute("userId"));
			String maintabid = (String)session.getAttribute("maintabID");
			String subtabid = (String)session.getAttribute("subtabID");
			Properties prop = TabUtil.getInstance().getTabdefProp(userId);
			// The default main tab is looked up first by the user's defID property and then by
			// tabID. The servlet API treats setting a null attribute like removing it, so a tab
			// that is still unresolved leaves no maintabID.
			if(maintabid==null) {
				maintabid = TabUtil.getInstance().getdefaultTabID((String)prop.getProperty("defID"));
				if(maintabid==null)
					maintabid = TabUtil.getInstance().getdefaultTabID((String)prop.getProperty("tabID"));
				session.setAttribute("maintabID",maintabid);
			}
			
			// This runs after the main tab block because the sub tab is chosen from the main tab
			// id resolved just above.
			if(subtabid==null) {
				Properties subTabdetails=TabUtil.getInstance().getSubTabdetails(maintabid,userId);
				subtabid=subTabdetails.getProperty("id");
				session.setAttribute("subtabID",subtabid);
			}			
	}
	
	
	
	/**
	 * Maps a tab name to candidate tree node ids, stored as a String[] under "array", and to the
	 * tab name to show, stored under "tab". For example, "Home" for a non-customer gives
	 * {"InfrastructureView","BusinessView.netmap","Maps.netmap"} with tab "Maps". A null
	 * selectedTab throws NullPointerException on the first equals call.
	 */
	public static Properties getSelectedNodes(String selectedTab, boolean customerLogin)
									  { 
								 
		String[] arr = null;
		// Home and Community both resolve to the Maps tab and its nodes. Customers are limited to
		// the business view map.
		if((selectedTab.equals("Home") || selectedTab.equals("Community"))){
			if(customerLogin)
				arr = new String[] {"BusinessView.netmap"};
			else{ 
				arr = new String[] {"InfrastructureView","BusinessView.netmap","Maps.netmap"}; 
			}
			selectedTab="Maps";
		}
		else if(selectedTab.equals("Maps")){
			// For non-customers on Maps, the node list gains "Site.netmap" as a fourth entry only
			// when the server role is 1. Any tab other than Home, Community, Maps and "Alarms
			// View" falls to the six rootadmin entries.
			if(customerLogin)
				arr = new String[] {"BusinessView.netmap"};
			else{  if( NmsUtil.getServerRole() == 1 ) {
					 	arr = new String[] {"InfrastructureView","BusinessView.netmap","Maps.netmap","Site.netmap"};
				}else {
						arr = new String[] {"InfrastructureView","BusinessView.netmap","Maps.netmap"};
			}
		}
	}
		else if(selectedTab.equals("Alarms View"))
			arr = new String[] {"Alarms View"};
		else arr = new String[] {"rootadmin","root2admin","root3admin","root4admin","root5admin","root6admin"}; 
			
		// "array" is stored with put because setProperty accepts only String values. The "tab"
		// entry keeps the remapped name, so callers must read "tab" rather than reuse their own
		// argument.
		Properties p = new Properties();
		if( arr != null ) 
			p.put("array", arr);
		p.setProperty( "tab", selectedTab );
		
		return p;
	}
	
	/**
	 * Returns the first candidate node. For example, "Alarms View" gives "Alarms View", and "Home"
	 * for a customer gives "BusinessView.netmap".
	 */
	public static String getDefaultSelectedNode(String selectedTab,boolean isCustomerLogin){
		String[] arr = (String[])getSelectedNodes(selectedTab,isCustomerLogin).get("array");
		if(arr!=null && arr.length>0){
			return arr[0];
		 }else{
			return null;
		}
	}
	
	/**
	 * Appends tab descriptors to tabsVector in display order. Each descriptor is a Properties
	 * object with displayName, url and id. Home, Maps, Alarms and Reports are always added. Intro
	 * and Admin appear only for non-customers holding the permission, and Community appears only
	 * for non-customers when rebranding allows it.
	 */
	private static void constructTabData(Vector tabsVector,boolean customerLogin,boolean isConsole,HttpSession session){	
		
		Properties newProps0 = null;
		Properties newProps6 = null;
		Properties newProps1 = null;
		Properties newProps2 = null;
		Properties newProps3 = null;
		Properties newProps4 = null;
		Properties newProps5 = null;
	
		String userName = (String) session.getAttribute("userName");
		String domainName = (String) session.getAttribute("domainName");
		
		// One check on the "Delete Object" permission gates both the Intro and the Admin tab, so
		// those two always appear or disappear together.
		boolean isUserAuthorized = GenericUtility.isAuthorized(userName, domainName, "Delete Object");
		
		if(!customerLogin && isUserAuthorized)  
		{
			newProps0 = new Properties();
			newProps0.setProperty("displayName", "Intro");
			newProps0.setProperty("url", "/opmintro.do?selectedTab=OpmIntro");
			newProps0.setProperty("id", "OpmIntro");
			tabsVector.add(newProps0);	
		}
		
		newProps6 = new Properties();
		newProps6.setProperty("displayName", "Home");
		newProps6.setProperty("url", "/overview.do?selectedTab=Home");
		newProps6.setProperty("id", "Home");
		tabsVector.add(newProps6);	
		
		newProps1 = new Properties();
		newProps1.setProperty("displayName", "Maps");
		
		// Non-customers open Maps on a fixed server map view. Customers get the map page without a
		// viewId.
		if(!customerLogin)
				newProps1.setProperty("url", "/map/MapView.do?viewId=Servers_Map.netmap&selectedTab=Maps");
		else{
				newProps1.setProperty("url", "/map/MapView.do?selectedTab=Maps");
		}
		
		newProps1.setProperty("id", "Maps");
		tabsVector.add(newProps1);	
	
		newProps2 = new Properties();
		newProps2.setProperty("displayName", "Alarms");
		newProps2.setProperty("url", "/fault/AlarmView.do?viewId=ActiveAlarms&selectedTab=Alarms View");
		newProps2.setProperty("id", "Alarms View");
		tabsVector.add(newProps2);
			
		if(!customerLogin && isUserAuthorized)  
		{
			newProps3 = new Properties();
			newProps3.setProperty("displayName", "Admin");
			newProps3.setProperty("url", "/admin/Settings.do?selectedTab=admin"); 
			newProps3.setProperty("id", "admin");
			tabsVector.add(newProps3);	
		}
		
		newProps4 = new Properties();
		newProps4.setProperty("displayName", "Reports");
		newProps4.setProperty("url", "/reports/ReportsIndex.do?selectedTab=Reports");
		newProps4.setProperty("id", "Reports");
		tabsVector.add(newProps4);	
		
		Properties rebrandProps = RebrandingUtil.getInstance().getRebrandProps();
		
		String communityRequired = rebrandProps.getProperty("showCommunityTab");
		
		String[] order = null;
		// A missing showCommunityTab rebrand property counts as enabled, so only an explicit value
		// other than "true" hides Community.
		if (communityRequired==null || communityRequired.equals("true"))
		{
		  if(!customerLogin)
		  {
			newProps5 = new Properties();
			newProps5.setProperty("displayName", "Community");
			newProps5.setProperty("url", "javascript:openCommunity()");
			newProps5.setProperty("id", "Support");
			tabsVector.add(newProps5);
		  }
		}
			
	}

	
	/**
	 * Strips control characters with codes 0 to 31. When allowNewline is true, line feed (10) and
	 * carriage return (13) are kept, but tab (9) is always removed. Null or empty input is
	 * returned as it came. For example, "a\tb\r\n" with allowNewline true gives "ab\r\n".
	 */
	public String removeAsciiChars(String input, boolean allowNewline)
	{
		if((input != null) && !(input.equals("")))
		{
			// The string is scanned once per control code, so there are 32 passes. Each pass
			// deletes every occurrence of its code before the next code is tried.
			for(int k=0; k<=31; k++)
			{
				if(!((k == 10 || k == 13) && allowNewline))
				{
					int idx = 0;
					int tmpIdx = 0;
					int val = 0;

					int length= input.length();
					while ( length > idx) 
					{
						byte[] bar = new byte[1];
						bar[0] = (byte)k;
						try
						{	
							// Decoding the one byte k as ISO-8859-1 gives the single character
							// whose code is k, which is then searched for.
							String  ckStr = new String(bar,"ISO-8859-1") ;
							tmpIdx = input.indexOf(ckStr, idx);
							if(tmpIdx == -1){
								break;
							}
														
							//Need to remove that character from the response string
							input = input.substring(0, tmpIdx) + input.substring(tmpIdx+1);

							// The search resumes at the same index because deleting a character
							// shifts the rest left. An immediately repeated control character is
							// therefore removed too.
							idx = tmpIdx;
						}
						catch(Exception e)
						{
							System.err.println("Exception in removeCtrlCharsFromXML :"+e);
						}
						
					}
				}
				
			}
		}
		
		
		return input;
	}

	/**
	 * Expands each ${name} in url into a single-quoted value taken from request parameter name,
	 * then from request attribute name, and otherwise empty. Quotes inside the value are doubled.
	 * For example, "id=${dev} and x" with dev=O'Hara gives "id='O''Hara' and x". A url with no "$"
	 * is returned as it came.
	 */
	public String replaceQueryVariable(String url, HttpServletRequest request)
	{
		int index = url.indexOf("$");
		if( index == -1 )
			return url;
		else
		{
			StringBuffer buff = new StringBuffer();
			// "$" is consumed as a delimiter, so the dollar signs never reach the output, and
			// consecutive dollars give no empty tokens.
			StringTokenizer tokenizer = new StringTokenizer(url,"$");
			boolean started = false;
			while(tokenizer.hasMoreTokens())
			{
				String token = (String)tokenizer.nextElement();
				int i = token.indexOf("{");
				int j = token.indexOf("}");
				
				
				// The name is taken from the second character up to the first "}", so the token is
				// expected to start with "{". A token without both braces is copied through
				// unchanged.
				if( i >= 0 && j >= 0 )
				{
					String parameterName = token.substring(1,token.indexOf("}"));
					String parameterValue = null;
					String remainingStr = null;
					remainingStr = token.substring(j+1);
					// Parameters win over attributes. An attribute that is not a String throws
					// ClassCastException.
					if( request.getParameter(parameterName) != null )
						parameterValue = request.getParameter(parameterName);
					else if( request.getAttribute(parameterName) != null )
						parameterValue =(String)request.getAttribute(parameterName);
					else
						parameterValue = "";
					if( parameterValue != null )
						buff.append("'"+escapeQuotes(parameterValue)+"'"+remainingStr);
				}
				else
				{
					buff.append(token);
				}
			}
			return buff.toString();
		}
	}
		

	
	/**
	 * Rewrites the query string by replacing each value of the form ${name} with the request
	 * parameter or attribute of that name. A pair whose name resolves to neither is dropped. For
	 * example, "/a.do?x=${id}&y=2" gives "/a.do?x=5&y=2" when id=5, and "/a.do?y=2" when id is
	 * absent.
	 */
	public String replaceQueryString(String url, HttpServletRequest request)
	{
		int index = url.indexOf("?");
		if( index == -1 )
			return url;
		else
		{
			// The path before "?" is kept, and the "?" is written back before whichever pair is
			// the first one kept.
			StringBuffer buff = new StringBuffer(url.substring(0,index));
			url = url.substring(index+1);	
			StringTokenizer str = new StringTokenizer(url,"&");
			boolean started = false;
			while( str.hasMoreTokens() )
			{
				String token = (String)str.nextElement();
				// Every pair must contain "=". Otherwise substring(0,-1) throws
				// StringIndexOutOfBoundsException, which is not caught here.
				String parameterName = token.substring(0,token.indexOf("="));
				String parameterValue = token.substring(token.indexOf("=")+1);
				String remainingStr = null;
				// Only values that begin with "$" are looked up. Literal values are kept as they
				// are and are not URL-encoded.
				if( parameterValue.startsWith("$") )
				{
					int i = parameterValue.indexOf("$");
					// The closing brace is searched from two characters past the "$". A value with
					// no "}" gives -1 and makes the substring calls throw.
					int j = parameterValue.indexOf("}",i+2);
					remainingStr = parameterValue.substring(j+1);
					parameterValue = parameterValue.substring(i+2, j);
					if(request.getParameter(parameterValue) != null)
						parameterValue = request.getParameter(parameterValue);
					else if( request.getAttribute(parameterValue) != null )
						parameterValue =(String)request.getAttribute(parameterValue);
					else
						parameterValue = null;
				}
				// started records whether a pair has been written yet, so the first kept pair gets
				// "?" and every later one gets "&".
				if( parameterValue != null )
				{
					if( started )
						buff.append("&"+parameterName+"="+parameterValue);
					else
						buff.append("?"+parameterName+"="+parameterValue);
					started = true;
				}
				// Any text after the closing brace is appended even when the looked-up pair itself
				// was dropped.
				if( remainingStr != null )
					buff.append(remainingStr);
				
			}
			return buff.toString();
		}
	}


	/**
	 * Builds minute-hour-day-month-year from the current local time without zero padding. For
	 * example, minute 5, hour 9, day 3 and month 3 give "5-9-3-3-" followed by the year.
	 */
	public String getDateString()
							   { 
		Calendar cal = Calendar.getInstance();
		cal.setTime(new Date());
		// Calendar.MONTH counts from 0, so 1 is added to print January as 1.
		String tmp = cal.get(Calendar.MINUTE)+"-"+cal.get(Calendar.HOUR_OF_DAY)+"-"+cal.get(Calendar.DATE)+"-"+(cal.get(Calendar.MONTH)+1)+"-"+cal.get(Calendar.YEAR);
		return tmp;
	}
	

	
	/**
	 * Returns the index of the first element that starts with s, so this is a prefix match rather
	 * than equality. For example, {"abc","xyz"} with "ab" gives 0. A null array gives -1, and a
	 * null element throws NullPointerException.
	 */
	public static int indexOf(String arr[],String s)
	{
		if (arr != null)
		{
			for(int i=0; i<arr.length; i++)
			{
				// An empty s matches the first element, because every string starts with "".
				if (arr[i].startsWith(s))
				{
					return i;
				}
			}
		}
		return -1;
	}
	
	
	/**
	 * Applies an icon change twice. First it updates the map icon data file under conf through
	 * MapIconDataReader, then it passes a list icon description to DBServer.filterList with the
	 * same operation string.
	 */
	public void handleIcons(String typename, String imagename,String operation)
        {
                Hashtable hash1 = new Hashtable();
                hash1.put("menuName","symbolmenu");
                hash1.put("TYPE",typename);
                hash1.put("iconName",imagename);
                // The map icon entry is a DATA element inside a MAP_ICON_DATA root, carrying the
                // menu name, type and icon name as attributes.
                XMLNode xmlNode = constructXMLNode("DATA", hash1,"MAP_ICON_DATA");
                MapIconDataReader mapIcon = new MapIconDataReader(NmsUtil.AIM_ROOT+File.separator+"conf"
                        +File.separator+"mapIcon.data");

                // Only "modify", "add" and "delete" change the map icon file. Any other operation
                // leaves the file alone but is still passed to handleListIcon below.
                if (operation.equals("modify")) {
                        mapIcon.updateMapIconData(xmlNode);
                } else if (operation.equals("add")) {
                        mapIcon.addMapIconData(xmlNode);
                } else if (operation.equals("delete")) {
                        mapIcon.removeMapIconData(xmlNode);
                }

                // The list icon entry uses a separate attribute set, the common menu and the
                // default transparent image, inside a LIST_ICON_DATA root.
                Hashtable hash2 = new Hashtable();
                hash2.put("MENU","commonmenu");
                hash2.put("DEFAULT_TRANSPARENT_IMG",imagename);
                hash2.put("TYPE",typename);
                xmlNode = constructXMLNode("DATA", hash2,"LIST_ICON_DATA");
                DBServer.filterList.handleListIcon(xmlNode, operation);
        }

        //Constructs XMLNode for the arguments passed
        public XMLNode constructXMLNode(String nodeName, Hashtable hash, String rootNodeName)
        {
                // The result is a two-level tree: a root named rootNodeName holding one child
                // named nodeName, whose attribute list is the given hash. For example, ("DATA", h,
                // "MAP_ICON_DATA") gives MAP_ICON_DATA containing a DATA element.
                XMLNode rootNode = new XMLNode();
                rootNode.setNodeType(1);
                rootNode.setNodeName(rootNodeName);
                XMLNode xmlNode = new XMLNode();
                xmlNode.setNodeType(1);
                xmlNode.setNodeName(nodeName);
                xmlNode.setAttributeList(hash);
                rootNode.addChildNode(xmlNode);
                return rootNode;
        }
	


        /**
         * Replaces every literal occurrence of find, scanning left to right. Unlike
         * String.replaceAll, find is not a regular expression, so replaceAll("a.b.c", ".", "-")
         * gives "a-b-c".
         */
        public String replaceAll(String str, String find, String replace)
        {
                String des = new String();
                // Each pass copies the text before the match plus the replacement, then keeps only
                // what follows the match. Text inserted by replace is therefore never scanned
                // again.
                while (str.indexOf(find) != -1)
                {
                        des+=str.substring(0,str.indexOf(find));
                        des+=replace;
                        str = str.substring(str.indexOf(find)+find.length());
                }
                des+=str;
                return des;
        }	

	/*For getting formatted string from String arrays*/	
	public String getString(String[] args)
                                                           {
		// Joins the array with commas and no spaces. For example, {"a","b"} gives "a,b", and an
		// empty array gives "". A null array throws, and a null element is appended as the text
		// "null".
		int length = args.length;
		StringBuffer toRet = new StringBuffer();
		if(length > 0)
		{
			toRet.append(args[0]);
			for(int i=1; i<length; i++)
			{
				toRet.append(",");
				toRet.append(args[i]);
			}
		}
		return toRet.toString();
	}
	
	/*For getting formatted string from the Vector*/	
	public String getString(Vector list)
                                         {
		// Same comma join for a Vector. Every element is cast to String, so a non-String element
		// throws ClassCastException.
		int size = list.size();
		StringBuffer toRet = new StringBuffer();
		if(size > 0)
		{
			toRet.append((String)list.elementAt(0));
			for(int i=1; i<size; i++)
			{
				toRet.append(",");
				toRet.append((String)list.elementAt(i));
			}
		}
		return toRet.toString();
	}

	/**
	 * Builds one comma-separated list of all members of the user's business views, and adds each
	 * view name to the caller's groups vector. For example, views A (x,y) and B (z) give "x,y,z".
	 * It returns null when the user has no views or no view resolves to a group object.
	 */
	public String getSources(String userName,String domainName,Vector groups) { 
		Vector b_views =
			  getBusinessViews(userName,domainName);
		if(b_views != null) {
			// This local variable hides the topoAPI field, which is left untouched.
			TopoAPI topoAPI = (TopoAPI)
					NmsUtil.getAPI( "TopoAPI");
			int size = b_views.size();
			Vector gObjs = new Vector();
			for(int i = 0; i < size; i++) {
				ManagedGroupObject gObj=null;
				try {
					String viewName = (String)
							b_views.elementAt(i);
					// The view name is added before the lookup, so groups also receives views
					// whose lookup throws or returns null.
					groups.addElement(viewName);
					gObj =
						  (ManagedGroupObject)topoAPI.getByName(viewName);
				}
				catch(Exception e) {
					e.printStackTrace();
				}
				// A group with no members adds an empty entry. For example, an empty A before B
				// (z) gives ",z".
				if(gObj != null) {
					String members[] =
						  gObj.getGroupMembers();
					gObjs.addElement(getString(members));
				}
			}
			if(!gObjs.isEmpty())
				return getString(gObjs);
		}
		return null;
	}
	
	/**
	 * Same member flattening as the overload above, without reporting the view names to the
	 * caller.
	 */
	public String getSources(String userName,String domainName){
		Vector b_views = getBusinessViews(userName,domainName);
		if(b_views != null){
			TopoAPI topoAPI = (TopoAPI)NmsUtil.getAPI( "TopoAPI");
			int size = b_views.size();
			Vector gObjs = new Vector();
			for(int i = 0; i < size; i++){
				ManagedGroupObject gObj=null;
				try{
					String viewName = (String)b_views.elementAt(i);
					gObj = (ManagedGroupObject)topoAPI.getByName(viewName);
				}
				catch(Exception e){ 
					e.printStackTrace();
				}
				if(gObj != null){
					String members[] = gObj.getGroupMembers();
					gObjs.addElement(getString(members));
				}
			}
			if(!gObjs.isEmpty())
				return getString(gObjs);
		}
		return null;
	}
	
	
	/*For getting agents accessiblt for user*/ 
	public String getAgentsForUser(String userName){
		// Lists the distinct group members visible to userName as single-quoted, comma-separated
		// values, for example 'a','b', in a form that fits an SQL IN list. Member names are
		// inserted as they are.
		StringBuffer sb = new StringBuffer();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String query = "select distinct(GroupTable.MEMBERNAME) from GroupTable,UserGroupTable where GroupTable.NAME=UserGroupTable.GROUPNAME AND UserGroupTable.USERNAME=?";
			PreparedStatement pstmt = ConnectionPool.getInstance().getConnection().prepareStatement(query);
			stmt = pstmt;
			pstmt.setString(1,userName);
			rs = pstmt.executeQuery();
			// The first row is written without a comma and every later row with ",'" before it, so
			// there is never a leading or trailing comma.
			if(rs.next()){
				sb.append("'");
				sb.append(rs.getString(1));
				sb.append("'");
			}
			while(rs.next()){
				sb.append(",'");
				sb.append(rs.getString(1));
				sb.append("'");
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		String toRet = sb.toString();
		// No rows yields null rather than an empty string, so callers must test for null.
		if(toRet.trim().equals("")) toRet=null;
		return toRet;
	}
	
	/*For getting agents accessiblt for BV user */
	public String getAgentsForBvUser(String userName,String domainName){
		// Works like getAgentsForUser but also matches the user's domain through
		// UserPasswordTable. It returns the member names unquoted and queries through
		// NmsUtil.relapi instead of the connection pool.
		StringBuffer sb = new StringBuffer();
		ResultSet rs = null;
		try{
			// The user and domain are placed inside quoted literals after escapeQuotes doubles
			// their single quotes, for example O'Neil becomes O''Neil.
			String selectQuery = "select distinct(gt.MEMBERNAME) from GroupTable gt, UserGroupTable ugt, UserPasswordTable upt where gt.NAME=ugt.GROUPNAME AND ugt.USERNAME='"+escapeQuotes(userName)+"' AND ugt.USERID=upt." + "USERID and upt.DOMAINNAME='"+ escapeQuotes(domainName)+"'";
			rs = NmsUtil.relapi.query(selectQuery);
			if(rs.next()){
				sb.append(rs.getString(1));
			}
			while(rs.next()){
				sb.append(",");
				sb.append(rs.getString(1));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
		}
		String toRet = sb.toString();
		if(toRet.trim().equals("")) toRet=null;
		return toRet;
	}

	/*Doubles single quotes so the value can be placed inside a quoted SQL literal*/
	private static String escapeQuotes(String value){
		// Null passes through, and string concatenation then writes it as the text null.
		if(value == null)
			return null;
		return value.replace("'","''");
	}

	/**
	 * Resolves the user id first, then collects the distinct members of every group linked to that
	 * USERID. It always returns a Vector, which is empty on any failure.
	 */
	public Vector getAgents(String userName,String domainName){
		// The id comes back as text. An unknown user gives "-1", which matches no rows, and a null
		// userName gives "", which makes the query fail into the catch block.
		String userId = getUserIdFromUserPasswordTable(userName,domainName);
		Vector toReturn = new Vector();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String query = "select distinct(GroupTable.MEMBERNAME) from GroupTable,UserGroupTable where GroupTable.NAME=UserGroupTable.GROUPNAME AND UserGroupTable.USERID="+userId;
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			while(rs.next()){
				toReturn.addElement(rs.getString(1));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return toReturn;
	}
	
	/*For generating the map list of the given business views*/
	public Vector generateMapList(Vector b_views){
		// Turns each business view group name into its map name. The text is cut at the first
		// "_bv", lowercased unless it contains WAN_View or VoIP_View, and given "_bview.netmap".
		// For example, "Sales_bv" gives "sales_bview.netmap".
		Vector toRet = new Vector();
		Enumeration en = b_views.elements();
		while(en.hasMoreElements()){
			String bv = (String)en.nextElement();
			// Every name must contain "_bv". Otherwise ind is -1, substring throws
			// StringIndexOutOfBoundsException, and that exception reaches the caller uncaught.
			int ind = bv.indexOf("_bv");
			String temp = bv.substring(0,ind);
			if(temp.indexOf("WAN_View")==-1 && temp.indexOf("VoIP_View")==-1){
				temp = temp.toLowerCase();
			}
			toRet.addElement(temp+"_bview.netmap");
		}
		return toRet;
	}

	/*For getting all the available BV from the DB*/
	public Vector getAllBusinessViews(){
		// Returns every group name known to the topology API, or null if the lookup throws.
		try{
 			return((TopoAPI)NmsUtil.getAPI( "TopoAPI")).getGroupNames();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Unlike getBusinessViews, this never returns null and keeps the role groups Administrators,
	 * Operators and Customers in the list.
	 */
	public Vector getAllGroupsForUser(String userName,String domainName){
		Vector groupNames = null;
		
		try{
			groupNames = WinDomainDiscoveryUtil.getInstance().getAllGroupNames(userName,domainName);
		}catch(Exception e){
			e.printStackTrace();
		}
		if (groupNames == null)
			groupNames = new Vector();
		return groupNames;
	}
	/*For getting all the available BV of the user*/
	public Vector getBusinessViews(String userName,String domainName){
	 	// Returns the user's groups without the three role groups, which leaves only business
	 	// views. It returns null when the directory lookup throws or returns null.
	 	Vector groupNames = null;
		try{
			groupNames = WinDomainDiscoveryUtil.getInstance().getAllGroupNames(userName,domainName);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		if (groupNames != null){
			groupNames.removeElement("Administrators");
			groupNames.removeElement("Operators");
			groupNames.removeElement("Customers");
		}
		return groupNames;
	}
	/*For getting all the available BV of the user*/
	public Properties getBusinessViewsForUser(String userName,String domainName){
		// Maps each of the user's business view group names to its display name. The Properties
		// result is a hash table, so the ORDER BY sort is lost and a repeated group name keeps its
		// last display name.
		Properties props = new Properties();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String query = "SELECT DISTINCT(UserGroupTable.GROUPNAME), ManagedObject.DISPLAYNAME FROM " + "GroupTable,UserGroupTable, ManagedObject WHERE UserGroupTable.USERNAME=?" + " AND GroupTable.NAME=UserGroupTable.GROUPNAME AND ManagedObject.NAME=GroupTable.NAME ORDER BY ManagedObject.DISPLAYNAME";
			// In the SP edition the query ignores the user. It lists every MOGroup object whose
			// name is not a mapped business view and whose display name is not a mapped customer.
			if(IT360Util.isSPEdition){
				query="select DISTINCT NAME,DISPLAYNAME from ManagedObject where NAME NOT IN(select BVNAME from OBJECT_SITE_MAPPING) and DISPLAYNAME NOT IN(select CUSTOMERNAME  from OBJECT_SITE_MAPPING) and TYPE='MOGroup'";
			}
			PreparedStatement pstmt = ConnectionPool.getInstance().getConnection().prepareStatement(query);
			stmt = pstmt;
			// The user name is bound only for the non-SP query, because the SP query has no
			// placeholder.
			if(!IT360Util.isSPEdition){
				pstmt.setString(1,userName);
			}
			rs = pstmt.executeQuery();
			// A null display name makes setProperty throw. The map then holds only the rows read
			// before it.
			while(rs.next()){
				props.setProperty(rs.getString(1),rs.getString(2));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return props;
	}
	
	/**
	 * Returns two index-aligned Vectors, "Name" and "Label", taken from MapDB rows ending in
	 * _bview.netmap. In SQL LIKE the underscore matches any single character.
	 */
	public Properties getBusinessViewList(){
		Properties p = new Properties();
		Vector names = new Vector();
		Vector labels = new Vector();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String query = "select NAME,LABEL from MapDB where NAME like '%_bview.netmap'";
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			while(rs.next()){
				names.addElement(rs.getString(1));
				labels.addElement(rs.getString(2));
			}
			// Both vectors are stored only after the loop, so after a failure neither key exists
			// and lookups of them return null.
			p.put("Name",names);
			p.put("Label",labels);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return p;
	}

	/*For getting all the available BV from the DB*/
	public Properties getAllBusinessViewList(){
		// Maps the name of every MOGroup managed object to its display name.
		Properties p = new Properties();
		ResultSet rs = null;
		Statement stmt = null;
		try{		
			String query = "SELECT NAME,DISPLAYNAME from ManagedObject where TYPE='MOGroup'";
			// The SP query pairs each group with every OBJECT_SITE_MAPPING row and keeps the pairs
			// whose display name differs from that row's customer and site name. An empty mapping
			// table therefore gives an empty result.
			if(IT360Util.isSPEdition){
                                query = "SELECT NAME,DISPLAYNAME from ManagedObject,object_site_mapping where TYPE='MOGroup' and DISPLAYNAME!=CUSTOMERNAME and DISPLAYNAME!=SITENAME";
                        }
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			while(rs.next()){
				p.setProperty(rs.getString(1),rs.getString(2));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return p;
	}
	
	

	/*For getting the BV names as list and display names as list*/
	public Properties getBVNamesWithDisplayNames(Properties bvProps){
	
		// Splits a name-to-display-name map into two index-aligned arrays, NamesList for the keys
		// and DisplayNamesList for the values. For example, {"a_bv":"A"} gives ["a_bv"] and ["A"].
		// bviewArr holds the display names and bviewValArr the names.
		Properties props = new Properties();
	
		String[] bviewArr = new String[bvProps.size()];
		String[] bviewValArr = new String[bvProps.size()];
		int i = 0;
		// The order follows the hash table's enumeration, so it is not sorted, but position i
		// always pairs the same name and display name.
		Enumeration en = bvProps.keys();
		while (en.hasMoreElements()) {
			String bvName = (String)en.nextElement();
			String bvDispName = (String) bvProps.getProperty(bvName);
			bviewArr[i]=bvDispName;
			bviewValArr[i]=bvName;
			i++;
		}
	
		props.put("NamesList",bviewValArr);
		props.put("DisplayNamesList",bviewArr);

		return props;
	}	

	public Map getAllUsersWithDomains()
                {
		Map toReturn = new HashMap();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String query = "SELECT USERID,USERNAME,DOMAINNAME FROM UserPasswordTable WHERE USERID NOT IN(SELECT USERID FROM UserPasswordTable WHERE USERNAME IN('nadmin','sadmin','vadmin','IntegrationUser') AND DOMAINNAME='NULL')";
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			
			while(rs.next())
			{			    	
				String domainName = rs.getString("DOMAINNAME");
				String userId = rs.getString("USERID");
				// Local accounts store the text "NULL" as their domain, and those keep the bare
				// name. A real SQL NULL would make equals throw and end the loop early.
				if(domainName.equals("NULL"))
				{
					String userDomainName = rs.getString("USERNAME");
					toReturn.put(userId,userDomainName);
				}
				else
				{
					String userDomainName = domainName+"\\"+rs.getString("USERNAME");
					toReturn.put(userId,userDomainName);
				}    	
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if(rs!=null)rs.close();				
			}catch(Exception e){e.printStackTrace();}
			try
			{
				if(stmt!=null)stmt.close();				
			}catch(Exception e){e.printStackTrace();}
		}
		return toReturn;
	}

	/**
	 * Lists each user name that appears in any group membership, once per name.
	 */
	public Vector getAllUsers(){
		Vector toReturn = new Vector();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String query = "select distinct(USERNAME) from UserGroupTable";
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			while(rs.next()){
			    toReturn.addElement(rs.getString(1));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return toReturn;
	}

	/**
	 * Lists each member of the Customers group once.
	 */
	public Vector getCustomerUsers(){
		Vector toReturn = new Vector();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String query = "select distinct(USERNAME) from UserGroupTable where GROUPNAME='Customers'";
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			while(rs.next()){
			    toReturn.addElement(rs.getString(1));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return toReturn;
	}

	/**
	 * Returns true only when the directory lookup lists the Customers group.
	 */
	public boolean isCustomerLogin(String userName,String domainName){
		Vector groupNames = null;
		try{
			groupNames = WinDomainDiscoveryUtil.getInstance().getAllGroupNames(userName,domainName);
			// A null group list throws NullPointerException here, which is caught and reported as
			// false.
			return groupNames.contains("Customers");
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return false; 
	}

	/**
	 * Builds a display property set for each top-level URL monitor, sorted by display name while
	 * ignoring case. Each set gets an icon, a compact URL, an availability percentage and a
	 * response time. Any exception stops the work and returns the entries finished so far.
	 */
	public Vector getMapProperties(HttpServletRequest request) { 
	Vector resVec = new Vector();
		try{
		topoAPI = 
				(TopoAPI)OpManagerServerUtil.getAPI( "TopoAPI");

		
		Properties criteriaProp = new Properties();
		criteriaProp.setProperty("type","URL");
		criteriaProp.setProperty("parentKey","NULL");
		
		// The session must hold serverRole, because a missing value throws here and yields an
		// empty result. On a Central server, a siteID other than "0" limits the monitors to that
		// site.
		if(request.getSession().getAttribute("serverRole").equals("Central")){ 	
			
			String siteId = request.getParameter("siteID");
			if(siteId != null && !siteId.equals("0")){
				criteriaProp.setProperty("SITEID",siteId);
			}	
		}
		Vector urls = topoAPI.getObjects("UrlObject",criteriaProp);
		int sortTheStrings;
		// The sort makes size-1 passes, and each pass swaps adjacent out-of-order neighbours. For
		// example, "b", "A" becomes "A", "b". Equal names keep their order because only a result
		// above zero swaps.
		sortTheStrings = urls.size() - 1;
		for (int outer = 0; outer < sortTheStrings; ++outer)
		{
			for (int inner = 0; inner < sortTheStrings; ++inner)
			{
				if( ((UrlObject)urls.get(inner)).getDisplayName().compareToIgnoreCase(((UrlObject)urls.get(inner + 1)).getDisplayName()) > 0)
				{
					UrlObject temp = (UrlObject)
							urls.get(inner);
					urls.setElementAt(urls.get(inner + 1), inner);
					urls.setElementAt(temp, inner + 1);
				}
			}
		}
		// The index now follows the sorted order, so resVec comes out alphabetical.
		for(int i = 0; i < urls.size(); i++) { 
			UrlObject url = (UrlObject)
					urls.elementAt(i);
			
			
			Properties prop = url.getProperties();
			prop.setProperty("smallIconName","/webclient/devices/images/URLListViewSmall.gif");
			// The url property must be present, since getCompactURL dereferences it.
			String compactURL = getCompactURL(prop.getProperty("url"));
			prop.setProperty("compactURL",compactURL);			
			// The percentage is read under the third PERIOD_VALUES key of the availability map. A
			// missing entry throws and ends the loop.
			Map availMap=AvailRepGenerator.getInstance().getAvailPercent(MODBUtil.getInstance().getMoID(url.getName()),request,null,null,null);
			prop.setProperty("availPercentage",((Double)availMap.get(AvailabilityReportConstants.PERIOD_VALUES[2])).toString());
			// Any status other than 4 shows the measured response time, and -1 is shown as NA.
			// Status 4 shows the localized webclient.map.url.response text instead.
			if(Integer.parseInt(prop.getProperty("status"))!=4) {
				long resTime=ServiceResponseTime.getURLResponseTime(url.getName());
				if(resTime==-1){
					prop.put("RESPONSETIME","NA");
				}else{
					prop.put("RESPONSETIME",""+resTime);
				}
			} else {
				prop.put("RESPONSETIME",NmsUtil.GetString("webclient.map.url.response"));
			}
			resVec.addElement(prop);
		}
	
		}catch(Exception e){
		e.printStackTrace();
	}
	return resVec;
}
	/**
	 * Shortens a URL for display. It cuts at the first "&" unless that "&" is the first character,
	 * then turns anything over 30 characters into its first 29 plus "...". For example, a
	 * 40-character URL becomes 32 characters. A null label throws.
	 */
	private String getCompactURL(String label){
		String smartName="";
		int index=label.indexOf('&');
		if (index>0){
			smartName=label.substring(0,index);    
		}else{
			smartName=label;
		}
		int length=smartName.length();
		if (length>30){
			smartName=smartName.substring(0,29)+"...";
		}
		return smartName;
	}

	/**
	 * An empty or null pattern falls back to the report default date-time pattern. The time is
	 * formatted in the JVM's default zone.
	 */
	public String getCurrentDate(String format){
		if(format == null || format.equals("")){
			format = ReportUtil.getInstance().getDefaultDateTimeformat().toPattern();
		}
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Calendar cal = Calendar.getInstance();
		return formatter.format(cal.getTime());
	}

	/**
	 * The formatter's zone decides the printed wall-clock time. An empty zone becomes GMT, and
	 * TimeZone.getTimeZone also returns GMT for ids it does not recognize.
	 */
	public String getCurrentDate(String format,String timeZone){
		if(format == null || format.equals("")){
			format = ReportUtil.getInstance().getDefaultDateTimeformat().toPattern();
		}
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		
		if(timeZone==null || timeZone.equals(""))
			timeZone = "GMT";
			
		TimeZone tz = TimeZone.getTimeZone(timeZone);
		Calendar cal = Calendar.getInstance(tz);
		formatter.setTimeZone(tz);
		return formatter.format(cal.getTime());
	}
	
	/**
	 * Parses "year-month-day hour:minute" into epoch milliseconds in the JVM's local zone, with
	 * seconds set to 0. It returns 0 when the text cannot be parsed.
	 */
	public long getDateInLong(String date){
		long dateInLong  = 0;
		try{
			// Exactly one space must separate the date from the time. The minutes are everything
			// after the first ":", so input with seconds such as "10:30:15" fails parseInt and
			// yields 0.
			int i = date.indexOf(" ");
			String datePart = date.substring(0,i);
			String timePart = date.substring(i+1);
			
			StringTokenizer tk1 = new StringTokenizer(datePart,"-");
			String yr = tk1.nextToken();
			String mon = tk1.nextToken();
			String dateStr = tk1.nextToken();

			// The date part is split on "-" into year, month and day. The month is stored 0-based,
			// hence the -1 below.
			String hr = timePart.substring(0,timePart.indexOf(":"));
			String min = timePart.substring(timePart.indexOf(":")+1);
			
			Date dt = new Date();
			dt.setYear(Integer.parseInt(yr)-1900);
			dt.setMonth(Integer.parseInt(mon)-1);
			dt.setDate(Integer.parseInt(dateStr));

			dt.setHours(Integer.parseInt(hr));
			dt.setMinutes(Integer.parseInt(min));
			dt.setSeconds(0);
			dateInLong = dt.getTime();

		}catch(Exception e){
			e.printStackTrace();
		}
		return dateInLong;
	}
	
	/**
	 * Returns null instead of throwing when format is null or is not a valid pattern.
	 */
	public String getDateStringFromLong(long ld,String format){
		long ldate = ld;
		String dateFormat = null;
		try{
			SimpleDateFormat formatter = new SimpleDateFormat(format);
			Date theCreatedDate = new Date(ldate);
			dateFormat = formatter.format(theCreatedDate);
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return dateFormat;
	}
	
	/**
	 * Parses dateString with format, adds whole 24-hour days and formats the result with the same
	 * pattern. It returns null when parsing fails. Negative day counts move backwards.
	 */
	public String dateAdd(String dateString,int no_of_days,String format){
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date dte = null;
		try{
			dte = formatter.parse(dateString);
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
		long timeInMills = dte.getTime();
		// The multiplication is done in long. In int, 86,400,000 × 25 = 2,160,000,000 would pass
		// Integer.MAX_VALUE (2,147,483,647) and wrap. Days are fixed 24-hour spans, so a
		// daylight-saving change can move the clock time by an hour.
		timeInMills = timeInMills + (long)((long)86400000 * no_of_days);		
		Date dxt = new Date(timeInMills);
		return formatter.format(dxt);
	}
	
	/**
	 * Mirrors dateAdd with subtraction, using the same long arithmetic and returning null on a
	 * parse failure.
	 */
	public String dateSub(String dateString,int no_of_days,String format){
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date dte = null;
		try{
			dte = formatter.parse(dateString);
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
		long timeInMills = dte.getTime();
			timeInMills = timeInMills - (long)((long)86400000 * no_of_days);
		Date dxt = new Date(timeInMills);
		return formatter.format(dxt);
	}

	/**
	 * Reads the company name from the license singleton on every call, with nothing cached.
	 */
	public String getCompanyName(){
		Wield licenseObj = Wield.getInstance();
		String companyName = licenseObj.getCompanyName();
		return companyName;
	}
	
	/**
	 * Returns the mail id of the licensed user listed in the license XML file under the classes
	 * directory, or null when the file cannot be parsed.
	 */
	public String getEmailId(){
		Wield licenseObj = Wield.getInstance();
		InputFileParser parser = null;
		String licenseFile = NmsUtil.AIM_ROOT+File.separator+"classes"+File.separator+"AdventNetLicense.xml";
		try{
			parser = new InputFileParser(licenseFile);
		}
		catch(Exception exp){
			exp.printStackTrace();
			return null;
		}
		// The user entry is found by the user name from the license singleton. If no entry
		// matches, getMailId is called on null and throws.
		DataClass data = parser.getDataClass();
		User user = data.getUserObject(licenseObj.getUserName());
		String mailID = user.getMailId();
		return mailID;
	}
	/**
	 * Reads BUILD_NUMBER from html/About.properties, where each line is a key, a space or tab, and
	 * a value. It returns null when the file is missing or unreadable or the key never has a
	 * usable value.
	 */
	public String getBuildNumber()
	{

        String buildNumber = null;
    
		String file = PureUtils.rootDir+"/html/About.properties";
		BufferedReader reader = null;
		        try{
				File txtfile = new File(file);
				reader =new BufferedReader(new InputStreamReader(new FileInputStream(txtfile)));
				String line = null;
				while((line = reader.readLine())!=null){
						// Lines starting with "#" and blank lines are skipped.
						if (!line.startsWith("#") && !line.trim().equals("")){
								// The first space is preferred and a tab is used only when the
								// line has no space. So "KEY\tvalue x" splits after "value", and
								// the key becomes "KEY\tvalue".
								int space  =line.indexOf(" ");
								if (space == -1)
										space = line.indexOf("\t");
								if (space != -1){
								String parameter = line.substring(0,space);
								String value = line.substring(space).trim();
								if ((value != null) && (!value.equalsIgnoreCase("")) && (!value.equalsIgnoreCase("NULL"))){
										// The key matches in any letter case. Empty values and
										// "NULL" are ignored, and a later matching line replaces
										// an earlier one.
										if (parameter.equalsIgnoreCase("BUILD_NUMBER") ){
											buildNumber = value;
										}
								}
						}
			}
		}
	    }
		catch(IOException e){
			e.printStackTrace();
		}
		finally{
			try{
				if(reader!=null)reader.close();
			}
			catch(IOException e){}
		}
		return buildNumber;
	}
	
	

	/**
	 * Delegates to OpManagerUtil, with no logic of its own.
	 */
	public int checkStrInArray(String[] arr, String s)
                                                       {
		return OpManagerUtil.getInstance().checkStrInArray(arr,s);
    }
    
	  /**
	   * Pattern.matches requires the whole input to match, not just a part of it. An invalid
	   * pattern throws PatternSyntaxException and a null input throws NullPointerException, both
	   * to the caller.
	   */
	  public static boolean validateInput(String patternStr,String inputString){
			  boolean matched = Pattern.matches(patternStr,inputString);
			  return matched;
	}

	/**
	 * Uses the default range, from local midnight today to the current time.
	 */
	public static HashMap getTimeRange() {
		return getTimeRange(null,null,null);
	}
	/**
	 * Returns formatted "StartDate" and "EndDate" strings plus "StartDateDB" and "EndDateDB"
	 * Timestamps for a named range. A null range means today so far, "custom" uses both given
	 * dates, "custom_bv" runs from startDate to now, and every other name goes to getDates.
	 */
	public static HashMap getTimeRange(String domainRange,String startDate,String endDate) {
		long currTime = System.currentTimeMillis();
		Timestamp eDate,stDate;
		String startDateStr,endDateStr;
		SimpleDateFormat sdf = ReportUtil.getInstance().getDefaultDateTimeformat();
		// Midnight is built by setting hours, minutes and seconds on the current local time, so
		// the range starts at 00:00:00 today.
		if(domainRange == null) {
			Date stDate2  = new Date();
			stDate2.setHours(0);
			stDate2.setMinutes(0);
			stDate2.setSeconds(0);
			stDate = (Timestamp) new OpManagerTimeStamp(stDate2.getTime());
			startDateStr=sdf.format(stDate2);
			
			eDate = (Timestamp) new OpManagerTimeStamp(currTime);
			Date eDate2 = new Date(currTime);
			endDateStr=sdf.format(eDate2);
		} else if(domainRange != null && domainRange.equals("custom")) {
			// startDate and endDate must be "yyyy-mm-dd hh:mm". Appending ":00.000000000" gives
			// the full form Timestamp.valueOf needs, and any other shape throws
			// IllegalArgumentException to the caller.
			stDate = (Timestamp) new OpManagerTimeStamp(Timestamp.valueOf(startDate+":00.000000000"));
			startDateStr=sdf.format(stDate);
			
			eDate = (Timestamp) new OpManagerTimeStamp(Timestamp.valueOf(endDate+":00.000000000"));
			endDateStr = sdf.format(eDate);
		} else if(domainRange != null && domainRange.equals("custom_bv")) {
			// For custom_bv, startDate must already be in full Timestamp form with seconds,
			// because nothing is appended.
			stDate = (Timestamp) new OpManagerTimeStamp(Timestamp.valueOf(startDate));
			startDateStr=sdf.format(stDate);
			
			eDate = (Timestamp) new OpManagerTimeStamp(currTime);
			endDateStr = sdf.format(eDate);
		} else {
			// Only the Timestamps are taken from getDates. The StartTime and EndTime strings it
			// also fills are not used here.
			HashMap dateHash = getDates(domainRange,currTime);
			stDate = (Timestamp)dateHash.get("StartDate");
			startDateStr=sdf.format(stDate);
			eDate = (Timestamp)dateHash.get("EndDate");
			endDateStr = sdf.format(eDate);
		}  
		HashMap timeHash = new HashMap();
		timeHash.put("StartDate",startDateStr);
		timeHash.put("EndDate",endDateStr);

		
		timeHash.put("StartDateDB",stDate);
		timeHash.put("EndDateDB",eDate);
		return timeHash;
	}
	
	/**
	 * Turns a range name into StartDate and EndDate Timestamps, plus StartTime and EndTime as
	 * millisecond strings. The end is now except for "yesterday". An unrecognized name leaves the
	 * start at 0, the epoch.
	 */
	private static HashMap getDates(String domainRange,long currTime) {
		HashMap dateHash = new HashMap();
		long startTime = 0;
		long endTime = currTime;
		Timestamp endDate = (Timestamp) new OpManagerTimeStamp(endTime);
		// The fixed ranges subtract milliseconds. For example, 6 h × 3,600,000 = 21,600,000 and 7
		// days × 86,400,000 = 604,800,000.
		if(domainRange.equals("sixhours")) {
			startTime = currTime - 21600000L;
		}else if(domainRange.equals("twelvehours")) {
			startTime = currTime - 43200000L;
		}else if(domainRange.equals("twfourhours")) {
			startTime = currTime - 86400000L;
		}else if(domainRange.equals("last_7")) {
			startTime = currTime - 604800000L;
		}else if(domainRange.equals("last_30")) {
			// 30 days is 2,592,000,000 ms, which exceeds the int maximum, so the literal needs the
			// L suffix.
			startTime = currTime - 2592000000L;
		}else if(domainRange.equals("yesterday")){
			// Yesterday runs from 00:00:00 to 23:59:59 of the previous day. On the 1st, setDate(0)
			// rolls back to the last day of the previous month because Date is lenient.
			Date dt1 = new Date();
			int day = dt1.getDate();
			dt1.setDate(day-1);
			dt1 = setDate(dt1,0,0,0);
			startTime = dt1.getTime();
			Date dt2 = new Date();
			dt2.setDate(day-1);
			dt2 = setDate(dt2,23,59,59);
			endTime = dt2.getTime();
			endDate = (Timestamp) new OpManagerTimeStamp(endTime);
		}else if(domainRange.equals("thisweek")) {
			// getDay returns 0 for Sunday, so the week starts at the last Sunday's midnight, or
			// today's midnight on a Sunday.
			Date dt1 = new Date();
			int dayOfWeek = dt1.getDay();
			// This product is computed in int before widening. The largest value, 6 × 86,400,000 =
			// 518,400,000, stays below Integer.MAX_VALUE.
			long offset = dayOfWeek*24*60*60*1000; 
			long sTime = dt1.getTime();
			dt1 = new Date(sTime-offset);
			dt1 = setDate(dt1,0,0,0);
			startTime = dt1.getTime();
		}else if(domainRange.equals("thismonth")) {
			// The month range starts at midnight on day 1 of the current month.
			Date dt1 = new Date();
			dt1.setDate(1);
			dt1 = setDate(dt1,0,0,0);
			startTime = dt1.getTime();
		}
		// The start Timestamp is built after every branch, because "yesterday" also replaces
		// endTime and endDate.
		Timestamp startDate = (Timestamp) new OpManagerTimeStamp(startTime);
		dateHash.put("StartDate",startDate);
		dateHash.put("EndDate",endDate);
		dateHash.put("StartTime",startTime+"");
		dateHash.put("EndTime",endTime+"");

		return dateHash;
	}
	/**
	 * Changes the given Date in place and returns the same object so calls can be chained.
	 */
	private static Date setDate(Date dt,int hr,int min,int sec){
		dt.setHours(hr);
		dt.setMinutes(min);
		dt.setSeconds(sec);
		return dt;
	}

	/**
	 * Returns "Admin" for members of both Administrators and Operators, and "CustomAdmin" when
	 * they are also in Customers. It returns "ReadOnly" for everyone else and on any lookup
	 * failure, including a null group list.
	 */
	public String isAdminUser(String userName,String domainName)
                                                                {
		try{
			Vector groupNames = WinDomainDiscoveryUtil.getInstance().getAllGroupNames(userName,domainName);
			if(groupNames.contains("Administrators") && groupNames.contains("Operators"))
			{
				if(groupNames.contains("Customers")){
					return "CustomAdmin";
				}
				return "Admin";
			}
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		return "ReadOnly";
	}
	
	/**
	 * Includes the shared status message JSP in the current response.
	 */
	public static void includeStatusMessage(HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		String path = "/webclient/common/jsp/StatusMsg.jsp";
		OpManagerWebClientUtil.includeJspInResponse(request,response,path);
     }

	/**
	 * Sets a UTF-8 HTML content type, then includes the page at path within the same request and
	 * response.
	 */
	public static void includeJspInResponse(HttpServletRequest request, HttpServletResponse response, String path) throws Exception
	{
		// The content type is set before the include because the servlet API ignores header
		// changes made by an included page.
		response.setContentType("text/html; charset=utf-8");
		RequestDispatcher dispatcher = request.getRequestDispatcher(path);
		dispatcher.include(request,response);
	}

	/**
	 * Writes message with println, so null prints as "null" and a line separator follows. No
	 * charset is declared in the content type.
	 */
	public static void sendText(HttpServletResponse response,Object message) {
		try{
			response.setContentType("text/html");
			PrintWriter out = response.getWriter();
			out.println(message);
			out.flush();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Builds a single UPDATE on the USERWEBCLIENTSTATEPROPS row whose USERID equals userId. It
	 * sets only the columns that have values in prop. A non-numeric refresh interval or session
	 * timeout throws before the update and is caught, so nothing is written.
	 */
	public void updateWebClientStateProps(Properties prop,HttpSession session,long userId)
	{ 
		try
		{
			// In online demo mode the skin and language are never changed, even when prop supplies
			// them.
			boolean onlineDemo = OnLineDemoXMLParser.getInstance().isOnLineDemo();
			Criteria crit = new Criteria( new Column("USERWEBCLIENTSTATEPROPS", "USERID"), userId, 0 );
			UpdateQuery updateQuery = new  UpdateQueryImpl("USERWEBCLIENTSTATEPROPS");
			updateQuery.setCriteria(crit);

			String selectedskin = prop.getProperty("selectedskin");
			if (selectedskin!=null && !selectedskin.equals("") && !onlineDemo)
				updateQuery.setUpdateColumn("SELECTEDSKIN", selectedskin);
		
			String refreshInterval = prop.getProperty("refreshinterval");
			if (refreshInterval!=null) {
				// An empty refresh interval is stored as -1, while an absent one leaves the column
				// alone.
				if (refreshInterval.equals(""))
					refreshInterval = "-1";
				updateQuery.setUpdateColumn("REFRESHINTERVAL", Long.parseLong(refreshInterval));
			}

			String sessionTimeOut = prop.getProperty("sessiontimeout");
			if (sessionTimeOut!=null) 
				updateQuery.setUpdateColumn("SESSIONTIMEOUT", Long.parseLong(sessionTimeOut));

			String language = prop.getProperty("language");
			if (language!=null && !onlineDemo)
				updateQuery.setUpdateColumn("LANGUAGE", language);
				
			// SHOWSERVERTEXT is written on every call and defaults to "true" when prop lacks it.
			updateQuery.setUpdateColumn("SHOWSERVERTEXT", prop.getProperty("showServerText", "true"));
			DataAccess.update(updateQuery);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}	
	}

	/**
	 * Inserts one USERWEBCLIENTSTATEPROPS row for userId with default settings. This is the same
	 * table and key that updateWebClientStateProps writes to. Failures, such as an existing row,
	 * are only printed.
	 */
	public void setDefaultWebClientStateProps(HttpSession session, long userId)
	{ 
		ServletContext context = session.getServletContext();
		String selectedskin = context.getInitParameter("defaultSkin");
		// The skin normally comes from the defaultSkin context parameter, but these three edition
		// flags force "Apiclient".
		if(NmsUtil.isLEE || NmsUtil.isCIM || NmsUtil.IsRackBuilder())
			selectedskin = "Apiclient";
		// The defaults are a 600 refresh interval, a session timeout of -1, server text shown, and
		// language_country built from NmsUtil, for example en_US.
		Long refreshInterval = 600L;
		long sessionTimeOut = -1;
		DataObject dObj = new WritableDataObject();
		try{
			Row webClientRow = new Row("USERWEBCLIENTSTATEPROPS");
			webClientRow.set("USERID", userId);
			webClientRow.set("SELECTEDSKIN", selectedskin);
			webClientRow.set("REFRESHINTERVAL", refreshInterval);
			webClientRow.set("SESSIONTIMEOUT", sessionTimeOut);
			webClientRow.set("SHOWSERVERTEXT", "true");
			webClientRow.set("LANGUAGE", NmsUtil.language+"_"+NmsUtil.country);
			dObj.addRow(webClientRow);
			DataAccess.add(dObj);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	

	/**
	 * Builds tree entries for managed NETWORK objects that have a map. A map named "net1.netmap"
	 * pairs with the object named "net1". Each entry carries the display name, the map id, a Maps
	 * URL and a network icon.
	 */
	public Vector getNetworkViewProps(){
		String dbType = PureServerUtils.getDatabaseName();
		Statement stmt = null;
		String query = null;
		ResultSet rSet = null;
		Vector networkViewVector = new Vector();
		Properties networkProps = null;
		try{
			// Only the two database names checked here have a query. For any other name the query
			// stays null, and whatever results is caught, leaving the vector empty.
			if(dbType.equals("MYSQL")){	
					query="select mo.DISPLAYNAME, md.NAME from ManagedObject mo, MapDB md where mo.TYPE='NETWORK' and mo.MANAGED='true' and mo.NAME=SUBSTRING(md.NAME,1,POSITION('.netmap' IN md.NAME)-1)";
			}
			else if(dbType.equals("MSSQL")){
 					query = "select mo.DISPLAYNAME, md.NAME  from ManagedObject mo, MapDB md where mo.TYPE='NETWORK' and managed='true' and mo.NAME=SUBSTRING(md.NAME,1,(CHARINDEX('.netmap', md.NAME)-1))";
			}
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rSet = stmt.executeQuery(query);
			while(rSet.next()){
				networkProps = new Properties();
				networkProps.setProperty("displayName", rSet.getString(1));
				String id = rSet.getString(2);
				networkProps.setProperty("id", id);
				// The map id fills both selectedNode and viewId without URL encoding, and
				// displayName is always "Maps".
				networkProps.setProperty("url", "/map/MapView.do?selectedTab=Maps"+"&selectedNode="+id+"&viewId="+id+"&displayName=Maps&isNetworkView=true");
				networkProps.setProperty("image", "images/tree_network.png");
				networkViewVector.add(networkProps);
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}finally {
			try {
				if (rSet != null)rSet.close();
			}catch (Exception e) {e.printStackTrace();}
			try {
				if (stmt != null)stmt.close();
			}catch (Exception e) {e.printStackTrace();}
		}
		return networkViewVector;
	}

	/**
	 * Returns six fixed alarm tree entries in display order. In each entry the id equals the
	 * selectedNode and viewId in its URL.
	 */
	public Vector getAlarmsViewProps(){
		Vector alarmsVector = new Vector();
		Properties alarmsProps = new Properties();
		alarmsProps.setProperty("displayName", "Syslog Alarms");
		alarmsProps.setProperty("url", "/fault/AlarmView.do?selectedTab=Alarms View&selectedNode=SyslogAlarms&viewId=SyslogAlarms&displayName=Syslog Alarms");
		alarmsProps.setProperty("id", "SyslogAlarms");
		alarmsVector.add(alarmsProps);
		
		alarmsProps = new Properties();
		
		alarmsProps.setProperty("displayName", "Windows Events");
		alarmsProps.setProperty("url", "/fault/AlarmView.do?selectedTab=Alarms View&selectedNode=EventLogAlarms&viewId=EventLogAlarms&displayName=Windows Events");
		alarmsProps.setProperty("id", "EventLogAlarms");
		alarmsVector.add(alarmsProps);
		
		alarmsProps = new Properties();
		alarmsProps.setProperty("displayName", "Active Alarms");
		alarmsProps.setProperty("url", "/fault/AlarmView.do?selectedTab=Alarms View&selectedNode=ActiveAlarms&viewId=ActiveAlarms&displayName=Active Alarms");
		alarmsProps.setProperty("id", "ActiveAlarms");
		alarmsVector.add(alarmsProps);
		
		alarmsProps = new Properties();
		
		alarmsProps.setProperty("displayName", "All Alarms");
		alarmsProps.setProperty("url", "/fault/AlarmView.do?selectedTab=Alarms View&selectedNode=Alerts&viewId=Alerts&displayName=All Alarms");
		alarmsProps.setProperty("id", "Alerts");
		alarmsVector.add(alarmsProps);
		
		alarmsProps = new Properties();
		
		alarmsProps.setProperty("displayName", "Unsolicited Traps");
		alarmsProps.setProperty("url", "/fault/NetworkEvent.do?selectedTab=Alarms View&selectedNode=UnsolicitedTraps&viewId=UnsolicitedTraps&displayName=Unsolicited Traps");
		alarmsProps.setProperty("id", "UnsolicitedTraps");
		alarmsVector.add(alarmsProps);
		
		alarmsProps = new Properties();
		
		alarmsProps.setProperty("displayName", "Devices to watch");
		alarmsProps.setProperty("url", "/map/MapView.do?selectedTab=Alarms View&selectedNode=Failed_Objects_Map.netmap&viewId=Failed_Objects_Map.netmap&displayName=Devices to watch");
		alarmsProps.setProperty("id", "Failed_Objects_Map.netmap");
		alarmsVector.add(alarmsProps);
		
		return alarmsVector;
	}


	/**
	 * Returns the USERID as text, for example "42". A null userName gives "", and no match or any
	 * failure gives "-1".
	 */
	public  String getUserIdFromUserPasswordTable(String userName,String domainName)
                                                {
	   if(userName == null)
			return "";
           // A null domain is replaced by the literal "NULL" that local accounts store, so a local
           // user can be found without a domain.
           if(domainName == null)
        		domainName = "NULL";

	   long userId = -1;
	   Statement stmt = null;
	   ResultSet rs =null;
	   try{
		PreparedStatement pstmt = ConnectionPool.getInstance().getConnection().prepareStatement("select UserPasswordTable.USERID from UserPasswordTable where UserPasswordTable.USERNAME=? and UserPasswordTable.DOMAINNAME=?");
		stmt = pstmt;
		pstmt.setString(1,userName);
		pstmt.setString(2,domainName);
        rs = pstmt.executeQuery();
        if(rs.next())
			userId = rs.getLong(1);
		}
	   
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){ e.printStackTrace();}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){ e.printStackTrace();}
		}
		
		return userId+"";
    }

	/**
	 * Lists every domain under which userName exists, in the database's sort order, with the
	 * literal "NULL" of a local account moved to the front. For example, CORP, LAB and NULL give
	 * NULL, CORP, LAB.
	 */
	public Vector getAllDomainsForUserName(String userName)
                                                     {
		Vector toReturn = new Vector();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String query = "select DOMAINNAME from UserPasswordTable where USERNAME=? ORDER BY DOMAINNAME";
			PreparedStatement pstmt = ConnectionPool.getInstance().getConnection().prepareStatement(query);
			stmt = pstmt;
			pstmt.setString(1,userName);
			rs = pstmt.executeQuery();

			while(rs.next()){			
				String domainName = rs.getString(1);
				// add(0, …) inserts at the front, so a local account is always listed first
				// whatever its sort position.
				if(domainName.equals("NULL"))
					toReturn.add(0,domainName);
				else
					toReturn.addElement(domainName);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){e.printStackTrace();}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){e.printStackTrace();}
		}
		return toReturn;
	}

	/**
	 * Writes an XML declaration followed by content. Any failure while writing is only printed.
	 */
	public void sendXMLResponse(HttpServletResponse response, String content)
	{
		try{
			response.setContentType("text/xml");
			PrintWriter out = response.getWriter();
			out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
			out.println(content);
			out.flush();
		   }
		catch(Exception ex){
			ex.printStackTrace();
		}
	}

	
	/**
	 * Stores the localized not-authorized text as a Struts message under "message" and forwards to
	 * /messagePage.do. It must be called before the response is committed, or the forward throws
	 * IllegalStateException to the caller.
	 */
	public void showAuthFailMessage(HttpServletRequest request, HttpServletResponse response) throws Exception
	{ 
		ActionMessages actionMsg = new ActionMessages();
		ActionMessage messageKey = new ActionMessage(NmsUtil.GetString("webclient.alarms.rss.notauthorized"));
		actionMsg.add("message",messageKey);
		request.setAttribute("org.apache.struts.action.ACTION_MESSAGE",actionMsg);
		RequestDispatcher dispatcher = request.getRequestDispatcher("/messagePage.do");
		dispatcher.forward(request,response);
	}
	/**
	 * Encodes a download file name for the browser. Spaces are removed first, so "My Report.xml"
	 * becomes "MyReport.xml". The fallback "UntitledTemplate.xml" is returned when encoding
	 * throws, including for a null userAgent.
	 */
	public String getEncodedFileName(String userAgent,String tempName){
		String fileName = "UntitledTemplate.xml";
		// A null tempName throws here, outside the try, so the exception reaches the caller.
		tempName = tempName.replaceAll(" ","");
		try{
			// User agents containing MSIE or Opera get a URL-encoded name. All others get the MIME
			// encoded-word form "=?UTF-8?B?" + Base64 + "?=".
			if(userAgent.contains("MSIE")||userAgent.contains("Opera")){
				fileName = URLEncoder.encode(tempName,"UTF-8");
			}
			else{
				byte[] encoded = Base64.encodeBase64(tempName.getBytes("UTF-8"));
			    fileName ="=?UTF-8?B?" + (new String(encoded, "UTF-8")) + "?=";
			}
		}
		catch(Exception ex){
		}
		return fileName;
	}
	/**
	 * Copies an upload into the temp folder under rootDir and returns the new file. It returns
	 * null for a null formFile or a failed copy. A later upload with the same base name overwrites
	 * the earlier file.
	 */
	public File getFile(FormFile formFile){
		File tempFolder = new File(PureUtils.rootDir+File.separator+"temp");
		// mkdir creates only the last directory level, so rootDir itself must already exist.
		if(!tempFolder.exists())tempFolder.mkdir();
		if(formFile!=null){
			// Only the base name of the uploaded file is used, so it stays inside the temp folder
			File file = new File(tempFolder, new File(formFile.getFileName()).getName());
			OutputStream os = null;
			InputStream is = null;
			try{
				os = new FileOutputStream(file);
				is = new BufferedInputStream(formFile.getInputStream());
				byte[] buf = new byte[1024];
				int c = -1;
				while((c=is.read(buf))>-1){
					os.write(buf,0,c);
				}
				// The streams are closed before returning so the file is fully written. The
				// finally block closes them again.
				is.close();
				os.close();
				return file;
			}
			catch(Exception ex){
				ex.printStackTrace();
			}
			finally{
				try{
					if(is!=null)is.close();
				}
				catch(IOException e){}
				try{
					if(os!=null)os.close();
				}
				catch(IOException e){}
			}
		}
		return null;
	}

 		/**
 		 * Returns the names of groups ending in "_bv" whose names contain "-" and whose members
 		 * pass the request's customer resource filter. Site-mapped business views are excluded,
 		 * and the names come in display-name order.
 		 */
 		public Vector getBusinessViewsForCustomer(HttpServletRequest request){
		Vector groupNames = new Vector();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			// The condition text from CustomerSiteHandler is appended directly after " AND ", so
			// it must be a complete SQL predicate on GroupTable.MEMBERNAME.
			String filterCondn = " AND "+CustomerSiteHandler.getCondition("GroupTable.MEMBERNAME", CustomerSiteHandler.filterResourceIds(request));
			String query = "SELECT DISTINCT(GroupTable.NAME),ManagedObject.DISPLAYNAME FROM GroupTable, ManagedObject WHERE ManagedObject.NAME=GroupTable.NAME AND GroupTable.NAME like '%_bv' AND GroupTable.NAME like '%-%'"+filterCondn+" and GroupTable.NAME NOT IN(select BVNAME from OBJECT_SITE_MAPPING) ORDER BY ManagedObject.DISPLAYNAME";
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			while(rs.next()){
				groupNames.add(rs.getString("NAME"));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return groupNames;	
	}

 	/**
 	 * Uses the same query as getBusinessViewsForCustomer but builds the filter without a request
 	 * and returns a name-to-display-name map, so the display-name order is lost.
 	 */
 	public Properties getBusinessViewsPropsForCustomer(){
		Properties props = new Properties();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String filterCondn = " AND "+CustomerSiteHandler.getCondition("GroupTable.MEMBERNAME", CustomerSiteHandler.filterResourceIds());
			String query = "SELECT DISTINCT(GroupTable.NAME),ManagedObject.DISPLAYNAME FROM GroupTable, ManagedObject WHERE ManagedObject.NAME=GroupTable.NAME AND GroupTable.NAME like '%_bv' AND GroupTable.NAME like '%-%'"+filterCondn+" and GroupTable.NAME NOT IN(select BVNAME from OBJECT_SITE_MAPPING) ORDER BY ManagedObject.DISPLAYNAME";
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			while(rs.next()){
				props.setProperty(rs.getString(1),rs.getString(2));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return props;
	}

	/**
	 * Filters by the resources linked to userName. It does not require the "_bv" suffix or exclude
	 * site-mapped views, which the customer variants do.
	 */
	public Properties getBusinessViewsPropsForUser(String userName){
		Properties props = new Properties();
		ResultSet rs = null;
		Statement stmt = null;
		try{
			String filterCondn = " AND "+CustomerSiteHandler.getCondition("GroupTable.MEMBERNAME", CustomerSiteHandler.filterUserbasedResourceIds(userName));
			String query = "SELECT DISTINCT(GroupTable.NAME),ManagedObject.DISPLAYNAME FROM GroupTable, ManagedObject WHERE ManagedObject.NAME=GroupTable.NAME AND GroupTable.NAME like '%-%'"+filterCondn+" ORDER BY ManagedObject.DISPLAYNAME";
			stmt = ConnectionPool.getInstance().getConnection().createStatement();
			rs = stmt.executeQuery(query);
			while(rs.next()){
				props.setProperty(rs.getString(1),rs.getString(2));
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null)rs.close();				
			}
			catch(Exception e){}
			try{
				if(stmt!=null)stmt.close();				
			}
			catch(Exception e){}
		}
		return props;
	}

	/**
	 * Calls ConsoleAgent.getInstance() and then the named method on that instance, all by
	 * reflection. Since the class is looked up by name at runtime, its absence, a missing method
	 * or a thrown exception is printed and null is returned.
	 */
	private static Object invokeConsoleAgentMethod(String methodName,Class partypes[], Object[] arglist){
		Object toReturn = null;
		try{
			Class consoleAgentClass = Class.forName("com.adventnet.console.agent.ConsoleAgent");
			Method getInstanceMethod = consoleAgentClass.getMethod("getInstance");
			// getInstance is called with the Class object as target. The target is ignored for a
			// static method, so this works only while getInstance stays static.
			Object agent = getInstanceMethod.invoke(consoleAgentClass);
			Method consoleAgentMethodToBeInvoked = 
				consoleAgentClass.getMethod(methodName,partypes);
			toReturn = consoleAgentMethodToBeInvoked.invoke(agent,arglist);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return toReturn;
	}


	/**
	 * Returns "" for a blank or null category without calling the agent, and also when the agent
	 * gives null.
	 */
	public static String getLicenseViolationMessage(String category,String operation){
		String toReturn = "";
		if(category!=null && !category.trim().equals("")) {
			try {
				Class partypes[] = new Class[2];
				partypes[0] = String.class;
				partypes[1] = String.class;
				Object arglist[] = new Object[2];
				arglist[0] = category;
				arglist[1] = operation;
				// The agent is called with two String parameters, the category and the operation,
				// in that order.
				Object obj = invokeConsoleAgentMethod("getLicenseViolationMessage",partypes,arglist);
				toReturn = (obj!=null)?obj.toString():"";
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return toReturn;
		
	}

	/**
	* Returns the license violation messages for the given categories and operation,
	* or null if there are none or the console agent is not available.
	*/
	public static Vector<String> getLicenseViolationMessage(Properties categProps,String operation){
		// Null or empty categProps returns null without calling the agent.
		Vector<String> toReturn = null;
		if(categProps!=null && !categProps.isEmpty()) {
			try {
				Class partypes[] = new Class[2];
				partypes[0] = Properties.class;
				partypes[1] = String.class;
				Object arglist[] = new Object[2];
				arglist[0] = categProps;
				arglist[1] = operation;
				Object obj = invokeConsoleAgentMethod("getLicenseViolationMessagesVector",partypes,arglist);
				// The cast is unchecked. A non-Vector result throws ClassCastException, which is
				// caught and leaves the result null.
				toReturn = (obj!=null)?(Vector<String>)obj:(Vector<String>)null;
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		return toReturn;
		
	}
}
