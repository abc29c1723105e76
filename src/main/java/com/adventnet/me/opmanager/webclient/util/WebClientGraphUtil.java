/*
 * Turns graph requests from the web client into per-device polling setup, and puts the outcome on
 * the HttpServletRequest as attributes that the pages read. For SNMP graphs, setSNMPData reads an
 * SNMP table from the device. For non-SNMP graphs, setNonSNMPData checks the host resource
 * credentials and then fetches the partitions. Both paths hand the rows to addMultipleInstances,
 * which builds one property set per instance and either rewrites the OID of an existing polled
 * data row or calls savePolledData to add a graph. The other methods fill the graph tree form,
 * build threshold properties and add custom monitors to the form, all through the one shared
 * instance that getInstance returns.
 */
package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.commlayer.RequestDispatcher;
import com.adventnet.me.opmanager.server.commlayer.RequestHandler2;
import com.adventnet.me.opmanager.server.hostresource.HRDetails;
import com.adventnet.me.opmanager.server.hostresource.HostResourceAPI;
import com.adventnet.me.opmanager.server.util.DataCollectionForDevice;
import com.adventnet.me.opmanager.server.util.GraphConstants;
import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.server.util.OIDDataUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.topodb.OpManagerObject;
import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.nms.poll.PollAPI;
import com.adventnet.nms.poll.PolledData;
import com.adventnet.nms.poll.ThresholdObject;
import com.adventnet.nms.topodb.TopoAPI;
import com.adventnet.nms.util.NmsUtil;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.validator.DynaValidatorForm;

public class WebClientGraphUtil
{
	
	/**
	 * The single shared instance, created on the first getInstance call.
	 */
	private static WebClientGraphUtil util = null;
	String[] categoryArr = {"Router","Switch","Server","Firewall","Desktop","Printer","UPS","Wireless","DomainController"};
	/**
	 * The field initializer for diskPartitionMonList runs before this body, so the list already
	 * exists here. setSNMPData reads these graph names to decide whether to fetch the extra Type
	 * column and filter the rows by disk type.
	 */
	private	WebClientGraphUtil()
	{
		diskPartitionMonList.add("PartitionWiseDiskDetails");
		diskPartitionMonList.add("Win-FreeDiskSpaceInGB");
		diskPartitionMonList.add("Win-FreeDiskSpaceInMB");
		diskPartitionMonList.add("Win-UsedDiskSpaceInGB");
		diskPartitionMonList.add("Win-UsedDiskSpaceInMB");
		diskPartitionMonList.add("PartitionWiseDiskDetails_Journal");
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static WebClientGraphUtil getInstance()
	{
		if(util == null)
		util = new WebClientGraphUtil();
		return util;
	}
	
	/**
	 * Registers one graph for the device unless polled data for it already exists. The interval
	 * arrives in seconds and is stored in minutes. When no policyName is given, the graph name
	 * becomes the policy and the graph is filed under "Custom Graphs". If the graph already
	 * exists, no request attribute is set. On success or failure, matching message attributes are
	 * set. Any exception sets a failure message and is rethrown.
	 */
	public void savePolledData(String deviceName, Properties prop,HttpServletRequest request) throws Exception
	{
	
		try
		{
			// Works on a clone, so the caller's properties are not altered. This matters because
			// addMultipleInstances reuses its own copies for each row.
			Properties graphProp = (Properties)prop.clone();
			int interval = Integer.parseInt(graphProp.getProperty(GraphConstants.TIMEINTERVAL));
			// Integer division: 300 seconds becomes 5, and 90 becomes 1.
			interval = interval / 60;
			graphProp.setProperty(GraphConstants.TIMEINTERVAL,String.valueOf(interval));
			String policyName = graphProp.getProperty("policyName");
			if(policyName == null)
			{
				graphProp.setProperty("policyName",graphProp.getProperty(GraphConstants.GRAPHNAME));
				graphProp.setProperty("PARENT","Custom Graphs");
			}
			
			boolean pddoesntexist = true;
			String type = graphProp.getProperty(GraphConstants.GRAPHTYPENAME);
			// Only "node" graphs are checked for existing polled data. Every other type goes
			// straight to addGraphForDevice.
			if( type.equals("node") )
			{
				PollAPI api = (PollAPI)NmsUtil.getAPI("PollAPI");
				// The lookup key is name, trimmed device name and OID joined by tabs, matching the
				// name and OID that addMultipleInstances sets per instance.
				String key = graphProp.getProperty("name")+"\t"+deviceName.trim()+"\t"+graphProp.getProperty("oid");
				PolledData pd  = api.getPolledData(key);
				if(pd==null)
				{
					pddoesntexist = true;
				}
				else
				{
					pddoesntexist = false;
				}
			}
			if(pddoesntexist)
			{
				if(DataCollectionForDevice.getInstance().addGraphForDevice(deviceName,graphProp))
				{
					request.setAttribute( "success" , NmsUtil.GetString("webclient.devices.details.graphconf"));	
					request.setAttribute( "successmsg" , NmsUtil.GetString("webclient.devices.details.graphconf"));	
				
				}
				else
				{
					request.setAttribute( "failure" , NmsUtil.GetString("webclient.devices.details.graphunconf"));
					request.setAttribute( "failuremsg" , NmsUtil.GetString("webclient.devices.details.graphunconf"));
					
				}
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			request.setAttribute( "failure" , NmsUtil.GetString("webclient.snapshot.polleddataapiex"));
			request.setAttribute( "failuremsg" , NmsUtil.GetString("webclient.snapshot.polleddataapiex"));
			throw e;
		}
	}
	
	
	/**
	* Looks up the host resource details of the device for the given type and
	* passes them on to the overload that configures the non-SNMP graphs.
	* @param request HttpServletRequest is an object which is represents the client
	* side request.
	* @param deviceName name of the Agent concerned.
	*/
    
	public String setNonSNMPData ( HttpServletRequest request,	String deviceName,String type,Properties graphProp,String dnsName) throws Exception
	{		
		// If no host resource details exist for this device and type, null is passed on, and the
		// overload then sends the user to the "password" page.
		HRDetails hrd = HostResourceAPI.getInstance().getObject(deviceName,type);
		Properties prop = null;
		if(hrd!=null)
		{
			prop = hrd.getProperties();
			prop.setProperty("type",type);
		}
		return setNonSNMPData(request,deviceName,type,prop,graphProp,dnsName);
	}
	
	/**
	 * Maps each graph ID, as a Long key, to the NAME of the polled data it belongs to for this
	 * agent. SQL errors are printed and rethrown as RuntimeException, and the result set and
	 * statement are closed in either case.
	 */
	private Properties getGraphIDSAssociatedWithAgent(String deviceName)
	{
		Properties names = new Properties();
		String sql = "select NAME,GRAPHID from GRAPHTOPOLLMAP INNER JOIN PolledData ON GRAPHTOPOLLMAP.POLLID = PolledData.ID and PolledData.AGENT = ? order by NAME ";
		PreparedStatement ps = null;
		ResultSet rs = null;
		try
		{
			ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
			ps.setString(1, deviceName);
			rs =  ps.executeQuery();
			while(rs.next())
			{
				String name = rs.getString(1);
				long id = rs.getLong(2);
				// If two rows share a graph ID, the later row's name replaces the earlier one.
				names.put( new Long(id) , name );
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		finally
        	{
                	try
                	{
				if(rs != null) rs.close();
				if(ps != null) ps.close();
                   	}
                	catch(Exception e)
                	{
                    }
        	}        
		return names;
	}
	
	/**
	 * Fills the graph tree page. The form and request get the graph IDs already set up for the
	 * device as selected monitors, plus the ID-to-name map. The "graph" attribute gets the vendor
	 * graphs merged with the standard graphs for the device category. showAddOnMonitors is "true"
	 * only when the vendor name contains the string tested below.
	 */
	public void setGraphTree( HttpServletRequest request,DynaValidatorForm gtForm ) throws Exception
	{	
		String moid = request.getParameter("moID");
		String deviceName = request.getParameter("deviceName");
		if(moid == null)
		moid = (String)request.getAttribute("moID");
		Properties graphvec = getInstance().getGraphIDSAssociatedWithAgent(deviceName);
		Object[] graphArr = graphvec.keySet().toArray();
		Collection graphNames = graphvec.values();
		ArrayList graphList = new ArrayList();
		Iterator iter = graphNames.iterator();
		while(iter.hasNext())
		{
			graphList.add(iter.next());
		}
		Long[] selectedMonitors = new Long[graphArr.length];
		// Copying into a Long[] works because getGraphIDSAssociatedWithAgent only stores Long
		// keys.
		System.arraycopy(graphArr,0,selectedMonitors,0,graphArr.length);
		String category  = request.getParameter("category");
		String type  = request.getParameter("type");
		String vendorName = OIDDataUtil.getInstance().getVendorName(deviceName);
		if(vendorName.indexOf("Microsoft") != -1){
			request.setAttribute("showAddOnMonitors","true");
		}else{
			request.setAttribute("showAddOnMonitors","false");
		}
		gtForm.set("selectedMonitors",selectedMonitors);
		gtForm.set("monitors",graphvec);
		request.setAttribute("selectedMonitors",selectedMonitors);
		request.setAttribute("monitors",graphvec);		
		Map venMap = com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler.getInstance().getVendorGraphs(vendorName);
				
		Long categoryIDObj = null;
		
		// A failed lookup by the category parameter is only printed. A null result then falls back
		// to the device's own category from the database, and -1 is used if that also finds
		// nothing.
		try{
			categoryIDObj = com.adventnet.me.opmanager.server.category.CategoryHandler.getInstance().getCategoryID(category);
		}catch(Exception e){
			e.printStackTrace();
		}
		if(categoryIDObj == null){
			categoryIDObj = new Long(getCategoryID(deviceName));
		}	
		
		Map stdMap = com.adventnet.me.opmanager.server.devicetype.DevicePackageHandler.getInstance().getStandardGraphs(categoryIDObj,vendorName);
		
		// Changes the vendor map in place. A standard graph with the same key replaces the vendor
		// entry.
		venMap.putAll(stdMap);
		request.setAttribute("graph",venMap); 	 	  		 
	   					 
		
		if ( deviceName != null )
		{
				request.setAttribute( "deviceName" , deviceName );
				request.setAttribute("name",deviceName);
		}
	}
	/**
	 * Returns the CATEGORYID for the device's category, or -1 when no row matches or the query
	 * fails. Errors are only printed.
	 */
	private long getCategoryID(String deviceName)
	{
		String categoryQry = "select CATEGORYID from OpManagerObject o,CategoryDefinition c  where name = ? and o.category=c.CATEGORYNAME ";
		PreparedStatement ps = null;
		ResultSet rs = null;
		long categoryID = -1;
		try
		{
			ps = ConnectionPool.getInstance().getConnection().prepareStatement(categoryQry);
			ps.setString(1, deviceName+" ");
			rs =  ps.executeQuery();
			if(rs.next()){
				categoryID = rs.getLong(1);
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
				if(rs != null) rs.close();
				if(ps != null) ps.close();
                   	}
                	catch(Exception e)
                	{
                   }
        	}        
		return categoryID;
	}
	/**
	* Fetches the partitions of the device with the given host resource properties,
	* configures a graph for each of them and sets the result messages to the
	* HttpServletRequest.
	* @param request HttpServletRequest is an object which is represents the client
	* side request.
	* @param deviceName name of the Agent concerned.
	*/
    
	public String setNonSNMPData (HttpServletRequest request,	String deviceName,String type,Properties prop,Properties graphProp,String dnsName) throws Exception
	{		
		String forwardPage = null;
		String message = null;
		
		// An unresolvable dnsName throws here, before any request attribute is set.
		String ipAddr = java.net.InetAddress.getByName(dnsName).getHostAddress();
		String localhost = java.net.InetAddress.getLocalHost().getHostAddress();
		if ( prop == null ) 
		{
			message = NmsUtil.GetString("webclient.devices.details.pwdalert");
			forwardPage = "password"; 
		}
		else if ((prop.getProperty("userName") == null)  ||  ((prop.getProperty("userName").trim().equals("")) && (!localhost.equalsIgnoreCase(ipAddr))))
		{		
			message = NmsUtil.GetString("webclient.devices.details.pwdcheck");
			forwardPage = "password";
		}
		else
		{
			try
            {
				prop.setProperty("dnsName",dnsName);
				prop.setProperty("VendorName",OIDDataUtil.getInstance().getVendorName(deviceName));
                Vector rs = null;
                rs = HostResourceAPI.getInstance().getPartitions(deviceName,type,prop,graphProp.getProperty("oid"));
				addMultipleInstances(rs,deviceName,graphProp,request);
				forwardPage = "data";				
            }
			catch(Exception e)
            {
                System.err.println( "The Error Message from getPartitions : " + e.getMessage() );
				forwardPage = "password";
				// The fallback to toString() means message is never null below.
				message = e.getMessage() != null ? e.getMessage() : e.toString();
				// Known error texts become localized messages. A non-Windows server keeps the raw
				// text but forwards to "tree" instead of "password".
				if ( message.indexOf("Error #  Access is denied") != -1 )
				message =  NmsUtil.GetString("webclient.devices.error.accessdenied");
				else if (message.startsWith("Server is not running in a Windows machine.")){
					forwardPage = "tree";
				}
				else if ( message.indexOf( "Login Parameter incorrect" ) != -1 )
				message =  NmsUtil.GetString("webclient.devices.details.pwdcheck") ;
				else if (!type.equalsIgnoreCase("windows") && message.indexOf("sshtools-j2ssh-0.0.4-alpha-bin.tar.gz/zip") !=-1)                
				message = NmsUtil.GetString("webclient.devices.error.notsupport");
				else if(!type.equalsIgnoreCase("windows") && message.indexOf("sshtools-j2ssh-0.0.4-alpha-bin.tar.gz/zip") !=-1)                
				message =  NmsUtil.GetString("webclient.devices.error.notsupport");			
				if ( message != null ) 
				{
					request.setAttribute( "failure" , message );	
					request.setAttribute( "failuremsg" , message );	
				}
				// Rethrowing means the forward page chosen above is not returned. Callers see only
				// the exception plus the failure attributes.
				throw e;
            }
		}
		if (message != null)	
		{
			request.setAttribute("failure",message);
			request.setAttribute("failuremsg",message);
		}
			// Reached on both the success path and the credential-failure paths, but not after an
			// exception.
			request.setAttribute( "monitor" , "data" ); 
			request.setAttribute( "deviceName" , deviceName );				
		return forwardPage;

	}
	
	/**
	 * Each row of rs is a Vector with the instance index at element 0 and its display name at
	 * element 1. A high-capacity counter OID for the policy replaces the configured OID when the
	 * device has one. Each row then gets that OID with the index appended. Returns false only when
	 * the device object cannot be looked up, and true even for a null rs.
	 */
	private boolean addMultipleInstances(Vector rs,String deviceName,Properties graphProp,HttpServletRequest request) throws Exception
	{
		String policyName = graphProp.getProperty("name");
		TopoAPI topo=null;
		OpManagerObject mo=null;
		try
		{
			topo = (TopoAPI)OpManagerServerUtil.getAPI("TopoAPI");
			mo = (OpManagerObject)topo.getByName(deviceName);
		}catch(Exception e)
		{
			e.printStackTrace();
				return false;
		}
		// The policy name is taken from the graph's "name" property, while each instance later
		// gets its own name.
		String oid = com.adventnet.me.opmanager.server.util.HandleTrafficCounterChange.getInstance().getHCOidIfPresent(policyName,mo);
		if(oid == null){
			oid = graphProp.getProperty("oid");
		}
		if(rs != null)
		{
			int length = rs.size();
			for(int i = 0;i < length;i++)
			{
				Vector vec = (Vector)rs.elementAt(i);
				// Each row gets its own clone, so changes to one instance do not leak into the
				// next.
				Properties p = (Properties)graphProp.clone();
				String index = (String)vec.elementAt(0);		
				String name = (String)vec.elementAt(1);			
				String pdOid = com.adventnet.me.opmanager.server.util.OIDDataUtil.getInstance().getInstanceAppendedOID(oid,index);				
				p.setProperty("name",name.trim());
				p.setProperty("type","node");									
				p.setProperty("policyName",policyName.trim());
				p.setProperty("oid",pdOid);
	   	    	p.setProperty("port",String.valueOf(mo.getSnmpport()));
	    		p.setProperty("community",mo.getCommunity());
	    		p.setProperty("snmpVersion",mo.getVersion());	
				// An existing row with a different OID is updated in place and skipped. An
				// existing row with the same OID is passed to savePolledData, which then finds it
				// by key and adds nothing.
				if(checkAndUpdateIfGraphExistsForThisDevice(deviceName,name,policyName,pdOid)){
					OpManagerLogger.printLog(4,"Oid column updated for the device :::: "+deviceName+" - Name = "+name+" - PolicyName = "+policyName+" oid = "+pdOid);
					continue;
				}		
				savePolledData(deviceName,p,request);
			}	
		}
		return true;
	}
	
	/**
	 * Looks up polled data by agent, name and policy, and checks only the first row. It returns
	 * true only when that row's OID differs from updatedOid, after rewriting the OID on that row.
	 * No row, or an equal OID, returns false. An error after isExists is set still returns true.
	 */
	private boolean checkAndUpdateIfGraphExistsForThisDevice(String deviceName,String name,String policyName,String updatedOid){
		boolean isExists = false;		
		String pdQuery = "select NAME, AGENT, OID,ID  from Polleddata where AGENT = ? and NAME = ? and  POLICYNAME = ?";
		PreparedStatement query = null;
		ResultSet rs = null;		
		String oid = "";
		int pollId=-1;
		PreparedStatement stmt = null;
		try{
			query = ConnectionPool.getInstance().getConnection().prepareStatement(pdQuery);
			query.setString(1, deviceName);
			query.setString(2, name);
			query.setString(3, policyName);
			rs = query.executeQuery();
			if(rs.next()){
				oid = rs.getString(3);
				pollId = rs.getInt(4);
				if(!oid.equals(updatedOid)){
				isExists = true;
					stmt = ConnectionPool.getInstance().getConnection().prepareStatement("Update PolledData set OID = ? where NAME = ? and ID = ?");
					stmt.setString(1, updatedOid);
					stmt.setString(2, name);
					stmt.setInt(3, pollId);
					stmt.executeUpdate();
				}
			}
		}catch(Exception e){
			 e.printStackTrace();
		 }finally{
		 	try{
				if(rs != null) rs.close();
				if(query != null) query.close();
				if(stmt != null) stmt.close();
			}catch(Exception e){}
		 }
		 return isExists;
	}
	
	/**
	 * Graph names whose SNMP tables are filtered by storage type in setSNMPData. The constructor
	 * fills it.
	 */
	ArrayList diskPartitionMonList = new ArrayList();
	
	/**
	 * Reads an SNMP table with the graph's Index and DisplayColumn OIDs. For disk partition
	 * monitors, a Type column is added and only rows whose type matches one of the listed markers
	 * are configured. A table without at least one data row gives the "password" page with the
	 * community-string message. Exceptions are printed and rethrown.
	 */
	public String setSNMPData ( HttpServletRequest request,	String deviceName,String graphName,Properties mo,Properties graphProp) throws Exception
	{		
		boolean chkType = false;
		if(this.diskPartitionMonList.contains(graphProp.getProperty("name"))){
			chkType = true;
		}
		String message = null;
		String forwardPage = null;
		RequestDispatcher disp = RequestDispatcher.getInstance();
		RequestHandler2 req = disp.getRequestHandler2();
		try
		{
			String index = graphProp.getProperty("Index"); 
			String displayColumn = graphProp.getProperty("DisplayColumn"); 
			// Example: Index "1.2" and DisplayColumn "1.3" give "1.2=Index;1.3=DisplayColumn".
			String columns = index + "=Index;" + displayColumn +"=DisplayColumn";
			if(chkType){
				columns += ";.1.3.6.1.2.1.25.2.3.1.2=Type" ;
			}
			// A missing or non-numeric snmpport throws NumberFormatException here. Version,
			// userName and contextName default to "".
			Vector rs  = req.getSNMPTable(deviceName,Integer.parseInt(mo.getProperty("snmpport")),mo.getProperty("community"),columns,mo.getProperty("version",""),mo.getProperty("userName",""),mo.getProperty("contextName",""),mo.getProperty("ipAddress"));
			// Element 0 is removed below, so more than one element is needed to leave a data row.
			if ( rs != null && rs.size() > 1 )
			{
				rs.remove(0);
				if(chkType){
					Vector finalVec = new Vector();
					Enumeration en = rs.elements();
					while(en.hasMoreElements())
        				{
						Vector vec = (Vector)en.nextElement();
						String diskType = "";
						diskType = (String)vec.elementAt(2) ;
						System.out.println("disk type:"+diskType);
						// Element 2 is the Type column, because it was added third in the column
						// spec.
						if(diskType.indexOf("hrStorageFixedDisk") != -1 || diskType.indexOf("nwhrStorageVolume")!=-1 || diskType.indexOf("23.2.27.2.1") != -1 || diskType.indexOf("hrStorageTypes.4") != -1){
							finalVec.addElement(vec);
                                                }
                                          
				}
						addMultipleInstances(finalVec,deviceName,graphProp,request);
				}else{
					addMultipleInstances(rs,deviceName,graphProp,request);
				}
				// The request gets every row, including rows the disk-type filter left
				// unconfigured.
				request.setAttribute( "data"  , rs );
				forwardPage = "data";
			}
			else 
			{
				forwardPage = "password";
				message = NmsUtil.GetString("webclient.devices.details.checkcomstring");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			if (message != null)	
			{
				request.setAttribute("failure",message);
				request.setAttribute("failuremsg",message);
			}
			throw e;
		}
		if (message != null)	
		{
			request.setAttribute("failure",message);
			request.setAttribute("failuremsg",message);
		}
		request.setAttribute( "monitor" , "data" ); 
		request.setAttribute("graphName",graphName);
		request.setAttribute( "deviceName" , deviceName );				
		return forwardPage;
	}
	
	
    /**
     * Always returns a new empty Vector. The monitor argument, even after defaulting to "All",
     * does not affect the result.
     */
    public  Vector getGraphProps( String monitor )
	{
		if(monitor==null)
		{
			monitor="All";
		}
		Vector temp = new Vector();;
		return temp;
	}
    
	public ArrayList getVendorGraphs(Long vendorID) throws Exception
	{
		return  GraphInfoDBUtil.getInstance().getVendorGraphs(vendorID);
	}
	
	/**
	 * Fills p in place for a response-time graph and returns the same object. p must hold
	 * "instance", or the equals call throws. The threshold set for the instance is attached, and
	 * the graph is named "stat", only when thresProp has an entry for it. The interval is copied
	 * from temp's "period" unchanged.
	 */
	public Properties  getGraphThresholdProperties(Properties p,Properties temp,Properties thresProp,String action)
	{
		p.setProperty("isResponseTime","true");
		p.setProperty(GraphConstants.TIMEINTERVAL, temp.getProperty("period"));
		String instance = p.getProperty("instance");
		if ( instance.equals("Packet_Loss") )
		{
			p.setProperty(GraphConstants.YAXISTEXT,"%");
		}
		else
			p.setProperty( GraphConstants.YAXISTEXT , NmsUtil.GetString("Response Time (in ms)"));
		if(thresProp != null && thresProp.size() > 0)
		{
			if(thresProp.containsKey(instance))
			{
				Set<ThresholdObject> thresholdSet = (Set)thresProp.get(instance);
				p.put("thresholdSet",thresholdSet);
				p.setProperty("THRESHOLDENABLED","true");
				p.setProperty(GraphConstants.GRAPHNAME, "stat");             
			}
			else
			{
				p.setProperty("THRESHOLDENABLED","false");
			}
		}
		else
		{
			p.setProperty("THRESHOLDENABLED","false");
		}
		updateDefThresholdProps(p);  
		p.setProperty("checkNumeric","true");
		return p;
	}
	/**
	 * The default messages array gives the alarm message at index 0 and the clear message at index
	 * 1.
	 */
	private void updateDefThresholdProps(Properties p)
	{
		String[] messages = GraphInfoDBUtil.getInstance().getDefaultStatAlarmMessages(p.getProperty("instance"));
		p.setProperty("message",messages[0]);
		p.setProperty("clrMessage",messages[1]);
	}
	public String[] getCategory()
	{		
		return com.adventnet.me.opmanager.server.category.CategoryHandler.getInstance().getCategoryArray();	
	}
	
	public Vector getCategoryVector()
	{	
		return com.adventnet.me.opmanager.server.category.CategoryHandler.getInstance().getCategoryVector();		
	}	
	/**
	 * Builds the property set for a new custom monitor, adds it under "Vendor Monitors" and to the
	 * selected list, and exposes both through the form and request. The interval arrives in
	 * minutes and is stored in seconds, so 5 becomes "300". The description and, when thresholds
	 * are kept, FAILURETHRESHOLD must be present. The form's selectedMonitorList must already be a
	 * list.
	 */
	public void addCustomMonitor(HttpServletRequest request,DynaValidatorForm dtForm,Properties graphProps, boolean removeThreshold,String operation,Long gID) throws Exception
	{	
		Map monMap = (Map)dtForm.get("vendormonitors");
		Long graphID = null; 
		if(monMap == null)
		{
			monMap = new TreeMap();
		}
		int index = -1;		
		Properties props = new Properties();		
		String maxgid = request.getParameter("maxgraphid");
		if(maxgid == null || maxgid.equals(""))
		{
			maxgid = (String)dtForm.get("maxgraphid");
		}
		System.out.println("MAXXXXXX"+maxgid);
		// The graph ID comes from the request or form "maxgraphid" plus one, so "41" gives 42. It
		// is written back below, so the next addition on the same form gets 43. Empty, null or the
		// text "null" fall back to a new maximum from GRAPHDETAILS.
		if(maxgid != null && !maxgid.equals("")&& !maxgid.equals("null"))
		{
			graphID = new Long(Long.valueOf(maxgid).longValue()+1);
		}
		else
		{
			graphID = GraphInfoDBUtil.getInstance().getNewMaxID("GRAPHDETAILS","GRAPHID");
		}
		dtForm.set("maxgraphid",graphID.toString());
		request.setAttribute("maxgraphid",graphID.toString());
		System.out.println("GraphProps.getProperty:wmiclassid"+graphProps.getProperty("wmiclassid"));
		if(graphProps.getProperty("wmiclassid")!=null)
		{
		System.out.println("wmi class id");
		props.put("wmiclassid",graphProps.get("wmiclassid"));
		props.put("wmiObject",graphProps.get("wmiObject"));
		}
		
		String displayName = (String)graphProps.get(GraphConstants.DISPLAYNAME);
		
		props.put("GRAPHID",graphID);
		props.put(GraphConstants.GRAPHNAME,graphProps.get(GraphConstants.GRAPHNAME));
		props.put(GraphConstants.DISPLAYNAME,displayName);
		props.put(GraphConstants.YAXISTEXT,graphProps.get(GraphConstants.YAXISTEXT));
		props.put(GraphConstants.OID,graphProps.get(GraphConstants.OID));
		String pName = (String)graphProps.get(GraphConstants.PROTOCOLNAME);
		if(pName==null)
		pName =  "SNMP";
		props.put(GraphConstants.PROTOCOLNAME,pName); 
		props.put(GraphConstants.GRAPHTYPENAME,graphProps.get(GraphConstants.GRAPHTYPENAME));
		if (((String)graphProps.get(GraphConstants.DESCRIPTION)).trim().equals(""))
			props.put(GraphConstants.DESCRIPTION,"Custom Monitor");
		else
			props.put(GraphConstants.DESCRIPTION,graphProps.get(GraphConstants.DESCRIPTION));
		
		String interval = ((String)graphProps.get(GraphConstants.TIMEINTERVAL)).trim();
		interval = String.valueOf(Integer.parseInt(interval) * 60 );
		props.put(GraphConstants.TIMEINTERVAL,interval);
		
		String checkNumeric = (String)graphProps.get("checkNumeric");
		String oidType = graphProps.getProperty("oidType");
		// oidType "0" makes the monitor non-numeric, and any other value makes it numeric. Without
		// oidType, the incoming checkNumeric is kept as is.
		if(oidType != null)
		{
			if(oidType.equals("0"))
				checkNumeric = "false";
			else
				checkNumeric = "true";
		}
		props.put(GraphConstants.ISNUMERIC,checkNumeric);    
		props.put("checkNumeric",checkNumeric);
		if(graphProps.getProperty("sSave")!=null)
		{
			props.put(GraphConstants.sSAVE,graphProps.get("sSave"));
		}
		Set<Properties> newThrSet = (Set)graphProps.get("thresholdSet");
		// When removeThreshold is true or no threshold set is given, thresholds are disabled and
		// the failure threshold is fixed at "1".
		if( (!removeThreshold) && (newThrSet!= null))
		{
			props.put("thresholdSet",newThrSet);
            props.setProperty("THRESHOLDENABLED" , "Enabled");
            String failureThreshold = ((String)graphProps.get("FAILURETHRESHOLD")).trim();
			props.put(GraphConstants.FAILURETHRESHOLD,failureThreshold);
		}
		else{
			props.put(GraphConstants.FAILURETHRESHOLD,"1");
			props.setProperty("THRESHOLDENABLED" , "Not Enabled");
		}		
		Set set = monMap.entrySet();
		Iterator itr = set.iterator();
		while(itr.hasNext())
		{
			java.util.Map.Entry me = (java.util.Map.Entry)itr.next();
			String categoryName = (String)me.getKey();
			// The category key is matched case-insensitively. An existing entry with the same
			// display name is replaced. Without that category, the monitor still reaches the
			// selected list.
			if( categoryName != null && categoryName.equalsIgnoreCase("Vendor Monitors"))
			{
				Map innerMap = (Map)me.getValue();
				innerMap.put(displayName,props);
			}
		}
		dtForm.set("vendormonitors",monMap);
		ArrayList sellist = (ArrayList)dtForm.get("selectedMonitorList");
		System.out.println("Selected List:::::::"+sellist);
		sellist.add(props);
		dtForm.set("selectedMonitorList",sellist);
		System.out.println( "form in editdevicegraphaction"+dtForm );
        request.setAttribute( "selectedMonitorList", sellist );
        request.setAttribute( "newdisplayname", graphProps.get("DISPLAYNAME") );
        request.setAttribute( "newgraphid", graphID );	
	}	
	
	
}
