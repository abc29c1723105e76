/*
 * Struts dispatch actions that answer widget requests by writing XML or plain text straight to the
 * response and returning a null forward, so no view page follows. Device lists come from
 * ManagedObject queries filtered by request parameters and session criteria, and each row is
 * streamed by sendDeviceResult. Monitor lists arrive as nested category, group and monitor maps
 * and are written by sendMonitorsList. setSelectedCustInRequestContext stores or clears the
 * selected site through CustomerSiteHandler.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.apminteg.CustomerSiteHandler;
import com.adventnet.me.opmanager.server.apminteg.IT360Util;
import com.adventnet.me.opmanager.server.report.ReportUtil;
import com.adventnet.me.opmanager.server.util.OpManagerDBUtil;
import com.adventnet.me.opmanager.server.util.OpManagerUtil;
import com.adventnet.me.opmanager.server.widgets.WidgetUtil;
import com.adventnet.nms.poll.PollMgr;
import com.adventnet.nms.util.NmsUtil;

import java.io.PrintWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.actions.DispatchAction;

public class WidgetAction extends DispatchAction {
	
	/**
	 * Shows all the monitors of the requested device
	 */
	public ActionForward showMonitors(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		// A missing or non-numeric deviceID makes Long.valueOf throw NumberFormatException, which
		// is not caught here and leaves the method.
		return sendMonitorsList(response,OpManagerDBUtil.getInstance().getAllMonitorsForDevice(Long.valueOf(request.getParameter("deviceID"))));
    }
	
	/**
	 * Shows all the Instances for the requested poll
	 */
	public ActionForward showInstances(ActionMapping mapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) throws Exception {
		PrintWriter out = response.getWriter();
		Long pollID = new Long(request.getParameter("pID"));
		// The same pollID picks today's raw table (numeric or not) and is then used to read
		// instances from it; the text is printed as returned, with no content type set.
		out.println(new PollMgr().getInstances(pollID.longValue(), ReportUtil.getInstance().getTodayRawTableName(WidgetUtil.isNumericPoll(pollID))));
		return null;		
	}	   
		
	/**
	 * Expects monitors to map a category name to a Map of group name to a List of single-entry
	 * Maps, each holding monitor id to monitor name; only the first key of each monitor map is
	 * read.
	 */
	public ActionForward sendMonitorsList(HttpServletResponse response, Map monitors) {
		try{
			response.setContentType("text/xml;charset=UTF-8");
			PrintWriter out = response.getWriter();
			out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
			out.println("<response>");	
			Object key = null;
			int i = 0;
			for (Iterator it = monitors.keySet().iterator(); it.hasNext();) {
				key = it.next();
				Map catMap = (Map) monitors.get(key);
				if(!catMap.isEmpty()){
					out.print("<category id='");
					// i counts every category, including empty ones that are skipped, so ids
					// follow iteration position: with categories A (empty), B and C, the written
					// ids are 2 and 3.
					out.print(i + 1);
					out.print("' name='");
					out.print(key);
					out.println("'>");
					Object monGroupKey = null;
					for (Iterator monGroupItr = catMap.keySet().iterator(); monGroupItr.hasNext();) {
						monGroupKey = monGroupItr.next();
						List monGroupList = (List) catMap.get(monGroupKey);
						out.print("<group name='");
						// Group names have & replaced with &amp; before going into the attribute.
						out.print(monGroupKey.toString().replaceAll("&", "&amp;"));
						out.println("'>");
						for (int j = 0; j < monGroupList.size(); j++) {
							Map monMap = (Map) monGroupList.get(j);
							Object monKey = monMap.keySet().iterator().next();
							out.print("<monitor id='");
							out.print(monKey);
							out.print("' name='");
							out.print(monMap.get(monKey));
							out.println("' />");
						}
						out.println("</group>");
					}
					out.println("</category>");
				}
				i++;
			}
			out.println("</response>");
			out.flush();
		} catch (Exception e) {
			// Any exception, such as a ClassCastException from a different map shape, is printed
			// and the XML written so far is left as it is.
			e.printStackTrace();
		}
		return null;
	}
    
	public ActionForward getDeviceList(ActionMapping mapping, ActionForm form, HttpServletRequest req,HttpServletResponse response) throws Exception {
		
		Statement stmt = null;
		ResultSet rs = null;		
		
		try {
			String assocID =null;
			// assocID comes from the parameter or else from a request attribute; if both are
			// missing, toString throws and the catch block ends with a null forward.
			if(req.getParameter("assocID") != null)
			 assocID = req.getParameter("assocID");
			else
				assocID = req.getAttribute("assocID").toString();
				
			// The session attribute keyed by assocID holds the filter criteria; when it is absent,
			// no category, view or user filter is added.
			Properties criteriaProps = (Properties) req.getSession().getAttribute(assocID);
			String vendorID = null;
			if (req.getParameter("vendorid") != null)
			{
				vendorID = req.getParameter("vendorid");
			}
			else
			{
				vendorID = req.getAttribute("vendorid").toString();
			}
			List params = new ArrayList();
			
			StringBuffer query = new StringBuffer();
			query.append("select * from (select DISPLAYNAME,STATUS,mo.NAME,case when vendorid is NULL then -1 else vendorid end as vendorid from ManagedObject mo inner join OpManagerObject oo on mo.NAME=oo.NAME ");
			
			String customerId = null;

			if (criteriaProps != null) {
				customerId = criteriaProps.get("customerId") != null ? criteriaProps.get("customerId").toString() : null;
			}

			// In the SP edition the ids from getSelectedSiteids replace any customerId from the
			// criteria, and a fromCentral request with getRespAs set uses the siteIds parameter
			// instead.
			if (IT360Util.isSPEdition) {
				customerId = CustomerSiteHandler.getSelectedSiteids(req);
				String fromCent = req.getParameter("fromCentral");
				String siteIds = req.getParameter("siteIds");
				if (fromCent != null && ("true".equals(fromCent))) {
					// only a plain list of numeric site ids is put into the query
					if ((req.getParameter("getRespAs") != null) && (siteIds != null) && siteIds.matches("[0-9,\\s]+")) {
						customerId = siteIds;
					}
				}
			}
			
			// customerId is a comma-separated list; each entry adds one placeholder and one Long
			// parameter, so "3, 7" gives "in ( ?,?)" with 3 and 7. A non-numeric entry throws
			// NumberFormatException and the method returns null.
			if (customerId != null) {
				StringBuffer marks = new StringBuffer();
				String[] ids = customerId.split(",");
				for (int k = 0; k < ids.length; k++) {
					if (k > 0) {
						marks.append(",");
					}
					marks.append("?");
					params.add(Long.valueOf(ids[k].trim()));
				}
				// This condition and the category one begin with "and" right after the join's ON
				// clause, so they extend the join condition.
				query.append("and mo.SITEID in ( "+marks+") ");
			}
			
			if (criteriaProps != null) {

				Object category = null;
				if( (category=criteriaProps.get("category")) != null) {
					query.append("and oo.CATEGORY = ? ");
					params.add(category.toString());
				}	
			
				Object bview = null;
				// A business view name takes precedence: the user-group joins are added only when
				// no bview is given.
				if( (bview=criteriaProps.get("bview")) != null) {
					query.append("INNER JOIN GroupTable as GT ON mo.NAME=GT.MEMBERNAME AND GT.NAME=? ");
					params.add(bview.toString());
				}
				else {
					Object userName = null;
					if( (userName=criteriaProps.get("userName")) != null) {		
						query.append("INNER JOIN GroupTable as GT ON mo.NAME=GT.MEMBERNAME INNER JOIN UserGroupTable as ugt ON GT.NAME=ugt.GROUPNAME AND ugt.USERNAME=? ");
						params.add(userName.toString());
					}
				}
			}
			
			// vendorID is parsed to a long before it is placed in the text. The inner select maps
			// NULL vendor ids to -1, so vendorid -1 selects devices with no vendor.
			query.append(") as t where t.vendorid = "+Long.parseLong(vendorID.trim())+" order by displayname");
			System.out.println("AllNodes Action query:-->" + query.toString());
			PreparedStatement pstmt = ConnectionPool.getInstance().getConnection().prepareStatement(query.toString());
			stmt = pstmt;
			// Parameters are bound in the order they were appended to the query: site ids, then
			// category, then bview or userName.
			for (int p = 0; p < params.size(); p++) {
				pstmt.setObject(p + 1, params.get(p));
			}
			rs = pstmt.executeQuery();
			if (rs != null) {
				// sendDeviceResult reads the whole result set before the finally block closes it.
				return sendDeviceResult(response, rs);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ee) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ee) {
				}
			}
		}
		return null;
	}
    /**
     * Columns are read by position: 1 display name, 2 status, 3 name, 4 type. Both callers select
     * them in that order, and the fifth column of the business view query is not read. Only the
     * display name goes through parseXMLChar.
     */
    public ActionForward sendDeviceResult(HttpServletResponse response, ResultSet rs) {
        try{
            response.setContentType("text/xml;charset=UTF-8");
            PrintWriter out = response.getWriter();
            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
            out.println("<response>");            
            while(rs.next()) {
                out.println("<devices>");
                out.println("<dispName>");
                out.println(OpManagerUtil.getInstance().parseXMLChar(rs.getObject(1).toString()));
                out.println("</dispName>");
                
                out.println("<status>");
                out.println(rs.getObject(2));
                out.println("</status>");
                
                out.println("<name>");
                out.println(rs.getObject(3));
                out.println("</name>");
                
                out.println("<type>");
                out.println(rs.getObject(4));
                out.println("</type>");
                out.println("</devices>");
            }
            out.println("</response>");
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
	
	public ActionForward setSelectedCustInRequestContext(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) throws Exception {
		try {
			String siteName = request.getParameter("siteName");
			String siteId = request.getParameter("siteId");
			// If either parameter is missing, the stored site selection stays unchanged.
			if(siteName == null || siteId == null ) {
				return null;
			}
			// Choosing the localized all-sites label clears the stored site instead of storing a
			// new one.
			if(!siteName.equals(NmsUtil.GetString("webclient.common.customer.allsites"))) {			
				CustomerSiteHandler.setSiteProp(request, siteId, siteName);  			
			}
			else {
				CustomerSiteHandler.clearSiteProp(request);
			}			
		} catch(Exception e) {
		    e.printStackTrace();
		}		
		return null;
	}
    
	public ActionForward getBusinessViewSummaryList(ActionMapping mapping, ActionForm form, HttpServletRequest req,HttpServletResponse response) throws Exception {	
		String reqName = req.getParameter("mapName");
		Statement stmt = null;
		ResultSet rs = null;
		try {			
			PreparedStatement pstmt = ConnectionPool.getInstance().getConnection().prepareStatement("select mo.displayname, mo.status, gt.membername as name, mo.type, gt.name from ManagedObject mo, GroupTable gt where gt.membername = mo.name and gt.name = ? order by displayname");
			stmt = pstmt;
			// The group name is mapName with "_bv" appended, so mapName Servers matches
			// "Servers_bv"; a missing mapName gives "null_bv".
			pstmt.setString(1, reqName + "_bv");
			rs = pstmt.executeQuery();
			if (rs != null) {
				return sendDeviceResult(response, rs);
			}
		}catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception ee) {
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ee) {
				}
			}
		}
		return null;
	}
}
