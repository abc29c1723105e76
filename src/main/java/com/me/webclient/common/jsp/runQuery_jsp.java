/*
 * Runs a database query taken from the "query" request parameter and shows the result as an HTML
 * table, but only when the session's "userName" is "admin" after trimming; other users get a
 * refusal line. A null or blank query falls back to "show tables". ClientUtil.queryDB returns a
 * Hashtable whose "header", "headerTableName" and "data" vectors drive the columns and rows, and
 * whose "errorMessage" is shown when no rows come back. Column headers link back to this page with
 * an ORDER BY on that column, and in "show tables" mode each table name links to "desc" and
 * "select * from" queries. escapeHtml is applied to text placed in markup, and escapeJsAttr to
 * script literals placed inside onclick attributes.
 */
package com.me.webclient.common.jsp;

import com.adventnet.me.opmanager.webclient.common.ClientUtil;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

public final class runQuery_jsp extends HttpJspBase implements JspSourceDependent {

  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  private static java.util.Map<String,Long> _jspx_dependants;

  private javax.el.ExpressionFactory _el_expressionfactory;
  private org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  public void _jspDestroy() {
  }

  // Escapes text for output inside HTML markup.
  private static String escapeHtml(String text) {
    // A null input returns null, which string concatenation then prints as "null".
    if (text == null) {
      return null;
    }
    // "&" is replaced first so the entities added by later replacements are not escaped again; "<"
    // becomes "&lt;", not "&amp;lt;".
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;");
  }

  // Escapes text for a JavaScript string literal inside an HTML attribute.
  private static String escapeJsAttr(String text) {
    if (text == null) {
      return null;
    }
    // The 16 extra chars leave room for a few escapes before the builder must grow.
    StringBuilder sb = new StringBuilder(text.length() + 16);
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        // Angle brackets become unicode escapes, so the literal holds none, yet the script still
        // sees the same characters.
        case '<': sb.append("\\u003C"); break;
        case '>': sb.append("\\u003E"); break;
        // These two line separators are escaped as well as \n and \r, since they also end a line
        // in older JavaScript string literals.
        case '\u2028': sb.append("\\u2028"); break;
        case '\u2029': sb.append("\\u2029"); break;
        default: sb.append(c);
      }
    }
    // The JavaScript escaping is done first and the HTML escaping last, because the browser
    // decodes attribute entities before it runs the handler; for example it's becomes it\'s, then
    // it\&#39;s, which the browser decodes back to it\'s.
    return escapeHtml(sb.toString());
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;

    try {
      response.setContentType("text/html");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write(" \n\n<html>\n<head>\n<title>CalvoDex OpManager - Debug Console</title>\n<script>\nwindow.focus();\n</script>\n<link href=\"/webclient/common/css/Denim.css\" rel=\"stylesheet\" type=\"text/css\">    \n");
    String query=(String)request.getParameter("query");
			// Both a missing parameter and whitespace-only input select the table listing.
			if(query == null || query.trim().equals("")){
				query = "show tables";
			}
    String userName=(String)session.getAttribute("userName");
	// The name is trimmed, so " admin " also passes; a null userName leads to the refusal branch.
	if(userName!=null && userName.trim().equals("admin")){


      out.write("\n<script language=\"javascript\">\nfunction showTables() \n{\n\tlocation.href='/webclient/common/jsp/runQuery.jsp?query=show tables';\n}\nfunction executeSelectqry() \n{\n\texecute(escape(document.getElementById('query').value));\n}\n\nfunction execute(qry) \n{\n\tlocation.href='/webclient/common/jsp/runQuery.jsp?query='+qry;\n}\n</script>\n<script language=\"javascript\">\n//To capture SHIFT-ENTER\nfunction handleKeyPress(evt) {\n  if (document.all) {\n\tif(evt.shiftKey && (evt.keyCode == 13))\n\t{\n\t\texecuteSelectqry();\n\t\treturn false;\n\t}\n  }\n  else if (document.getElementById) {\n\tif(evt.shiftKey && (evt.keyCode == 13))\n\t{\n\t\texecuteSelectqry();\n\t\treturn false;\n\t}\n  }\n  else if (document.layers) {\n\tif((evt.modifiers & Event.SHIFT_MASK) && (evt.which== 13))\n\t{\n\t\texecuteSelectqry();\n\t\treturn false;\n\t}\n  }\n  return true;\n}\n</script>\n\n</head>\n<body class=\"bodystyle\"> \n<table border=\"0\" cellpadding=\"5\" cellspacing=\"1\" width=\"100%\" class=\"dbborder1\" >\n<TR  class=\"tableLightHeader\"><td class=\"txtTableHeader\">Enter the Query to execute: </td></TR>\n");
    out.write("<TR><td><TEXTAREA ID=\"query\" NAME=\"query\" ROWS=\"6\" COLS=\"90\" onKeyPress=\"javascript:handleKeyPress(event)\">");
    if(query != null){
          // println adds a line break after the query inside the textarea.
          out.println(escapeHtml(query));
        }

    out.write("</TEXTAREA></td></TR>\n<TR><td><input name=\"qryButton\" type=\"button\" class=\"button\" value=\" Go ! \" onclick=\"javascript:executeSelectqry()\">&nbsp;\n<!--input name=\"qryButton1\" type=\"button\" class=\"button\" value=\"show tables\" onclick=\"javascript:showTables()\"--> </td></TR>\n<TR><td><table border=\"0\" cellpadding=\"2\" cellspacing=\"1\" width=\"100%\" class=\"dbborder1\">\n");

      // These flags select the layout: in table-list mode names become links, and in describe mode
      // (case-insensitive "desc " with a space) headers are plain text.
      boolean showTables=query.trim().equalsIgnoreCase("show tables");
      boolean showDescTable=query.trim().toLowerCase().startsWith("desc ");
      // A null result writes nothing inside the results table.
      Hashtable result=ClientUtil.queryDB(query);
      if(result!=null)
      {
        Vector data=(Vector)result.get("data");
        int dataSize=data!=null ? data.size() : 0;
        if(data!=null && dataSize>0)
        {
          Vector header=(Vector)result.get("header");
          Vector headerTableName=(Vector)result.get("headerTableName");
          // colspan=20 lets the count row span up to twenty result columns.
          out.println("<tr height=18><td class=tableMasterHeaderAlone  colspan=20><b>Total Records Fetched: </b>"+dataSize+"</td></tr>");
          out.println("<tr class=tableLightHeader  hieght=18>");

					for(int i=0;i<header.size();i++){
						String columnName=(String)header.elementAt(i);
						String tableName=(String)headerTableName.elementAt(i);

							if(!showTables && !showDescTable){

								// Cuts from the first " order by" onward and appends a new ORDER
								// BY; for example "select * from A order by x", for column y of
								// table A, becomes "select * from A ORDER BY A.y".
								String newQuery = query;
								int index = query.toLowerCase().indexOf(" order by");
								if(index != -1){
									newQuery = query.substring(0,index);
								}
								newQuery = newQuery + " ORDER BY "+tableName+"."+columnName;

								out.println("<td class=txtGlobal height=20 nowrap><b><a href=\"#\" onclick=\"javascript:execute('"+escapeJsAttr(newQuery)+"')\" title='Sort by "+escapeHtml(tableName+"."+columnName)+"'>"+escapeHtml(columnName)+"&nbsp;</a><b></td>");
							}
							else{
								out.println("<td  class=txtTableHeader  height=20 nowrap><b>"+escapeHtml(columnName)+"&nbsp;<b></td>");
							}
						}

					// Adds the header for the second link column that table-list rows write.
					if(showTables){
						out.println("<td class=txtGlobal height=20 nowrap><b>select * from &lt;TABLE&gt;&nbsp; limit 100<b></td>");
					}
					out.println("</tr>");
					for(int j=0;j<dataSize;j++)
					{
						Vector row=(Vector)data.elementAt(j);
						// Row 0 is the first visible row, so even indexes get rowOdd.
						if(j%2==0){
								out.println("<tr class=rowOdd height=18>");
						}else{
							out.println("<tr class=rowEven height=18>");
						}
						for(int k=0;k<row.size();k++){
							 String column= (String)row.elementAt(k);
							 if(showTables){
								
								// Each table name yields two cells: one that describes the table
								// and one that selects from it.
								out.println("<td class=txtGlobal height=18 nowrap><a href=# onclick=\"javascript:execute('"+escapeJsAttr("desc "+column)+"')\">"+escapeHtml(column)+"</a></td>");
								out.println("<td class=txtGlobal height=18 nowrap><a href=# onclick=\"javascript:execute('"+escapeJsAttr("select * from "+column)+"')\">select * from <b>"+escapeHtml(column)+"</b></a></td>");
							}
							 else{
						        	out.println("<td class=txtGlobal height=18 nowrap>"+escapeHtml(column)+"</td>");
							 }
						}
						out.println("</tr>");
					}
        }else{
          // With no rows, a non-blank errorMessage is shown as a failure; otherwise the page
          // reports that no records were found.
          String errorMessage=(String)result.get("errorMessage");
          if(errorMessage!=null && !errorMessage.trim().equals("")){
            out.println("<tr class=header2bg><td align=center height=40><span class=boldText>Sorry.. Failed to execute the Query. <BR>"+escapeHtml(errorMessage)+"</span></td></tr>");
          }else{
            out.println("<tr class=header2bg><td align=center height=40><span class=boldText>Oops.. No Records Found!</span></td></tr>");
          }
        }
      }
	}else{
		// escapeHtml(null) gives null, so a session without a user prints "Sorry null, ...".
		out.println("Sorry "+escapeHtml(userName)+", you are not authorized to view this Page !!");
	}

    out.write("\n</table></td></TR></table>\n</body>\n</html>\n");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly; any other throwable first discards unflushed
      // output, then goes to the page's exception handling.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try { out.clearBuffer(); } catch (IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
