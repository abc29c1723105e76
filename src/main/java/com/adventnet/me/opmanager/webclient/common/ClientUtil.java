/*
 * Static helpers for web views: paging values from the request, a row count plus SQL LIMIT clause,
 * a query runner limited to listing statements, and the header logo path. Both paging methods read
 * FROM_INDEX and viewLength first as request parameters and then as request attributes, turn a
 * 1-based start into a 0-based offset, and let a negative start shorten the count. queryDB returns
 * header, table-name and row vectors in one hashtable for a display page.
 */
package com.adventnet.me.opmanager.webclient.common;

import com.adventnet.nms.util.NmsUtil;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class ClientUtil {
        private ClientUtil(){}

        /**
         * Returns {offset, count}: FROM_INDEX=26 with viewLength=25 gives {25,25}; a missing or
         * unparsable value gives {0,0}.
         */
        public static int[] getLimitValues(HttpServletRequest request){

                String startIndexStr = request.getParameter("FROM_INDEX");
                if(startIndexStr==null && request.getAttribute("FROM_INDEX")!=null)
                        startIndexStr = request.getAttribute("FROM_INDEX").toString();


                String viewLengthStr = request.getParameter("viewLength");
                if(viewLengthStr==null && request.getAttribute("viewLength")!=null)
                        viewLengthStr = request.getAttribute("viewLength").toString();
			
                int startIndex = 0;
                int noOfObjects = 0;
			
                if(startIndexStr == null || viewLengthStr == null)
                {
                	int val[] = { 0,0 };
                	return val;
                }
		
                try
                {
                	startIndex = Integer.parseInt(startIndexStr);
                	noOfObjects = Integer.parseInt(viewLengthStr);
                }
                catch(Exception e)
                {
                	e.printStackTrace();
                	startIndex = 0;
                	noOfObjects = 0;
                }
                
          		// A negative start keeps only what remains from row 1: start -4 with length 25
          		// gives count -4+25-1=20 and start 1, which the next step turns into offset 0.
          		if(startIndex < 0){
          			noOfObjects = (startIndex+noOfObjects)-1;
          			startIndex = 1;
          			}
          			
                startIndex = startIndex>0?startIndex - 1 : 0;

                int val[] = { startIndex,noOfObjects };

                return val;
        }

		/**
		 * Returns " LIMIT offset,count" to append to a query, or "" when a paging value is
		 * missing, either is -1, or parsing fails. With construct true, countsql is wrapped as a
		 * count(*) subquery; otherwise it must return counts itself.
		 */
		public static String getLimitString(HttpServletRequest request,String countsql,boolean construct){
                String startIndexStr = request.getParameter("FROM_INDEX");
                if(startIndexStr==null && request.getAttribute("FROM_INDEX")!=null)
                        startIndexStr = request.getAttribute("FROM_INDEX").toString();

                String viewLengthStr = request.getParameter("viewLength");
                if(viewLengthStr==null && request.getAttribute("viewLength")!=null)
                        viewLengthStr = request.getAttribute("viewLength").toString();

                 try{
                        if(startIndexStr==null || viewLengthStr==null)return "";

                        if((countsql!=null) && (!countsql.equals(""))) {
                        		ResultSet rs = null;
								int count = 0;
                                try{
                                        if(construct)
                                           rs = NmsUtil.relapi.getConnectionPool().executeQueryStmt("select count(*) from ("+countsql+") countsql");
                                        else
                                           rs = NmsUtil.relapi.getConnectionPool().executeQueryStmt(countsql);

                                        if(rs!=null){
                                                // Sums the first column over all rows, so a count
                                                // query returning several rows still yields one
                                                // total.
                                                while(rs.next()) {
                                                        count +=rs.getInt(1);
                                                }
                                        }
                                        
                                }catch(Exception ex){
                                        ex.printStackTrace();
                                }finally{
                                        try{
                                                if(rs!=null){
                                                        Statement st = rs.getStatement();
                                                        rs.close();
                                                        if(st!=null) st.close();
                                                }
                                        }catch(Exception e){
                                                e.printStackTrace();
                                        }

                                }
                                // RECORDS is set before the -1 check, so it exists even when no
                                // LIMIT is returned; a zero count, including one left by a failed
                                // query, also sets "noresult".
                                request.setAttribute("RECORDS",new Long(count));
                                if(count==0)request.setAttribute("noresult","No devices matching.");
                        }

                        int startIndex = Integer.parseInt(startIndexStr);
                        int noOfObjects = Integer.parseInt(viewLengthStr);
                        // -1 means no paging is wanted
                        if (startIndex==-1 || noOfObjects == -1 ) {
                        	return "";
                        }

                        // These echo the values as given, before the negative-start step;
                        // FROM_INDEX=1 with viewLength=50 returns " LIMIT 0,50".
                        request.setAttribute("viewLength",new Integer(viewLengthStr));
                        request.setAttribute("startIndex",startIndexStr);


                        if(startIndex < 0){
                        	noOfObjects = (startIndex+noOfObjects)-1;
                        	startIndex = 1;
                        }

                        startIndex = startIndex>0?startIndex - 1 : 0;
                        // LIMIT n,m; n->StartIndex , m->No of rows
                        return " LIMIT "+startIndex+","+noOfObjects;
                }catch(Exception e){
                        e.printStackTrace();
                }
		return "";
	}
	
	public static Hashtable queryDB(HttpServletRequest request)throws Exception{
		String reqStr = request.getParameter("reqStr");
		return queryDB(reqStr);
	}	
		
	/**
	 * Only text that, trimmed and lower-cased, is exactly "show tables" or starts with "select" or
	 * "desc" is run; anything else, or null, returns null.
	 */
	public static Hashtable queryDB(String qryStr){
		if(qryStr==null)return null;
		String checkStr = qryStr.toLowerCase().trim();
		
		if(!((checkStr.equals("show tables"))||
		(checkStr.startsWith("select"))||
		(checkStr.startsWith("desc"))))return null;			
		
		ResultSet rs = null;
		ResultSetMetaData rsMetaData=null;
		
		Statement stmt=null;
		
		Hashtable returnHash=new Hashtable();
		Vector dataVector = new Vector();
		Vector headerVector = new Vector();
		Vector headerTableNameVector = new Vector();
		returnHash.put("header",headerVector);
		returnHash.put("headerTableName",headerTableNameVector);
		returnHash.put("data",dataVector);
		
		try{
			stmt=NmsUtil.relapi.query(qryStr, true);
			rs=stmt.getResultSet();
			rsMetaData = rs.getMetaData();
			int columnCount = rsMetaData.getColumnCount();
			boolean isPasswordField[] = new boolean[columnCount];
			for(int i=1;i<=columnCount;i++){
				String header = rsMetaData.getColumnLabel(i).trim();
				headerVector.addElement(header);
				// Columns labelled passwd, password or enablepassword in any case are flagged so
				// every row shows asterisks in place of their values.
				isPasswordField[i-1]=(header.equalsIgnoreCase("passwd"))||(header.equalsIgnoreCase("password"))|| (header.equalsIgnoreCase("enablepassword"));
				String headerTableName = rsMetaData.getTableName(i).trim();
				headerTableNameVector.addElement(headerTableName);
			} 
			while(rs.next()){
				Vector tempVect = new Vector();

				for(int ii=1;ii<=columnCount;ii++){
					if(isPasswordField[ii-1])
						tempVect.addElement("********");
					else{
						String str = rs.getString(ii);
						tempVect.addElement(str);
					}
				}
				dataVector.addElement(tempVect);
			}


		}catch(Exception ee){
			// On failure the hashtable is still returned with whatever headers and rows were read,
			// plus errorMessage.
			returnHash.put("errorMessage",ee.getMessage());
			ee.printStackTrace();
		}finally {
			try{
				if(stmt!=null) stmt.close();
				if(rs!=null)rs.close();
			}catch(Exception e){
			
			}
		}
		return returnHash;

	}
	
	   /**
	    * Gives the default logo unless the session's rebrandId is set and not "-1"; the custom
	    * path then carries the current time as a query string, so each call yields a different URL
	    * and a cached image is not reused.
	    */
	   public static String getOPMHeaderImage(HttpServletRequest request) {
    		String opmheaderimage = "/webclient/common/images/opmanager_logo_report.gif";

    		String rebrandId = "-1";
    		Object tempObj = request.getSession().getAttribute("rebrandId");
    		
    		if(tempObj != null) {
    			rebrandId = tempObj.toString();
    			if(!rebrandId.equals("-1")) {
    				opmheaderimage = "/apmpath/Custom_HeadLogo_"+rebrandId+".gif?"+System.currentTimeMillis();
    			}
    		}
    		return opmheaderimage;
    	}
}
