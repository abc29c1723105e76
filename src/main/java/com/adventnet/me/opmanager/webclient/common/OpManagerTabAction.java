/*
 * Fills the request and session with everything a tabbed page needs: licence counts and warnings,
 * server-role data, the selected tab and its admin mappings, user rights, tab and dashboard maps,
 * and the current server clock and time zone. perform runs its steps in one fixed sequence inside
 * a single try block. Any exception is printed and stops the sequence, so the attributes after the
 * failing step are never set. getCentralUrl supplies the central-server address only when the
 * server role is 2.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.server.benchmark.BenchmarkUtil;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.server.util.TabUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.util.GenericUtility;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.webclient.common.WebFrameworkUtil;
import com.calvodex.opmanager.server.adminTab.AdminTabFrameWorkUtil;
import com.me.opmanager.extranet.remote.communication.fw.probe.NOCServerCommAPI;
import com.me.opmanager.extranet.remote.services.noc.DistributedNocUtil;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.ComponentContext;
import org.apache.struts.tiles.Controller;

public class OpManagerTabAction implements Controller 
{
	
    public void perform(ComponentContext tileContext,
                        HttpServletRequest request,
                        HttpServletResponse response,
                        ServletContext servletContext) 
	{
		try
		{
			BenchmarkUtil util = BenchmarkUtil.getInstance();
			// Both counts are read up front and compared later against the fixed interface and
			// device limits.
			int intfCount = LicenseUtil.getInstance().getManagedIntfCount();
			int deviceCount = LicenseUtil.getInstance().getManagedDeviceCount();
			boolean isSqlClientInstalled = OpManagerServerUtil.isNativeClientInstalled();
			boolean showtoolBar = util.isUploadDataenable("showtoolbar");
			String localLan = NmsUtil.getParameter("LANGUAGE");
			request.setAttribute("showtoolbar",showtoolBar);		
			request.setAttribute("localLan",localLan);					
			String remDays=LicenseUtil.getInstance().getAmsRemainingdays();
			// The AMS attributes are set only for users who are neither evaluation users nor on
			// the licence type whose name matches the localized free-licence string. For those
			// users "amsdate" starts as "false" and is replaced by the remaining-days value unless
			// that value is itself the string "false".
			if(!(LicenseUtil.getInstance().isEvaluationUser() || LicenseUtil.getInstance().getLicenseType().equals(NmsUtil.GetString("webclient.lic.free"))) )
			{
				request.setAttribute("amsdate","false");
				if(!remDays.equals("false"))
				{
					request.setAttribute("amsdate",remDays);
				}
			}
			if(NmsUtil.getServerRole()==1){
				String probesWithUpgradeFailures = OpManagerServerUtil.getUpgradeStatusOfAllProbes();
				request.setAttribute("probesWithUpgradeFailures",probesWithUpgradeFailures);				
		 	}
		    long interfacelimit=10000;
		    int devicelimit=500;
		    // The comparison is strict and also needs the toolbar flag. With 10001 interfaces and
		    // the toolbar on, "intfCount" is "10001" and "interfacelimit" is 10000. With exactly
		    // 10000 interfaces, neither attribute is set.
		    if((intfCount>interfacelimit) && (showtoolBar) )
		    {
		      String interfaces = Integer.toString(intfCount);
		      request.setAttribute("intfCount",interfaces);
		      request.setAttribute("interfacelimit",interfacelimit);
	        }
		    if((deviceCount>devicelimit) && (showtoolBar))
		    {
		      String devices = Integer.toString(deviceCount);
		      request.setAttribute("deviceCount",devices);
		      request.setAttribute("devicelimit",devicelimit);
		     }
		  if(NmsUtil.getServerRole()==1)
		  {
			  // "probeInstalled" is set to "false" only when the region list is empty. Otherwise
			  // the attribute is left absent rather than set to "true".
			  if(DistributedNocUtil.getInstance().getAllRegions().size()==0)
			  {
				request.setAttribute("probeInstalled","false");
			  }
		  }
			WebFrameworkUtil.getInstance();
			HttpSession session = request.getSession();
			if(NmsUtil.getServerRole()==2 )
			{	//expose the central server url
				String url = getCentralUrl(session);
				if(url != null){
					request.setAttribute("centralurl",url);
			  }
		  }
			request.setAttribute("bcpInstallStatus", new Boolean(isSqlClientInstalled));
			session.setAttribute("showquicklinks",util.isUploadDataenable("quicklinks")); //No I18N
			OpManagerWebClientUtil.getInstance().initializeParams(request);
			String name = (String)session.getAttribute("userName");
			String dom = (String)session.getAttribute("domainName");
			// A missing or non-numeric userId throws here. The outer catch then prints it, and no
			// later attribute is set.
			long usid = Long.parseLong((String)session.getAttribute("userId"));
			String selTab = request.getParameter("selectedTab");
			// A request parameter takes precedence over the session value. Whichever is found is
			// written back to the session, so the tab persists across requests that omit the
			// parameter.
			if(selTab == null){
				selTab = (String)session.getAttribute("selectedTab"); 
			}
			if(selTab !=null){
			session.setAttribute("selectedTab", selTab);
			}
			RightPanelController rpc = RightPanelController.getInstance();
			rpc.perform(request);
			Vector v = new Vector();
			// The admin tab mapping vector is exposed only when the selected tab is "admin".
			// Otherwise "maps" is not set.
			if("admin".equals(selTab))
			{
				v = (Vector)AdminTabFrameWorkUtil.getInstance().getAdminTabMappingVectorCache();
				request.setAttribute("maps",v);
			}
		
			
			// Checking the netflow module is installed or not. 
			String showNFModule = "false";
			NetFlowDetails netFlowDetails = NetFlowDetails.getInstance();
			// showNFModule becomes "true" only when the module is both installed and active.
			if((netFlowDetails.isNetFlowInstalled()) && (netFlowDetails.isNetFlowActive()))
			{
				showNFModule = "true";
			}
			
			request.setAttribute("showNFModule",showNFModule);
		
			String selNode = (String)request.getAttribute("selectedNode");
			if(selNode == null){
			selNode = (String)session.getAttribute("selectedNode");
			}
			
			String custstr=(String)session.getAttribute("isCustomer");
			boolean cust=false;
			// "isCustomerLogin" is set only for customer sessions, always as "true". It is absent
			// otherwise.
			if(custstr!=null && custstr.equals("true"))
			{			
			cust=true;	
			request.setAttribute("isCustomerLogin",cust+"");	
			}
			boolean auth = GenericUtility.isAuthorized(name,dom,"Delete Object");
			request.setAttribute("authorize",auth+"");

			String sMM = request.getParameter("selectedMapMenu");
			if(sMM != null){
				request.setAttribute("selectedMapMenu",sMM);					
			}
		
			TreeMap map = new TreeMap();
			TreeMap map1 = new TreeMap();

				request.setAttribute("username",name);
				TabUtil newtab = new TabUtil();
				map = newtab.getTabProps(name,dom,usid);
				request.setAttribute("tab1",map);
					map1 = newtab.getDashlist(name,dom,usid);
				// These three dashboard keys are dropped from the user's dashboard list before it
				// is exposed as "homedash".
				map1.remove("ipsla.VoIPOverview");
				map1.remove("ipsla.WANRTTOverview");
				map1.remove("dashboard.name.rackview");
					request.setAttribute("homedash",map1);

		  java.util.Properties pro = System.getProperties();
			// Removing the user.timezone property and clearing the default makes the next
			// Calendar.getInstance re-derive the JVM default zone. The derived zone ID is then
			// written back to the property, so the clock values below use the current host zone.
			// These changes are JVM-wide, not per request.
			pro.remove("user.timezone");
        TimeZone.setDefault(null);
        Calendar now = Calendar.getInstance();
        
         TimeZone tz = now.getTimeZone();
        now.setTimeZone(tz);
        System.setProperty("user.timezone",tz.getID());
        
        request.setAttribute("hour",now.get(Calendar.HOUR_OF_DAY));
        request.setAttribute("minute",now.get(Calendar.MINUTE));
        request.setAttribute("second",now.get(Calendar.SECOND));
        // Calendar.MONTH is zero-based, so January is exposed as 0.
        request.setAttribute("month",now.get(Calendar.MONTH));
        request.setAttribute("year",now.get(Calendar.YEAR));
        request.setAttribute("day",now.get(Calendar.DAY_OF_MONTH));
	 TimeZone tz1 = Calendar.getInstance().getTimeZone();

		// The short standard-time name is used (daylight flag false) and passed through
		// NmsUtil.GetString before being exposed.
		request.setAttribute("tz",NmsUtil.GetString(tz1.getDisplayName(false, TimeZone.SHORT) ));
		request.setAttribute("format", ReportUtil.getInstance().getDefaultDateTimeformat().toPattern());
			
			  
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}//  end of perform

private String getCentralUrl(HttpSession session)
{
	String centralhost = NOCServerCommAPI.getInstance().getNOCServerName();
	int centralport =NOCServerCommAPI.getInstance().getNOCServerPort() ;
	String port = Integer.toString(centralport);
	String protocol = NOCServerCommAPI.getInstance().getNOCProtocol();
	String centralurl = protocol+"://"+centralhost+":"+port;
	return centralurl;
} 
 
}
