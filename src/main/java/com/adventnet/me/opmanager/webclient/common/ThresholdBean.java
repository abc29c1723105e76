/*
 * A Struts dynamic form that carries threshold settings between the web UI and a Properties-based
 * model, keyed per severity by the lowercased severity name plus a suffix such as ThresholdValue
 * or Message. init fills parallel label and value arrays for the dropdowns. setProperties loads
 * checkNumeric, then default alarm messages, then each ThresholdObject through
 * populateThresholdDetails. getProperties goes the other way, building one Properties per severity
 * with a value through getThresholdPropertyFor. The rearm, clear-message and oidType keys carry no
 * severity prefix, so every severity shares them.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.server.util.GraphInfoDBUtil;
import com.adventnet.me.opmanager.server.util.OpmCommonUtil;
import com.adventnet.me.opmanager.server.util.OpmCommonUtil.Severity;
import com.adventnet.me.opmanager.server.util.ThresholdSupport;
import com.adventnet.nms.poll.ThresholdObject;
import com.adventnet.nms.util.NmsUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.struts.action.DynaActionForm;

/**
 * <p>
 * ThresholdBean extends {@link DynaActionForm} to provide a wrapper
 * for the threshold property.
 * <p>
 * The property values and also lists of dropdown values can be
 * set here.
 */

public class ThresholdBean extends DynaActionForm {

	/**
	 *  Sets values to the dropdowns (lists) for Threshold
	 *  from resource bundle.
	 */
    public void init() {

        // These arrays are parallel: index i of a label array pairs with index i of its value
        // array, so ">" submits "max" and "<=" submits "min". Each rearm operator faces the
        // opposite way from the threshold operator at the same index.
        final String[] thresholdTypes={">", "=", "<", "!="};
        final String[] thresholdTypeValues = {"max", "equal", "min", "notEqual"};
        final String[] rearmTypes = {"<=", "=", ">=", "!="};
        final String[] rearmTypeValues = {"min", "equal", "max", "notEqual"};
        // Labels come from the resource bundle, while thresholdTextualValues holds the fixed
        // submitted values in the same order.
        final String[] thresholdTextualTypes = {NmsUtil.GetString("webclient.threshold.condition.contains"), 
        										NmsUtil.GetString("webclient.threshold.condition.equals"),
        										NmsUtil.GetString("webclient.threshold.condition.notcontains"), 
        										NmsUtil.GetString("webclient.threshold.condition.notequals"), 
        										NmsUtil.GetString("webclient.threshold.condition.matchregex")};
        final String[] thresholdTextualValues = {"Contains", "Equals", "Not Contains", "Not Equals", "Regex"};
        // Compared with the threshold list, contains and not-contains swap places, so index 0 here
        // is the opposite of the threshold condition at index 0.
        final String[] rearmTextualTypes = {NmsUtil.GetString("webclient.threshold.condition.notcontains"), 
					                        NmsUtil.GetString("webclient.threshold.condition.equals"),
					                        NmsUtil.GetString("webclient.threshold.condition.contains"), 
					                        NmsUtil.GetString("webclient.threshold.condition.notequals"), 
					                        NmsUtil.GetString("webclient.threshold.condition.matchregex")};
        final String[] rearmTextualValues = {"Not Contains", "Equals", "Contains", "Not Equals", "Regex"};

        set("thresholdTypes", thresholdTypes);
        set("thresholdTypeValues", thresholdTypeValues);
        set("rearmTypes", rearmTypes);
        set("rearmTypeValues", rearmTypeValues);
        set("thresholdTextualTypes", thresholdTextualTypes);
        set("thresholdTextualValues", thresholdTextualValues);
        set("rearmTextualTypes", rearmTextualTypes);
        set("rearmTextualValues", rearmTextualValues);
    }
    
    /**
     * Populates the threshold properties in the {@link ThresholdBean}.
     * 
     * @param p {@link Properties} containing the threshold properties
     * 			for the object being added or edited. 
     */
    public void setProperties(Properties p) {
    	
    	// A missing or blank checkNumeric falls back to isNumeric, which may itself be null.
    	String checkNumeric = p.getProperty("checkNumeric");
    	if ((checkNumeric == null) || (checkNumeric.trim().equals(""))) {
    		checkNumeric = p.getProperty("isNumeric");
    	}
        set("checkNumeric", checkNumeric);
    	
		// Report Default alarm messages
		setDefaultAlarmMessages(p);
        
        // Defaults are loaded first, so each ThresholdObject below overwrites the default message
        // for its own severity and the shared clear message.
        Set<ThresholdObject> thresholdSet = (Set<ThresholdObject>) p.get("thresholdSet");

		if (thresholdSet != null && !thresholdSet.isEmpty()) {

			// The shared rearm, clrMessage and oidType keys end up holding the values of whichever
			// object the set yields last.
			for (ThresholdObject thObj : thresholdSet) {

				populateThresholdDetails(thObj);
			}
		}
    }
    
    /**
     * Gets the threshold properties from the current {@link ThresholdBean}.
     * 
     * @return p {@link Properties}
     */
    public Properties getProperties(){

        Properties p = new Properties();
        // Properties is a Hashtable and rejects null values, so checkNumeric is copied only when
        // it is present.
        if (get("checkNumeric") != null) {
        	p.put("checkNumeric", (String)get("checkNumeric"));
        }
        Set<Properties> thresholdSet = new HashSet<Properties>();
        Severity[] severities = Severity.values();
        for (Severity severity : severities) {
            // REARM is not stored as a threshold of its own; its data travels inside each
            // severity's Properties.
            if(severity == Severity.REARM) { continue; }
            String sevInLowCase = severity.toString().toLowerCase();
            // A severity is kept when either its numeric value or its text value is non-blank; for
            // example, a numeric value of "90" with an empty text value still counts.
            if (get(sevInLowCase + "ThresholdValue") != null && !get(sevInLowCase + "ThresholdValue").toString().trim().equals("") ||
            		get(sevInLowCase + "ThresholdTextValue") != null && !get(sevInLowCase + "ThresholdTextValue").toString().trim().equals("")) {
                thresholdSet.add(getThresholdPropertyFor(severity));
            }
                                                     
        }
        // With no severity filled in, only THRESHOLDENABLED="false" is returned and no
        // thresholdSet key is added.
        if(thresholdSet.isEmpty()) {
        	p.put("THRESHOLDENABLED", "false");
        } else {
        	p.put("thresholdSet", thresholdSet);
        	p.put("THRESHOLDENABLED", "true");
        }
        return p;
    }
    /**
     * Populates the checkbox values in the {@link ThresholdBean}. <br>
     * A checkbox is set to "true" if its key is present in the map,
     * otherwise to "false".
     * 
     * @param threshold
     */
    public void setCheckBoxValues(Map threshold) {

        // A key counts as checked when the map holds any non-null value for it, whatever that
        // value is.
        String[] checkBoxes={"thresholdEnabled"}; 
        String str;
        for(int i=0;i<checkBoxes.length;i++){
            str=checkBoxes[i];
            if(threshold.get(str) == null)
                set(str,"false");
            else
                set(str,"true");
        }
    }
    
    /**
     * Populates the {@link ThresholdBean} with the
     * given {@link ThresholdObject}.
     * 
     * @param thObj
     */
    public void populateThresholdDetails(final ThresholdObject thObj) {
    	
    	// Resolves the object's severity to the enum and lowercases its name to get the key
    	// prefix, so a given severity writes keys of the form <severity>ThresholdValue.
    	final String severity = OpmCommonUtil.Severity.valueOf(thObj.getSeverity()).toString().toLowerCase();
    	final String checkNumeric = thObj.getCheckNumeric();
    
    	// Only the exact string "false" selects the textual fields; null or any other value takes
    	// the numeric branch.
    	if (checkNumeric != null && checkNumeric.equals("false")) {
    		
    	  	 set(severity+"ThresholdTextualType", thObj.getThresholdTextualType());
             set(severity+"ThresholdTextValue", thObj.getThresholdTextValue());
             set("rearmTextualType", thObj.getRearmTextualType());
             set("rearmTextValue", thObj.getRearmTextValue());
    	
    	} else {
    		
    		 set(severity+"ThresholdType", thObj.getThresholdType());
             set(severity+"ThresholdValue", thObj.getThresholdValue()+"");
             set("rearmValue", thObj.getRearmValue()+"");
    	}
       
        set(severity+"ThresholdName", thObj.getName());
        set(severity+"Message", thObj.getMessage());
        
        set("clrMessage", thObj.getClrMessage());
        set("oidType", thObj.getOidType());
    }
    /**
     * Returns the {@link Properties} for the given
     * severity from the current {@link ThresholdBean}
     * 
     * @param thSeverity
     * 
     * @return thProp
     */
    public Properties getThresholdPropertyFor(Severity thSeverity) {
    	
        Properties thProp =new Properties();
        final String severity = thSeverity.toString().toLowerCase();
        // A blank or missing name is replaced by the default name that ThresholdSupport gives for
        // this severity's number.
        String thName = (String)get(severity+"ThresholdName");
        if(thName == null || thName.equals(""))
            thName = ThresholdSupport.getInstance().getThresholdName(thSeverity.getSeverity());
        // The same name goes under both THRESHOLDNAME and name.
        thProp.setProperty("THRESHOLDNAME", thName);
        thProp.setProperty("name", thName);
        thProp.setProperty("severity", thSeverity.getSeverity()+"");
        final String checkNumeric = (String)get("checkNumeric");
    	
    	// Here only the exact string "true" selects the numeric fields, so a null checkNumeric
    	// takes the textual branch.
    	if (checkNumeric != null &&  checkNumeric.equals("true")) {
    		
		       thProp.setProperty("thresholdType", (String)get(severity+"ThresholdType"));
		       thProp.setProperty("thresholdValue", (String)get(severity+"ThresholdValue"));
		       thProp.setProperty("rearmValue",(String)get("rearmValue"));
		   	   thProp.setProperty("clearThresholdType",(String)get("clearThresholdType"));
    	
    	} else {
    		
			thProp.setProperty("thresholdTextualType", (String)get(severity+"ThresholdTextualType"));
	        thProp.setProperty("thresholdTextValue", (String)get(severity+"ThresholdTextValue"));
	        thProp.setProperty("rearmTextualType",(String)get("rearmTextualType"));
	        thProp.setProperty("rearmTextValue",(String)get("rearmTextValue"));
	    	// triggerSeverity is set only for textual thresholds and repeats the severity number.
	    	thProp.setProperty("triggerSeverity", thSeverity.getSeverity()+"");
	    	
    	}
        
        thProp.setProperty("message", (String)get(severity+"Message"));
        // The clear message, checkNumeric and sendClear keys are shared, so every severity's
        // Properties gets the same values.
        thProp.setProperty("clrMessage", (String)get("clrMessage"));
        thProp.setProperty("checkNumeric", (String)get("checkNumeric"));
        thProp.setProperty("sendClear", (String)get("sendClear"));
        
        return thProp;
    }
    /**
	 * Populates the default values for threshold Alarm messages
	 * 
	 * @param p Properties
	 */
    protected void setDefaultAlarmMessages(Properties p) {
		
    	// Index 0 of the returned array is used as the threshold message and index 1 as the
    	// cleared message.
    	final String[] messages = GraphInfoDBUtil.getInstance().getDefaultAlarmMessages(p);
    	
    	// Loads default Threshold alarm message to UI
    	final String thMsg = messages[0];
    	
    	// Populates severity specific Threshold messages
    	final Set<Severity> severitySet = OpmCommonUtil.getSeveritiesSet();
    	// Every severity in the set gets the same default threshold text.
    	for (Severity sev : severitySet) {
    		
    		 set(sev.toString().toLowerCase()+"Message", thMsg);
    		
    	}
    	// Populates Cleared alarm message to UI
    	set("clrMessage",messages[1]);
		
	}
}
