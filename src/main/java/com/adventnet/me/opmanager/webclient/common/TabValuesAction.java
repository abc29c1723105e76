/*
 * Builds the menus and embedded pages behind the web client's tabs and saves each user's tab
 * layout. Each handler is a Struts DispatchAction method, chosen by the request parameter that the
 * mapping names. Most menu handlers fill a map from display label to target URL, store it as the
 * request attribute "menuMap", may add an admin-only "new item" link through setNewMenu, and
 * forward to "tabMenu". The plugin handlers set flags for their views, and the tab handlers read
 * and write the per-user tab definition through TabUtil. All handlers share the session attributes
 * userName, domainName, userId, maintabID and subtabID.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.SortColumn;
import com.adventnet.ds.query.Table;
import com.adventnet.me.appmanager.AppManagerAuthUtil;
import com.adventnet.me.appmanager.AppManagerRequestUtil;
import com.adventnet.me.eventlog.ELAAuthUtil;
import com.adventnet.me.opmanager.ela.EventLogDetails;
import com.adventnet.me.opmanager.server.category.CategoryHandler;
import com.adventnet.me.opmanager.server.category.CategoryObject;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.server.util.TabUtil;
import com.adventnet.me.opmanager.server.widgets.WidgetUtil;
import com.adventnet.me.opmanager.utils.OpManagerLogger;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.ncm.NCMUtil;
import com.adventnet.nms.util.GenericUtility;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.persistence.WritableDataObject;

import java.io.StringReader;
import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Declares no fields, so every handler works only through its request, session and the database,
 * and no state is shared on the instance between calls.
 */
public class TabValuesAction extends DispatchAction{
    
    /**
     * Lists every Dashboard row as a customDashboard link keyed by DASHBOARDID. The menu is a
     * TreeMap, so its final order is the string order of the labels, and the SQL sort has no
     * effect on it. If two rows share a name, the later row's URL wins. Admin and CustomAdmin
     * users also get three fixed entries with localized labels.
     */
    public ActionForward dashboard(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
            
            HttpSession session=request.getSession();
            String userName=((String)session.getAttribute("userName"));
            String domainName=((String)session.getAttribute("domainName"));
            String usertype=OpManagerWebClientUtil.getInstance().isAdminUser(userName,domainName);
            Map menuMap=new TreeMap();
            try
            {
                    SelectQuery sq = new SelectQueryImpl(new Table("Dashboard"));
                    sq.addSelectColumn(new Column("Dashboard","*"));
                    sq.addSortColumn(new SortColumn(new Column("Dashboard", "DASHBOARDNAME"), true));
                    DataObject dashboardNamesDO=DataAccess.get(sq);
                    int i=0;
                    // These are compared with the raw DASHBOARDNAME values, so rows stored under
                    // these keys are hidden. For admins, two of them come back below as fixed
                    // overview links with localized labels.
                    List notSupportedDashboards = Arrays.asList("ipsla.VoIPOverview","ipsla.WANRTTOverview","dashboard.name.rackview");
                    for(Iterator dashIt=dashboardNamesDO.getRows("Dashboard");dashIt.hasNext();i++)
                    {
                        Row tempRow=(Row)dashIt.next();
                        String dashboardName = tempRow.get("DASHBOARDNAME").toString();
                        if(notSupportedDashboards.indexOf(dashboardName)==-1)
                        {
                            menuMap.put( dashboardName,"/customDashboard.do?selectedTab=Home&methodCall=showCustomDashboard&dashboardID="+tempRow.get("DASHBOARDID").toString());
                        }
                    }
            }catch(Exception e){e.printStackTrace();}
            // CustomAdmin users get these links as well, but setNewMenu below adds the create link
            // only for "Admin".
            if(usertype.equals("CustomAdmin") || usertype.equals("Admin")){
                    menuMap.put(NmsUtil.GetString("ipsla.WANRTTOverview"), "/overview.do?selectedTab=Home&period=16&operation=RttDashboard&isFromHome=yes");
                    menuMap.put(NmsUtil.GetString("ipsla.VoIPOverview"), "/overview.do?operation=showVoipDashboard_ajax&selectedTab=Home&isFromInfra=yes");
                    menuMap.put(com.adventnet.nms.util.NmsUtil.GetString("webclient.tab.vmover"),"/map/MapView.do?selectedTab=Home&selectedNode=VI_Map.netmap&viewId=VI_Map.netmap&displayName=VI_Map.netmap");   
            }
             request.setAttribute("menuMap",menuMap);
             setNewMenu(request,"/modifyDashboard.do?methodCall=createDashboard", "webclient.dashboards.newdash");
             return mapping.findForward("tabMenu");
    }
    
    /**
     * Turns each Cctv row into a javascript link that opens the CCTV dashboard in a full window,
     * passing the row ID and firstTime=true. isMenuPopup is set so the view knows the entries open
     * popups rather than navigate.
     */
    public ActionForward cctv(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
        Map menuMap=new TreeMap();
        try
        {
            SelectQuery sqi = new SelectQueryImpl(new Table("Cctv"));
            sqi.addSelectColumn(new Column("Cctv","*"));
            DataObject cctvDO = DataAccess.get(sqi);
            Row tempRow=null;
            for(Iterator cctvIt=cctvDO.getRows("Cctv");cctvIt.hasNext();){
                tempRow=(Row)cctvIt.next();
                menuMap.put(tempRow.get("NAME").toString(), "javascript:openFullWindow('/customDashboard.do?methodCall=showCCTVDashboard&cctvID="+tempRow.get("ID").toString()+"&firstTime=true','CCTV')");
            }
        }catch(Exception e){e.printStackTrace();}
        request.setAttribute("menuMap", menuMap);
        request.setAttribute("isMenuPopup", "true");
        setNewMenu(request,"/cctvConfig.do?methodCall=getCCTVList","webclient.cctv.manage");
        return mapping.findForward("tabMenu");
    }
    
    /**
     * Uses a LinkedHashMap, so categories appear in the order CategoryHandler returns them,
     * followed by the three fixed entries. If a later put uses a label that is already present, it
     * replaces that URL but keeps the first entry's position.
     */
    public ActionForward infraViews(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
            LinkedHashMap menuMap=new LinkedHashMap();
            List categoryList=new ArrayList();
            CategoryObject cateObj=null;
            
            for (Iterator it = CategoryHandler.getInstance().getAllCategoriesInfo()
				.iterator(); it.hasNext();) {
			cateObj = (CategoryObject) it.next();
			// Code to have the Map Name and Category Name with i18n support
			menuMap.put(NmsUtil.GetString(cateObj.getMapDisplay()),
					"/map/MapView.do?selectedTab=Maps&selectedNode="
							+ cateObj.getMapName() + "&viewId="
							+ cateObj.getMapName() + "&displayName="
							+ cateObj.getMapDisplay());
            }
             // The "URLs" label is a literal, unlike the localized labels around it.
             menuMap.put( "URLs","/map/MapView.do?selectedTab=Maps&selectedNode=UrlMonitor_Map.netmap&viewId=UrlMonitor_Map.netmap&displayName=UrlMonitor_Map.netmap");
             menuMap.put(NmsUtil.GetString("webclient.home.header.wanmonitorstab"), "/overview.do?selectedTab=Maps&period=16&operation=RttDashboard&isFromHome=yes");
             menuMap.put(NmsUtil.GetString("webclient.home.header.slatab"), "/overview.do?operation=showVoipDashboard_ajax&selectedTab=Maps&isFromInfra=yes");
             request.setAttribute("menuMap", menuMap);
             // Servers with role 2 get no "add view" link. isNewPopup is still set for every role.
             if(NmsUtil.getServerRole() != 2){
                     setNewMenu(request,"javascript:AddCategory();", "webclient.map.infrastructure.addview");
             }
             request.setAttribute("isNewPopup","true");
             return mapping.findForward("tabMenu");
    }
    
    /**
     * Lists business views, meaning managed groups joined to their managed objects, ordered by
     * DISPLAYNAME. The LinkedHashMap keeps that SQL order. When WidgetUtil returns a customer user
     * name, only groups mapped to that user in UserGroupTable are listed.
     */
    public ActionForward bViews(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
            String userName = WidgetUtil.getUserNameIfCustomer(request);
            String query=null;
            LinkedHashMap menuMap=new LinkedHashMap();
            // The customer branch below starts with a comma, so it adds UserGroupTable to this
            // FROM list before its WHERE clause.
            StringBuffer queryBuf=new StringBuffer("SELECT MO.NAME,DISPLAYNAME FROM ManagedGroupObject MG, ManagedObject MO ");
            if(userName != null)
            {
                    // The user name is bound as parameter 1 at execution time rather than
                    // concatenated into the SQL text.
                    queryBuf.append(",UserGroupTable UG WHERE MO.NAME=MG.NAME AND UG.USERNAME=? AND UG.GROUPNAME=MG.NAME ");
            }  
            else
            {
                    queryBuf.append(" WHERE MO.NAME=MG.NAME ");
            } 
            queryBuf.append(" ORDER BY MO.DISPLAYNAME ");
            ResultSet rs=null;
            PreparedStatement ps=null;
            try{ 
               NmsUtil.relapi.getConnectionPool();
               Connection con = com.adventnet.management.transaction.ConnectionPool.getInstance().getConnection();
               ps=con.prepareStatement(queryBuf.toString());
               if(userName != null)
               {
                       ps.setString(1, userName);
               }
               rs= ps.executeQuery();
               while(rs.next())
               {
                       TreeMap map = new TreeMap();
                       // Column 1 (the object name) and column 2 (the display name) are
                       // URL-encoded as UTF-8 before being placed into the link. The display name
                       // is also the menu key, so two groups with the same display name collapse
                       // into one entry.
                       menuMap.put(rs.getString(2), "/map/MapView.do?objectName="+URLEncoder.encode(rs.getString(1),"UTF-8")+"&jgraphMap=true&selectedTab=Maps&selectedNode="+URLEncoder.encode(rs.getString(1),"UTF-8")+"iew.netmap&viewId="+URLEncoder.encode(rs.getString(1),"UTF-8")+"iew.netmap&displayName="+URLEncoder.encode(rs.getString(2),"UTF-8"));
               }
            }catch(Exception ee)
            {
                    ee.printStackTrace();
                    // Returning null gives Struts no forward. The request then has no menuMap
                    // attribute and no view is rendered.
                    return null;
            }finally
            { 
             // Runs on both the normal path and the early return, so the result set and statement
             // are closed either way.
             OpManagerDBUtil.getInstance().closeResultSetAndStmt(rs,ps);
            }
             request.setAttribute("menuMap", menuMap);
             setNewMenu(request,"javascript:opennewMap();","webclient.map.businessview.add");
             return mapping.findForward("tabMenu");
    }
    
    /**
     * Shows the site list from getSiteList. On a server with role 1 and no sites, menuToDisplay is
     * set to a localized "no data" message.
     */
    public ActionForward sites(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
            Map menuMap=new TreeMap();
            menuMap=getSiteList();
            request.setAttribute("menuMap", menuMap);
            if((NmsUtil.getServerRole()==1) && (menuMap.isEmpty()))
            {
                    request.setAttribute("menuToDisplay", NmsUtil.GetString("webclient.menu.site.nodata"));
            }
            return mapping.findForward("tabMenu");	
    }
    
    
    /**
     * When showTrialPopUP is present, its value is first saved into the system settings. The
     * setting is then read back and copied to the session under "showTrailPopUp", a key spelled
     * differently from the setting key. Returning null leaves the response empty, so this serves
     * background calls.
     */
    public ActionForward trialPopUp(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        OpManagerServerUtil opmsUtil = new OpManagerServerUtil();
        if(request.getParameter("showTrialPopUP") != null){
            Properties sysProps = new Properties();
            sysProps.setProperty("showTrialPopUP", request.getParameter("showTrialPopUP"));
            opmsUtil.updateSystemSettings(sysProps);
        }
        String popup = (String) OpManagerServerUtil.getSystemSettings().get("showTrialPopUP");
        session.setAttribute("showTrailPopUp", popup);
        
        return null;
    }
    
    /**
     * Sends the localized store URL to the "iframe" view. Tab IDs are written to the session only
     * when TabUtil finds them, so otherwise the earlier maintabID and subtabID stay in place.
     */
    public ActionForward buyNow(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
        HttpSession session = request.getSession();
        request.setAttribute("htmltext",NmsUtil.GetString("webclient.common.getstoreurl"));
        String maintabid = TabUtil.getInstance().getTabId("Home");    
	if(maintabid != null) {
        	session.setAttribute("maintabID", maintabid );
	}
        String subtabid = TabUtil.getInstance().getTabId("webclient.tab.buynow");
	if(subtabid != null) {	
		session.setAttribute("subtabID", subtabid);
	}
        return mapping.findForward("iframe");
    }    
    
    public ActionForward subnets(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
            HttpSession session=request.getSession();
            String userName=((String)session.getAttribute("userName"));
            TreeMap menuMap=new TreeMap();
            ResultSet rs=null;
            PreparedStatement ps=null;
            ArrayList<String> networks=new ArrayList<String>();
            try{ 
               NmsUtil.relapi.getConnectionPool();
               Connection con = com.adventnet.management.transaction.ConnectionPool.getInstance().getConnection();
               if(NmsUtil.getServerRole()==0){
                       ps = con.prepareStatement("SELECT NAME FROM Network WHERE DISCOVERYSTATUS='1'");
                       rs= ps.executeQuery();
                       while(rs.next()){
                           menuMap.put(rs.getString(1),"/map/MapView.do?selectedTab=Maps&selectedNode="+rs.getString(1)+".netmap&viewId="+rs.getString(1)+".netmap&displayName="+rs.getString(1)+"&isNetworkView=true");
                       }
               }
               else{
                       ps = con.prepareStatement("SELECT nt.NAME,tpo.IPADDRESS,ci.CUSTOMERNAME FROM Network nt,ManagedObject mo,CustomerInfo ci,TopoObject tpo WHERE nt.DISCOVERYSTATUS='1' AND mo.NAME=nt.NAME AND mo.SITEID=ci.CUSTOMERID AND tpo.NAME=mo.NAME");
                       rs= ps.executeQuery();
                       while(rs.next()){
                             menuMap.put(rs.getString(2)+"."+rs.getString(3),"/map/MapView.do?selectedTab=Maps&selectedNode="+rs.getString(1)+".netmap&viewId="+rs.getString(1)+".netmap&displayName="+rs.getString(2)+"."+rs.getString(3)+"&isNetworkView=true");     
                       }
               }
            }catch(Exception ee)
            {
                    ee.printStackTrace();
                    // Any failure returns null with no forward, so no menu is rendered.
                    return null;
            }finally
            { 
                    OpManagerDBUtil.getInstance().closeResultSetAndStmt(rs,ps);
            }
            request.setAttribute("menuMap", menuMap);
            // Roles other than 1 get the "discover network" link. Role 1 instead gets a "no
            // networks" message, and only when the list is empty.
            if(NmsUtil.getServerRole()!=1){
                    setNewMenu(request,"/topo/addNewNetwork.do?selectedTab=Maps&selectedNode=addnewnetwork&viewId=addnewnetwork","webclient.DiscoverNetwork");
            }
            else if((NmsUtil.getServerRole()==1) && (menuMap.isEmpty()))//no data available
            {
                    request.setAttribute("menuToDisplay", NmsUtil.GetString("webclient.admin.topo.nonetworks"));			
            }
            return mapping.findForward("tabMenu");	
    }
    /**
     * Prepares the NetFlow plugin page. authorize is "true" only when the user is not a customer
     * login and holds the "Delete Object" permission. Any value of the tips parameter turns on the
     * "tips" attribute.
     */
    public ActionForward netflowplug(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)throws Exception
    {
            //NetFlow code starts
            String userName = (String)request.getSession().getAttribute("userName");
            String domainName = (String)request.getSession().getAttribute("domainName");	
            String authorization = "Delete Object";
            boolean isAuth = GenericUtility.isAuthorized(userName, domainName, authorization);
            
            OpManagerWebClientUtil opmUtil = new OpManagerWebClientUtil();
            boolean isCustomerLogin = opmUtil.isCustomerLogin(userName, domainName);
            
            if(!isCustomerLogin && isAuth)
                    request.setAttribute("authorize", "true");
            else
                    request.setAttribute("authorize", "false");
            String tips = request.getParameter("tips");
            if(tips != null) request.setAttribute("tips", "true");
            request.setAttribute("tabmenu", "true");
            //NetFlow code ends
            return mapping.findForward("Netplug");
    }
    public ActionForward eventlogplugin(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)throws Exception
    {
            HttpSession session = request.getSession();
            // The view parameter is required here. A request without it throws
            // NullPointerException before any attribute is set.
            String page_view = request.getParameter("view").trim(); 
            request.setAttribute("view", page_view);
            String showELAModule="false";
            // When the event log module is not installed, only "view" is set. authorize, tabmenu,
            // elaLoginUrl and showELAModule are then all absent.
            if(EventLogDetails.getInstance().isEventLogInstalled()){
                    boolean elaActive = EventLogDetails.getInstance().isEventLogActive();
                    String userName = (String)request.getSession().getAttribute("userName");
                    String domainName = (String)request.getSession().getAttribute("domainName");
                    String authorization = "Delete Object";
                    String targetUrl = ELAAuthUtil.getTargetUrl(page_view,request);
                    // The login URL built for the requested view is kept in the session, not the
                    // request, so later requests can read it.
                    session.setAttribute("elaLoginUrl",targetUrl);
                    boolean isAuth = GenericUtility.isAuthorized(userName, domainName, authorization);
                    
                    OpManagerWebClientUtil opmUtil = new OpManagerWebClientUtil();
                    boolean isCustomerLogin = opmUtil.isCustomerLogin(userName, domainName);
                    
                    if(!isCustomerLogin && isAuth)
                            request.setAttribute("authorize", "true");
                    else
                            request.setAttribute("authorize", "false");
                    String tips = request.getParameter("tips");
                    if(tips != null) request.setAttribute("tips", "true");
                    request.setAttribute("tabmenu", "true");
                    // showELAModule turns "true" only when the module is both installed and
                    // active. An installed but inactive module gives "false".
                    if(elaActive)
                            showELAModule="true";
                    request.setAttribute("showELAModule",showELAModule);
            }
            
            return mapping.findForward("Eventplug");
    }
    
    /**
     * Builds the five NCM menu entries in a fixed order with a LinkedHashMap. When NCM is
     * installed, each one routes through ncmTabs with its own view path. When it is not, all five
     * point to NCMdownload, which forwards to the config page.
     */
    public ActionForward config(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
            LinkedHashMap menuMap=new LinkedHashMap();
            if(NCMUtil.isNCMInstalled()){
                menuMap.put(NmsUtil.GetString("webclient.customtab.ncmhome"), "/TabMenu.do?list=ncmTabs&path=NCMHomeView.cc");                    
                menuMap.put(NmsUtil.GetString("webclient.customtab.inventory"), "/TabMenu.do?list=ncmTabs&path=NCMInventoryView.cc");
                menuMap.put(NmsUtil.GetString("webclient.customtab.compliance"), "/TabMenu.do?list=ncmTabs&path=NCMComplianceView.cc");
                menuMap.put(NmsUtil.GetString("webclient.customtab.admin"), "/TabMenu.do?list=ncmTabs&path=NCMAdminView.cc");
                menuMap.put(NmsUtil.GetString("webclient.customtab.reports"), "/TabMenu.do?list=ncmTabs&path=NCMReportsMainView.cc");
            }
            else{
                menuMap.put(NmsUtil.GetString("webclient.customtab.ncmhome"), "/TabMenu.do?list=NCMdownload");
                menuMap.put(NmsUtil.GetString("webclient.customtab.inventory"), "/TabMenu.do?list=NCMdownload");
                menuMap.put(NmsUtil.GetString("webclient.customtab.compliance"), "/TabMenu.do?list=NCMdownload");
                menuMap.put(NmsUtil.GetString("webclient.customtab.admin"), "/TabMenu.do?list=NCMdownload");
                menuMap.put(NmsUtil.GetString("webclient.customtab.reports"), "/TabMenu.do?list=NCMdownload");
            }                    
            request.setAttribute("menuMap",menuMap);
            request.setAttribute("tabmenu", "true");
            return mapping.findForward("tabMenu");
    }
    
    /**
     * Reached from the menu entries built when NCM is missing. It only sets tabmenu and forwards
     * to "config".
     */
    public ActionForward NCMdownload(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
            request.setAttribute("tabmenu", "true");
            return mapping.findForward("config");							
    }
    
    public ActionForward ncmTabs(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
            String path = request.getParameter("path");
            if(NCMUtil.isNCMInstalled())
            {
                 Properties ncmClientDetails = NCMUtil.getNCMDetails();
                 String protocol = ncmClientDetails.getProperty("NCM_WS_PROTOCOL");
                 String port = ncmClientDetails.getProperty("NCM_WS_PORT");
                 String contextPath = ncmClientDetails.getProperty("NCM_CONTEXT_PATH");
                 String url = protocol+"://"+request.getServerName()+":"+port+"/"+contextPath+"/" + path;
                 request.setAttribute("htmltext",url);	
                 return mapping.findForward("iframe");
            }
            else
            {
                 // If NCM was removed after the menu was built, this falls back to the same config
                 // page as NCMdownload.
                 request.setAttribute("tabmenu", "true");
                 return mapping.findForward("config");
            }
    }
    
    public ActionForward appMonitor(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
       return mapping.findForward("appMonitor");
    }
    
    /**
     * Builds a fixed two-entry tools menu, sorted by localized label through the TreeMap.
     */
    public ActionForward tools(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
       Map menuMap=new TreeMap();
       menuMap.put(NmsUtil.GetString("webclient.mibbrowser.head"),"/admin/MibBrowser.do?selectedNode=Mib Browser&viewId=Mib Browser&displayName=Mib Browser");
       menuMap.put(NmsUtil.GetString("webclient.submenu.spm"),"/devices/switchPortMapTool.do?requestid=admin&selectedNode=switchPortMap&viewId=switchPortMap&displayName=Switch Port Mapper&selectedTab=Network&selitem=SPM");
       request.setAttribute("menuMap",menuMap);
       return mapping.findForward("tabMenu");
    }
     
    /**
     * Adds the "create new" link as the request attribute newMap, and only for users whose type is
     * exactly "Admin". displayname is stored as the resource key passed in, not run through
     * NmsUtil.GetString. When no newMap is set, the menu shows no create link.
     */
    public void setNewMenu(HttpServletRequest request, String url,String displayname){
        HttpSession session=request.getSession();
        String userName=((String)session.getAttribute("userName"));
        String domainName=((String)session.getAttribute("domainName"));
        String usertype=OpManagerWebClientUtil.getInstance().isAdminUser(userName,domainName);
        if(usertype.equals("Admin")){
            Properties prop = new Properties();
            prop.setProperty("displayname", displayname);
            prop.setProperty("url", url);
            request.setAttribute("newMap", prop);
        }
    }
    
    /**
     * Maps each CustomerInfo name to a site-view map link that carries the customer ID as siteID.
     * The TreeMap sorts by name, and duplicate names keep the last row. On failure it returns
     * whatever rows were collected, so the result is never null. The finally block closes the
     * result set and statement after the return value is chosen.
     */
    public Map getSiteList()
    {
          Map menu=new TreeMap();
          ResultSet rs=null;
          PreparedStatement ps = null;
          ArrayList<String> networks=new ArrayList<String>();
          String Query="SELECT CUSTOMERID,CUSTOMERNAME FROM CustomerInfo";
          try{ 
             NmsUtil.relapi.getConnectionPool();
             Connection con = com.adventnet.management.transaction.ConnectionPool.getInstance().getConnection();
             ps=con.prepareStatement(Query);
             rs= ps.executeQuery();
             while(rs.next()){
                 menu.put(rs.getString(2),"/map/MapView.do?selectedTab=Maps&selectedNode="+rs.getString(1)+".netmap&viewId="+rs.getString(1)+".netmap&displayName="+rs.getString(2)+"&siteID="+rs.getString(1)+"&isSiteView=true");
              }

             return menu;
          }catch(Exception ee)
          {
                  ee.printStackTrace();
                  return menu;
          }finally
          { 
               OpManagerDBUtil.getInstance().closeResultSetAndStmt(rs,ps);
          }
    }
    
    /**
     * Replaces the user's tab layout with one parsed from the xmlString parameter, then forwards
     * to "login" with a result message. The current layout is backed up first, and the user is
     * pointed at their tab definition before the new rows are written. On empty input the previous
     * definition is restored. On any failure the backup is put back, or for the shared system
     * definition the user is just pointed back to it.
     */
    public ActionForward customizeTab(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
        DataObject backupObj=new WritableDataObject();
        DataObject dobj=new WritableDataObject();
        HttpSession session=request.getSession();
        String xml=null;
        String userName=((String)session.getAttribute("userName"));
        String domainName=((String)session.getAttribute("domainName"));
        // userId must be a numeric string in the session. If it is missing, parseLong throws
        // before the try block, so no rollback runs.
        long userId = Long.parseLong((String)session.getAttribute("userId"));
        Properties prop = TabUtil.getInstance().getTabdefProp(userId);
        // The backup must be taken before UpdateEditedTab and deleteTabdetails change anything,
        // because the catch block restores from it.
        backupObj = TabUtil.getInstance().getBackTabValues( prop.getProperty("defID"));
        String systemuserid = TabUtil.getInstance().getTabdefProp(userId,"system").getProperty("tabID");
        try {	
    	    request.setCharacterEncoding("UTF-8");
            response.setContentType("charset=utf-8");
    	    TabUtil.getInstance().UpdateEditedTab(userId,prop.getProperty("tabID"));
    	    // The definition ID is read again after UpdateEditedTab rather than reused from prop,
    	    // so the rows below are written under whatever definition the user holds after that
    	    // call.
    	    String tabdefid = TabUtil.getInstance().getTabdefProp(userId).getProperty("defID");
    	    xml = request.getParameter("xmlString");
    	   if( xml != null){
        	constructDofromXml(dobj,xml,tabdefid);
    	   }
    	   // The DataObject is empty when xmlString is absent or has no Maintab elements. A parse
    	   // error does not reach this point, because constructDofromXml throws into the catch
    	   // block.
    	   if(dobj.isEmpty()){
                    TabUtil.getInstance().UpdateEditedTab(userId,prop.getProperty("defID"));
    	    	    request.setAttribute("ResultMsg", com.adventnet.nms.util.NmsUtil.GetString("webclient.tabcustomize.empty"));
    	    	    return mapping.findForward("login");
    	   }
    	   // Old rows are deleted before the new ones are written, which keeps duplicate tab
    	   // entries from being created. If the write fails, the catch block deletes the
    	   // definition in prop and re-adds the backup.
    	   TabUtil.getInstance().deleteTabdetails(tabdefid);
    	   DataAccess.update(dobj);
    	   request.setAttribute("ResultMsg", com.adventnet.nms.util.NmsUtil.GetString("webclient.tabcustomize.success"));
        }catch(Exception e) {
    	   	   // The shared system definition is never deleted or restored. The user is only
    	   	   // pointed back at it.
    	   	   if( ! systemuserid.equals(prop.getProperty("defID"))){
    	   	   		TabUtil.getInstance().deleteTabdetails(prop.getProperty("defID"));
    	   	   		DataAccess.add(backupObj);
    	   	   } else {
    	   		TabUtil.getInstance().UpdateEditedTab(userId,systemuserid);
    	   	   }
    	   	   request.setAttribute("ResultMsg", com.adventnet.nms.util.NmsUtil.GetString("webclient.tabcustomize.checktabentry"));
    	   	   com.adventnet.me.opmanager.utils.OpManagerLogger.printErr(3, "Error occured on customizing tab : " + xml, e);
        }
        // Runs after both success and failure, so maintabID always reflects the definition the
        // user ends up with.
        session.setAttribute("maintabID",TabUtil.getInstance().getdefaultTabID(TabUtil.getInstance().getTabdefProp(userId).getProperty("tabID")));
        return mapping.findForward("login");
    }  
    
    /**
     * Returns a user with a custom definition to the system definition, and deletes the custom
     * rows only after the user has been switched away from them. A user already on the system
     * definition is left as is. maintabID is reset to the system default, and returning null
     * leaves the response empty.
     */
    public ActionForward resetTab(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
        HttpSession session=request.getSession();
        long userId = Long.parseLong((String)session.getAttribute("userId"));
        String tabdefid = TabUtil.getInstance().getTabdefProp(userId).getProperty("defID");
        String systemuserid = TabUtil.getInstance().getTabdefProp(userId,"system").getProperty("tabID");
        if(!tabdefid.equals(systemuserid))
        {
           TabUtil.getInstance().UpdateEditedTab(userId, systemuserid);
           TabUtil.getInstance().deleteTabdetails(tabdefid);
        }
        session.setAttribute("maintabID",TabUtil.getInstance().getdefaultTabID(systemuserid));
	return null;
    }
    
    /**
     * Resolves the URL for the clicked tab. It uses the main-tab URL first, and the user's sub-tab
     * URL when that is null or empty. The type parameter is required. Type "3" embeds the URL
     * exactly as resolved, while any other type falls back to "/overview.do?" and passes the URL
     * through getAbsoluteUrl for the iframe.
     */
    public ActionForward setUrlbyTabType(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)throws Exception
    {
            request.setCharacterEncoding("UTF-8");
            response.setContentType("text/html; charset=utf-8");
            String id = request.getParameter("maintabID");
            String url = TabUtil.getInstance().getURL(id);
            if(url==null || url.equals("")){
                HttpSession session = request.getSession();
                url = TabUtil.getInstance().getSubTabdetails(id,Long.parseLong((String)session.getAttribute("userId"))).getProperty("url");
            }
            if(request.getParameter("type").equals("3")){
                    request.setAttribute("htmltext",url);
                    return mapping.findForward("embed");
            }
            if(url==null || url.trim().equals("")){
                    url = "/overview.do?";
            }
            request.setAttribute("htmltext",TabUtil.getInstance().getAbsoluteUrl(url,"1"));
            return mapping.findForward("iframe");
    }
    
    /**
     * Records the selected tabs. A missing parameter keeps the current session value, because that
     * value is read and written back. Returning null leaves the response empty.
     */
    public ActionForward setselectedTabid(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)throws Exception
    {
            HttpSession session=request.getSession();
            String maintabid=request.getParameter("maintabID");
            if(maintabid==null) maintabid=(String)session.getAttribute("maintabID");
            session.setAttribute("maintabID",maintabid);
            String subtabid=request.getParameter("subtabID");
            if(subtabid==null) subtabid=(String)session.getAttribute("subtabID");
            session.setAttribute("subtabID",subtabid);
            return null;
    }
    
    /**
     * Fills dobj from the tab XML. Each Maintab element is converted at level "1", and the value
     * returned for it becomes the parent ID for its Subtab descendants at level "2". Nested
     * Maintab elements are also picked up, because the lookup by tag name covers the whole
     * document.
     */
    private void constructDofromXml(DataObject dobj,String xml,String tabdefid) 
    {
        try {
           DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
           // Reject DOCTYPE declarations so external entities are never resolved
           dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
           // Together with the DOCTYPE ban, this keeps entity references from being expanded while
           // the user-supplied layout is parsed.
           dbf.setExpandEntityReferences(false);
           DocumentBuilder db =dbf.newDocumentBuilder();
           InputSource is = new InputSource();
           // The raw string goes through TabUtil.escapexml before parsing, so the parser sees the
           // escaped text and not the request value as posted.
           is.setCharacterStream(new StringReader(TabUtil.getInstance().escapexml(xml)));
           Document doc = null;
           doc = db.parse(is);
           Element rootNode = doc.getDocumentElement();
           NodeList nodes = doc.getElementsByTagName("Maintab");
           for (int i = 0; i < nodes.getLength(); i++) {
              rootNode = (Element) nodes.item(i);
              // Starts as the id attribute, then is replaced by what convertXmltoDoValues returns,
              // and that returned value is what the sub tabs are linked to.
              Object parentID = (Object)rootNode.getAttribute("id");
              parentID = TabUtil.getInstance().convertXmltoDoValues(dobj,rootNode,parentID,"1",tabdefid);
              NodeList subNode = rootNode.getElementsByTagName("Subtab");
              for (int j = 0; j < subNode.getLength(); j++) {
                 rootNode = (Element) subNode.item(j);
                 TabUtil.getInstance().convertXmltoDoValues(dobj,rootNode,parentID,"2",tabdefid);
              }
           }
        }
        catch (Exception ee) {
           ee.printStackTrace();
           // Any failure is rethrown unchecked, so customizeTab's catch block handles the
           // rollback. dobj may already hold part of the rows at that point.
           throw new RuntimeException(ee);
        }
    }	
    
    public ActionForward appmanagerplugin(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)throws Exception
    {
            // Unlike eventlogplugin, a missing view is allowed here. It stays null in the request
            // unless the App Manager is installed, in which case it defaults to "category".
            String page_view = request.getParameter("view") == null ? null : request.getParameter("view").trim();
            request.setAttribute("view", page_view);
            if(AppManagerAuthUtil.isAppManagerInstalled()){
                    String needAuth = "false";
                    page_view=page_view==null?"category":page_view;
                    String user = (String) request.getSession().getAttribute("appmanager_user");
                    // The session's App Manager user is appended as opm_user, plus flags for
                    // plugin and printer-friendly mode. A missing session value becomes the text
                    // "null" in the URL.
                    String targetUrl = AppManagerAuthUtil.getTargetUrl(page_view,request)+"&opm_user="+user+"&plugin_view=true&PRINTER_FRIENDLY=true";
                    OpManagerLogger.printLog(1, "TargetUrl for APM Plugin ::: "+targetUrl);
                    request.setAttribute("needAuthentication",needAuth);
                    request.setAttribute("view",page_view);
                    request.setAttribute("apmTargetUrl", targetUrl);
                    request.setAttribute("showAPM","true");
                    // License details are loaded into the request only when an API key is set.
                    // needAuthentication is always "false" here.
                    if(AppManagerAuthUtil.apm_apiKey != null) {
                            AppManagerRequestUtil.getApmLicenseDetails(request);
                    }
            }
            return mapping.findForward("ApmPlugin");
    }
    /**
     * Lists each RackDetails row under its LABEL, linking to the rack view by the URL-encoded
     * NAME. The TreeMap sorts by label, and duplicate labels keep the last row.
     */
    public ActionForward getRackview(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
        Map menuMap=new TreeMap();
        try
        {
            SelectQuery sqi = new SelectQueryImpl(new Table("RackDetails"));
            sqi.addSelectColumn(new Column("RackDetails","*"));
            DataObject cctvDO = DataAccess.get(sqi);
            Row tempRow=null;
            for(Iterator cctvIt=cctvDO.getRows("RackDetails");cctvIt.hasNext();){
                tempRow=(Row)cctvIt.next();
                menuMap.put(tempRow.get("LABEL").toString(), "/map/RackView.do?operation=rackview&rackName="+URLEncoder.encode(tempRow.get("NAME").toString(),"UTF-8"));
            }
        }catch(Exception e){e.printStackTrace();}
        request.setAttribute("menuMap", menuMap);
        setNewMenu(request,"javascript:opennewRack();", "webclient.rack.rackBuilder");
        return mapping.findForward("tabMenu");
    }
    /**
     * Lists each FloorDetails row under its NAME, linking to the 3D view with the raw FLOORID and
     * the URL-encoded name. The TreeMap sorts by name, so floors with the same name collapse into
     * one entry.
     */
    public ActionForward getFloorBuilder(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception
    {
        Map menuMap=new TreeMap();
        try
        {
            SelectQuery sqi = new SelectQueryImpl(new Table("FloorDetails"));
            sqi.addSelectColumn(new Column("FloorDetails","*"));
            DataObject cctvDO = DataAccess.get(sqi);
            Row tempRow=null;
            for(Iterator cctvIt=cctvDO.getRows("FloorDetails");cctvIt.hasNext();){
                tempRow=(Row)cctvIt.next();
                menuMap.put(tempRow.get("NAME").toString(), "/map/3DView.do?floorId="+tempRow.get("FLOORID").toString()+"&floorName="+URLEncoder.encode(tempRow.get("NAME").toString(),"UTF-8"));
            }
        }catch(Exception e){e.printStackTrace();}
        request.setAttribute("menuMap", menuMap);
        setNewMenu(request,"javascript:opennewFloor();", "webclient.rack.addNewFloor");
        return mapping.findForward("tabMenu");
    }    
    /**
     * @method        : amsRenew
     * Renew the ams Licence from the tab .
     */
    public ActionForward amsRenew(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception{
    	// Makes no permission or session checks. It only passes a fixed external store address to
    	// the "renew" view.
    	request.setAttribute("htmltext","https://store.vendor.example/opmanager/index.html");
    	return mapping.findForward("renew");
    }    
   
}
