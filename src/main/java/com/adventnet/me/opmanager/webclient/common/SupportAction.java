/*
 * Builds the support page for a Struts request. It can show a list of support-request summaries
 * read from an RSS feed, and it always shows a map of host, database and JVM details. execute
 * drives the work and calls getChannelData, which loads the feed definition through FeedPoller,
 * attaches proxy settings and hands the first feed to getRssChannel to fetch the channel for the
 * configured email id. getChannelData also stores a portal link in the instance field link, and
 * execute reads it through getlink straight afterwards, so that call must come after
 * getChannelData. Host details go into a LinkedHashMap, so the console dump and the page keep
 * insertion order.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.management.log.LogMgr;
import com.adventnet.me.opmanager.operations.util.BrandNameLister;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.urlmonitor.UrlDataHandler;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.store.relational.RelationalUtil;
import com.adventnet.nms.util.DBParamsParser;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.rss.core.ChannelIF;
import com.adventnet.rss.core.ItemIF;
import com.adventnet.rss.poller.FeedPoller;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedProxyParams;
import com.adventnet.rss.reader.FeedURL;
import com.adventnet.rss.reader.RetrieveFeed;
import com.adventnet.rss.server.DBConnectionListenerImpl;

import java.io.File;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SupportAction extends Action {
	/**
	 * Portal link last built by getChannelData from the feed's login details; it is an empty
	 * string until that method sets it.
	 */
	String link="";

    /**
     * Sets editProp, logLevel and hostDetailsList on every call, and sets companyName, supportInfo
     * and link only for qualifying sessions, then forwards to "support". Exceptions from the local
     * host lookup, the database parameter parsing or the Java version parsing reach Struts
     * uncaught.
     */
    public ActionForward execute (ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)throws Exception
    {	    	   	
    	HttpSession session = request.getSession();
    	// The feed is fetched only when the session has neither "numExpiryDays" nor "free";
    	// otherwise supportInfo and link are never set.
    	if (session.getAttribute("numExpiryDays")==null && session.getAttribute("free")==null) {
	    	String mailID = OpManagerWebClientUtil.getInstance().getEmailId();    	    	
	    	String companyName = OpManagerWebClientUtil.getInstance().getCompanyName();
	    	Vector v = getChannelData(mailID);
	    	request.setAttribute("companyName", companyName);
	    	request.setAttribute("supportInfo", v);   
	    	// Has to follow getChannelData, which writes the field this getter returns.
	    	request.setAttribute("link", getlink());
    	}
    	BrandNameLister objx = new BrandNameLister();
    	String s = objx.get_key_cal("editPropertiesFile", "brandProps");
    	request.setAttribute("editProp",s);
    	// Current level of the "HYPERVOUT" log user, passed to the page.
    	int logLevel = LogMgr.getLogUser("HYPERVOUT").getLevel();
    	request.setAttribute("logLevel",logLevel);    	
    	Map hostDetailMap = new LinkedHashMap();
    	String filepath = NmsUtil.AIM_ROOT+File.separator+"conf"+File.separator;
		DBParamsParser parser = DBParamsParser.getInstance(new File(filepath+"database_params.conf"));
		String hostName = java.net.InetAddress.getLocalHost().getHostName();
		// On Windows the OS type is the WMI Win32_OperatingSystem Caption, and a blank caption
		// becomes "Windows". With no WMI rows, or on any other system, it is os.name followed by
		// os.version.
		if ((System.getProperty("os.name").toLowerCase()).indexOf("win") != -1) {
		ArrayList variableColumnsCaption =  new ArrayList();
        variableColumnsCaption.add("Caption");
        Vector osCaption = OpManagerUtil.getInstance().getWMIData(hostName,"Win32_OperatingSystem",variableColumnsCaption,null);
        if (osCaption != null && osCaption.size() != 0) { 
			Vector osCapVec = (Vector)osCaption.get(0);
			String osCaptionString = (String)osCapVec.get(0);
			if(osCaptionString !=null && !osCaptionString.equals("")){
				 hostDetailMap.put("webclient.support.ostype",osCaptionString);
			}else{
				 hostDetailMap.put("webclient.support.ostype","Windows");
			}
        } else {
            hostDetailMap.put("webclient.support.ostype",System.getProperty("os.name")+", "+System.getProperty("os.version"));
        }
		} else {
			hostDetailMap.put("webclient.support.ostype",System.getProperty("os.name")+", "+System.getProperty("os.version"));
		}
		hostDetailMap.put("webclient.support.opmversion",OpManagerUtil.getInstance().getBuildNumber()+" ("+System.getProperty("sun.arch.data.model")+" Bit)");
		hostDetailMap.put("webclient.support.workingdirectory",System.getProperty("user.dir"));
		
		String dbType = parser.getDatabaseName();
		if(dbType.equals("MSSQL")) {
			Pattern pattern = Pattern.compile("(jdbc.*)://(.*):(\\d+)/(.*)");
			Matcher mat = pattern.matcher(parser.getURL());
			if(mat.matches()){
			dbType +=  " - "+mat.group(4);
			}
		} 
		hostDetailMap.put("webclient.support.databasetype", dbType);
		
		// Disk, RAM, processor and bit-width entries come only from WMI on Windows, so other
		// systems get none of these keys. Any exception in this block is logged and leaves the
		// keys not yet added unset.
		if ((System.getProperty("os.name").toLowerCase()).indexOf("win") != -1) {
			try {			   		
			ArrayList variableColumnsDisk =  new ArrayList();
			variableColumnsDisk.add("Size");
			Vector diskSizeVector = OpManagerUtil.getInstance().getWMIData(hostName,"Win32_LogicalDisk",variableColumnsDisk,"DriveType=3");
			Double totalDiskSize = 0.0;
        	java.text.NumberFormat formatter = new java.text.DecimalFormat("#0.00");
        	// Sums the first column of every row in bytes. A row whose value fails to parse is
        	// logged and skipped, so the other disks still count. For example, 107374182400 +
        	// 53687091200 bytes gives "150.00 GB" after the division below.
        	for(int i=0; i<diskSizeVector.size(); i++){
        		try{
        		Vector diskSizeVector1  = (Vector) diskSizeVector.get(i);
				String diskSizeinBStr = (String)diskSizeVector1.get(0); 
				Double diskSizeinB = Double.parseDouble(diskSizeinBStr);
        		totalDiskSize = totalDiskSize + diskSizeinB;
        		}catch(Exception en){
        			en.printStackTrace();
        		}        			
        	}
        	// 1073741824 is 1024^3, converting bytes to GB. The formatter keeps two decimals.
        	Double diskSizeinGB = totalDiskSize/1073741824;
        	hostDetailMap.put("webclient.support.harddisksize",String.valueOf(formatter.format(diskSizeinGB))+" GB");
        	ArrayList varColumnDisk = new ArrayList();
        	varColumnDisk.add("TotalVisibleMemorySize");
			Vector diskSizeVec = OpManagerUtil.getInstance().getWMIData(hostName,"Win32_OperatingSystem",varColumnDisk,null);
			if (diskSizeVec != null && diskSizeVec.size() != 0) {
				Vector diskSizeVector2 = (Vector) diskSizeVec.get(0);
				String memorySize = (String)diskSizeVector2.get(0);
				if(memorySize!=null){
					Double diskSizeinB = Double.parseDouble(memorySize);
       				// TotalVisibleMemorySize is reported in kilobytes, so dividing by 1024^2 gives
       				// GB; 16777216 becomes "16.00 GB". A null value leaves ramsize unset rather
       				// than "-".
       				Double ramSizeinGB = diskSizeinB/1048576;
       				hostDetailMap.put("webclient.support.ramsize",String.valueOf(formatter.format(ramSizeinGB))+" GB");
				}
			} else {
				hostDetailMap.put("webclient.support.ramsize","-");
			}
			ArrayList varColumnsDisk = new ArrayList();
        	varColumnsDisk.add("name");
        	varColumnsDisk.add("AddressWidth");
			Vector diskSizeVect = OpManagerUtil.getInstance().getWMIData(hostName,"Win32_Processor",varColumnsDisk,null);			
			// Reads only the first row, by position: index 1 is stored as the processor name and
			// index 0 as the bit width.
			if (diskSizeVect != null && diskSizeVect.size() != 0) {
				Vector diskSizeVector1  = (Vector) diskSizeVect.get(0);
				//Windows ProcessorName 
				hostDetailMap.put("webclient.support.processorname",(String)diskSizeVector1.get(1));
				hostDetailMap.put("webclient.support.bitedition",(String)diskSizeVector1.get(0)+" Bit");
			} else {
				hostDetailMap.put("webclient.support.processorname","-");
				hostDetailMap.put("webclient.support.bitedition","-");
			}
			} catch (Exception e) {
					e.printStackTrace();
			}
		}
		// With the FailOver add-on, shows the HOSTADDRESS of the first row whose server role is
		// STANDBY. With no such row, standbyserver is left out. Query errors are logged and the
		// page still renders.
		boolean failOverPresent = com.adventnet.me.opmanager.server.util.LicenseUtil.getInstance().isAddonEnabled("FailOver");
		if(failOverPresent)
		{
			ResultSet rs = null;
			Statement stmt = null;
			try
			{
				String qry = "select HOSTADDRESS from BEFailOver where "+RelationalUtil.getAlias("SERVERROLE")+" = 'STANDBY'";
				stmt = NmsUtil.relapi.getConnectionPool().getConnection().createStatement();
				rs = stmt.executeQuery(qry);
				if(rs.next()){					
					hostDetailMap.put("webclient.support.standbyserver",rs.getString(1));					
				}
			}catch(Exception e)
			{
				e.printStackTrace();				
			}finally{
				// Closes the result set before the statement. Failures while closing are ignored.
				try{					
					if(rs !=null)
						rs.close();
					if(stmt != null)
						stmt.close();
				}catch(Exception ex){}
			}
			
		}	
		Runtime rt = Runtime.getRuntime();
		long totalMemory =  rt.totalMemory();
		long freeMemory = rt.freeMemory();
		long usedMemory =  totalMemory - freeMemory;
		// Converts to MB by integer division, which truncates; 536870912 bytes gives "512 MB".
		// Used memory is the committed heap minus the free part.
		hostDetailMap.put("webclient.support.totaljvm",Long.valueOf(totalMemory/1024/1024)+" MB");
		hostDetailMap.put("webclient.support.usedjvm",Long.valueOf(usedMemory/1024/1024)+" MB");
		hostDetailMap.put("webclient.support.freejvm",Long.valueOf(freeMemory/1024/1024)+" MB");
		// The load rate from getPdPerSec is added only when the server role is not 1. Its unit
		// text comes from a resource key.
		if(NmsUtil.getServerRole()!=1) {
			hostDetailMap.put("webclient.support.Load",OpManagerDBUtil.getInstance().getPdPerSec(null)+" "+NmsUtil.GetString("webclient.support.Load.Unit"));
		}
		
		String strJavaVersion = System.getProperty("java.version");
		java.lang.management.ThreadMXBean threads=java.lang.management.ManagementFactory.getThreadMXBean();
		// Adds the thread count for Java 5 and later. "1.5.0" starts with "1." and has 5 at index
		// 2, so it passes. "1.4.2" has 4 there, so it is skipped. "11.0.2" or "17" fail the "1."
		// test, and their leading digit 1 passes the second check.
		if ((!strJavaVersion.startsWith("1.") || Integer.parseInt(strJavaVersion.substring(2,3))>= 5) && (Integer.parseInt(strJavaVersion.substring(0,1))>= 1)){
			hostDetailMap.put("webclient.support.threadcount",threads.getThreadCount()+"");
		}
		// Writes every collected entry to standard output between start and end markers, in
		// insertion order.
		System.out.println("####### SupportInformation starts #######");
		Iterator itr = hostDetailMap.keySet().iterator();
		while(itr.hasNext()) {
			String key = (String)itr.next();
			System.out.println("## "+key+" -- "+hostDetailMap.get(key));
		}
		System.out.println("####### SupportInformation ends #######");
		request.setAttribute("hostDetailsList",hostDetailMap);    	
    	return mapping.findForward("support");
    }
    
    /**
     * Returns one HashMap per channel item. Each map holds link, desc and guid, plus title,
     * displayName and imageName when the guid prefix is recognised. Returns null when
     * getRssChannel yields null. Any exception is logged and returns the entries collected so far.
     * As a side effect it updates the link field through setLink.
     */
    public Vector getChannelData(String emailid) { 		
		ChannelIF ch=null;	
		Vector vec= new Vector();
		boolean flag = false;
		FeedPoller poller = new FeedPoller();
		FeedObject feedObj = null;
		Vector feedVector = null;
		try{
		  	poller.setDBConnectionListener(new DBConnectionListenerImpl());
	    	poller.setCriteria("OpManagerSupport");
			// The poller loads the feed definitions that match the support criteria; only the
			// first is used.
			poller.initialize();
			feedVector =  poller.getRetrieveFeedVector();
			if (feedVector != null && feedVector.size() > 0) {
				feedObj = (FeedObject) feedVector.get(0);
				FeedProxyParams proxyparams = new FeedProxyParams();
		        Properties prop = UrlDataHandler.getInstance().getProxyDetails();
		        // Proxy parameters are attached whenever proxy properties exist, but host, port
		        // and optional credentials are filled only when status is "true". Otherwise an
		        // empty parameter object is attached. A port that does not parse as an int throws,
		        // and the catch returns the vector.
		        if (prop != null && prop.size()>0){
		        	String status = prop.getProperty("status");
		        	if (status.equals("true")) {
		        		String host = prop.getProperty("host");
						String port = prop.getProperty("port");				     
			            proxyparams.setProxyHost(host);
			            proxyparams.setProxyPort(Integer.parseInt(port));
			            Properties propUser = UrlDataHandler.getInstance().getProxyDetails(host, Integer.parseInt(port));
					    String user = propUser.getProperty("username");
					    String pwd = propUser.getProperty("password");	
					    if (user != null && !user.equals("")) {
						    proxyparams.setProxyUserName(user);
						    proxyparams.setProxyPassword(pwd);
					   }
		        	} 
			        feedObj.setFeedProxyParams(proxyparams);
				}
			}	
			if (feedObj != null) {
			 ch = getRssChannel(feedObj, emailid);
			 if (ch == null) {
			  	return null;
			} 
			}
			Collection itemColl = ch.getItems();
 			if(itemColl != null){
 		   		Iterator itemIter=itemColl.iterator();
 		   		if(itemIter!= null){
 		     		while(itemIter.hasNext()){ 
 		        		HashMap tempHash= new HashMap();
 		        		ItemIF item=(ItemIF) itemIter.next();
 		        		String guid=item.getGuid();
 		        		String link=item.getLink().toString();
 		        		String Username = feedObj.getFeedLoginParams().getUserName();
 		        		String Password = feedObj.getFeedLoginParams().getPassword();
 		        		String linktemp = null;
 		        		// When the stored login name is "opmreq", the link carries no credentials.
 		        		// Any other name is put into the link's query string together with the
 		        		// stored password. Each item overwrites the field through setLink, so
 		        		// getlink returns the value set by the last item.
 		        		if(Username.equals("opmreq")) {
 		        			link = "http://support.example:80/HomePage.do";
 		        		} else {
 		        		link = "http://support.example:80/HomePage.do?extUsername="+Username+"&extPassword="+Password;
 		        		}
 		        		setLink(link);
 		        		String desc=item.getDescription().toString();
 		        		// The guid prefix selects the localized title, the display name and the
 		        		// icon. Items with any other prefix get only link, desc and guid.
 		        		if(guid.startsWith("OPEN_REQUEST")){
 		           			tempHash.put("title",NmsUtil.GetString("webclient.support.title.openreq"));
 			   				tempHash.put("displayName",NmsUtil.GetString("webclient.support.name.openreq"));
 			   				tempHash.put("imageName","/webclient/devices/images/open_req_icon.gif");
 		       			} else if(guid.startsWith("CLOSED_REQUEST")){
 		           			tempHash.put("title",NmsUtil.GetString("webclient.support.title.closereq"));
 			   				tempHash.put("displayName",NmsUtil.GetString("webclient.support.name.closereq"));
 			   				tempHash.put("imageName","/webclient/devices/images/close_req_icon.gif");
 		       			} else if(guid.startsWith("TOTAL_REQUEST")){
 		           			tempHash.put("title",NmsUtil.GetString("webclient.support.title.allreq"));
 			   				tempHash.put("displayName",NmsUtil.GetString("webclient.support.name.allreq"));
 			   				tempHash.put("imageName","/webclient/devices/images/all_req_icon.gif");
 		       			}
 		       			tempHash.put("link",link);
 		       			tempHash.put("desc",desc);
 		       			tempHash.put("guid",guid);
 		       		vec.add(tempHash);
 		        	}
 		       return vec;
 		     }
 		}
 	  } catch (Exception e) {
 	  	e.printStackTrace();
 	  	return vec;
 	  }
		return vec;     	
	}
    
	/**
	 * Fetches and parses the channel with a 10000 ms timeout, but only when the stored login
	 * username equals emailid. In that case it appends emailid to the first FeedURL, changing that
	 * object. Returns null otherwise or on any exception, and releases the connection in finally
	 * on every path.
	 */
	private ChannelIF getRssChannel(FeedObject feedObj, String emailid) {
	ChannelIF channel = null; 
	RetrieveFeed feed = new RetrieveFeed(feedObj);
	try {
		feed.setTimeout(10000);
        feed.initializeConnections();
        FeedLoginParams loginDetails = feedObj.getFeedLoginParams(); 
        if (loginDetails != null) {
	        if (loginDetails.getUserName().equals(emailid)) {
	            Vector feedVect = (Vector) loginDetails.getFeedURLObjects();								
				if (feedVect != null && feedVect.size() > 0) {
					FeedURL feedUrl=(FeedURL)feedVect.get(0);
					String urlString = feedUrl.getFeedUrl();
					urlString = urlString+emailid;
					feedUrl.setFeedUrl(urlString);
					channel = feed.getDataAndParse(feedUrl);		
		        }  	 
	        }
        } 
	} catch (Exception e) {
		e.printStackTrace();
		return channel;
	} finally {
    	feed.releaseConnection();
    }
	return channel;
}  
    /**
     * Link from the most recent getChannelData run, or "" if none has run.
     */
    public String getlink() {
    	return link;
    }
    public void setLink(String link) {
    	this.link = link;
    }
}
