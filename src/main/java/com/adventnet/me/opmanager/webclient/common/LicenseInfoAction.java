/*
 * Collects license details, limits, current usage counts and NetFlow status into one Properties
 * object for the about page. It stores that object as request attribute "LicenseInfo", with the
 * add-on module maps as separate attributes, and forwards to the npmUpgrade view or
 * licenseInfoPage. getLatestBuildNo instead writes plain text straight to the response, either a
 * remote build number or "N/A", and returns null so Struts performs no forward.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.me.opmanager.npm.NetFlowDetails;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.DeviceDetailsUtil;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.tools.prevalent.Wield;
import com.calvodex.opmanager.server.adauthentication.WinDomainDiscoveryUtil;
import com.me.tools.zcutil.ZCUtil;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

/**
 * Action class for about OpManager page
 */
public class LicenseInfoAction extends DispatchAction {
	
	/**
	 * Method to fetch license details
	 * @param mapping		Mapping information of this request
	 * @param form			Form bean
	 * @param request		Request object
	 * @param response		Response object
	 * @return ActionForward
	 */
	public ActionForward showAboutPage(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
	   // Only the exact value "true" changes the outcome, and it does so only by choosing the
	   // npmUpgrade forward at the end.
	   String npmUpgrade = request.getParameter("npmUpgrade");
	   // Fetched up front, but the map is read only further down, when NetFlow is both installed
	   // and active.
	   HashMap netflowDetails = LicenseUtil.getInstance().getNetFlowInterface();
	   Wield licenseObj = Wield.getInstance();
	   Properties liceInfoProp = new Properties();
	   liceInfoProp.setProperty("CompanyName", licenseObj.getCompanyName());
	   liceInfoProp.setProperty("EvaluationDays", licenseObj.getEvaluationDays()+"");
	   ZCUtil zcu = new ZCUtil();
	   String custID = null;
	   custID = zcu.getCreatorId();
	   // When the creator id is null or empty, CustomerID is left out entirely, so the page must
	   // cope with the key being absent.
	   if(custID != null && !custID.equals("")){
		   liceInfoProp.setProperty("CustomerID", custID);
	   }
	   String dateStr = licenseObj.getEvaluationExpiryDate();
	   LicenseUtil.getInstance();
	   // Only evaluation users get a formatted expiry built from the raw date string; every other
	   // user sees the literal "Never".
	   if(LicenseUtil.isEvaluationUser()){
		   liceInfoProp.setProperty("EvaluationExpiryDate", LicenseUtil.getInstance().getFormattedExpiryString(dateStr, " ", false));
	   }else{
		   liceInfoProp.setProperty("EvaluationExpiryDate", "Never");
	   }
	   liceInfoProp.setProperty("LicenseType", licenseObj.getLicenseType()+"");
	   liceInfoProp.setProperty("LicenseTypeString", licenseObj.getLicenseTypeString());
	   liceInfoProp.setProperty("ProductCategory", licenseObj.getProductCategory()+"");
	   liceInfoProp.setProperty("ProductCategoryString", licenseObj.getProductCategoryString());
	   liceInfoProp.setProperty("ProductName", licenseObj.getProductName());
	   liceInfoProp.setProperty("ProductVersion", licenseObj.getProductVersion());
	   liceInfoProp.setProperty("UserName", licenseObj.getUserName());
	   liceInfoProp.setProperty("UserType", licenseObj.getUserType());
	   // These two maxima are guarded because Properties.setProperty throws NullPointerException
	   // on a null value. usersMaxLimit below has no such guard.
	   if(LicenseUtil.getInstance().getMaxDeviceCountAllowed() != null){
	      liceInfoProp.setProperty("deviceMaxLimit", LicenseUtil.getInstance().getMaxDeviceCountAllowed());
	   }
	   liceInfoProp.setProperty("usersMaxLimit", LicenseUtil.getInstance().getMaxUsersAllowed());
	   if(LicenseUtil.getInstance().getMaxInterfacesCountAllowed() != null){
	      liceInfoProp.setProperty("interfaceMaxLimit", LicenseUtil.getInstance().getMaxInterfacesCountAllowed());
	   }
	   // Overwrites the UserType and LicenseTypeString values set above. A user type of "F" (any
	   // case) gets the localized free label. Otherwise a license type string of "premium" gives
	   // Premium, and anything else gives Prof. licUserType always holds one of the unlocalized
	   // words Free, Premium or Prof.
	   if(licenseObj.getUserType().equalsIgnoreCase("F")){
	      liceInfoProp.setProperty("UserType", NmsUtil.GetString("webclient.lic.free"));
	      liceInfoProp.setProperty("LicenseTypeString", NmsUtil.GetString("webclient.lic.free"));
	      liceInfoProp.setProperty("licUserType", "Free");
	   }else{
	      if(licenseObj.getLicenseTypeString().equalsIgnoreCase("premium")){
		 liceInfoProp.setProperty("licUserType", "Premium");
		 liceInfoProp.setProperty("UserType", "Premium");
	      }else{
		 liceInfoProp.setProperty("licUserType", "Prof");
		 liceInfoProp.setProperty("UserType", NmsUtil.GetString("webclient.lic.prof"));
	      }
	   }
	   // Module maps are passed as their own request attributes rather than flattened into the
	   // Properties object.
	   request.setAttribute("ModulePropertiesMap", LicenseUtil.getInstance().getAllAddonModuleProps());
	   request.setAttribute("AddonModuleDisplayNamesMap", LicenseUtil.getInstance().getAddonModuleDisplayNamesMap());
	   // Current usage counts are stored beside the limit keys set above, each converted to a
	   // String because Properties holds only strings.
	   liceInfoProp.setProperty("deviceCount", DeviceDetailsUtil.getDeviceIntfCount().getProperty("deviceCount"));
	   liceInfoProp.setProperty("interfaceCount", Integer.toString(OpManagerDBUtil.getInstance().getInterfaceCount()));
	   liceInfoProp.setProperty("usersCount", Integer.toString(WinDomainDiscoveryUtil.getInstance().getNumberOfUsers()));
	   // Flags are stored as the strings "true" or "false".
	   liceInfoProp.setProperty("isNFInstalled", new Boolean(NetFlowDetails.getInstance().isNetFlowInstalled()).toString());
	   liceInfoProp.setProperty("isNFEnabled", new Boolean(NetFlowDetails.getInstance().isNetFlowActive()).toString());
	   // The key name is used exactly as spelled. Its value is the map's "NoOfInt" entry cast to
	   // String.
	   if(NetFlowDetails.getInstance().isNetFlowInstalled()  && NetFlowDetails.getInstance().isNetFlowActive()) {
		liceInfoProp.setProperty("NetFlowInterfraces", (String) netflowDetails.get("NoOfInt"));
	   }
	   String buildStr = OpManagerUtil.getInstance().getBuildNumber();
	   liceInfoProp.setProperty("BUILD_NUMBER", buildStr);
	   // amsExpiry must be in yyyy-MM-dd form. It is parsed and then re-rendered by ReportUtil's
	   // default time format. A string in any other form makes parse throw ParseException, which
	   // propagates out, since the method declares throws Exception. A null expiry stores the
	   // string "false" instead.
	   SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	   String amsExpiry = LicenseUtil.getInstance().getAmsExpiry();
	   if(amsExpiry != null){
		   	liceInfoProp.setProperty("amsExpiry", ReportUtil.getInstance().formatDefaultTime(dateFormat.parse(amsExpiry)));
	   }else{
		   	liceInfoProp.setProperty("amsExpiry", "false");
	   }
	   request.setAttribute("LicenseInfo", liceInfoProp);
	   // The LicenseInfo attribute is set before either forward, so both views see the same data.
	   if(npmUpgrade != null && npmUpgrade.equals("true")){
		   return mapping.findForward("npmUpgrade");
	   }
	   return mapping.findForward("licenseInfoPage");
	}
	
	/**
	 * Answers an asynchronous request with a bare text body. Returning null tells Struts the
	 * response is already complete.
	 */
	public ActionForward getLatestBuildNo(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		
		try
		{
			String buildStr = OpManagerUtil.getInstance().getBuildNumber();
			OpManagerServerUtil op = new OpManagerServerUtil();
			String buildNoFromRemote = op.readBuildNumberFromRemote();
			response.setContentType("text/html;charset=UTF-8");
			PrintWriter out = response.getWriter();
			// The remote number is shown only when it is non-empty and not lower than the local
			// build after trimming. For example, local 12000 with remote " 12100 " prints the
			// remote line, and equal builds print it too. Remote 11900 prints N/A. A non-numeric
			// value on either side throws NumberFormatException, handled by the catch below.
			if(buildNoFromRemote != null && !buildNoFromRemote.equals("") && Integer.parseInt(buildStr) <= Integer.parseInt(buildNoFromRemote.trim()))
			{
				out.println(buildNoFromRemote);
				
			}
			else
			{
				out.println("N/A");
			}
			out.flush();
		}
		catch(Exception exp)
		{
			// Failures are only logged, so the client may receive an empty body.
			exp.printStackTrace();
		}
		return null;
		
	}


}
