/*
 * Builds the data behind the IP SLA probe pages of a servlet web client: request attributes, probe
 * maps read from the database through pooled connections, and report PDFs written to a temp
 * folder. getProbeDetails is the entry point. It reads paging and monitor-type parameters, sets
 * license and link attributes, counts the probes, then calls getAllIpslaProbes. That method picks
 * a per-probe entity map (getVoipProbeEntityDetails or getEchoProbeDetails) and groups probe rows
 * into parent maps that each hold a child list. Echo details build twelve hourly status slots per
 * probe, filling gaps through getLastKnownStatus and checkAndAddMissingEchos. The one shared field
 * is the ReportUtil in rep, which formats every displayed time.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.ipsla.IPSLADBUtil;
import com.adventnet.me.opmanager.ipsla.IPSLAUtil;
import com.adventnet.me.opmanager.ipsla.IpslaQueryGenerator;
import com.adventnet.me.opmanager.ipsla.IpslaReportsGenerator;
import com.adventnet.me.opmanager.ipsla.reports.IpslaReportObject;
import com.adventnet.me.opmanager.server.availability.TimeObject;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerTimeStamp;
import com.adventnet.me.opmanager.server.util.PDFUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.me.opmanager.webclient.util.WebClientReportUtil;
import com.adventnet.nms.util.NmsUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.validator.DynaValidatorForm;
import org.w3c.dom.Element;

public class IpslaWebClientUtil {

	public IpslaWebClientUtil() {

	}

	/**
	 * ReportUtil singleton shared by every method here that turns a time into display text, such
	 * as the subtitle, poll times and status update times.
	 */
	public static ReportUtil rep = ReportUtil.getInstance();

	/**
	 * Start and end each come from a date string plus an hour field, merged by WebClientReportUtil
	 * with the current date as the base. Nothing checks that the start falls before the end.
	 */
	public static TimeObject getCustomPeriodTimeQuery(
			DynaValidatorForm reportConfigBean) {

		String startTime = (String) reportConfigBean.get("startTime");
		String startHour = (String) reportConfigBean.get("startHour");
		Date dt1 = WebClientReportUtil.getInstance().parseAndSetDateWithHour(
				new Date(), startTime, startHour);
		String endTime = (String) reportConfigBean.get("endTime");
		String endHour = (String) reportConfigBean.get("endHour");
		Date dt2 = WebClientReportUtil.getInstance().parseAndSetDateWithHour(
				new Date(), endTime, endHour);

		TimeObject tObj = new TimeObject();
		tObj.startTime = new OpManagerTimeStamp(dt1.getTime());
		tObj.endTime = new OpManagerTimeStamp(dt2.getTime());
		return tObj;
	}

	/**
	 * Each key is cast to String, so a map with non-String keys throws ClassCastException partway
	 * through, leaving some attributes already set.
	 */
	public static void putAllAttributes(HttpServletRequest request, Map attr) {
		Iterator iterator = attr.keySet().iterator();

		String key = null;
		while (iterator.hasNext()) {
			key = (String) iterator.next();
			request.setAttribute(key, attr.get(key));
		}
	}

	/**
	 * A monitorType of "VoIPMonitor" selects VoipJitter probes, the ipslaHome div and the VoIP
	 * license module. Any other value, null included, selects Echo probes, the ipslaWANHome div
	 * and the IPSLA module.
	 */
	public static void getProbeDetails(HttpServletRequest request) {
		String monitorType = request.getParameter("monitorType");
		String nodeType = "Echo";
		String divName = "ipslaWANHome";
		String moduleName = "IPSLA";
		if (monitorType != null && monitorType.equals("VoIPMonitor")) {
			nodeType = "VoipJitter";
			divName = "ipslaHome";
			moduleName = "VoIP";
		}

		int remainingDays = LicenseUtil.getInstance()
				.getRemainingEvalutionDaysForAddon(moduleName);
		// Days in the range 0 up to but not including Integer.MAX_VALUE are published as
		// remaining_eval_days. Exactly Integer.MAX_VALUE sets displayLicenseMsg to "no". A
		// negative count sets neither attribute.
		if (remainingDays >= 0 && remainingDays < Integer.MAX_VALUE) {
			request.setAttribute("remaining_eval_days", remainingDays + "");
		} else if (remainingDays == Integer.MAX_VALUE) {
			request.setAttribute("displayLicenseMsg", "no");
		}
		String viewLength = request.getParameter("viewLength");
		String startIndex = request.getParameter("FROM_INDEX");
		String pageNumber = request.getParameter("PAGE_NUMBER");
		String[] list = { "10", "25", "50" };
		// The page number defaults to 1 and the view length to "10", the first of the page sizes
		// offered to the page through PAGE_LENGTHS.
		int pageNumberInt = 1;
		if (pageNumber != null) {
			pageNumberInt = IPSLAUtil.getInt(pageNumber);
		}
		if (viewLength == null) {
			viewLength = list[0];
		}
		int viewLengthInt = IPSLAUtil.getInt(viewLength);
		// monitorType comes straight from the request and is placed inside quoted JavaScript
		// string literals, so it is escaped first. The unescaped value is still stored as the
		// monitorType attribute.
		String monitorTypeJs = escapeJsString(monitorType);
		request.setAttribute("action", "javascript:" + "invokeAjaxURL('"
				+ "/overview.do?operation=showIpsla_ajax&monitorType="
				+ monitorTypeJs + "&selectedTab=Home" + "&requestType=" + "AJAX"
				+ "','" + divName + "','" + "true" + "');");
		List monitorsList = new ArrayList();

		// The total is fetched first because the paged probe query takes noOfRecords along with
		// the page number and page length.
		int noOfRecords = getNoOfIpslaProbes(nodeType);
		monitorsList = getAllIpslaProbes(nodeType, pageNumberInt, viewLengthInt,
				noOfRecords);
		request.setAttribute("RECORDS", new Long(noOfRecords));
		request.setAttribute("viewLength", new Integer(viewLengthInt));
		request.setAttribute("startIndex", startIndex);
		request.setAttribute("PAGE_LENGTHS", list);
		request.setAttribute("monitorType", monitorType);
		request.setAttribute("divName", divName);
		// Link and list attributes are set only when the page has at least one probe group, so the
		// page must cope with MonitorsList and Length being absent.
		if (monitorsList != null && monitorsList.size() > 0) {
			String urlSuffix_main = "'&operation=ipslaConfig&requestId=Network&action=SHOW_LIST&monitor=IPSLA&monitor=IPSLA&isFromAdmin=true'";
			String urlSuffix_delete = "'operation=deleteIpsla&requestId=Network&action=DELETE&monitor=IPSLA&monitorType="
					+ monitorTypeJs + "'";
			request.setAttribute("configIpslaLink", "javascript:"
					+ "loadMenuOptions('ipslaMain'," + urlSuffix_main + ");");

			request.setAttribute("deleteIpslaLink", "javascript:"
					+ "loadMenuOptions('deleteIpsla'," + urlSuffix_delete
					+ ");");
			request.setAttribute("MonitorsList", monitorsList);
			request.setAttribute("Length", monitorsList.size() + "");
		}
		Calendar currTime = Calendar.getInstance();
		int hr = currTime.get(Calendar.HOUR_OF_DAY);
		int h1;
		List hrArray = new ArrayList(12);
		// Builds twelve hour labels ending at the current hour, oldest first, wrapping below zero.
		// At 03:xx, i=11 gives 3-11=-8, plus 24 is 16, so the list runs 16..23 and then 0..3.
		for (int i = 11; i >= 0; i--) {
			h1 = hr - i;
			if (h1 < 0) {
				h1 += 24;
			}
			hrArray.add(new Integer(h1).toString());
		}
		request.setAttribute("hrlist", hrArray);
		// Period "16" is handed to IpslaReportsGenerator unchanged. The subtitle then gets "(start
		// to now)" appended, with "to" localized through NmsUtil.GetString.
		TimeObject to = IpslaReportsGenerator.getTimeObject("16");
		to.subTitle = to.subTitle
				+ " ("
				+ rep.formatDefaultTime(to.startTime)
				+ " "
				+ NmsUtil.GetString("to")
				+ " "
				+ rep
						.formatDefaultTime(new Date(System.currentTimeMillis()))
				+ ")";
		request.setAttribute("subTitle", to.subTitle);

	}

	private static String escapeJsString(String value) {
		String str = String.valueOf(value);
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')
					|| (c >= '0' && c <= '9')) {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	/**
	 * Reads one row per probe result and keys it by the Long probe id. When a probe occurs more
	 * than once, the row with the latest COLLECTIONTIME is kept. Map order is the order in which
	 * each probe first appears.
	 */
	public static LinkedHashMap getVoipProbeEntityDetails() {
		LinkedHashMap entityDetails = new LinkedHashMap();
		String qry = IpslaQueryGenerator.getInstance()
				.getAllVoipProbeDetailsQry();
		Statement statement = null;
		ResultSet rs = null;
		try {

			statement = ConnectionPool.getInstance().getConnection()
					.createStatement();
			rs = statement.executeQuery(qry);

			while (rs.next()) {				
				Properties probeProps = new Properties();
				probeProps.put("probeStatus", rs.getString("STATUS"));
				probeProps.put("noOfAlerts", new Integer(rs
						.getInt("NOOFALERTS")));
				long probeId = rs.getLong("PROBE_ID");
				Long probe = new Long(probeId);
				probeProps.put("probeId", probe);

				Timestamp collTime = rs.getTimestamp("COLLECTIONTIME");
				probeProps.put("collectionTime", collTime);
				// for displaying labels
				probeProps.put("avgMOS", new Double(rs.getDouble("AVG_MOS")));
				probeProps.put("packetLossSD", new Double(rs
						.getDouble("PACKETLOSSSD")));
				probeProps.put("jitterSD", new Integer(rs.getInt("JITTERSD")));
				probeProps
						.put("latencySD", new Integer(rs.getInt("LATENCYSD")));
				probeProps.put("avgRTT", new Integer(rs.getInt("AVG_RTT")));
				probeProps.put("packetLossDS", new Double(rs
						.getDouble("PACKETLOSSDS")));
				probeProps.put("jitterDS", new Integer(rs.getInt("JITTERDS")));
				probeProps
						.put("latencyDS", new Integer(rs.getInt("LATENCYDS")));
				probeProps.put("availability", new Integer(rs
						.getInt("availability")));
				// check for threshold values
				// Mos, jitter,latency,rtt
				probeProps.put("risingMOS", new Integer(rs.getInt("RISING_MOS")));
				probeProps.put("fallingMOS", new Integer(rs
						.getInt("FALLING_MOS")));
				probeProps.put("risingJitter", new Integer(rs
						.getInt("RISING_JITTER")));
				probeProps.put("fallingJitter", new Integer(rs
						.getInt("FALLING_JITTER")));
				probeProps.put("risingLatency", new Integer(rs
						.getInt("RISING_LATENCY")));
				probeProps.put("fallingLatency", new Integer(rs
						.getInt("FALLING_LATENCY")));
				probeProps.put("risingRTT", new Integer(rs.getInt("RISING_RTT")));
				probeProps.put("fallingRTT", new Integer(rs
						.getInt("FALLING_RTT")));
				probeProps.put("risingPacketLoss", new Integer(rs
						.getInt("RISING_PACKETLOSS")));
				probeProps.put("fallingPacketLoss", new Integer(rs
						.getInt("FALLING_PACKETLOSS")));
				
				// An existing entry is replaced only when its stored collection time is strictly
				// earlier, so on a tie the first row read stays. Replacing a key in a
				// LinkedHashMap keeps that key's original position.
				if (!entityDetails.isEmpty()&&entityDetails.containsKey(probe)){
					if(entityDetails.containsKey(probe)){
						long savedDate=((Timestamp)((Properties)entityDetails.get(probe)).get("collectionTime")).getTime();
						if(savedDate<collTime.getTime()){
							entityDetails.put(probe,probeProps);
						}
					}					
				}else{
					entityDetails.put(probe, probeProps);
				}
			}
		} catch (Exception e) {
			// Any failure is only printed, and the map built up to that row is returned.
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(statement!=null){
					statement.close();
				}
			}catch(Exception e){
				
			}
		}
		return entityDetails;
	}

	/**
	 * Builds, per probe, a list of twelve hourly status Properties covering from the top of the
	 * hour eleven hours ago until now. Each index is the hour's offset from the window start.
	 * Example: at 14:25 the window starts at 03:00, so a row stamped 05:xx lands at index 2.
	 */
	public static LinkedHashMap getEchoProbeDetails() {
		LinkedHashMap echoMap = new LinkedHashMap();
		Timestamp endTime = new OpManagerTimeStamp(System
				.currentTimeMillis());
		Timestamp stTime = (Timestamp) endTime.clone();
		// Before 11:00 this hour goes negative and Date rolls it back into the previous day. For
		// example, at 08:xx it becomes -3, which gives 21:00 of the day before, and stHr becomes
		// 21.
		stTime.setHours(endTime.getHours() - 11);
		stTime.setMinutes(0);
		stTime.setSeconds(0);
		Statement statement = null;
		ResultSet rs = null;
		int stHr = stTime.getHours();// Starting hr
		int pos;
		Properties prevProps = new Properties();// default props
		String qry = IpslaQueryGenerator.getInstance()
				.getAllEchoProbeDetailsQry(stTime, endTime);
		try {
			statement = ConnectionPool.getInstance().getConnection()
					.createStatement();
			rs = statement.executeQuery(qry);

			while (rs.next()) {
				ArrayList statusList = new ArrayList();
				Properties prop = new Properties();
				Long probeId = new Long(rs.getLong("PROBE_ID"));
				long time = rs.getLong("TTIME"); // entity time
				Date aDate = new Date(time);
				SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
				String stime = dateFormat.format(aDate);
				String entity = rs.getString("ENTITY");
				// The last known status before this row's time fills slots ahead of a probe's
				// first row.
				Properties defaultProps = getLastKnownStatus(entity, String
						.valueOf(time));// default props
				// The slot is the row's hour minus the start hour, taken modulo 24. With stHr 21,
				// a row at hour 01 gives 1-21=-20, plus 24 is 4. A pos of -1 from getInt skips the
				// shift.
				pos = IPSLAUtil.getInt(stime);
				if (pos != -1) {
					pos = pos - stHr;// inserting into an array list so we dint
										// want hr values we want the pos.
					if (pos < 0) {
						pos = pos + 24;
					}
				}
				// Reusing the probe's existing list lets all rows for one probe accumulate in a
				// single list.
				if (!echoMap.isEmpty() && echoMap.get(probeId) != null) {
					statusList = (ArrayList) echoMap.get(probeId);
				}
				prop.put("status", rs.getString("SEVERITY"));
				prop.put("ENTITY", rs.getString("ENTITY"));
				prop.put("TIME", rs.getString("TTIME"));
				prop.put("PROBE_ID", rs.getString("PROBE_ID"));
				prop.put("TARGETNAME", rs.getString("TARGETNAME"));
				if (rs.getString("PATHECHO_ID") != null) {
					prop.put("TRIGGER_ID", rs.getString("PATHECHO_ID"));
				}
				// The remove here and the add(pos) below together replace a filled slot, so the
				// last row read for an hour wins.
				if (statusList.size() > pos && statusList.get(pos) != null) {
					statusList.remove(pos);
				}

				// When a probe's first row lands past index 0, the slots before it get that row's
				// last known status. Gaps after later rows are filled with prevProps instead: a
				// copy of the row handled just before in the loop.
				if (pos > statusList.size() && echoMap.get(probeId) == null) {
					// i.e last value has to be displayed for repeated hours.
					for (int j = statusList.size(); j <= pos - 1; j++) {
						statusList.add(j, defaultProps);
					}
				} else if (pos > statusList.size()
						&& ((ArrayList) echoMap.get(probeId)).size() != 0) {
					// previous props in list
					for (int j = statusList.size(); j <= pos - 1; j++) {
						statusList.add(j, prevProps);
					}
				}
				// add(pos) needs pos to be no more than the list size, which the gap filling above
				// ensures.
				statusList.add(pos, prop);
				echoMap.put(probeId, statusList);
				prevProps = (Properties) prop.clone();// previous props
			}
			// Pads each list to twelve by repeating its final entry, so a probe whose data stops
			// early shows that status through the current hour. Lists already twelve or longer are
			// left as they are.
			Set<Long> probeids = echoMap.keySet();
			for (Long probeId : probeids) {
				ArrayList statusList = (ArrayList) echoMap.get(probeId);
				if (statusList.size() < 12) {
					// add the last element of arraylist
					Properties lastProp = (Properties) statusList
							.get(statusList.size() - 1);
					while (statusList.size() < 12) {
						statusList.add(lastProp);
					}
				}
				echoMap.put(probeId, statusList);
			}
			// Probes that had no rows in the window are added after padding, so they still show on
			// the page.
			checkAndAddMissingEchos(echoMap);
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(statement!=null){
					statement.close();
				}
			}catch(Exception e){
				
			}
		}
		return echoMap;
	}

	/**
	 * The entity and time are handed unchanged to the query generator, and checkAndAddMissingEchos
	 * passes an entity ending in "_%". Each row overwrites the same keys, so the last row's values
	 * remain. No rows gives empty Properties.
	 */
	public static Properties getLastKnownStatus(String entity, String fromTime) {
		Statement stmt = null;
		ResultSet rs = null;
		Properties prop = new Properties();
		String qry = IpslaQueryGenerator.getInstance().getLastKnownStatusQuery(
				entity, fromTime);
		try {
			stmt = ConnectionPool.getInstance().getConnection()
					.createStatement();
			rs = stmt.executeQuery(qry);
			while (rs.next()) {
				prop.put("status", rs.getString("SEVERITY"));
				prop.put("ENTITY", rs.getString("ENTITY"));
				prop.put("TIME", rs.getString("TTIME"));
				prop.put("PROBE_ID", rs.getString("PROBE_ID"));
				prop.put("TARGETNAME", rs.getString("TARGETNAME"));
				if (rs.getString("PATHECHO_ID") != null) {
					prop.put("TRIGGER_ID", rs.getString("PATHECHO_ID"));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(stmt!=null){
					stmt.close();
				}
			}catch(Exception e){
				
			}
		}
		return prop;
	}

	/**
	 * Every echo probe id missing from the map gets twelve references to one Properties object
	 * holding its status as of now. Because the slots share that object, changing one slot changes
	 * all twelve.
	 */
	public static void checkAndAddMissingEchos(LinkedHashMap echoMap) {
		ArrayList probeIds = getEchoProbeIds();
		Iterator<Long> it = probeIds.iterator();
		while (it.hasNext()) {
			Long probeId = it.next();
			if (!echoMap.containsKey(probeId)) {
				// The entity text is "IPSLA_ECHO_", then the probe id, then "_%".
				String entity = "IPSLA_ECHO_" + probeId + "_%";
				Properties lastKnownStatus = getLastKnownStatus(entity, String
						.valueOf(System.currentTimeMillis()));
				ArrayList statusList = new ArrayList();
				for (int i = 0; i < 12; i++) {
					statusList.add(lastKnownStatus);
				}
				echoMap.put(probeId, statusList);
			}
		}
	}

	/**
	 * Ids are autoboxed to Long, which lets echoMap.containsKey match the Long keys used in
	 * getEchoProbeDetails.
	 */
	public static ArrayList getEchoProbeIds() {
		String query = IpslaQueryGenerator.getInstance()
				.getAllEchoProbeIdsQry();
		Statement statement = null;
		ResultSet rs = null;
		ArrayList probeIds = new ArrayList();
		try {
			statement = ConnectionPool.getInstance().getConnection()
					.createStatement();
			rs = statement.executeQuery(query);
			while (rs.next()) {
				probeIds.add(rs.getLong("PROBE_ID"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(statement!=null){
					statement.close();
				}
			}catch(Exception e){
				
			}
		}
		return probeIds;
	}

	/**
	 * Uses the same keep-the-latest-collection-time rule as the VoIP version, but for echo fields
	 * such as RTT averages, the SLA percentage and availability.
	 */
	public static LinkedHashMap getEchoProbeEntityDetails() {
		LinkedHashMap entityDetails = new LinkedHashMap();
		String qry = IpslaQueryGenerator.getInstance()
				.getAllEchoProbeDetailsQry();
		Statement statement = null;
		ResultSet rs = null;
		try {

			statement = ConnectionPool.getInstance().getConnection()
					.createStatement();
			rs = statement.executeQuery(qry);

			while (rs.next()) {
				Properties probeProps = new Properties();
				probeProps.put("probeStatus", rs.getString("STATUS"));
				probeProps.put("noOfAlerts", rs.getString("NOOFALERTS"));
				long probeId = rs.getLong("PROBE_ID");
				Long probe = new Long(probeId);
				Timestamp collTime = rs.getTimestamp("COLLECTIONTIME");
				probeProps.put("collectionTime", collTime);
				// for displaying labels
				probeProps.put("probeId", probe);
				probeProps.put("avgRTT", new Integer(rs.getInt("AVERAGE")));
				probeProps.put("maxRTT", new Integer(rs.getInt("MAXLATENCY")));
				probeProps.put("minRTT", new Integer(rs.getInt("MINLATENCY")));
				probeProps.put("sla",
						new Integer(rs.getInt("OVERTHRESHOLDPERC")));
				String comp = rs.getString("availability");
				// A null availability counts as "0" only for the scale value. The raw column value
				// is what gets stored under "availability".
				if (comp == null) {
					comp = "0";
				}
				// Maps the availability percentage onto a width of 135. For example, "99.5"
				// truncates to 99, and 99*135/100 gives "133.65".
				String availabilityScale = getAvailabilityScaleValue(comp);
				probeProps.put("availabilityScaleValue", availabilityScale + "");
				probeProps.put("availability", rs.getString("availability"));
				// check for threshold values
				// rtt
				probeProps.put("risingRTT", new Integer(rs.getInt("RISING_RTT")));
				probeProps.put("fallingRTT", new Integer(rs
						.getInt("FALLING_RTT")));
				
				if (!entityDetails.isEmpty()&&entityDetails.containsKey(probe)){
					if(entityDetails.containsKey(probe)){
						long savedDate=((Timestamp)((Properties)entityDetails.get(probe)).get("collectionTime")).getTime();
						if(savedDate<collTime.getTime()){
							entityDetails.put(probe,probeProps);
						}
					}					
				}else{
					entityDetails.put(probe, probeProps);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			OpManagerDBUtil.getInstance().closeResultSetAndStmt(rs, statement);
		}
		return entityDetails;
	}

	/**
	 * The count is found by fetching every matching row through IPSLADBUtil and taking the list
	 * size.
	 */
	public static int getNoOfIpslaProbes(String type) {
		String qry = IpslaQueryGenerator.getInstance().getAllIpslaProbesQry(
				type);
		List list = IPSLADBUtil.executeQuery(qry);
		int size = list.size();
		return size;

	}

	/**
	 * Returns one map per probe group. Each map holds a childList of per-probe data maps plus
	 * name, srcname, pollTime, countDesc, childCount, childOffset and parentOffset. A type other
	 * than VoipJitter or Echo leaves entityMap empty, so every entityProp is null. For Echo,
	 * entityProp is the list of twelve hourly Properties.
	 */
	public static List getAllIpslaProbes(String type, int pageNumber,
			int pageLength, int noOfRecords) {
		// get the probe entity details with status and time
		LinkedHashMap entityMap = new LinkedHashMap();		
		if (type.equals("VoipJitter")) {
			entityMap = IpslaWebClientUtil.getVoipProbeEntityDetails();
		} else if (type.equals("Echo")) {
			entityMap = IpslaWebClientUtil.getEchoProbeDetails();
		}
		List childList = null;
		String qry = IpslaQueryGenerator.getInstance().getAllIpslaProbesQry(
				type, pageNumber, pageLength, noOfRecords);
		List parentList = new ArrayList(2);
		Statement statement = null;
		ResultSet rs = null;
		try {
			statement = ConnectionPool.getInstance().getConnection()
					.createStatement();

			rs = statement.executeQuery(qry);
			childList = new ArrayList(2);
			Map parentProps = new HashMap();
			long prevGroupId = -1;
			long currentGroupId;
			int childNodeOffset = 0;
			int parentNodeOffset = 0;
			// Grouping depends on rows of the same PROBEGROUP_ID coming one after another. If a
			// group recurs after another group, it starts a second parent.
			while (rs.next()) {
				HashMap dataMap = new HashMap();
				currentGroupId = rs.getLong("PROBEGROUP_ID");
				long probeId = rs.getLong("PROBE_ID");
				// Each row triggers its own ManagedObject status query.
				Properties statusProp = getIpslaManagedObjectStatus(probeId);
				dataMap.put("statusUpdatedTime", statusProp
						.get("statusUpdatedTime"));
				dataMap.put("status", statusProp.get("status"));
				String name = rs.getString("COLLECTORNAME");
				String srcname = rs.getString("DISPLAYNAME"); 
				dataMap.put("CollectorName", name);
				dataMap.put("probeId", new Long(probeId));
				dataMap.put("SourceName", rs.getString("DISPLAYNAME"));
				dataMap.put("DisplayName", rs.getString("DISPLAYNAME"));
				dataMap.put("deviceName", rs.getString("NAME"));
				dataMap.put("operationId", rs.getString("OPERATION_ID"));
				long millis = rs.getLong("TIMEVAL"); // nextpolltime
				long lastpolltime = rs.getLong("LASTTIMEVALUE");
				Date aDate = new Date(millis);
				String pollTime = rep.formatDefaultTime(aDate);
				dataMap.put("lastpolltime", new Long(lastpolltime));
				dataMap.put("Nextpolltime", rep.formatDefaultTime(aDate));
				dataMap.put("Target", rs.getString("TARGETNAME"));
				dataMap.put("entityProp", entityMap.get(new Long(probeId)));
				// prevGroupId -1 means no row has been read yet, so the first row always goes to
				// the else branch and starts a parent.
				if (prevGroupId != -1 && currentGroupId == prevGroupId) {
					if (currentGroupId == prevGroupId) {
						childList.add(dataMap);
						// The parent at the end of parentList owns the current childList. Its
						// counts are rewritten on every child, so a group of three rows ends with
						// "3 Links" and childCount "3".
						parentProps = (Map) parentList.get(parentList.size() - 1);
						parentProps.put("countDesc", childList.size()
								+ " Links");
						parentProps.put("childCount", childList.size() + "");

					}
				} else {
					// create the parent nodes
					childNodeOffset = childNodeOffset + childList.size();
					parentProps = new HashMap();
					parentProps.put("name", name);
					parentProps.put("srcname", srcname);
					parentProps.put("pollTime", pollTime);
					childList = new ArrayList();
					childList.add(dataMap);
					parentList.add(parentProps);
					parentProps.put("childList", childList);
					parentProps.put("countDesc", "1 Link");
					parentProps.put("childOffset", childNodeOffset + "");
					parentProps.put("parentOffset", parentNodeOffset + "");
					parentProps.put("childCount", childList.size() + "");
					parentNodeOffset++;

				}
				prevGroupId = currentGroupId;
			}
			// The result set and statement are closed here and again in the finally block.
			rs.close();
			statement.close();			
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			OpManagerDBUtil.getInstance().closeResultSetAndStmt(rs, statement);
		}
		return parentList;
	}

	/**
	 * Packs the report as a one-element Vector of Properties: the table map inside a one-element
	 * list, and the chart list built with a null writer. The PDF title is the table's title, a
	 * newline, then its subTitle.
	 */
	public static String generatePDF(IpslaReportObject reportObject,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		PrintWriter out = null;
		Map reportTableAttr = reportObject.getTableData();
		List chartInfoList = reportObject.getChartData(session, out);

		String reportName = reportObject.pdfName;
		String pdftitle = (String) reportTableAttr.get("title") + "\n"
				+ (String) reportTableAttr.get("subTitle");

		Properties props = new Properties();
		List tableList = new ArrayList();
		tableList.add(reportTableAttr);
		props.put("reportTableAttr", tableList);
		props.put("chartInfoList", chartInfoList);
		Vector v = new Vector();
		v.add(props);
		String fileName = null;
		fileName = generatePDF(reportName, pdftitle, v, request, response);

		return fileName;
	}

	/**
	 * Writes the PDF to AIM_ROOT/temp as reportName_dateString.pdf and records the name and folder
	 * as request attributes. It then reads the whole file back and sets the PDF content type,
	 * length and attachment headers. The bytes read are not written to the response here. The full
	 * path is returned even if writing failed.
	 */
	public static String generatePDF(String reportName, String title, Vector v,
			HttpServletRequest request, HttpServletResponse response) {
		String fName = reportName + "_"
				+ OpManagerWebClientUtil.getInstance().getDateString() + ".pdf";
		String fileName = NmsUtil.AIM_ROOT + File.separator + "temp" + File.separator + fName;

		request.setAttribute("fileName", fName);
		request
				.setAttribute("fileLocation", NmsUtil.AIM_ROOT + File.separator + "temp"
						+ File.separator);
		PDFUtil pdfUtil = new PDFUtil();
		try {
			boolean imgReqd = false;
			Element elmt = pdfUtil.getPDFRootElementForReport(reportName, "",
					title);
			pdfUtil.convertXML2PDF(elmt, fileName, v);
			InputStream is = null;
			try {
				File file = new File(fileName);
				is = new FileInputStream(file);

				// Get the size of the file
				long length = file.length();

				// You cannot create an array using a long type.
				// It needs to be an int type.
				// Before converting to an int type, check
				// to ensure that file is not larger than Integer.MAX_VALUE.
				if (length <= Integer.MAX_VALUE) {

					// Create the byte array to hold the data
					byte[] bytes = new byte[(int) length];

					// Read in the bytes
					int offset = 0;
					int numRead = 0;

					// read returns -1 at end of file and ends the loop early. In that case offset
					// stays below the length and no headers are set.
					while ((offset < bytes.length)
							&& ((numRead = is.read(bytes, offset, bytes.length
									- offset)) >= 0)) {
						offset += numRead;
					}

					// Only set the headers once all the bytes have been read in
					if (offset >= bytes.length) {
						// Close the input stream
						is.close();

						response.setContentType("application/pdf");

						// Here we have mentioned it to show as attachment
						response.setContentLength(bytes.length);
						response.setHeader("Content-disposition",
								"attachment; filename=" + fName);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			finally{
				try{
					if(is!=null){
						is.close();
					}
				}catch(Exception e){
					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return fileName;
	}

	/**
	 * Packs the report the same way as generatePDF, then hands it to the overload that only writes
	 * the file.
	 */
	public static String generatePDFToMail(IpslaReportObject reportObject,
			HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession();
		PrintWriter out = null;
		Map reportTableAttr = reportObject.getTableData();
		List chartInfoList = reportObject.getChartData(session, out);

		String reportName = reportObject.pdfName;
		String pdftitle = (String) reportTableAttr.get("title") + "\n"
		+ (String) reportTableAttr.get("subTitle");
		Properties uiProps = new Properties();
		uiProps.put("Title", (String) reportTableAttr.get("title"));
		Properties props = new Properties();
		List tableList = new ArrayList();
		tableList.add(reportTableAttr);
		props.put("reportTableAttr", tableList);
		props.put("chartInfoList", chartInfoList);
		Vector v = new Vector();
		v.add(props);
		String fileName = null;
		fileName = generatePDFToMail(reportName, pdftitle, v, request, response);

		return fileName;
	}
	/**
	 * Writes the PDF to the same temp path and sets the same request attributes as generatePDF,
	 * but never touches the response.
	 */
	public static String generatePDFToMail(String reportName, String title, Vector v,
			HttpServletRequest request, HttpServletResponse response) {
		String fName = reportName + "_"
		+ OpManagerWebClientUtil.getInstance().getDateString() + ".pdf";
		String fileName = NmsUtil.AIM_ROOT + File.separator + "temp" + File.separator + fName;

		request.setAttribute("fileName", fName);
		request
		.setAttribute("fileLocation", NmsUtil.AIM_ROOT + File.separator + "temp"
				+ File.separator);
		PDFUtil pdfUtil = new PDFUtil();
		try {
			boolean imgReqd = false;
			Element elmt = pdfUtil.getPDFRootElementForReport(reportName, "",
					title);
			pdfUtil.convertXML2PDF(elmt, fileName, v);
			} catch (Exception e) {
			e.printStackTrace();
			}

		return fileName;
	}

	/**
	 * Status defaults to "5" and the update time to an empty string when no ManagedObject row
	 * matches. With several rows, the last one wins. probeId is a long, so only digits enter the
	 * query text.
	 */
	public static Properties getIpslaManagedObjectStatus(long probeId) {
		Properties prop = new Properties();
		String statusUpdatedTime = "";
		String status = "5";
		Statement statement = null;
		ResultSet rs = null;
		try {
			String qry = "select STATUSUPDATETIME,STATUS from ManagedObject where NAME='IpSla_" + probeId + "';";
			statement = ConnectionPool.getInstance().getConnection().createStatement();
			rs = statement.executeQuery(qry);
			while (rs.next()) {

				long millis = rs.getLong("STATUSUPDATETIME");
				Date aDate = new Date(millis);
				statusUpdatedTime = rep.formatDefaultTime(aDate);
				status = rs.getString("STATUS");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}finally{
			try{
				if(rs!=null){
					rs.close();
				}
				if(statement!=null){
					statement.close();
				}
			}catch(Exception e){
				
			}
		}
		prop.put("status", status);
		prop.put("statusUpdatedTime", statusUpdatedTime);
		return prop;
	}

	/**
	 * Joins the map's values in iteration order, with prefix before each one and delim between
	 * them.
	 */
	public static String getValuesAsString(Map map, String prefix, String delim) {
		Object[] arr = map.values().toArray();
		return getArrayAsString(arr, prefix, delim);
	}

	public static String getValuesAsString(Map map, String delim) {
		Object[] arr = map.values().toArray();
		return getArrayAsString(arr, delim);
	}

	public static String getKeysAsString(Map map, String delim) {
		Object[] arr = map.keySet().toArray();
		return getArrayAsString(arr, delim);
	}

	public static String getArrayAsString(List list, String delim) {
		return getArrayAsString(list.toArray(), delim);
	}

	public static String getArrayAsString(Object[] arr, String delim) {
		return getArrayAsString(arr, null, delim);
	}

	/**
	 * A null prefix counts as empty. The delimiter goes between elements, never after the last
	 * one. For example, ["a","b"] with prefix "'" and delim "," gives "'a,'b". An empty array
	 * gives "", and null elements appear as "null".
	 */
	public static String getArrayAsString(Object[] arr, String prefix,
			String delim) {
		if (prefix == null) {
			prefix = "";
		}
		String toRet = "";
		int size = arr.length;
		for (int j = 0; j < size; j++) {
			if (j+1== size) {    //No delimiter after the last element
				toRet = toRet + prefix + arr[j];
			} else {
				toRet = toRet + prefix + arr[j] + delim;
			}
		}
		return toRet;
	}

	/**
	 * The period comes from the request attribute "period", not a request parameter, so it is null
	 * unless some earlier step set that attribute.
	 */
	public static TimeObject getTimeObject(HttpServletRequest request) {
		String period = "16";
		return IpslaReportsGenerator.getTimeObject((String) request.getAttribute("period"));
		
	}
	
	 private static String getAvailabilityScaleValue(String val) {
		    return getScaledValue(135, 100, val);
	}
	
	 /**
	  * Caps the value at limit, multiplies by scaleWidth, then divides by limit to two decimals,
	  * rounding toward zero. An input of "150" is capped to 100 and gives "135.00". Negative
	  * values are not clamped.
	  */
	 private static String getScaledValue(int scaleWidth, int limit, String val) {
		    long z = getLong(val);
		    if (z > limit) {
		      z = limit;
		    }
		    String result = BigDecimal.valueOf(z * scaleWidth).divide(
		        BigDecimal.valueOf(limit), 2, BigDecimal.ROUND_DOWN).toString();
		    return result;
		  }
	 
	 /**
	  * Parses the text as a Double and truncates toward zero, so "99.9" gives 99 and "-2.5" gives
	  * -2. Null or unparseable text throws inside the try and yields 0.
	  */
	 private static long getLong(String str) {
		    long i = 0;
		    try {
		      i = (new Double(str)).longValue();
		    } catch (Exception ex) {

		    }
		    return i;
}
}
