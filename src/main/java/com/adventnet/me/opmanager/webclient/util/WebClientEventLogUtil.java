/*
 * Builds the ordered list of event log entries for display. Log file names from EventLogDBUtil,
 * keyed by ID, are inverted to name-to-ID. The six known names come first, in sortedList order
 * with localized titles, and the remaining names follow, titled by their own name and flagged as
 * custom. Each entry is a Hashtable with name, title and ID, plus the rule list when rulesHash
 * holds that ID. One instance is created lazily and shared.
 */
package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.me.opmanager.server.wineventlog.EventLogDBUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public class WebClientEventLogUtil {
	private static WebClientEventLogUtil handle = null;
	
	// known log files, listed first and in this order; others follow as custom log files
	String [] sortedList = {"application","security","system","dns server","file replication service","directory service"};
	/**
	 * Index-aligned with sortedList; the localized strings are read once, when the shared instance
	 * is created.
	 */
	String [] displayNames = {NmsUtil.GetString("webclient.eventlog.application"),NmsUtil.GetString("webclient.eventlog.security"),NmsUtil.GetString("webclient.eventlog.system"),NmsUtil.GetString("webclient.eventlog.DNSserver"),NmsUtil.GetString("webclient.eventlog.filereplication"),NmsUtil.GetString("webclient.eventlog.directoryservice")};
	private WebClientEventLogUtil(){
	}
	
	public static WebClientEventLogUtil getInstance(){
		if(handle == null ) handle = new WebClientEventLogUtil();
		return handle;
	}
	
	public ArrayList sortTable(Hashtable rulesHash) {
		ArrayList toRet = new ArrayList();
		Properties logFileProps = EventLogDBUtil.getInstance().getLogFileProperties();
		// If two IDs carry the same name, only one survives the inversion: whichever was
		// enumerated last.
		Properties nameVsIds = reverseProp(logFileProps);
		for( int i=0;i<sortedList.length;i++) {
			String logName = sortedList[i];
			// Names match exactly and case-sensitively, so a log named "Application" is not found
			// here and is listed later as custom.
			String logFileID = nameVsIds.getProperty(logName);
			if(logFileID != null) {
				Hashtable hash = new Hashtable();
				hash.put("logFileName", logName);
				hash.put("titleStr", displayNames[i]);
				if(rulesHash.containsKey(logFileID)) {
					hash.put("list", rulesHash.get(logFileID));
				}
				hash.put("logFileID", logFileID);
				toRet.add(hash);
				// Removing the name keeps known logs from appearing again in the custom loop
				// below.
				nameVsIds.remove(logName);
			}
		}
		// Custom logs follow Hashtable enumeration order, not any sorted order.
		Enumeration en = nameVsIds.keys();
		while(en.hasMoreElements()) {
			String logName = (String) en.nextElement();
			String logFileID = nameVsIds.getProperty(logName);
			if(logFileID != null) {
				Hashtable hash = new Hashtable();
				hash.put("logFileName", logName);
				hash.put("titleStr", logName);
				if(rulesHash.containsKey(logFileID)) {
					hash.put("list", rulesHash.get(logFileID));
				}
				hash.put("logFileID", logFileID);
				hash.put("isCustomLogFile","true");
				toRet.add(hash);
			}
		}
		return toRet;
	}
	
	private Properties reverseProp(Properties prop) {
		Properties toRet = new Properties();
		Enumeration en = prop.keys();
		while(en.hasMoreElements()) {
			String key = (String) en.nextElement();
			toRet.setProperty(prop.getProperty(key), key);
		}
		return toRet;
	}
}
