/*
 * Struts action that runs one query typed into the "query" request parameter and returns its rows.
 * execute screens the trimmed, lower-cased text against several patterns: rejected text sets
 * "errMessage", and accepted text runs through getResultForQuery. In both cases "result" and
 * "query" go to the request, and the flow forwards to "showSubmitQueryPage".
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SubmitQueryAction extends Action{

    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
        HttpSession session = request.getSession();
        String userName = (String) session.getAttribute("userName");
        
        Map result = null;
        String query = request.getParameter("query");
        // A missing parameter leaves result null and sets no message.
        if(query != null) {
            query = query.trim();
            String queryChk = query.toLowerCase();
            
            // Text must start with select, show, desc, describe or explain followed by whitespace.
            // It is rejected if a semicolon is followed by further non-blank text, so "select 1;"
            // passes and "select 1; drop t" fails. It is also rejected on "into outfile" or "into
            // dumpfile", on "show databases" or "mysql.", or on a leading modification keyword.
            // Because of (?s), "." also matches newlines.
            if(!queryChk.matches("(?s)(select|show|desc|describe|explain)\\s.*") || queryChk.matches("(?s).*;\\s*\\S.*") || queryChk.matches("(?s).*\\binto\\s+(outfile|dumpfile)\\b.*")
                        || queryChk.indexOf("grant ") == 0 || queryChk.indexOf("update ") == 0 || queryChk.contains("show databases") || queryChk.indexOf("drop ") == 0 
                        || queryChk.indexOf("delete ") == 0 || queryChk.indexOf("insert ") == 0 || queryChk.indexOf("alter ") == 0 || queryChk.indexOf("create ") == 0 
                            || queryChk.contains("mysql.")) {
                
                request.setAttribute("errMessage", NmsUtil.GetString("webclient.support.submitquery.notauthirized"));
            } else {
                result = getResultForQuery(query, request);
            }
        }
        request.setAttribute("result", result);
        request.setAttribute("query", query);
        return mapping.findForward("showSubmitQueryPage");
    }
    
    /**
     * Returns a map with "COLUMN-NAMES" as an Object array and "ROWS" as a list of Object arrays,
     * with JDBC's 1-based column i stored at index i-1. On an exception it sets "errMessage" and
     * returns whatever entries were already filled.
     */
    public Map getResultForQuery(String sql, HttpServletRequest request) {
        Connection con = null;
        Statement stmt = null;
        ResultSet rs = null;
        Map result = new HashMap();
        try {
            stmt = ConnectionPool.getInstance().query(sql,true);
            rs = stmt.getResultSet();
            ResultSetMetaData rsmd = rs.getMetaData();
            int colCount = rsmd.getColumnCount();
            Object[] colNames = new Object[colCount];
            for (int i = colCount; i > 0; i--) {
                colNames[i-1] = rsmd.getColumnName(i);
            }
            result.put("COLUMN-NAMES", colNames);
            List rows = new ArrayList();
            while(rs.next()) {
                Object[] row = new Object[colCount];
                for(int i = colCount; i > 0; i--) {
                    row[i-1] = rs.getObject(i);
                }
                rows.add(row);
            }
            result.put("ROWS", rows);
        } catch(Exception e){
            request.setAttribute("errMessage", e.getMessage());
            e.printStackTrace();
        } finally {
            // The result set is closed only when the statement is non-null, and any close error is
            // ignored.
            if (stmt != null) {
                try {stmt.close();
                if (rs != null) {
                    rs.close();
                }
                }
                catch (Exception exp) {}
            }
        }
    return result;
    }
    
}
