/*
 * Gathers data for the virtual-infrastructure web pages and writes small responses for them.
 * getVMSnapshotInfo maps a managed-object id to a VM entity. It then builds one map of VM
 * properties, resource allocation, report ids, last-hour CPU and memory dials, disk and network
 * meters, and recent alarms. getThresholdObjects reduces a device's threshold monitors to a worst
 * status and a localised summary. The other methods are independent helpers: a device count, a
 * cache clear, a time-range label, license messages placed on the request, and an XML writer for
 * AJAX replies. Most methods log failures through OpManagerLogger and return null or partial
 * results instead of throwing.
 */
package com.calvodex.opmanager.webclient.common.util;

import com.adventnet.me.opmanager.ipsla.IPSLAUtil;
import com.adventnet.me.opmanager.ipsla.IpslaUserPreference;
import com.adventnet.me.opmanager.server.availability.TimeObject;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.nms.util.NmsUtil;
import com.calvodex.opmanager.vservers.dataproviders.DefaultIdProvider;
import com.calvodex.opmanager.vservers.events.VIEventUtil;
import com.calvodex.opmanager.vservers.poll.VIThresholdUtil;
import com.calvodex.opmanager.vservers.reports.VMMonitorQueryGenerator;
import com.calvodex.opmanager.vservers.reports.VMMonitorReportsUtil;
import com.calvodex.opmanager.vservers.reports.VMReportObject;
import com.calvodex.opmanager.vservers.reports.client.VMCPUReport;
import com.calvodex.opmanager.vservers.reports.client.VMDiskReport;
import com.calvodex.opmanager.vservers.reports.client.VMMemoryReport;
import com.calvodex.opmanager.vservers.reports.client.VMNetworkReport;
import com.calvodex.opmanager.vservers.util.VICredentialUtil;
import com.calvodex.opmanager.vservers.util.VIEntityUtil;
import com.calvodex.opmanager.vservers.util.VMMonitorDBUtil;
import com.calvodex.opmanager.vservers.util.VirtualDeviceLicense;
import com.calvodex.opmanager.vservers.vmware.DiscoveryStatusHolder;

import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.util.ResponseUtils;

/**
 *
 * VIWebClientUtil class is a utility class with common data for the web client pages related to VI Monitoring add on
 */
public class VIWebClientUtil {

    /**
     * Key passed to IpslaUserPreference; while a preference under it exists, the early-warning day
     * count is not shown.
     */
    public static final String VMWARE_LIC_MSG = "VMWARE_LIC_MSG";

    // API to provide VM Snapshot info
    public static Map getVMSnapshotInfo(String moName, long moId, PrintWriter out){

        // On an exception partway through, the catch below returns this map with only the entries
        // added before the failure.
        Map vmSSInfo = new HashMap();
        try{
            // 1. Get the VM id based on moid
            Long vmIdTemp=VIEntityUtil.getEntityIDFromMOID(moId+"");
            // Returns null, not an empty map, when the moId has no VM entity or the VM has no
            // details, so callers must check for null.
            if(vmIdTemp==null){
                OpManagerLogger.printErr(1, "[vimonitor.exception] Fetching VM snapshot - No VM entry associated for the moID : "+moId+" : moName : "+moName,null);
                return null;
            }
            String vmId = vmIdTemp.toString();
            String vmName=null;
            // 2. Get the VM details
            Properties prop = VMMonitorReportsUtil.getVMDetails(vmId);
            if(prop==null || prop.isEmpty()){
                return null;
            }
            vmSSInfo.put("DEVProps", prop);
            vmName=(String)prop.get("VM_NAME");

            // 3. Get the resource allocation info
            Properties resProp = VIEntityUtil.getVMResourceAllocationInfo(vmId);
            if(resProp!=null && !resProp.isEmpty()){
                vmSSInfo.put("RAProps", resProp);
            }
            // 4. Get the reportIds
            String rptsIdQry=VMMonitorQueryGenerator.getInstance().getReportsIDQuery(new String[]{"Virtual Machine CPU reports", "Virtual Machine Disk reports", "Virtual Machine Memory reports", "Virtual Machine Network reports"});
            // The query result maps each report NAME to its ID, so each lookup below is null when
            // that report is absent.
            Map<String, String> rptIds = VMMonitorDBUtil.executeQuery(rptsIdQry, "NAME", "ID");
            if(rptIds!=null && !rptIds.isEmpty()){
                vmSSInfo.put("cpuRptID", rptIds.get("Virtual Machine CPU reports"));
                vmSSInfo.put("diskRptID", rptIds.get("Virtual Machine Disk reports"));
                vmSSInfo.put("memRptID", rptIds.get("Virtual Machine Memory reports"));
                vmSSInfo.put("nwRptID", rptIds.get("Virtual Machine Network reports"));
            }

//            5. Create report objects to get report data for CPU, Memory, Disk and Network reports of last one hour
            TimeObject timeObj = IPSLAUtil.getLastOneHour();
            //5.a. CPU
            VMReportObject cpuMeter = new VMCPUReport(timeObj);
            cpuMeter.monitorId="test";
            cpuMeter.vmId=vmId;
            // Only the first dial or meter of each list is kept; an empty or null list leaves its
            // key out of the map.
            List cpuDial = cpuMeter.getDials(out);
            
            if(cpuDial!=null && !cpuDial.isEmpty()){
                vmSSInfo.put("CPUDial", (Map)cpuDial.get(0));
            }           

            // 5.b. Memory
            VMReportObject memoryMeter = new VMMemoryReport(timeObj);
            memoryMeter.vmId=vmId;
            List memoryDial = memoryMeter.getDials(out);            
            if(memoryDial!=null && !memoryDial.isEmpty()){
                vmSSInfo.put("MEMDial", (Map)memoryDial.get(0));
            }

            // 5.c. Disk
            VMReportObject diskDig = new VMDiskReport(timeObj);
            diskDig.vmId=vmId;
            List diskDigital = diskDig.getDigitalMeter();
            if(diskDigital!=null && !diskDigital.isEmpty()){
                vmSSInfo.put("DISKDigital", (Map)diskDigital.get(0));
            }

            // 5.d. Network
            VMReportObject nwDig = new VMNetworkReport(timeObj);
            nwDig.vmId=vmId;
            List nwDigital = nwDig.getDigitalMeter();
            if(nwDigital!=null && !nwDigital.isEmpty()){
                vmSSInfo.put("NWDigital", (Map)nwDigital.get(0));
            }

            // 6. Get the latest alarms associated to this VM
            if(vmName!=null){
                List<HashMap<String, String>> latestAlarms = VIEventUtil.getVirtualInfrastructureAlarms(moName, 5);
                if(latestAlarms!=null){
                    vmSSInfo.put("latestAlarms", latestAlarms);
                }
            }
        }catch(Exception ex){
            OpManagerLogger.printErr(1, "[vimonitor.exception] Error occured on fetching VM info for snapshot page.", ex);
        }

        return vmSSInfo;
    }

    //API to get monitors status ( severity and status message)
    public static Map getThresholdObjects(Long moId, String entityType){
        Map result = new HashMap(8);
        List<Properties> thresholdMonitorsList = VIThresholdUtil.getThresholdObjects(moId, entityType);
        int totalMonitors = thresholdMonitorsList.size();
        int noOfViolation = 0;
        OpManagerUtil opmSeverityInfo= OpManagerUtil.getInstance();
        int clearSeverity = opmSeverityInfo.getClearSeverity();
        boolean allMonitorsDisabled = true;
        Integer currentStatus = new Integer(clearSeverity);
        for(Properties thresholdMonitorProp : thresholdMonitorsList){
            Integer severity = (Integer)thresholdMonitorProp.get("PREVIOUSSEVERITY");
            Integer thresholdEnabled = (Integer)thresholdMonitorProp.get("THRESHOLDENABLED");
            // A monitor counts as violating whenever its previous severity differs from clear,
            // whether or not its threshold is enabled.
            if(severity!=clearSeverity){
                noOfViolation++;
            }
            if(thresholdEnabled==1){
                allMonitorsDisabled=false;
            }
            // Keeps the smallest severity number. With clear severity 5 and monitors at 5, 2 and
            // 5, the status becomes 2 and noOfViolation is 1.
            if(currentStatus>severity){
                 currentStatus = severity;
            }
        }
        result.put("VM_THRESHOLDMONITORS", thresholdMonitorsList);
        result.put("VM_THRESHOLDMONITORS_STATUS", currentStatus);
        String vithresholdMonitorStatusMsg="";
        String allMonitorDisabledMsg="";
        int monitorSize = thresholdMonitorsList.size();
        // The branches go in order: all disabled, then all violating, then some, then none. With 3
        // monitors and 1 violation the "statusMsg" text is chosen.
        if(allMonitorsDisabled){
            vithresholdMonitorStatusMsg=NmsUtil.GetString("webclient.devices.snapshot.vithresholdmonitors.notavailable");
        }else if(noOfViolation==monitorSize){
            vithresholdMonitorStatusMsg=NmsUtil.GetString("webclient.devices.snapshot.vithresholdmonitors.statusMsgAllError");
        }else if(noOfViolation>0){
            vithresholdMonitorStatusMsg=NmsUtil.GetString("webclient.devices.snapshot.vithresholdmonitors.statusMsg");
        }else if(noOfViolation==0){
            vithresholdMonitorStatusMsg=NmsUtil.GetString("webclient.devices.snapshot.vithresholdmonitors.statusMsgNoError");
        }

        // The pattern gets the monitor count as {0} and the violation count as {1}, both as
        // strings, for example "3" and "1".
        vithresholdMonitorStatusMsg=MessageFormat.format(vithresholdMonitorStatusMsg, (monitorSize+""), (noOfViolation+""));
        result.put("VM_THRESHOLDMONITORS_STATUSMSG", vithresholdMonitorStatusMsg);
        return result;
    }

    // API to get the VI devices count.
    // The siteID is passed on to the count query.
    public static Map getVIDevicesCount(Long siteID){
        try{
            String qry = VMMonitorQueryGenerator.getVIDevicesCountQuery(siteID);
            List countList = VMMonitorDBUtil.executeQuery(qry);
            if(countList!=null && countList.size()>0){
                HashMap props = (HashMap)countList.get(0);
                if(props!=null && !props.isEmpty()){
                    return props;
                }
            }
        }catch(Exception ex){
            OpManagerLogger.printErr(1, "[vimonitor.exception] Error occured while getting vi devices count", ex);
        }
        return null;
    }

    // API to clear all the cache related to the given entity
    public static void clearAllCache(String entityMOName){
        // The three steps share one try, so a failure in one is logged and the steps after it are
        // skipped.
        try{
            VICredentialUtil.clearServiceCache(entityMOName);
            DiscoveryStatusHolder.getInstance().releaseResources(entityMOName);
            DefaultIdProvider.notifyIDProviders();
        }catch(Exception ex){
            OpManagerLogger.printErr(1, "[vimonitor.exception] Error occured while clearing the cache. EntityName : "+entityMOName, ex);
        }
    }

    /**
     * Builds a "start to end" label from formatDefaultTime. A null endTime means now; with
     * intervalInMins 60 the start is the end minus 60 minutes.
     */
    public static String getTimePeriodToShow(Long endTime, int intervalInMins) {
        Calendar calendar=Calendar.getInstance();
        Long toTime=endTime;
        if(toTime==null){
            toTime=calendar.getTimeInMillis();
        }
        calendar.setTimeInMillis(toTime);
        calendar.add(Calendar.MINUTE, -intervalInMins);
        long startTime=calendar.getTimeInMillis();
        String timePeriod=ReportUtil.getInstance().formatDefaultTime(startTime) + " "+NmsUtil.GetString("to")+" " + ReportUtil.getInstance().formatDefaultTime(toTime);
        return timePeriod;
    }
    
    public static void setVMWareAddOnLicenseMsg(HttpServletRequest request){
        try{
            int remainingDays  = VirtualDeviceLicense.getRemainingDays();
            int allowedVHosts  = VirtualDeviceLicense.getAllowedVHostsCount();
            
            // The over-limit message needs both a host limit above 0 and more than 2 days left; it
            // returns early, so it replaces any expiry message.
            if (allowedVHosts > 0 && remainingDays > 2)
            {
              int addedVHosts = VIEntityUtil.getRowsCount("VHostProps");
              if (addedVHosts > allowedVHosts)
              {
                // With 10 allowed hosts and 12 added, the message gets "10" and "2", the number of
                // hosts over the limit.
                Object[] args = { String.valueOf(allowedVHosts), String.valueOf(addedVHosts - allowedVHosts) };
                request.setAttribute("viLicenseMsg", MessageFormat.format(NmsUtil.GetString("vimonitor.license.count.exceeded"), args));
                return;
              }
            }
            OpManagerLogger.printLog(1, "[vimonitor.info] VMWARE MONITORING ADDON LICENSE : Remaining days : " + remainingDays);
            // Negative days mean expired. Fewer than 2 always shows the count, and fewer than 50
            // shows it only while no VMWARE_LIC_MSG preference is stored.
            if(remainingDays < 0){
                String msg = NmsUtil.GetString("vimonitor.license.expired.message");
                request.setAttribute("viLicenseMsg", msg);
            }else if(remainingDays < 2){
                request.setAttribute("viRemainingEvalDays", new Integer(remainingDays));                
            }else if(remainingDays < 50 && IpslaUserPreference.getIpslaUserPreference(VIWebClientUtil.VMWARE_LIC_MSG) == null){
                request.setAttribute("viRemainingEvalDays", new Integer(remainingDays));
            }
        }catch(Exception e){
            OpManagerLogger.printErr(1, "[vimonitor.exception] Error occured while getting license details for VI Monitor", e);
        }
    }
    
    /**
     * Writes one element per map entry in the map's iteration order, skipping null values. Values
     * are escaped with Struts ResponseUtils.filter, and the writer is flushed but left open.
     */
    public static void flushAJAXResponse(HttpServletResponse response, Map<String, String> xmlMap) throws Exception{
        response.setContentType("text/xml;charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        out.println("<response>");
        Set<String> keys = xmlMap.keySet();
        String val = null;
        for(String key : keys){
            val = xmlMap.get(key);
            if(val!=null){
                out.println("<"+key+">"+ResponseUtils.filter(val)+"</"+key+">");
            }
        }
        out.println("</response>");
        out.flush();
    }
    
}
