/*
 * Builds the nested Vector and Properties menus that the web client's report pages render, from
 * two sources: the ReportsIndex.xml file in the conf directory and the ReportDefinition tables in
 * the database. XML-driven lists walk element children in three levels: top-level categories, the
 * groups under them, and the report links under the groups, with each link's url assembled from
 * element attributes. Database-driven lists group report definitions by report type, mark custom
 * and favourite reports, and can append a favourites category. Other methods fill Struts form
 * option lists, turn a custom date range from the form into epoch milliseconds, and mail a
 * generated report while reporting the outcome to a writer and a request attribute.
 */
package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.Join;
import com.adventnet.ds.query.QueryConstants;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.SortColumn;
import com.adventnet.ds.query.Table;
import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.apminteg.CustomerSiteHandler;
import com.adventnet.me.opmanager.server.apminteg.IT360Util;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.OpManagerChartUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.nms.util.NmsUtil;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

import java.io.File;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.validator.DynaValidatorForm;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class WebClientReportUtil {
    
    /**
     * Shared instance, created lazily by getInstance and returned on every later call.
     */
    private static WebClientReportUtil util = null;
    /**
     * Directory that holds the report index; getReportsElem joins it with indexFileName to locate
     * the XML file.
     */
    private static String dir = NmsUtil.AIM_ROOT + File.separator + "conf";//NO I18N
    private static String indexFileName = "ReportsIndex.xml";//NO I18N

    public WebClientReportUtil() {
    }

    /**
     * Creates the shared instance on the first call only. The constructor is public, so callers
     * can still create their own instances.
     */
    public static WebClientReportUtil getInstance() {
        if (util == null) {
            util = new WebClientReportUtil();
        }
        return util;
    }

    /**
     * Chooses whether the favourites category is appended, based on whether the request carries a
     * favouriteReports attribute. When that attribute is present, favourite is false and the My
     * Favorites entry is left off. The session userId selects this user's MyFavouriteReports rows.
     */
    public Vector getIndexLists(HttpServletRequest request) {
        Vector reportList = new Vector();
        if(request.getAttribute("favouriteReports") != null){//NO I18N
            reportList = getReportsList((String) request.getSession().getAttribute("userId"), false);//NO I18N
        } else {
            reportList = getReportsList((String) request.getSession().getAttribute("userId"), true);//NO I18N
        }
        return reportList;
    }

    /**
     * Returns the database-built list restricted to the report type named VoIP Monitors. The list
     * has the same category, group and report shape that getReportsList produces.
     */
    public Vector getIndexLists(String reportId, HttpServletRequest request) {
		return getIPSLAReportsList("VoIP Monitors");//NO I18N
    }

    /**
     * Searches the index in three steps. It finds the top-level element whose Id equals nodeId,
     * then the List element under it whose Id equals id, then the first Props element under that
     * one, and returns that element's attributes through XmlUtil.loadAttributes. It returns null
     * when any step finds no match.
     */
    public Properties getProps(String nodeId, String id, String userName) {
        Properties prop = null;
        Element root = getReportsElem(userName);
        NodeList list = root.getChildNodes();
        int len = list.getLength();
        for (int i = 0; i < len; i++) {
            Node n = list.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) n;
                if (e.getAttribute("Id").equals(nodeId)) {//NO I18N
                    // getElementsByTagName matches List elements at any depth below the category,
                    // so a List nested inside a group is found as well.
                    NodeList list1 = e.getElementsByTagName("List");//NO I18N
                    int len1 = list1.getLength();
                    for (int j = 0; j < len1; j++) {
                        Node n1 = list1.item(j);
                        if (n1.getNodeType() == Node.ELEMENT_NODE) {
                            Element e1 = (Element) n1;
                            if (e1.getAttribute("Id").equals(id)) {//NO I18N
                                NodeList list2 = e1.getElementsByTagName("Props");//NO I18N
                                int len2 = list2.getLength();
                                for (int k = 0; k < len2; k++) {
                                    Node n2 = list2.item(k);
                                    if (n2.getNodeType() == Node.ELEMENT_NODE) {
                                        // Only the first Props element is read. Later Props
                                        // siblings under the same List are ignored.
                                        return XmlUtil.loadAttributes((Element) n2);
                                    }
                                }

                            }
                        }
                    }

                }
            }
        }
        return null;
    }

    /**
     * Builds the whole index in tree form. A null request works here only because isTree is true:
     * fillProperties never reads the request, whereas the non-tree path passes it to
     * replaceString.
     */
    public Vector getReportLists(String userName) {
        Element root = getReportsElem(userName);
        return getList(root, null, true);
    }

    /**
     * Builds the index in tree form, limited to the single top-level element whose Id equals
     * reportId.
     */
    public Vector getReportLists(String reportId, String userName) {
        Element root = getReportsElem(userName);
        return getList(reportId, root, null, true);
    }

	/**
	 * Works like getList(root, request, isTree) but keeps only the first top-level element whose
	 * Id equals eleId. The result therefore has one entry, or none when no Id matches. eleId must
	 * not be null, because equals is called on it.
	 */
	public Vector getList(String eleId, Element root, HttpServletRequest request, boolean isTree) {
		Vector ret = new Vector();
		NodeList list = root.getChildNodes();
		boolean nodeFound = false;
		int len = list.getLength();
		for (int i = 0; i < len; i++) {
			// Stops scanning once a match is stored, so any later element with the same Id is
			// skipped.
			if (nodeFound) {
				break;
			}
			Node n = list.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				Element e = (Element) n;
				String id = e.getAttribute("Id");//NO I18N
				if (eleId.equals(id)) {
					Properties p = new Properties();
					p.setProperty("displayName", NmsUtil.GetString(e.getAttribute("Title")));//NO I18N
					p.put("list", getGroupList(e, request, isTree));//NO I18N
					ret.add(p);
					nodeFound = true;
				}
			}
		}
		return ret;
	}

    /**
     * Reads the root element of the index file through XmlUtil.getElement on each call. If any
     * exception occurs, it prints the stack trace and returns null.
     */
    private Element getReportsElem(String userName) {
        Element root = null;
        try {
            root = XmlUtil.getElement(dir + File.separator + indexFileName, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
        return root;
	}

    /**
     * Produces one category per element child of root. Each category's displayName is the
     * localized Title attribute, and its list comes from getGroupList.
     */
    public Vector getList(Element root, HttpServletRequest request, boolean isTree) {
        Vector ret = new Vector();
        NodeList list = root.getChildNodes();
        int len = list.getLength();
        for (int i = 0; i < len; i++) {
            Node n = list.item(i);
            // The node-type check skips text and comment nodes, such as the whitespace between
            // elements in an indented XML file.
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) n;
                Properties p = new Properties();
                p.setProperty("displayName", NmsUtil.GetString(e.getAttribute("Title")));//NO I18N
                p.put("list", getGroupList(e, request, isTree));//NO I18N
                ret.add(p);
            }
        }
        return ret;
    }

    /**
     * Runs one query that joins ReportDefinition to ReportType with an inner join, and to
     * CustomReport and this user's MyFavouriteReports rows with left joins. It then builds one
     * category per report type, each holding a single untitled group of report links. Results are
     * sorted by ReportType ID and then by ReportDefinition ID.
     */
    private Vector getReportsList(String userId, boolean favourite) {
        Vector toRet = new Vector();
        ArrayList<String> customeReportsIdArl = new ArrayList<String>();
        // In the SP edition, the IDs of custom reports mapped to other sites or customers are
        // gathered first so the loop below can skip those reports.
        if(IT360Util.isSPEdition){
            customeReportsIdArl = getCustomReportsIdArl();
        } 
        SelectQuery sqi = new SelectQueryImpl(new Table("ReportDefinition")); //NO I18N
        sqi.addSelectColumn(new Column("ReportDefinition", "*")); //NO I18N
        sqi.addSelectColumn(new Column("ReportType", "*")); //NO I18N
        sqi.addSelectColumn(new Column("CustomReport", "*"));//NO I18N
        sqi.addSelectColumn(new Column("MyFavouriteReports", "*"));//NO I18N
        sqi.addJoin(new Join("ReportDefinition", "ReportType", new String[]{"TYPE"}, new String[]{"ID"}, Join.INNER_JOIN)); //NO I18N
        sqi.addJoin(new Join("ReportDefinition", "CustomReport", new String[]{"ID"}, new String[]{"ID"}, Join.LEFT_JOIN));//NO I18N
        // The USERID test sits in the join condition rather than in a WHERE clause. Reports that
        // this user has not marked therefore still come back, just with no MyFavouriteReports row;
        // a WHERE filter would drop them.
        sqi.addJoin(new Join("ReportDefinition", "MyFavouriteReports",  new Criteria(new Column("ReportDefinition","ID"), new Column("MyFavouriteReports","ID"), QueryConstants.EQUAL).and(new Column("MyFavouriteReports","USERID"),userId,QueryConstants.EQUAL),Join.LEFT_JOIN));//NO I18N
        sqi.addSortColumn(new SortColumn(new Column("ReportType", "ID"), true));
        sqi.addSortColumn(new SortColumn(new Column("ReportDefinition", "ID"), true));

        try {
            DataObject repDO = DataAccess.get(sqi);
            Vector favReports = new Vector();
            // The report ID is appended to this prefix. For example, ID 42 yields
            // /reports/GenerateReports.do?firstTime=true&reportID=42.
            String url = "/reports/GenerateReports.do?firstTime=true&reportID=";//NO I18N
            Iterator it = repDO.getRows("ReportType");//NO I18N
            while (it.hasNext()) {
                Row typeRow = (Row) it.next();
                Properties p = new Properties();
                // The category is added before it is filled. Later puts on p, groupList and
                // reportList still show up in toRet because the same objects are referenced.
                toRet.add(p);
                String displayNameStr = (String) typeRow.get("NAME");
                p.put("displayName", displayNameStr);//NO I18N
                Vector groupList = new Vector();
                p.put("list", groupList);//NO I18N

                // Each type gets exactly one group with an empty title. This keeps the category,
                // group and report nesting that the XML-built lists also use.
                Properties grpProps = new Properties();
                groupList.add(grpProps);
                grpProps.setProperty("title", "");//NO I18N
                Vector reportList = new Vector();
                grpProps.put("list", reportList);//NO I18N

                // Passing typeRow limits the iterator to the ReportDefinition rows joined to this
                // report type.
                Iterator repIt = repDO.getRows("ReportDefinition", typeRow);//NO I18N
                while (repIt.hasNext()) {
                    Properties repProps = new Properties();
                    Row repDefRow = (Row) repIt.next();
                    repProps.put("displayName", repDefRow.get("NAME"));//NO I18N
                    if(IT360Util.isSPEdition){
                        // The ID is turned into a string by prefixing an empty string, because the
                        // skip list holds strings read with ResultSet.getString; for example, 305
                        // becomes "305". The continue runs before the favourite check, so a
                        // skipped report appears in neither list.
                        if (customeReportsIdArl.contains("" + repDefRow.get("ID"))) {
                            continue;
                        }
                        repProps.put("id", repDefRow.get("ID"));//NO I18N
                    } else {
                        repProps.put("id", repDefRow.get("ID"));//NO I18N
                    }
                    
                    repProps.setProperty("desc", NmsUtil.GetString((String) repDefRow.get("DESCRIPTION")));//NO I18N
                    repProps.setProperty("url", url + repDefRow.get("ID"));//NO I18N
                    reportList.add(repProps);
                    // isCustom is "true" when a joined CustomReport row exists for this
                    // definition, and "false" otherwise.
                    repProps.setProperty("isCustom", Boolean.toString(repDO.getRows("CustomReport", repDefRow).hasNext()));//NO I18N
                    // The same Properties object is added to both the type's report list and
                    // favReports, so both lists share one entry.
                    if(repDO.getRows("MyFavouriteReports",repDefRow).hasNext()){//NO I18N
                        repProps.setProperty("isFavourite", "true");//NO I18N
                        favReports.add(repProps);
                    }
                }
                // The audit report is not listed when the server role is 1
                if (displayNameStr.equalsIgnoreCase("System") && NmsUtil.getServerRole()!=1){//NO I18N
                    Properties auditRepProps = new Properties();
                    auditRepProps.put("displayName", NmsUtil.GetString("webclient.auditreport.header"));//NO I18N
                    auditRepProps.put("id", "Audit");//NO I18N
                    auditRepProps.setProperty("desc", NmsUtil.GetString("webclient.auditreport.header"));//NO I18N
                    auditRepProps.setProperty("url", "/reports/AuditReport.do");//NO I18N
                    reportList.add(auditRepProps);
                }
            }
            // When favourite is true, a My Favorites category is added last, with the collected
            // reports in one untitled group. When it is false, favReports is built but not
            // returned.
            if(favourite){
                Properties favP = new Properties();
                toRet.add(favP);
                favP.setProperty("displayName", "My Favorites");//NO I18N
                Vector favGroup = new Vector();
                favP.put("list", favGroup);
                Properties favGrpProps = new Properties();
                favGroup.add(favGrpProps);
                favGrpProps.setProperty("title", "");//NO I18N
                favGrpProps.put("list", favReports);
            }

        } catch (DataAccessException dae) {
            dae.printStackTrace();
        }
        return toRet;
    }

    /**
     * Works like getReportsList but keeps only the report type whose NAME equals reportType.
     * Report display names are passed through NmsUtil.GetString here, unlike in getReportsList,
     * and no custom, favourite or audit handling is done.
     */
    private Vector getIPSLAReportsList(String reportType) {
        Vector toRet = new Vector();
        SelectQuery sqi = new SelectQueryImpl(new Table("ReportDefinition")); //NO I18N
        sqi.addSelectColumn(new Column("ReportDefinition", "*")); //NO I18N
        sqi.addSelectColumn(new Column("ReportType", "*")); //NO I18N
        sqi.addJoin(new Join("ReportDefinition", "ReportType", new String[]{"TYPE"}, new String[]{"ID"}, Join.INNER_JOIN)); //NO I18N
        sqi.setCriteria(new Criteria(new Column("ReportType", "NAME"), reportType, QueryConstants.EQUAL));//NO I18N

        try {
            DataObject repDO = DataAccess.get(sqi);
            Iterator it = repDO.getRows("ReportType");//NO I18N
            while (it.hasNext()) {
                Row typeRow = (Row) it.next();
                Properties p = new Properties();
                toRet.add(p);
                p.put("displayName", typeRow.get("NAME"));//NO I18N
                Vector groupList = new Vector();
                p.put("list", groupList);//NO I18N

                Properties grpProps = new Properties();
                groupList.add(grpProps);
                grpProps.setProperty("title", "");//NO I18N
                Vector reportList = new Vector();
                grpProps.put("list", reportList);//NO I18N

                String url = "/reports/GenerateReports.do?firstTime=true&reportID=";//NO I18N
                // getRows without a parent row returns every ReportDefinition row in the result.
                // The criteria on the type name already limits these rows to the requested type.
                Iterator repIt = repDO.getRows("ReportDefinition");//NO I18N
                while (repIt.hasNext()) {
                    Properties repProps = new Properties();
                    Row repDefRow = (Row) repIt.next();
                    repProps.put("displayName", NmsUtil.GetString((String) repDefRow.get("NAME")));//NO I18N
                    repProps.put("id", repDefRow.get("ID"));//NO I18N
                    repProps.setProperty("desc", NmsUtil.GetString((String) repDefRow.get("DESCRIPTION")));//NO I18N
                    repProps.setProperty("url", url + repDefRow.get("ID"));//NO I18N
                    reportList.add(repProps);
                }
            }
        } catch (DataAccessException dae) {
            dae.printStackTrace();
        }
        return toRet;
    }
    /**
     * Builds a single category. Its displayName is the WAN monitors header, or the SLA header when
     * eleId is IPSLAVoip. Its list holds one untitled group containing the tree-form links of the
     * top-level element whose Id equals eleId, or no group when nothing matches. The index is read
     * using the session's userName.
     */
    private Properties getIPSLAReports(HttpServletRequest request, String eleId) {
		Vector ret = new Vector();
		Properties p1 = new Properties();
		Properties p = new Properties();
		p1.put("displayName", NmsUtil.GetString("webclient.home.header.wanmonitorstab"));//NO I18N
		if (eleId.equals("IPSLAVoip")) {
			p1.put("displayName",NmsUtil.GetString("webclient.home.header.slatab"));//NO I18N
		}
		HttpSession session = request.getSession();
		String userName = (String) session.getAttribute("userName");//NO I18N
		Element root = getReportsElem(userName);
		NodeList list = root.getChildNodes();
		boolean nodeFound = false;
		int len = list.getLength();
		for (int i = 0; i < len; i++) {
			if (nodeFound) {
				break;
			}
			Node n = list.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				Element e = (Element) n;
				String id = e.getAttribute("Id");//NO I18N
				if (eleId.equals(id)) {
					p.setProperty("title", "");//NO I18N
					p.put("list", getGroupList(e, request, true));//NO I18N
					ret.add(p);
					nodeFound = true;
				}
			}
		}
		p1.put("list",ret);//NO I18N
		return p1;
	}
    /**
     * Turns each element child of a category into entries. In tree mode, each child's own children
     * are added straight into ret as links, so no group level is kept. Otherwise, each child
     * becomes a group whose Title has a request placeholder filled in and whose list comes from
     * getLists.
     */
    private Vector getGroupList(Element root, HttpServletRequest request, boolean isTree) {
        Vector ret = new Vector();
        NodeList list = root.getChildNodes();
        int len = list.getLength();
        for (int i = 0; i < len; i++) {
            Node n = list.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) n;
                // fillProperties appends into ret rather than returning a new list, so links from
                // all children end up in one flat Vector.
                if (isTree) {
                    fillProperties(e, ret);
                } else {
                    Properties p = new Properties();
                    p.setProperty("title", replaceString(NmsUtil.GetString(e.getAttribute("Title")), request));//NO I18N
                    p.put("list", getLists(e));//NO I18N
                    ret.add(p);
                }
            }
        }
        return ret;
    }

    /**
     * Appends one link per element child. The url is the Url attribute followed directly by the
     * query parameters, so Url must already end in ? or &. For example, Url /a.do?, Id cpu,
     * ReportName r1 and Name CPU give
     * /a.do?selectedTab=Reports&selectedNode=cpu&reportName=r1&displayName=CPU.
     */
    private void fillProperties(Element root, Vector v) {
        NodeList list = root.getChildNodes();
        int len = list.getLength();
        for (int i = 0; i < len; i++) {
            Node n = list.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) n;
                String selectedNode = e.getAttribute("Id");//NO I18N
                String reportName = e.getAttribute("ReportName");//NO I18N
                String url = e.getAttribute("Url") + "selectedTab=Reports" + "&selectedNode=" + selectedNode + "&reportName=" + reportName + "&displayName=" + e.getAttribute("Name");//NO I18N

                Properties p = new Properties();
                p.setProperty("url", url);//NO I18N
                p.setProperty("image", e.getAttribute("ImageName"));//NO I18N
                p.setProperty("displayName", NmsUtil.GetString(e.getAttribute("Name")));//NO I18N
                p.setProperty("desc", NmsUtil.GetString(e.getAttribute("Description")));//NO I18N
                v.add(p);
            }
        }
    }
    /**
     * Builds the same links as fillProperties, but returns them in a new Vector and also stores
     * the element Id under id.
     */
    private Vector getLists(Element root) {
        Vector ret = new Vector();
        NodeList list = root.getChildNodes();
        int len = list.getLength();
        for (int i = 0; i < len; i++) {
            Node n = list.item(i);
            if (n.getNodeType() == Node.ELEMENT_NODE) {
                Element e = (Element) n;
                String selectedNode = e.getAttribute("Id");//NO I18N
                String reportName = e.getAttribute("ReportName");//NO I18N
                String displayName = e.getAttribute("Name");
                String url = e.getAttribute("Url") + "selectedTab=Reports" + "&selectedNode=" + selectedNode + "&reportName=" + reportName + "&displayName=" + e.getAttribute("Name");//NO I18N

                Properties p = new Properties();
                p.setProperty("url", url);//NO I18N
                p.setProperty("id", selectedNode);//NO I18N
                p.setProperty("image", e.getAttribute("ImageName"));//NO I18N
                p.setProperty("displayName", NmsUtil.GetString(displayName));//NO I18N
                p.setProperty("desc", NmsUtil.GetString(e.getAttribute("Description")));//NO I18N
                ret.add(p);
            }
        }
        return ret;
    }

    /**
     * Fills in only the first placeholder of the form ${name}. The character after $ is skipped
     * without checking that it is {. For example, "Top ${top} Devices" gives i at $, s = "top",
     * prefix "Top " and rest " Devices", and becomes "Top 10 Devices" when neither a top parameter
     * nor a top attribute exists. For any other name, the request parameter is tried first and
     * then the attribute. If neither exists, the placeholder is simply removed. A string with $
     * but no closing } is returned unchanged.
     */
    private String replaceString(String str, HttpServletRequest request) {
        if (str == null) {
            return null;
        }
        int i = str.indexOf("$");
        if (i == -1) {
            return str;
        }
        int j = str.indexOf("}", i + 2);
        if (j == -1) {
            return str;
        }
        String remainingStr = str.substring(j + 1);
        String s = str.substring(i + 2, j);
        str = str.substring(0, i);
        if (s.equals("top")) {
            String top = request.getParameter(s);
            if (top == null) {
                top = (String) request.getAttribute("top");
            }
            if (top == null) {
                top = "10";
            }
            str = str + top;
        } else if (request.getParameter(s) != null) {
            str = str + request.getParameter(s);
        }else if(request.getAttribute(s) != null){
          str = str + (String)request.getAttribute(s);
        }
        str = str + remainingStr;
        return str;
    }

    /**
     * Loads the user's time windows from ReportUtil, storing displayList as the labels and list as
     * the values, together with fixed Top N choices. It then fills the remaining option lists
     * through initReportOptions. The form must declare every property set here.
     */
    public void initReportParams(DynaValidatorForm form,String userName) {
        String[] topLists = {"10", "25", "50", "100", "1000"};//NO I18N
        String[] topListValues = {"10", "25", "50", "100", "1000"};//NO I18N
        Properties p = ReportUtil.getTimeWindows(userName);
        form.set("timeWindowList", p.get("displayList"));//NO I18N
        form.set("timeWindowListValues", p.get("list"));//NO I18N
        form.set("topLists", topLists);//NO I18N
        form.set("topListValues", topListValues);//NO I18N
        initReportOptions(form, userName);
    }

    public void initReportOptions(DynaValidatorForm form,String userName) {
        // timeListValues holds the labels and timeLists holds the keys, as parallel arrays matched
        // by index: index 0 pairs twelvehours with the last 12 hours label. Both arrays must keep
        // the same length and order.
        String[] timeListValues = {NmsUtil.GetString("webclient.reports.timeframe.last12hrs"),
            NmsUtil.GetString("webclient.reports.timeframe.last24hrs"),
            NmsUtil.GetString("webclient.reports.topN.today"),
            NmsUtil.GetString("webclient.reports.topN.yesterday"),
            NmsUtil.GetString("webclient.reports.timeframe.thisweek"),
            NmsUtil.GetString("webclient.reports.timeframe.lastweek"),
            NmsUtil.GetString("webclient.reports.timeframe.thismonth"),
            NmsUtil.GetString("webclient.reports.topN.last7days"),
            NmsUtil.GetString("webclient.reports.topN.last30days"),
            NmsUtil.GetString("webclient.reports.timeframe.lastmonth"),
            NmsUtil.GetString("webclient.reports.topN.custperiod")};//NO I18N
        String[] timeLists = {"twelvehours", "twfourhours", "Today", "Yesterday", "thisweek", "lastweek", "thismonth", "Last_7_Days", "Last_30_Days", "Last_Month", "custom"};//NO I18N
        // hourLists values 0 to 23 pair by index with the labels in hourListValues, and
        // showTypeList values 0, 1 and 2 pair with All, Only Top and Only Bottom.
        String[] hourLists = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};//NO I18N
        String[] hourListValues = {"0.00 AM", "1.00 AM", "2.00 AM", "3.00 AM", "4.00 AM", "5.00 AM", "6.00 AM", "7.00 AM", "8.00 AM", "9.00 AM", "10.00 AM", "11.00 AM", "12.00 PM", "13.00 PM", "14.00 PM", "15.00 PM", "16.00 PM", "17.00 PM", "18.00 PM", "19.00 PM", "20.00 PM", "21.00 PM", "22.00 PM", "23.00 PM"};//NO I18N
        String[] showTypeList = {"0", "1", "2"};//NO I18N
        String[] showTypeValues = {NmsUtil.GetString("All"), NmsUtil.GetString("Only Top"), NmsUtil.GetString("Only Bottom")};//NO I18N
        form.set("timeLists", timeLists);//NO I18N
        form.set("timeListValues", timeListValues);//NO I18N
        form.set("hourLists", hourLists);//NO I18N
        form.set("hourListValues", hourListValues);//NO I18N
        form.set("showTypeList", showTypeList);//NO I18N
        form.set("showTypeValues", showTypeValues);//NO I18N
    }

    /**
     * Accepts yyyy-MM-dd, or a string with no hyphen, which is parsed with the default date-time
     * format and rewritten as yyyy-MM-dd. It sets dt in place to that day at hrVal:00:00.000 in
     * the default time zone and returns the same object. If the fallback parse fails, the
     * tokenizer still holds a single token, so reading the month token throws
     * NoSuchElementException to the caller.
     */
    public Date parseAndSetDateWithHour(Date dt, String str, String hrVal) {
        StringTokenizer tk1 = new StringTokenizer(str, "-");
        if (tk1.countTokens() == 1) { //unformatted date
            DateFormat df = ReportUtil.getInstance().getDefaultDateTimeformat();
            try {
                Date dd = df.parse(str);
                str = new SimpleDateFormat("yyyy-MM-dd").format(dd);//NO I18N
                tk1 = new StringTokenizer(str, "-");//NO I18N
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String yr = tk1.nextToken();
        String mon = tk1.nextToken();
        String date = tk1.nextToken();
        Calendar cal = Calendar.getInstance();
        // Calendar months start at 0, so the month token is reduced by one; a month token of 03
        // becomes Calendar month 2.
        cal.set(Integer.parseInt(yr), Integer.parseInt(mon) - 1,
                Integer.parseInt(date), Integer.parseInt(hrVal), 0, 0);
        // The six-argument set leaves the current milliseconds from Calendar.getInstance in place.
        // Clearing them here makes the result fall exactly on the hour.
        cal.set(Calendar.MILLISECOND, 0);
        dt.setTime(cal.getTimeInMillis());

        System.out.println("B4 return de parseAndSetDateWithHour.." + dt);
        return dt;
    }

    /**
     * Changes the hour, minute and second of dt in place, in local time, using Date's setters, and
     * returns the same object.
     */
    public Date setDate(Date dt, int hr, int min, int sec) {
        dt.setHours(hr);
        dt.setMinutes(min);
        dt.setSeconds(sec);
        return dt;
    }

    /**
     * Reads the sender, the comma-separated recipients, the subject and the message from request
     * parameters, and sends the attachment through OpManagerUtil.sendMail. When encodeURIString is
     * true, the subject and message are URL-decoded as UTF-8. Otherwise their ISO-8859-1 bytes are
     * reread as UTF-8, which recovers UTF-8 text that the container decoded as Latin-1. Missing
     * subject or message values fall back to localized defaults.
     */
    public void sendReportInMail(Properties mailServerProps, HttpServletRequest request, PrintWriter writer, String attachment) {
        String temp = ""; //NO I18N
        String fromEmailId = request.getParameter("fromEmailid");//NO I18N
        String emailSubject = ""; //NO I18N
        String message = (temp = request.getParameter("message"))!=null?temp:NmsUtil.GetString("webclient.reports.default.mailmessage");//NO I18N       
        // The toEmailid parameter must be present. Tokens are not trimmed, so "a, b" yields the
        // recipients "a" and " b".
        StringTokenizer toEmailIds = new StringTokenizer(request.getParameter("toEmailid"), ",");//NO I18N
        int numberOfToIds = toEmailIds.countTokens();
        String[] toIds = new String[numberOfToIds];
        for (int i = 0; i < numberOfToIds; i++) {
            toIds[i] = toEmailIds.nextToken();
        }
        
        try{
            if (request.getParameter("encodeURIString") != null && request.getParameter("encodeURIString").equals("true")) {//NO I18N
                if (request.getParameter("emailSubject") == null) {//NO I18N
                    emailSubject = NmsUtil.GetString("webclient.reports.default.mailsubject");//NO I18N
                } else {
                    emailSubject = URLDecoder.decode(request.getParameter("emailSubject"), "UTF-8");//NO I18N
                }
                if (request.getParameter("message") == null) {//NO I18N
                    message = NmsUtil.GetString("webclient.reports.default.mailmessage");//NO I18N
                } else {
                    message = URLDecoder.decode(request.getParameter("message"), "UTF-8");//NO I18N
                }
            } else {
                if (request.getParameter("emailSubject") == null) {//NO I18N
                    emailSubject = NmsUtil.GetString("webclient.reports.default.mailsubject");//NO I18N
                } else {
                    emailSubject = (new String((request.getParameter("emailSubject")).getBytes("iso-8859-1"), "utf-8"));
                }
                if (request.getParameter("message") == null) {//NO I18N
                    message = NmsUtil.GetString("webclient.reports.default.mailmessage");//NO I18N
                } else {
                    message = (new String((request.getParameter("message")).getBytes("iso-8859-1"), "utf-8"));
                }
            }
        }catch(Exception excep){}
        try {
            OpManagerUtil.getInstance().sendMail(message, null, null, null, emailSubject, toIds, fromEmailId, attachment);

            // The writer is optional. When it is given, it receives success or failure and is then
            // closed, so the caller must not write to it afterwards. The resultMsg attribute is
            // set in both cases.
            if(writer != null){
                writer.print("success");
                writer.flush();
                writer.close();
            }
            request.setAttribute("resultMsg", NmsUtil.GetString("webclient.support.upload.mail.success"));
        }//End of Try-block

        catch (Exception e) {
            e.printStackTrace();
            if (writer != null) {
                writer.print("failure");
                writer.flush();
                writer.close();
            }
            request.setAttribute("resultMsg", NmsUtil.GetString("webclient.support.upload.mail.failure"));
        }//End of catch
    }

    /**
     * For the custom period, reads the start and end dates and hours from the form, converts each
     * through parseAndSetDateWithHour, and stores the results as decimal epoch-millisecond strings
     * under startTime and endTime, with a custom title from OpManagerChartUtil. Any other period
     * takes its Properties, including the title, from getTimeForGraph. It then records timePeriod
     * and the localized title on the request, writes timePeriod back to the form, and returns the
     * properties with the title set.
     */
    public Properties getTimeDetailsFromRequest(DynaValidatorForm calForm,String timePeriod,HttpServletRequest request) {
            String startTime = null; 
            String endTime = null; 
            long l1 = 0; 
            long l2 = 0;
            String title = null;
            SimpleDateFormat sdf = ReportUtil.getInstance().getDefaultDateTimeformat();
            Properties timeProp = new Properties();     
        try {                
                if (timePeriod.equalsIgnoreCase("custom")) {//NO I18N                  
                    Date dat1 = new Date(); Date dat2 = new Date();
                    startTime = (String) calForm.get("startTime");//NO I18N                  
                    String startHour = (String) calForm.get("startHour");//NO I18N                   
                    calForm.set("startHour", startHour);//NO I18N
                    dat1 = parseAndSetDateWithHour(dat1, startTime, startHour);                    
                    l1 = dat1.getTime();
                    endTime = (String) calForm.get("endTime");//NO I18N
                    String endHour = (String) calForm.get("endHour");//NO I18N                   
                    calForm.set("endHour", endHour);//NO I18N
                    dat2 = parseAndSetDateWithHour(dat2, endTime, endHour);
                    l2 = dat2.getTime();                    
                    title = OpManagerChartUtil.getInstance().getReportTitle(NmsUtil.GetString("webclient.reports.timeframe.custom"), dat1, dat2,sdf);
                    timeProp.put("startTime",l1+"");//NO I18N
                    timeProp.put("endTime",l2+"");//NO I18N
                }                
                else
                {
                	timeProp = OpManagerChartUtil.getInstance().getTimeForGraph(timePeriod);
                	title = timeProp.getProperty("title");
                }
            }//End of try-block
            catch(Exception e){
                // If the conversion fails, the trace is printed and timeProp keeps whatever
                // entries were added before the failure.
                e.printStackTrace();
            }  // End of try - catch block for start & end date-Time
            
            String isChartRequired = (request.getAttribute("isChartRequired")==null) ? "true" : (String)request.getAttribute("isChartRequired");  
            request.setAttribute("timePeriod",timePeriod);
            request.setAttribute("title",NmsUtil.GetString(title));
            calForm.set("timePeriod",timePeriod);
            timeProp.put("title",title);
            return timeProp;
        }
        
   /**
    * Reads the site and customer IDs from CustomerSiteHandler. When a site ID exists, it collects
    * the custom report IDs mapped to other sites; otherwise it collects those mapped to other
    * customers. getReportsList hides the collected IDs in the SP edition.
    */
   public ArrayList getCustomReportsIdArl(){
       Properties csProps = CustomerSiteHandler.getCSProperties();
       String siteId = csProps.getProperty("siteId");
       String custId = csProps.getProperty("custId");
       String selectQuery;
       ArrayList<String> toRet = new ArrayList<String>();
       ResultSet rs = null;
       if(siteId != null){
           selectQuery = "SELECT CUSTOMREPORTID FROM CUSTOMREPORT_SITE_MAPPING wHERE SITEID !='"+siteId+"'";
       } else {
           selectQuery = "SELECT CUSTOMREPORTID FROM CUSTOMREPORT_SITE_MAPPING WHERE CUSTID!='"+custId+"'";
       }
       try {
           rs = ConnectionPool.getInstance().executeQueryStmt(selectQuery);
           while(rs.next()){
				toRet.add(rs.getString(1));
			}
       } catch(Exception e){
           e.printStackTrace();
       } finally {
           if(rs != null){
               try{rs.close();} catch(Exception e){}
           }
       }
       return toRet;
   } 
    

}
