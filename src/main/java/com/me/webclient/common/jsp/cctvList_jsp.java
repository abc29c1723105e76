/*
 * Renders the CCTV list page as a servlet. It writes fixed HTML and client script, fills labels
 * from message keys, and loops over the cctv collection to emit one table row per entry with a
 * caption link, an optional description, an edit link and a delete link. It then includes a help
 * card chosen by session language. _jspInit must run before any request, because every helper
 * takes its tag handler from the pools it creates; _jspDestroy releases those pools. _jspService
 * writes the page top to bottom and calls one private helper per tag. Each helper borrows a
 * handler, configures it, runs its start and end calls and returns it to its pool, returning true
 * only when a tag asks to skip the rest of the page, after which every caller up the chain returns
 * at once.
 */
package com.me.webclient.common.jsp;

import java.io.IOException;
import java.util.Map;

import javax.el.ExpressionFactory;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.struts.taglib.html.HiddenTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * JspSourceDependent lets the container ask this servlet which source files it was built from.
 */
public final class cctvList_jsp extends HttpJspBase implements JspSourceDependent {
  
  /**
   * Shared factory used to create and release the per-request PageContext and to reach the
   * application's EL ExpressionFactory during init.
   */
  private static final JspFactory pageFactory = JspFactory.getDefaultFactory();
  private static java.util.Map<String, Long> dependants;
  /**
   * Each pool keeps reusable handlers of one tag kind with one attribute set. A handler is
   * borrowed with get and must be handed back with reuse after its end call, or the pool creates a
   * fresh one next time. This message pool serves all seventeen fmt:message helpers, fmtMessage0
   * to fmtMessage16.
   */
  private TagHandlerPool fmtMessageKeyNobodyPool;
  private TagHandlerPool forEachPool;
  /**
   * Serves the seven c:out helpers, out0 to out6, each printing one field of the current loop
   * item.
   */
  private TagHandlerPool outValueNobodyPool;
  private TagHandlerPool choosePool;
  private TagHandlerPool whenTestPool;
  private TagHandlerPool ifTestPool;
  private TagHandlerPool otherwisePool;
  private TagHandlerPool hiddenPool;
  private ExpressionFactory expressionFactory;
  private InstanceManager instanceManager;
  
  public java.util.Map<String, Long> getDependants() {
    return dependants;
  }
  
  /**
   * Creates one handler pool per tag kind from the servlet config, then resolves the EL factory
   * and instance manager. This must finish before _jspService runs, because every helper calls get
   * on these pools without a null check.
   */
  public void _jspInit() {
    fmtMessageKeyNobodyPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    forEachPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    outValueNobodyPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    choosePool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    whenTestPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    ifTestPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    otherwisePool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    hiddenPool= TagHandlerPool.getTagHandlerPool(getServletConfig());
    expressionFactory = pageFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    instanceManager = InstanceManagerFactory.getInstanceManager(getServletConfig());
  }
  
  /**
   * Hands every pooled handler its release call when the servlet goes out of service; no helper
   * may run after this.
   */
  public void _jspDestroy() {
    fmtMessageKeyNobodyPool.release();
    forEachPool.release();
    outValueNobodyPool.release();
    choosePool.release();
    whenTestPool.release();
    ifTestPool.release();
    otherwisePool.release();
    hiddenPool.release();
  }

  /**
   * Writes the whole page for one request in document order. The first helper that reports a page
   * skip ends the method early, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try {
      // The content type is set before the page context and writer exist, so the UTF-8 charset
      // applies to all output that follows.
      response.setContentType("text/html;charset=UTF-8");
      // Arguments: no error page URL of its own, a session required, an 8192-character buffer, and
      // auto-flush on, so output beyond the buffer is flushed rather than raising an overflow.
      pageContext = _jspx_page_context = pageFactory.getPageContext(
          this, request, response,
          null, true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session= pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;
    
      out.write("\n\n");
      // Opening markup and client script. checkSelect clears the select-all box when a single box
      // is cleared. selectAll copies its state to every cctvNames box. checkDeleteSelection
      // returns the result of a confirm dialog whose text fmtMessage0 writes straight into the
      // script string.
      out.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\n<html>\n\n\n\n\n<style>\n.rightF {float: right;}\n</style>\n<body>\n\t<script>\n\t\tfunction checkSelect(e)\n\t\t{\n\t\t\tif(e.checked==false)\n\t\t\t{\n\t\t\t\tdocument.cctvForm.cctvNames.checked=false;\n\t\t\t}\n\t\t}\n\n\t\tfunction selectAll()\n\t\t{\n\t\tif(document.cctvForm.selection.checked==true)\n\t\t\t{\n\t\t\t\tfor(var i=0;i<document.cctvForm.cctvNames.length;i++){\n\t\t\t\tdocument.cctvForm.cctvNames[i].checked=true;\n\t\t\t} \t\t\n\t\t}\n\t\telse\n\t\t{\n\t\t\tfor(var i=0;i<document.cctvForm.cctvNames.length;i++)\n\t\t\t{\n\t\t\t\tdocument.cctvForm.cctvNames[i].checked=false;\n\t\t\t}\n\t\t}\n\t\t}\n\t\tfunction submitForm()\n\t\t{\n\t\t\tdocument.cctvForm.submit();\n\t\t}\n\n\t\tfunction checkDeleteSelection()\n\t\t{\n\t\tif(confirm(\"");
      // The message text lands inside a double-quoted script string, so the translation for this
      // key must not contain an unescaped double quote or line break.
      if (fmtMessage0(_jspx_page_context))
        return;
      out.write("\"))\n\t\t\treturn true;\n\t\telse\n\t\t\treturn false;\n\t\t}\n\n\t</script>\n\t<table  border=\"0\" cellpadding=\"0\" cellspacing=\"5\" width=\"100%\" >\n\t\t<tr><td width=\"60%\"  valign=\"top\">\n\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n<tr>\n\t\t<td class=\"header2 tabBtmLine\">\n\t\t\t");
      // Page heading label, followed by the add button whose click calls gotoURL with the CCTV
      // details form URL.
      if (fmtMessage1(_jspx_page_context))
        return;
      out.write("\n\t\t\t</td>\n\t\t\t<td align=\"right\" class=\"tabBtmLine\" >\n\t\t\t<div class=\"btn\" style=\"margin-top:1px;float:right\" onclick=\"javascript:gotoURL('cctvConfig.do?methodCall=getCCTVDetails')\" >\n\t\t\t<span class=\"btnLeft\"><img src=\"/webclient/common/images/additionIcon.gif\"  style=\"margin-top:-3px\" align=\"absmiddle\" width=\"14\"  border=\"0\" height=\"14\">");
      if (fmtMessage2(_jspx_page_context))
        return;
      out.write("</span>\n\t\t\t<span class=\"btnRight\">&nbsp;<input name=\"image\" src=\"/webclient/common/images/spacer.gif\" type=\"image\" width=\"4\" height=\"19\"></span>\n\t\t</div> \n\t\t\t\t\n\t</td>\n\t</tr>\n\t\n\n\t<tr><td colspan=\"2\" height=\"10\"></td></tr>\t\n\n\t<tr><td colspan=\"2\">\n\t<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" class=\"txtGlobal tableOne\">\n\t\t<tr>\n\n\t\t\t\t\t\t\t<td width=\"20%\" class=\"tableHeader\" align=\"left\">");
      // Four column headings in order: name, description, edit, delete. The widths of 20, 40, 20
      // and 20 percent fill the whole table.
      if (fmtMessage3(_jspx_page_context))
        return;
      out.write("</span></td>\n\t\t\t\t\t\t\t<td width=\"40%\" class=\"tableHeader\" align=\"left\">");
      if (fmtMessage4(_jspx_page_context))
        return;
      out.write("</td>\n\t\t\t\t\t\t\t<td width=\"20%\" class=\"tableHeader\" align=\"left\">");
      if (fmtMessage5(_jspx_page_context))
        return;
      out.write("</td>\n\t\t\t\t\t\t\t<td width=\"20%\" class=\"tableHeader\" align=\"left\">");
      if (fmtMessage6(_jspx_page_context))
        return;
      out.write("</td>\n\t\t</tr>\n\t\t\t\t\t\t\t");
      // Emits one row per item of cctv; with an empty or absent collection the table keeps only
      // its header row.
      if (forEach0(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t</table>\n\t\t\t\t\t\t<tr>\n\t\t\t<td><div class=\"div5\"></div></td>\n\t\t</tr>\n\t\t<tr>\n\t\t\t<td align=\"right\" colspan=\"2\">\n\t\t\t\t<table  border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n\t\t\t\t<tr>\n\t\t\t\t");
      // Struts hidden field carrying operation=Update, written after the row table and before the
      // cancel button.
      if (hiddenInput0(_jspx_page_context))
        return;
      out.write("\n\t\t\t\t\t<td align=right>\n\t\t\t\t\t\t\n\t\t\t\t\t\t<div class=\"btn\" onclick=\"javascript:gotoURL('/overview.do?selectedTab=Home');\" style=\"float:right;\">\n\t\t\t\t\t\t<span class=\"btnLeft\">");
      // Cancel button label; its click returns to the home overview tab.
      if (fmtMessage15(_jspx_page_context))
        return;
      out.write("</span>\n\t\t\t\t\t\t<span class=\"btnRight\"><input name=\"image\" type=\"image\" src=\"/webclient/common/images/spacer.gif\" width=\"4\" height=\"19\" /></span>\n\t\t\t\t\t\t</div>\n\t\t\t\t\t\t\n\t\t\t\t\t\t\t\n\t\t\t\t\t</td>\n\t\t\t\t</tr>\n\t\t\t\t</table>\n\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t\t</td>\n\t\t<td width=\"40%\">\n\t\t\t <table width=\"95%\" border=\"0\" align=\"center\" cellpadding=\"0\" cellspacing=\"0\">\n        <tr>\n        <td class=\"helpCardHdrTopLeft\"></td>\n        <td class=\"helpCardHdrTopBg\"><table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\n        <tr>\n        <td width=\"97\" align=\"left\" valign=\"middle\" class=\"helpCardContentBg\"><span class=\"helpHdrTxt\">");
      // Help card title, shown beside the help cue icon.
      if (fmtMessage16(_jspx_page_context))
        return;
      out.write("</span><img src=\n\"/webclient/common/images/helpCue.gif\" width=\"19\" height=\"16\" align=\"texttop\" /></span></td>\n        <td align=\"left\" valign=\"middle\" class=\"helpCardHdrRightEar\">&nbsp;</td>\n        <td align=\"left\" valign=\"middle\">&nbsp;</td>\n        </tr>\n        </table></td>\n        <td class=\"helpCardHdrRightTop\">&nbsp;</td>\n        </tr>\n\n        <tr>\n        <td class=\"boxedContent\" style=\"width:12px\">&nbsp;</td>\n        <td valign=\"top\">\n\t\t<!--//include your Helpcard template table here..-->\n\t\t");
      // The help content path is built from the session attribute htmLang; with htmLang set to en,
      // the included resource is /ancillary/en/html/admin/html/manage_cctv.html. A missing
      // attribute concatenates as the text null, and a non-String value throws ClassCastException
      // into the catch below. Including flushes the output written so far before the included
      // resource writes.
      pageContext.include("/ancillary/" +(String)(request.getSession().getAttribute("htmLang"))+ "/html/admin/html/manage_cctv.html");
      out.write("\t\n         \n        </td>\n        <td class=\"boxedContent\" style=\"width:12px\">&nbsp;</td>\n        </tr>\n        <tr>\n        <td class=\"helpCardMainBtmLeft\">&nbsp;</td>\n        <td class=\"helpCardMainBtmBg\">&nbsp;</td>\n        <td class=\"helpCardMainBtmRight\">&nbsp;</td>\n\n</tr>\n        </table>\n\t\t\t</td>\n\t\t</tr>\n\t\t</table>\n\t</body>\n</html>\n\n");
    } catch (Throwable t) {
      // A SkipPageException is dropped silently, since it only signals that rendering stopped on
      // purpose; every other throwable is reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards buffered but unflushed output so an error response does not follow half a page.
        // Output already flushed, for example by the include, cannot be taken back.
        if (out != null && out.getBufferSize() != 0)
          try {
            out.clearBuffer();
          } catch (java.io.IOException e) {}
        // No error page URL was given to getPageContext, so the handler rethrows to the container.
        // Without a page context, for instance when getPageContext itself failed, the throwable is
        // wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including the early returns for a page skip, so the page context and
      // its writer go back to the factory once per request.
      pageFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the localized text for webclient.cctv.deleteview, used as the delete confirmation
   * prompt. The parent is null because the tag sits directly in the page, not inside another tag.
   * The handler goes back to the pool on both paths.
   */
  private boolean fmtMessage0(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent(null);
    _jspx_th_fmt_message_0.setKey("webclient.cctv.deleteview");
    int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
    // SKIP_PAGE means the tag wants rendering stopped. The handler is still returned to the pool
    // before true is reported.
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Heading text of the list, from webclient.cctv.selectcctv. A key missing from the bundle prints
   * as ???key??? rather than failing, which holds for every message helper here.
   */
  private boolean fmtMessage1(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    _jspx_th_fmt_message_1.setKey("webclient.cctv.selectcctv");
    int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Label of the add button, from webclient.cctv.newcctv, written inside the button's left span
   * right after its icon.
   */
  private boolean fmtMessage2(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    _jspx_th_fmt_message_2.setKey("webclient.cctv.newcctv");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * First column heading, the CCTV name column, from webclient.cctv.cctvname.
   */
  private boolean fmtMessage3(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent(null);
    _jspx_th_fmt_message_3.setKey("webclient.cctv.cctvname");
    int _jspx_eval_fmt_message_3 = _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Second column heading, for the description column, the widest at 40 percent.
   */
  private boolean fmtMessage4(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    _jspx_th_fmt_message_4.setKey("webclient.cctv.description");
    int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Third column heading. It shares webclient.action.edit with the per-row edit tooltips of
   * fmtMessage9 and fmtMessage13, so changing that key's text changes all three.
   */
  private boolean fmtMessage5(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent(null);
    _jspx_th_fmt_message_5.setKey("webclient.action.edit");
    int _jspx_eval_fmt_message_5 = _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Fourth column heading. webclient.action.delete is also the tooltip of each row's delete link,
   * through fmtMessage10 and fmtMessage14.
   */
  private boolean fmtMessage6(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent(null);
    _jspx_th_fmt_message_6.setKey("webclient.action.delete");
    int _jspx_eval_fmt_message_6 = _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Iterates the collection named cctv and exposes each element as props and the loop status as
   * status for the nested helpers. doStartTag returns SKIP_BODY when there is nothing to iterate,
   * and doAfterBody returns EVAL_BODY_AGAIN while items remain, so the body runs once per item.
   * Unlike the other helpers, this one uses try/finally, so doFinally runs and the handler returns
   * to the pool even when a nested helper throws or reports a page skip.
   */
  private boolean forEach0(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) forEachPool.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent(null);
    _jspx_th_c_forEach_0.setVar("props");
    // The EL handler evaluates ${cctv} at doStartTag, searching the page, request, session and
    // application scopes in that order.
    _jspx_th_c_forEach_0.setItems("${cctv}");
    _jspx_th_c_forEach_0.setVarStatus("status");
    // Counts body writers pushed for this tag so they can be popped if something throws. The array
    // is passed down to every nested helper so they share one counter.
    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        do {
          // For each item, writes a hidden ccName field holding the item's name, then one table
          // row whose style depends on the item's position.
          out.write("\n\t\t<input type=\"hidden\" name=\"ccName\" value=\"");
          if (out0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\"/>\n\t\t\t\t\t\t\t");
          if (choose0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("\n\t\t\t\t\t\t");
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Reached after the last item, or at once for an empty collection. A SKIP_PAGE result
      // returns true so _jspService stops writing.
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
      return false;
    } catch (Throwable _jspx_exception) {
      // Pops any pushed body writers so out points at the page writer again before the tag's
      // doCatch sees the throwable. The loop tag's doCatch rethrows it, so the final return false
      // is reached only if doCatch does not.
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      // Lets the loop clean up its exported props and status variables, then returns the handler
      // to its pool. This runs on every exit, including the early return true.
      _jspx_th_c_forEach_0.doFinally();
      forEachPool.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /**
   * Writes props.name into the hidden field's value. c:out escapes XML characters by default, so a
   * name such as A&B is written as A&amp;B and a quote cannot end the attribute. The loop tag is
   * set as parent so the handler can reach its enclosing tags.
   */
  private boolean out0(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) outValueNobodyPool.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_parent);
    _jspx_th_c_out_0.setValue("${props.name}");
    int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      outValueNobodyPool.reuse(_jspx_th_c_out_0);
      return true;
    }
    outValueNobodyPool.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Groups when0 and otherwise0 so that one of them writes the row for each item. The choose
   * handler records whether a when branch ran, and the otherwise branch runs only if none did.
   * Both helpers are always called; the choice happens inside their doStartTag.
   */
  private boolean choose0(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_0 = (ChooseTag) choosePool.get(ChooseTag.class);
    _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_0.setParent((Tag) _jspx_parent);
    int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
    // The choose body runs once, because the loop exits as soon as doAfterBody returns anything
    // other than EVAL_BODY_AGAIN.
    if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t");
        if (when0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t\t\t\t\t");
        if (otherwise0(_jspx_th_c_choose_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
      choosePool.reuse(_jspx_th_c_choose_0);
      return true;
    }
    choosePool.reuse(_jspx_th_c_choose_0);
    return false;
  }

  /**
   * Writes the row styled WidgetRowOdd when the loop count is odd. status.count starts at 1, so
   * items 1, 3 and 5 take the odd style, while items 2 and 4 fall through to otherwise0. Testing
   * index instead, which starts at 0, would make the first row even.
   */
  private boolean when0(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) whenTestPool.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_parent);
    _jspx_th_c_when_0.setTest("${status.count%2!=0}");
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        // Row cells in order: the caption linked to props.tgturl, the optional description, an
        // edit link and a delete link. Each dynamic piece comes from its own helper, written
        // between the fixed text.
        out.write("\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t<td align=left class=\"WidgetRowOdd\" style=\"padding:0;padding-left:5px;\">\n\t\t\t\t\t\t\t\t<a href=\"");
        if (out1(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('"');
        out.write('>');
        if (fmtMessage7(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("</a>\n\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t<td align=left class=\"WidgetRowOdd\">\t\n\t\t\t\t\t\t\t\t");
        if (if0(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        // The edit link passes props.index as cctvID. For an index of 3, the URL is
        // /cctvConfig.do?methodCall=manageCCTV&cctvID=3.
        out.write("\n\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t\t<td align=left class=\"WidgetRowOdd\"><a href=\"/cctvConfig.do?methodCall=manageCCTV&cctvID=");
        if (out2(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\" title=\"");
        if (fmtMessage9(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        // The delete link runs checkDeleteSelection on click. If the user cancels the confirm
        // dialog, the handler returns false and the browser does not follow the link; otherwise it
        // requests getCCTVList with delete=true for this cctvID.
        out.write("\"><img src=\"/webclient/devices/images/intfTypes/editTemplate.gif\" border=\"0\" ></a></td>\n\t\t\t\t\t\t\t\t<td align=left class=\"WidgetRowOdd\"><a onclick=\"return checkDeleteSelection()\" href=\"/cctvConfig.do?methodCall=getCCTVList&delete=true&cctvID=");
        if (out3(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\" title=\"");
        if (fmtMessage10(_jspx_th_c_when_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\"><img src=\"/webclient/common/images/trashcan.gif\" border=\"0\"></a></td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      whenTestPool.reuse(_jspx_th_c_when_0);
      return true;
    }
    whenTestPool.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Link target of the caption, from props.tgturl. c:out writes an & in the URL as &amp;, which
   * the browser decodes back inside the href.
   */
  private boolean out1(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_1 = (OutTag) outValueNobodyPool.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_parent);
    _jspx_th_c_out_1.setValue("${props.tgturl}");
    int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      outValueNobodyPool.reuse(_jspx_th_c_out_1);
      return true;
    }
    outValueNobodyPool.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Unlike the fixed-key helpers, the key here is an expression. The EL handler evaluates
   * props.caption at doStartTag and looks that string up in the bundle, so the caption has to be a
   * bundle key, not display text; a value with no entry prints as ???value???.
   */
  private boolean fmtMessage7(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((Tag) _jspx_parent);
    _jspx_th_fmt_message_7.setKey("${props.caption}");
    int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Writes the description only when props.desc is neither null nor an empty string; otherwise the
   * cell stays blank.
   */
  private boolean if0(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) ifTestPool.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent((Tag) _jspx_parent);
    _jspx_th_c_if_0.setTest("${not empty props.desc}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    // The body runs once when the test holds and is skipped entirely when doStartTag returns
    // SKIP_BODY.
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t\t");
        if (fmtMessage8(_jspx_th_c_if_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      ifTestPool.reuse(_jspx_th_c_if_0);
      return true;
    }
    ifTestPool.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Treats props.desc as a bundle key and writes its localized text. It is reached only through
   * if0, so the key is never empty here.
   */
  private boolean fmtMessage8(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent((Tag) _jspx_parent);
    _jspx_th_fmt_message_8.setKey("${props.desc}");
    int _jspx_eval_fmt_message_8 = _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Writes props.index as the cctvID of the edit link. out3 writes the same value into the same
   * row's delete link, so both links act on one entry.
   */
  private boolean out2(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_2 = (OutTag) outValueNobodyPool.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_parent);
    _jspx_th_c_out_2.setValue("${props.index}");
    int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      outValueNobodyPool.reuse(_jspx_th_c_out_2);
      return true;
    }
    outValueNobodyPool.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Tooltip of the edit icon in odd rows, from webclient.action.edit. Its parent is the when
   * handler.
   */
  private boolean fmtMessage9(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_9 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent((Tag) _jspx_parent);
    _jspx_th_fmt_message_9.setKey("webclient.action.edit");
    int _jspx_eval_fmt_message_9 = _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_9);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * cctvID of the delete link in odd rows, evaluated again from props.index.
   */
  private boolean out3(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_3 = (OutTag) outValueNobodyPool.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_parent);
    _jspx_th_c_out_3.setValue("${props.index}");
    int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      outValueNobodyPool.reuse(_jspx_th_c_out_3);
      return true;
    }
    outValueNobodyPool.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Tooltip of the delete icon in odd rows, from webclient.action.delete.
   */
  private boolean fmtMessage10(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_10 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_10.setParent((Tag) _jspx_parent);
    _jspx_th_fmt_message_10.setKey("webclient.action.delete");
    int _jspx_eval_fmt_message_10 = _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_10);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_10);
    return false;
  }

  /**
   * Writes the even-row version of the same row, styled WidgetRowEven. Its layout mirrors when0
   * cell for cell, so a change to one row layout has to be made in both helpers to keep odd and
   * even rows alike.
   */
  private boolean otherwise0(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) otherwisePool.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_0.setParent((Tag) _jspx_parent);
    int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
    if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
      do {
        // Only the CSS class differs from the row in when0; the different indentation in the
        // markup has no effect in the browser.
        out.write("\n\t\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t\t\t<td align=left class=\"WidgetRowEven\" style=\"padding:0;padding-left:5px;\">\n\t\t\t\t\t\t\t\t<a href=\"");
        if (out4(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('"');
        out.write('>');
        if (fmtMessage11(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("</a>\n\t\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td align=left class=\"WidgetRowEven\">\t\n\t\t\t\t\t\t\t\t");
        if (if1(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t\t\t\t\t</td>\n\t\t\t\t\t\t\t<td align=left class=\"WidgetRowEven\"><a href=\"/cctvConfig.do?methodCall=manageCCTV&cctvID=");
        if (out5(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\" title=\"");
        if (fmtMessage13(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\"><img src=\"/webclient/devices/images/intfTypes/editTemplate.gif\" border=\"0\" ></a></td>\n\t\t\t\t\t\t\t<td align=left class=\"WidgetRowEven\"><a onclick=\"return checkDeleteSelection()\" href=\"/cctvConfig.do?methodCall=getCCTVList&delete=true&cctvID=");
        if (out6(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\" title=\"");
        if (fmtMessage14(_jspx_th_c_otherwise_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\"><img src=\"/webclient/common/images/trashcan.gif\" border=\"0\"></a></td>\n\t\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
      otherwisePool.reuse(_jspx_th_c_otherwise_0);
      return true;
    }
    otherwisePool.reuse(_jspx_th_c_otherwise_0);
    return false;
  }

  /**
   * Caption link target for even rows, again from props.tgturl and XML-escaped.
   */
  private boolean out4(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_4 = (OutTag) outValueNobodyPool.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_parent);
    _jspx_th_c_out_4.setValue("${props.tgturl}");
    int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      outValueNobodyPool.reuse(_jspx_th_c_out_4);
      return true;
    }
    outValueNobodyPool.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Caption of even rows. As in fmtMessage7, props.caption is used as a bundle key.
   */
  private boolean fmtMessage11(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_11 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent((Tag) _jspx_parent);
    _jspx_th_fmt_message_11.setKey("${props.caption}");
    int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_11);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_11);
    return false;
  }

  /**
   * Even-row twin of if0: the description is written only for a non-empty props.desc.
   */
  private boolean if1(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) ifTestPool.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_parent);
    _jspx_th_c_if_1.setTest("${not empty props.desc}");
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t\t");
        if (fmtMessage12(_jspx_th_c_if_1, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      ifTestPool.reuse(_jspx_th_c_if_1);
      return true;
    }
    ifTestPool.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * Localized description for even rows, with props.desc as the key.
   */
  private boolean fmtMessage12(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_12 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent((Tag) _jspx_parent);
    _jspx_th_fmt_message_12.setKey("${props.desc}");
    int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_12);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_12);
    return false;
  }

  /**
   * cctvID of the edit link in even rows.
   */
  private boolean out5(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_5 = (OutTag) outValueNobodyPool.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag) _jspx_parent);
    _jspx_th_c_out_5.setValue("${props.index}");
    int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
      outValueNobodyPool.reuse(_jspx_th_c_out_5);
      return true;
    }
    outValueNobodyPool.reuse(_jspx_th_c_out_5);
    return false;
  }

  /**
   * Tooltip of the edit icon in even rows.
   */
  private boolean fmtMessage13(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_13 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent((Tag) _jspx_parent);
    _jspx_th_fmt_message_13.setKey("webclient.action.edit");
    int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_13);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_13);
    return false;
  }

  /**
   * cctvID of the delete link in even rows; for the same item it matches out5.
   */
  private boolean out6(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_6 = (OutTag) outValueNobodyPool.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag) _jspx_parent);
    _jspx_th_c_out_6.setValue("${props.index}");
    int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
      outValueNobodyPool.reuse(_jspx_th_c_out_6);
      return true;
    }
    outValueNobodyPool.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * Tooltip of the delete icon in even rows.
   */
  private boolean fmtMessage14(JspTag _jspx_parent, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_14 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_14.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_14.setParent((Tag) _jspx_parent);
    _jspx_th_fmt_message_14.setKey("webclient.action.delete");
    int _jspx_eval_fmt_message_14 = _jspx_th_fmt_message_14.doStartTag();
    if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_14);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_14);
    return false;
  }

  /**
   * Uses the Struts html:hidden tag to write an input named operation with the fixed value Update.
   * Because a value is given, the field does not take its value from the bean named cctvForm.
   */
  private boolean hiddenInput0(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  html:hidden
    HiddenTag _jspx_th_html_hidden_0 = (HiddenTag) hiddenPool.get(HiddenTag.class);
    _jspx_th_html_hidden_0.setPageContext(_jspx_page_context);
    _jspx_th_html_hidden_0.setParent(null);
    // name selects the bean and property supplies the field name, so the written input is named
    // operation.
    _jspx_th_html_hidden_0.setName("cctvForm");
    _jspx_th_html_hidden_0.setProperty("operation");
    _jspx_th_html_hidden_0.setValue("Update");
    int _jspx_eval_html_hidden_0 = _jspx_th_html_hidden_0.doStartTag();
    if (_jspx_th_html_hidden_0.doEndTag() == Tag.SKIP_PAGE) {
      hiddenPool.reuse(_jspx_th_html_hidden_0);
      return true;
    }
    hiddenPool.reuse(_jspx_th_html_hidden_0);
    return false;
  }

  /**
   * Label of the cancel button, from webclient.action.cancel.
   */
  private boolean fmtMessage15(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_15 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_15.setParent(null);
    _jspx_th_fmt_message_15.setKey("webclient.action.cancel");
    int _jspx_eval_fmt_message_15 = _jspx_th_fmt_message_15.doStartTag();
    if (_jspx_th_fmt_message_15.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_15);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_15);
    return false;
  }

  /**
   * Help card heading, from webclient.common.helpcard.title, written before the help content is
   * included.
   */
  private boolean fmtMessage16(PageContext _jspx_page_context)
                   throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_16 = (MessageTag) fmtMessageKeyNobodyPool.get(MessageTag.class);
    _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_16.setParent(null);
    _jspx_th_fmt_message_16.setKey("webclient.common.helpcard.title");
    int _jspx_eval_fmt_message_16 = _jspx_th_fmt_message_16.doStartTag();
    if (_jspx_th_fmt_message_16.doEndTag() == Tag.SKIP_PAGE) {
      fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_16);
      return true;
    }
    fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_16);
    return false;
  }
}
