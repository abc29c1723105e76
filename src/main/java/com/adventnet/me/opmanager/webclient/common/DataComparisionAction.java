/*
 * Serves a support diagnostics page that compares a probe server's database with the central
 * server's copy, either row by row for one chosen table or as row counts across many tables.
 * execute reads the operation parameter, gathers central data through the query helpers, and
 * fetches the probe side over HTTP from the probe's DataComparisonServlet, reading back one
 * serialized Map through a class filter. getProbeUrl supplies the protocol, host, port and
 * severity for a probe, and a probe is contacted only when that severity is the string 5. Results
 * and messages reach the view as request attributes, and each branch ends at the success forward.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.util.CompareDataUtil;
import com.adventnet.me.opmanager.server.util.ConstructQueryUtil;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureServerUtils;
import com.me.opmanager.extranet.remote.communication.fw.ProxyServerAuthenticator;

import java.io.BufferedWriter;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DataComparisionAction extends Action{
	// A probe answers with maps, lists, strings and numbers, and only these are read back.
	private static final ObjectInputFilter PROBE_ANSWER = ObjectInputFilter.Config.createFilter("java.util.*;java.lang.*;!*");
	Map<String,ArrayList> mapProbe = new HashMap<String,ArrayList> ();
	Map<String,ArrayList> mapCentral = new HashMap<String,ArrayList> ();
	List missedRowCentral= new ArrayList();
	List missedRowProbe =new ArrayList();
	List missMatch = new ArrayList();
	List columnName = new ArrayList();
	/**
	 * Branches on the operation parameter; any other value, or none, only echoes the operation
	 * back to the view. Failures inside the datacomp branch become an error message, while
	 * failures elsewhere are only printed.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		ConstructQueryUtil cqu = new ConstructQueryUtil();
		CompareDataUtil cdu = new CompareDataUtil();
		String oprn = request.getParameter("operation");
		request.setAttribute("operation", oprn);
		try 
		{
			if(oprn != null && oprn.equals("datacomp"))
			{
				// Tables offered for row-by-row comparison; they are set on the request on each
				// datacomp call so the form can be drawn with or without a submission.
				String[] tableNames = new String[]{"ManagedObject","TopoObject","OpManagerObject","Network","Node","SnmpNode","SnmpInterface","IpAddress","Alert","PolledData","filemonitorstatus","ProcessStatus","NTservices"};								
				Vector prNames = OpManagerDBUtil.getInstance().getProbeNames();
				request.setAttribute("tableNames", tableNames);
				request.setAttribute("prNames",prNames);
				String requestid = request.getParameter("requestid");
				try {	
					// Without requestid=submit only the selection lists are prepared.
					if(requestid != null && requestid.equals("submit"))
					{
						String tableName= request.getParameter("tablename");
						request.setAttribute("tableName", tableName);
						String probeName= request.getParameter("probename");
						request.setAttribute("probeName", probeName);
						// When no probe details exist this Properties is empty, has no severity,
						// and so leads to the probe-down message below.
						Properties p = getProbeUrl(probeName);
						// The key count goes unchanged both to the central query and into the
						// probe request.
						int numPrimaryKey = cqu.getNumPrimary(tableName);
						String queryProbe = cqu.getQueryProbe(probeName,tableName);
						String queryCentral = cqu.getQueryCentral(probeName,tableName);
						// Only a severity of exactly the string 5 lets the probe be queried; a
						// missing severity counts the same as any other value.
						if(!"5".equals(p.get("severity"))) {
							request.setAttribute("infomsg", NmsUtil.GetString("webclient.support.diagnostics.probedown"));
						} else {
							Map<String,ArrayList> mapProbe = exeDataInProbe(p,queryProbe,numPrimaryKey,request);
							Map<String,ArrayList> mapCentral = cdu.queryCentral(queryCentral,numPrimaryKey);
							// Central is checked first, so when both sides come back empty only
							// the central message is shown.
							if(mapCentral == null || mapCentral.isEmpty()) {
								request.setAttribute("infomsg", NmsUtil.GetString("Error occurred while getting data from Central"));
								return mapping.findForward("success");
							}
							if(mapProbe == null || mapProbe.isEmpty()) {
								request.setAttribute("infomsg", NmsUtil.GetString("Error occurred while getting data from probe"));
								return mapping.findForward("success");
							}
							// Column headings are taken from the central data only.
							List columnName = cdu.getColumns(mapCentral);
							request.setAttribute("columnName",columnName);
							// Three separate comparisons; the result of compareProbe is published
							// as missedrow and the result of compareCentral as missedrowprobe.
							List missMatch = cdu.compareProbeMissmatch(mapProbe,mapCentral);
							List missedRowCentral = cdu.compareProbe(mapProbe,mapCentral);
							List missedRowProbe = cdu.compareCentral(mapProbe,mapCentral);
							request.setAttribute("missedrow",missedRowCentral);
							request.setAttribute("missMatch",missMatch);
							request.setAttribute("missedrowprobe",missedRowProbe);
							// The tables-match message is set only when all three lists are empty.
							if(missMatch.isEmpty() && missedRowCentral.isEmpty() && missedRowProbe.isEmpty()) {
								request.setAttribute("infomsg", NmsUtil.GetString("webclient.support.diagnostics.sametables"));
							}
						}
					}
				}
				catch (Exception e) {
					// Also catches a missing or non-numeric probe port, which exeDataInProbe
					// parses outside its own try.
					e.printStackTrace();
					request.setAttribute("infomsg", NmsUtil.GetString("Error occurred while comparing data"));
				}
			}
			else if(oprn != null && oprn.equals("countcomp"))
			{
				// TreeMaps keep tables and probes in name order for display.
				Map countMapCentral = new java.util.TreeMap();
				Map countMapProbe = new java.util.TreeMap();
				Map<String, Map> countMap = new java.util.TreeMap();
				ArrayList downList = new ArrayList();
				String dbType=PureServerUtils.getDatabaseName();
				String[] tableNames = new String[] { 
						"ManagedObject", "TopoObject", "OpManagerObject", 
						"Network", "Node", "SnmpNode", 
						"SnmpInterface", "IpAddress", "PolledData",
						"MANAGEDOBJECTID", "AvailabilityElementID", "Alert", 
						"MapSymbol", "MapDB", "ProcessDetails", 
						"NTServices", "InetService", "UrlObject",
						"filemonitors", "foldermonitors"};
				ArrayList tableList = new ArrayList(Arrays.asList(tableNames));
				// Passed to the view separately; it repeats the datacomp table list, not the list
				// counted here.
				String[] statictables = new String[]{"ManagedObject","TopoObject","OpManagerObject","Network","Node","SnmpNode","SnmpInterface","IpAddress","Alert","PolledData","filemonitorstatus","ProcessStatus","NTservices"};
				ArrayList staticList = new ArrayList(Arrays.asList(statictables));
				request.setAttribute("staticTables",staticList);
				// Each name is a prefix: every central table whose name starts with it is counted
				// and the counts are summed under the prefix.
				String[] metaTables = new String[] { 
						"Statsdata_Hourly", "Statsdata_Daily", 
						"StatsdataSumDaily", "StatsdataSumHourly", 
						"IFHCHourlySum", "IFHCHourlyRate", 
						"ElementAvailabilityHourly", "ElementAvailabilityDaily", 
						"ProcessStatisticsHourly", "ProcessStatisticsDaily"};
				ArrayList metaList = new ArrayList(Arrays.asList(metaTables));
				Iterator  itr = metaList.iterator();
				while(itr.hasNext()) {
					String metaName = (String)itr.next();
					String metaQuery="";
					// The lookup query depends on the database type; for example, with MYSQL and
					// prefix Statsdata_Daily it becomes SHOW TABLES LIKE 'Statsdata_Daily%'.
					if(dbType.equals("MSSQL")) {
						 metaQuery = "SELECT TABLE_NAME "+
						 				" FROM INFORMATION_SCHEMA.TABLES where TABLE_NAME LIKE '"+metaName+"%'";
					}
					else if(dbType.equals("MYSQL")) {
						metaQuery = "SHOW TABLES LIKE '"+metaName+"%'";
					}
					else if(dbType.equals("POSTGRESQL")) {
						metaQuery = "select tablename from pg_tables where schemaname='public' and tablename ilike '"+metaName+"%'";
					}
					ArrayList metaTablesCentral = cdu.getMetaTables(metaQuery);
					// A prefix with no matching tables is shown as a dash rather than zero.
					if(metaTablesCentral.isEmpty()) {
						countMapCentral.put(metaName, "-");
						continue;
					}
					Iterator itr1 = metaTablesCentral.iterator();
					long countMetaCentral = 0;
					while(itr1.hasNext()) {
						String centralTableName = (String)itr1.next();
						String centralQuery = "SELECT COUNT(*) FROM "+centralTableName;
						countMetaCentral += cdu.exeQuery(centralQuery);
						// Written after each addition, so the map ends up holding the total;
						// tables of 10 and 15 rows leave 25. Values here are Long, while the plain
						// tables below store String.
						countMapCentral.put(metaName, countMetaCentral);
					}
				}
				Iterator it1= tableList.iterator();
				while(it1.hasNext()){
					String tableName = (String)it1.next();
					String queryCentral ="SELECT COUNT(*) FROM " + tableName;
					String countCentral = Long.toString(cdu.exeQuery(queryCentral));
					countMapCentral.put(tableName,countCentral);
				}
				request.setAttribute("countMapCentral",countMapCentral);
				Vector prNames = OpManagerDBUtil.getInstance().getProbeNames();
				StringBuilder errProbes = new StringBuilder();
				// Each probe lands in one of two places: down probes in downList, queried probes
				// in countMap, where a null or empty answer also adds the name to errProbes.
				for(int i=0,size=prNames.size();i<size; i++) {
					String name = (String) prNames.elementAt(i);
					Properties urlProps = getProbeUrl(name);
					if("5".equals(urlProps.get("severity"))) {
						countMapProbe = exeCountInProbe(urlProps);
						countMap.put(name,countMapProbe);
						if(countMapProbe == null || countMapProbe.isEmpty()) {
							errProbes.append(name).append(",");
						}
					} else {
						downList.add(name);
					}
				}
				int len = errProbes.length();
				if(len != 0) {
					// Drops the trailing comma, so p1,p2, becomes p1,p2.
					String list = errProbes.toString().substring(0, len-1);
					request.setAttribute("infomsg", "Error occurred while executing query in "+list);
				}
				request.setAttribute("downList", downList);
				request.setAttribute("countMap", countMap);
				
			}
		} 
		
		catch (Exception e) {
			e.printStackTrace();
		}
		return mapping.findForward("success");
	
		
	}
	
	/**
	 * Posts operation=compare with the query and key count to the probe's servlet and reads a
	 * single serialized Map back through PROBE_ANSWER. Any protocol other than http uses https.
	 * Failures after the port is parsed are printed and leave the empty map, which execute reports
	 * as a probe error; a null object read back is returned as null.
	 */
	private Map exeDataInProbe(Properties p,String query,int numPrimaryKey,HttpServletRequest req) 
	{	
		String  protocol = p.getProperty("natProtocol");
		String  natName =  p.getProperty("natName");
		// Parsed outside the try, so a missing or non-numeric port throws to the caller.
		int  natPort = Integer.parseInt(p.getProperty("natPort"));
		Map<String,ArrayList> dataMapProbe = new HashMap<String,ArrayList> ();
		HttpURLConnection conn = null;
		try {
			// Installs the authenticator from ProxyServerAuthenticator as the JVM-wide default,
			// which affects every later URL connection in the process, not only this one.
			Authenticator.setDefault(ProxyServerAuthenticator.getAuthenticator());					
			URL url = null;
			if (protocol.equals("http")) {
				url = new URL("http", natName, natPort, "/servlet/DataComparisonServlet");
				conn = (HttpURLConnection) url.openConnection();
			} else {
				url = new URL("https", natName, natPort, "/servlet/DataComparisonServlet");
				conn = (HttpURLConnection) url.openConnection();
			}
			String params = "operation=compare&query="+query+"&numPrimaryKey="+numPrimaryKey;
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setRequestMethod("POST");
			// The body has to be written and closed before getInputStream, which sends the request
			// and waits for the reply.
			BufferedWriter out = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
			out.write(params);
			out.flush();
			out.close();
			ObjectInputStream ois = new ObjectInputStream(conn.getInputStream());                             
			// Set before readObject so the filter applies to the whole reply.
			ois.setObjectInputFilter(PROBE_ANSWER);
			try{
				dataMapProbe =  (Map)ois.readObject();
			} catch (Exception e) {
				e.printStackTrace();
			}finally{
				ois.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(conn != null)
			{
				conn.disconnect();
			}
		}
		return dataMapProbe;


	}
	
	
/**
 * Same connection steps as exeDataInProbe, but the POST carries no body and the reply is read as a
 * Map of counts. On failure the empty TreeMap is returned, and execute then lists this probe in
 * its error message.
 */
private Map exeCountInProbe(Properties p) 
{		
	String  protocol = p.getProperty("natProtocol");
	String  natName =  p.getProperty("natName");
	int  natPort = Integer.parseInt(p.getProperty("natPort"));
	Map countMapProbe = new java.util.TreeMap();
		HttpURLConnection conn = null;
		try {
				Authenticator.setDefault(ProxyServerAuthenticator.getAuthenticator());					
				URL url = null;
				if (protocol.equals("http")) {
				url = new URL("http", natName, natPort, "/servlet/DataComparisonServlet");
				conn = (HttpURLConnection) url.openConnection();
			}else {
				url = new URL("https", natName, natPort, "/servlet/DataComparisonServlet");
				conn = (HttpURLConnection) url.openConnection();
			}
			conn.setRequestMethod("POST");
			ObjectInputStream ois = new ObjectInputStream(conn.getInputStream());                             
			ois.setObjectInputFilter(PROBE_ANSWER);
			try{
				countMapProbe = (Map)ois.readObject();
			}
			catch (Exception e) {
			e.printStackTrace();
			}finally{
			ois.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
		if(conn != null)
			{
			conn.disconnect();
			} 
		}
			return countMapProbe;
		}
	/**
	 * Copies protocol, host, port and severity from the first ACTIVE entry in the probe's detail
	 * list, falling back to the first entry when none is ACTIVE. When the details map is empty the
	 * result is an empty Properties; otherwise probeName must be one of its keys with a non-empty
	 * list.
	 */
	private Properties getProbeUrl(String probeName){
		Properties urlProps = new Properties();
		Map<String,List<Map<String,String>>> probeDetails = OpManagerDBUtil.getInstance().getProbeDetails();
		if(probeDetails.size() > 0 ) {
			List<Map<String,String>> probes = probeDetails.get(probeName);
			boolean isUrlFound = false; 
			for(Map<String,String> details : probes) {
				if(!"ACTIVE".equals(details.get("serverStatus"))) {
					continue;
				}
				isUrlFound = true;
				urlProps.setProperty("natProtocol",details.get("natProtocol"));
				urlProps.setProperty("natName",details.get("natName"));
				urlProps.setProperty("natPort",details.get("natPort"));
				urlProps.setProperty("severity",details.get("severity"));
				break;
			}
			if(!isUrlFound){
				Map<String, String> details = probeDetails.get(probeName).get(0);
				urlProps.setProperty("natProtocol",details.get("natProtocol"));
				urlProps.setProperty("natName",details.get("natName"));
				urlProps.setProperty("natPort",details.get("natPort"));
				urlProps.setProperty("severity",details.get("severity"));
			}
			return urlProps;
		}
		return urlProps;
	}

}
