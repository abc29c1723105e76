/*
 * Renders a row of drop-down menus from the "rightPanelProps" attribute, where each entry is a map
 * read for "list", "menuName", "URL" and "displayName". An entry with no URL becomes a clickable
 * header plus a hidden div "MenuActions_n" that holds its links. An entry with a URL becomes one
 * clickable cell. After the row it writes a single floating delete-options div, which every
 * custom-link delete icon shares, and the client script that positions that div and sends the
 * delete request. The page context is taken at the start and released in finally, whether
 * rendering succeeds or throws.
 */
package com.me.webclient.common.jsp;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.jstl.fmt.LocaleSupport;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.struts.util.ResponseUtils;

public final class rightPanelList_jsp extends HttpJspBase implements JspSourceDependent {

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

  /** A value as c:out writes it: nothing for null, markup characters escaped. */
  private static String filter(Object value) {
    // Every attribute-derived value placed in markup, titles or onclick handlers goes through
    // here; for example a displayName of "A<B" is written as "A&lt;B".
    return value == null ? "" : ResponseUtils.filter(value.toString());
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
      // The arguments mean no error page URL, a session is needed (so getSession below yields
      // one), an 8192-byte buffer, and autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\"  width=\"100%\" >\n<tr>\n ");
      // findAttribute searches page, request, session and application scope in that order; if the
      // attribute is absent, the loop runs over an empty list and only the outer table frame is
      // written.
      Collection panels = (Collection) pageContext.findAttribute("rightPanelProps");
      int count = 0;
      // Each element must be a Map; any other type throws ClassCastException, which the catch
      // block below hands to the page error handling.
      for (Object panel : panels != null ? panels : Collections.emptyList()) {
        Map headers = (Map) panel;
        Collection lists = (Collection) headers.get("list");
        Object menuName = headers.get("menuName");
        Object url = headers.get("URL");
        // Pre-increment numbers the panels from 1, so the first gets "MenuActions_1" and the
        // second "MenuActions_2", giving each drop-down div a distinct id that its handlers name.
        String menuActions = "MenuActions_" + (++count);
        out.write("\n\t\n\t<td>&nbsp;</td>\n     <td align=\"center\">\n\n    ");
        // A null URL or the empty string selects the drop-down form; any other value is rendered
        // in the else branch as a single clickable header.
        if (url == null || url.equals("")) {
          out.write("\n\n    <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"dropdownnTxt\"  onclick=\"showthemall('" + menuActions + "')\" onmouseover=\"clearhideDropDiv()\" onmouseout=\"delayhideDropDiv(500,'" + menuActions + "');\">\n          <tr>\n            <td width=\"85%\" align=\"center\" nowrap>&nbsp;" + filter(headers.get("displayName")) + "</td>\n            <td width=\"20\" align=\"right\" class=\"pullDownnArrow\"><img src=\"/webclient/common/images/spacer.gif\" width=\"20\"/></td>\n          </tr>\n        </table>\n\t\t<div id=\"" + menuActions + "\" class=\"ddMenuActions\" onmouseover=\"clearhideDropDiv();\" onmouseout=\"delayhideDropDiv(500,'" + menuActions + "');\">\n");
          // Only the "CustomLinks" menu gets a second column per row, for the delete icon.
          if ("CustomLinks".equals(menuName)) {
            out.write("          <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"width:112px;\">\n");
            for (Object item : lists != null ? lists : Collections.emptyList()) {
              Map list1 = (Map) item;
              out.write("            \n            <tr>\n            \t\t");
              // The "Add" row spans both columns and gets no delete icon.
              if ("Add".equals(list1.get("id"))) {
                out.write("\n\t\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBG\" colspan=\"2\">\n                    <a href=\"" + filter(list1.get("url")) + "\" onclick=\"delayhideDropDiv(0,'" + menuActions + "');\"> \n                        " + filter(list1.get("id")) + "</a></td>\n                          ");
              }
              else {
                out.write("\n                         \t<td align=\"left\" valign=\"middle\" class=\"transBG\" style=\"border-right:0px none;\" title='" + filter(list1.get("linkName")) + "'>\n\t\t\t\t                    <a href=\"" + filter(list1.get("url")) + "\" onclick=\"delayhideDropDiv(0,'" + menuActions + "');\"> \n\t\t\t\t                        " + filter(list1.get("id")) + "</a></td>\n\t\t\t\t\t");
                // String.valueOf turns a missing attribute into "null", so only a value whose text
                // is "true" matches; demo status is checked first, so a demo user who is also
                // authorized gets the icon that calls noFunction.
                if ("true".equals(String.valueOf(pageContext.findAttribute("isDemoUser")))) {
                  out.write("\n\t\t\t\t\t<td class=\"transBG\" style=\"border-left:0px none; width: 9px; padding-right: 3px;\"><img src=\"/webclient/devices/images/del.gif\" onclick=\"noFunction();\"/></td>\n\t\t\t\t\t");
                }
                else if ("true".equals(String.valueOf(pageContext.findAttribute("authorize")))) {
                  // delMenu stores the link name and this menu's div id in script globals and
                  // shows floaterDiv beside the icon; delLink later reads both globals.
                  out.write("\n\t\t\t\t\t\t\t <td class=\"transBG\" style=\"border-left:0px none; width: 9px; padding-right: 3px; cursor: pointer;\"><img src=\"/webclient/devices/images/del.gif\" onclick=\"delMenu(this,'" + filter(list1.get("linkName")) + "','" + menuActions + "');\" onmouseover=\"clearhideDropDiv1()\" onmouseout=\"delayhideDropDiv1(200);\"align=\"right\"/></td>\n\t\t\t\t\t\t\t");
                }
                else {
                  // A spacer image fills the column so rows line up when no delete icon is shown.
                  out.write("\n\t\t\t\t\t\t\t<td class=\"transBG\" style=\"border-left:0px none; width: 9px; padding-right: 3px;\"><img src=\"/webclient/common/images/spacer.gif\"/></td>\t\n\t\t\t\t\t\t\t");
                }
              }
              out.write("\n                        </tr>\n");
            }
            out.write("\t</table>\n\t");
          }
          else {
            out.write("\n\t    <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"width:112px;\">\n\t\t    ");
            for (Object item : lists != null ? lists : Collections.emptyList()) {
              Map list1 = (Map) item;
              // Drops only the "Switch Port Mapper" item, only in the "DeviceInfo" menu, and only
              // when showSwitchPortMap reads as "false"; a missing attribute reads as "null", so
              // the item stays.
              if (!("DeviceInfo".equals(menuName) && "false".equals(String.valueOf(pageContext.findAttribute("showSwitchPortMap"))) && "Switch Port Mapper".equals(list1.get("id")))) {
                out.write("\n\t    \n\t    <tr>\n\t\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBG\">\n\t\t    <a href=\"" + filter(list1.get("url")) + "\" onclick=\"delayhideDropDiv(0,'" + menuActions + "');\"> \n\t\t\t" + filter(list1.get("id")) + "</a></td>\n\t\t\t\n</tr>\n");
              }
            }
            out.write("\t</table>\n\t");
          }
          out.write("\n    </div>\n    ");
        }
        else {
          // The filtered URL value becomes the onclick script itself rather than a link target.
          out.write("\n    \t  <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"dropdownnTxt\"  onclick=\"" + filter(url) + "\" >\n          <tr>\n            <td align=\"center\" nowrap>&nbsp;**" + filter(headers.get("displayName")) + "&nbsp;</td>\n          </tr>\n");
          out.write("        </table>\n     ");
        }
        out.write("\n\n    </td> \n  ");
      }

      // Escaped once and reused in all three delLink calls; a missing "name" attribute gives the
      // empty string.
      String name = filter(pageContext.findAttribute("name"));
// floaterDiv stays hidden until placeNPos shows it; its onmouseout hides the drop-down with the id
// MenuActions_1.
out.write("\n\n</tr>\n</table>\n<div id=\"floaterDiv\" style=\"DISPLAY: none;\" onmouseover=\"clearhideDropDiv1();clearhideDropDiv();\" onmouseout=\"delayhideDropDiv1(0);delayhideDropDiv(500,'MenuActions_1');\">\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\"  width=\"100%\" >\n<tr>\n\n\t<td>&nbsp;</td>\n\t<td align=\"center\">\n\t\n\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" >\n\t\t<tr>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBGTopBorder\" style=\"width:100%\">\n\t\t\t<a href=\"javascript:delLink('ONE','" + name + "');\">" + LocaleSupport.getLocalizedMessage(pageContext, "webclient.devices.deleteoption.one") + "</a></td>\n\t\t\t\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBG\" style=\"width:100%\">\n\t\t\t<a href=\"javascript:delLink('ALL','" + name + "');\"> \n\t\t\t" + LocaleSupport.getLocalizedMessage(pageContext, "webclient.devices.deleteoption.all") + "</a></td>\n\t\t\t\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBG\" style=\"width:100%\">\n\t\t\t<a href=\"javascript:delLink('SELECTED','" + name + "');\"> \n");


// With 'SELECTED', delLink hides the stored drop-down and opens a popup; with 'ONE' or 'ALL', it
// asks for confirmation, using a localized message, before navigating to the delete URL.
out.write("\t\t\t" + LocaleSupport.getLocalizedMessage(pageContext, "webclient.devices.deleteoption.selected") + "</a></td>\n\t\t\t\n\t\t</tr>\n\n\t</table>\n\t</td>\n</tr>\n</table>\n</div>\n\n<script language=\"javascript\">\nvar link;\nvar id;\nfunction delMenu(obj,linkId,divId)\n{\n\tlink=linkId;\n\tid=divId;\n\tplaceNPos(obj)\n}\n\nfunction delLink(option,deviceName)\n{\n\t\n\tif(option=='SELECTED')\n\t{\n\t\tdocument.getElementById(id).style.display=\"none\";\n\t\tvar url='/devices/CustomLinks.do?name='+deviceName+'&operation=delete&link='+link+'&delOption='+option;\n\t\tshowPopUp(url,'CustomLinks',500,360,false,false)\n\t}\n\telse\n\t{\n\t\tif(confirm(\"" + LocaleSupport.getLocalizedMessage(pageContext, "webclient.snapshot.deletelink") + "\"))\n\t\t{\n\t\t\t\tself.location.href ='/devices/CustomLinks.do?name='+deviceName+'&operation=delete&link='+link+'&delOption='+option;\n\t\t}\n\t\t//confirmDelete('/devices/CustomLinks.do?name='+deviceName+'&operation=delete&link='+link+'&delOption='+option);\n\t}\n}\nfunction placeNPos(obj) \n{ \n   \n   var xPos = findXPos(obj); \n   //xPos += 2; \n   var yPos = findYPos(obj); \n  // yPos += 2; \n   var floater = document.getElementById(\"floaterDiv\"); \n");


// findXPos and findYPos add up offsetLeft and offsetTop along the offsetParent chain to get the
// icon's page position, and placeNPos moves the floater there.
out.write("   floater.style.top = yPos + 'px'; \n   floater.style.left = xPos + 'px'; \n   floater.style.display=\"block\"; \n} \n\nfunction findXPos(obj) \n{ \n   var curleft = curtop = 0; \n   if (obj.offsetParent) \n   { \n\t   curleft = obj.offsetLeft \n\t   curtop = obj.offsetTop \n\t   while (obj = obj.offsetParent) \n\t   { \n\t\t   curleft += obj.offsetLeft \n\t\t   curtop += obj.offsetTop \n\t   } \n   } \n   return curleft; \n} \n\nfunction findYPos(obj) \n{ \n   var curleft = curtop = 0; \n   if (obj.offsetParent) \n   { \n\t   curtop = obj.offsetTop \n\t   while (obj = obj.offsetParent) \n\t   { \n\t\t   curtop += obj.offsetTop \n\t   } \n   } \n   return curtop; \n} \n</script>\n<style> \n#floaterDiv \n{ \n\tposition: absolute; \n\twidth: 180px;\n\tz-index: 200; \n\tdisplay:none;\n\tmargin-left: 9px;\n} \n\nhtml>body #floaterDiv\n{\n\tmargin-left: 6px;\n}\n</style> \n");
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
      // Runs on success and on failure, so the page context is always returned to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
