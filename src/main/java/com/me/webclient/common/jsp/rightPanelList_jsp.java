package com.me.webclient.common.jsp;

import java.io.IOException;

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

      out.write("\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\"  width=\"100%\" >\n<tr>\n <c:forEach var=\"headers\" items=\"${rightPanelProps}\" varStatus=\"loopstatus\">\n\t<c:set var=\"lists\" value=\"${headers.list}\" />\n\t<td>&nbsp;</td>\n     <td align=\"center\">\n\n    <c:choose >\n    <c:when test=\"${empty headers.URL}\">\n\n    <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"dropdownnTxt\"  onclick=\"showthemall('<c:out value=\"MenuActions_${loopstatus.count}\" />')\" onmouseover=\"clearhideDropDiv()\" onmouseout=\"delayhideDropDiv(500,'<c:out value=\"MenuActions_${loopstatus.count}\" />');\">\n          <tr>\n            <td width=\"85%\" align=\"center\" nowrap>&nbsp;<c:out value=\"${headers.displayName}\" /></td>\n            <td width=\"20\" align=\"right\" class=\"pullDownnArrow\"><img src=\"/webclient/common/images/spacer.gif\" width=\"20\"/></td>\n          </tr>\n        </table>\n\t\t<div id=\"<c:out value=\"MenuActions_${loopstatus.count}\" />\" class=\"ddMenuActions\" onmouseover=\"clearhideDropDiv();\" onmouseout=\"delayhideDropDiv(500,'<c:out value=\"MenuActions_${loopstatus.count}\" />');\">\n");


out.write("          <c:if test=\"${headers.menuName eq 'CustomLinks' }\" >\n          <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"width:112px;\">\n            <c:forEach var=\"list1\" items=\"${lists}\" varStatus=\"status\" >\n            \n            <tr>\n            \t\t<c:choose>\n            \t\t<c:when test=\"${list1.id eq 'Add' }\">\n\t\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBG\" colspan=\"2\">\n                    <a href=\"<c:out value='${list1.url}' />\" onclick=\"delayhideDropDiv(0,'<c:out value=\"MenuActions_${loopstatus.count}\" />');\"> \n                        <c:out value=\"${list1.id}\" /></a></td>\n                          </c:when>\n                         <c:otherwise>\n                         \t<td align=\"left\" valign=\"middle\" class=\"transBG\" style=\"border-right:0px none;\" title='<c:out value=\"${list1.linkName}\"/>'>\n\t\t\t\t                    <a href=\"<c:out value='${list1.url}' />\" onclick=\"delayhideDropDiv(0,'<c:out value=\"MenuActions_${loopstatus.count}\" />');\"> \n\t\t\t\t                        <c:out value=\"${list1.id}\" /></a></td>\n");


out.write("\t\t\t\t\t<c:choose>\n\t\t\t\t\t<c:when test=\"${isDemoUser == 'true'}\">\n\t\t\t\t\t<td class=\"transBG\" style=\"border-left:0px none; width: 9px; padding-right: 3px;\"><img src=\"/webclient/devices/images/del.gif\" onclick=\"noFunction();\"/></td>\n\t\t\t\t\t</c:when>\n\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t\t<c:choose>\n\t\t\t\t\t\t\t<c:when test=\"${authorize == 'true'}\">\n\t\t\t\t\t\t\t <td class=\"transBG\" style=\"border-left:0px none; width: 9px; padding-right: 3px; cursor: pointer;\"><img src=\"/webclient/devices/images/del.gif\" onclick=\"delMenu(this,'<c:out value=\"${list1.linkName}\" />','<c:out value=\"MenuActions_${loopstatus.count}\" />');\" onmouseover=\"clearhideDropDiv1()\" onmouseout=\"delayhideDropDiv1(200);\"align=\"right\"/></td>\n\t\t\t\t\t\t\t</c:when>\n\t\t\t\t\t\t\t<c:otherwise>\n\t\t\t\t\t\t\t<td class=\"transBG\" style=\"border-left:0px none; width: 9px; padding-right: 3px;\"><img src=\"/webclient/common/images/spacer.gif\"/></td>\t\n\t\t\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t\t</c:choose>\n\t\t\t\t\t</c:otherwise>\n\t\t\t\t\t</c:choose>\n\t\t     </c:otherwise>\n                         </c:choose>\n                        </tr>\n");

out.write("        </c:forEach>\n\t</table>\n\t</c:if>\n\t<c:if test=\"${!(headers.menuName eq 'CustomLinks') }\" >\n\t    <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" style=\"width:112px;\">\n\t\t    <c:forEach var=\"list1\" items=\"${lists}\" varStatus=\"status\" > \n\t    <c:choose>\n\t\t<c:when test=\"${headers.menuName eq 'DeviceInfo'&& showSwitchPortMap eq 'false'&& list1.id eq 'Switch Port Mapper'}\">\n\t\t</c:when>\n\t\t<c:otherwise> \n\t    \n\t    <tr>\n\t\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBG\">\n\t\t    <a href=\"<c:out value='${list1.url}' />\" onclick=\"delayhideDropDiv(0,'<c:out value=\"MenuActions_${loopstatus.count}\" />');\"> \n\t\t\t<c:out value=\"${list1.id}\" /></a></td>\n\t\t\t\n</tr>\n</c:otherwise>\n</c:choose>\n\t</c:forEach>\n\t</table>\n\t</c:if>\n    </div>\n    </c:when>\n    \n    <c:otherwise>\n    \t  <table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"dropdownnTxt\"  onclick=\"<c:out value='${headers.URL}' />\" >\n          <tr>\n            <td align=\"center\" nowrap>&nbsp;**<c:out value=\"${headers.displayName}\" />&nbsp;</td>\n          </tr>\n");


out.write("        </table>\n     </c:otherwise>\n    </c:choose>\n\n    </td> \n  </c:forEach>\n\n</tr>\n</table>\n<div id=\"floaterDiv\" style=\"DISPLAY: none;\" onmouseover=\"clearhideDropDiv1();clearhideDropDiv();\" onmouseout=\"delayhideDropDiv1(0);delayhideDropDiv(500,'MenuActions_1');\">\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\"  width=\"100%\" >\n<tr>\n\n\t<td>&nbsp;</td>\n\t<td align=\"center\">\n\t\n\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" >\n\t\t<tr>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBGTopBorder\" style=\"width:100%\">\n\t\t\t<a href=\"javascript:delLink('ONE','<c:out value=\"${name}\" />');\"><fmt:message key='webclient.devices.deleteoption.one'/></a></td>\n\t\t\t\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBG\" style=\"width:100%\">\n\t\t\t<a href=\"javascript:delLink('ALL','<c:out value=\"${name}\" />');\"> \n\t\t\t<fmt:message key='webclient.devices.deleteoption.all'/></a></td>\n\t\t\t\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"left\" valign=\"middle\" class=\"transBG\" style=\"width:100%\">\n\t\t\t<a href=\"javascript:delLink('SELECTED','<c:out value=\"${name}\"/>');\"> \n");


out.write("\t\t\t<fmt:message key='webclient.devices.deleteoption.selected'/></a></td>\n\t\t\t\n\t\t</tr>\n\n\t</table>\n\t</td>\n</tr>\n</table>\n</div>\n\n<script language=\"javascript\">\nvar link;\nvar id;\nfunction delMenu(obj,linkId,divId)\n{\n\tlink=linkId;\n\tid=divId;\n\tplaceNPos(obj)\n}\n\nfunction delLink(option,deviceName)\n{\n\t\n\tif(option=='SELECTED')\n\t{\n\t\tdocument.getElementById(id).style.display=\"none\";\n\t\tvar url='/devices/CustomLinks.do?name='+deviceName+'&operation=delete&link='+link+'&delOption='+option;\n\t\tshowPopUp(url,'CustomLinks',500,360,false,false)\n\t}\n\telse\n\t{\n\t\tif(confirm(\"<fmt:message key='webclient.snapshot.deletelink'/>\"))\n\t\t{\n\t\t\t\tself.location.href ='/devices/CustomLinks.do?name='+deviceName+'&operation=delete&link='+link+'&delOption='+option;\n\t\t}\n\t\t//confirmDelete('/devices/CustomLinks.do?name='+deviceName+'&operation=delete&link='+link+'&delOption='+option);\n\t}\n}\nfunction placeNPos(obj) \n{ \n   \n   var xPos = findXPos(obj); \n   //xPos += 2; \n   var yPos = findYPos(obj); \n  // yPos += 2; \n   var floater = document.getElementById(\"floaterDiv\"); \n");


out.write("   floater.style.top = yPos + 'px'; \n   floater.style.left = xPos + 'px'; \n   floater.style.display=\"block\"; \n} \n\nfunction findXPos(obj) \n{ \n   var curleft = curtop = 0; \n   if (obj.offsetParent) \n   { \n\t   curleft = obj.offsetLeft \n\t   curtop = obj.offsetTop \n\t   while (obj = obj.offsetParent) \n\t   { \n\t\t   curleft += obj.offsetLeft \n\t\t   curtop += obj.offsetTop \n\t   } \n   } \n   return curleft; \n} \n\nfunction findYPos(obj) \n{ \n   var curleft = curtop = 0; \n   if (obj.offsetParent) \n   { \n\t   curtop = obj.offsetTop \n\t   while (obj = obj.offsetParent) \n\t   { \n\t\t   curtop += obj.offsetTop \n\t   } \n   } \n   return curtop; \n} \n</script>\n<style> \n#floaterDiv \n{ \n\tposition: absolute; \n\twidth: 180px;\n\tz-index: 200; \n\tdisplay:none;\n\tmargin-left: 9px;\n} \n\nhtml>body #floaterDiv\n{\n\tmargin-left: 6px;\n}\n</style> \n");
    } catch (Throwable t) {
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
