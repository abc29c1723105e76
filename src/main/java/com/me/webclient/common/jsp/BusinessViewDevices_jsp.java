/*
 * Renders an HTML table of devices: a header row of localized column titles, one row per item of
 * the devList attribute, and a trailing empty row whose style carries on the row alternation.
 * _jspService writes the fixed markup and drives a forEach loop, while small helper methods each
 * run one pooled JSTL tag (message, out, set, choose/when/otherwise) against the shared
 * PageContext. Each helper returns true only when its tag's doEndTag answers Tag.SKIP_PAGE (5),
 * and the caller then stops writing. Tag handlers come from pools built in _jspInit, so _jspInit
 * must run before any request and _jspDestroy releases them. The loop records the row count in
 * page scope as noOfRows, which the trailing row reads after the loop ends.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

public final class BusinessViewDevices_jsp extends HttpJspBase implements JspSourceDependent {
  /**
   * Default factory set once in the static initializer; it supplies page contexts per request and
   * the expression factory in _jspInit.
   */
  private static final JspFactory jspFactory;
  private static Map<String, Long> dependants;
  /**
   * Each pool holds reusable handlers for one tag with one attribute set; the choose, when and
   * otherwise pools are shared by the per-row style choice and the trailing-row choice, so every
   * handler taken with get() goes back with reuse() after use.
   */
  private TagHandlerPool messageKeyNoBodyPool;
  private TagHandlerPool forEachVarStatusVarItemsPool;
  private TagHandlerPool chooseTagPool;
  private TagHandlerPool whenTestTagPool;
  private TagHandlerPool otherwiseTagPool;
  private TagHandlerPool outValueNoBodyPool;
  private TagHandlerPool setVarValueScopeNoBodyPool;
  private ExpressionFactory expressionFactory;
  private InstanceManager instanceManager;
  
  public Map<String, Long> getDependants() { return dependants; }
  
  /**
   * Builds every pool from the servlet config; until this runs the pool fields are null and the
   * first get() in _jspService throws NullPointerException.
   */
  public void _jspInit() {
    this.messageKeyNoBodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.forEachVarStatusVarItemsPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.chooseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.whenTestTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.otherwiseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.outValueNoBodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.setVarValueScopeNoBodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    this.expressionFactory = jspFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    this.instanceManager = InstanceManagerFactory.getInstanceManager(getServletConfig());
  }
  
  /**
   * Releases the handlers held by each pool; the pools are not meant to serve requests afterwards.
   */
  public void _jspDestroy() {
    this.messageKeyNoBodyPool.release();
    this.forEachVarStatusVarItemsPool.release();
    this.chooseTagPool.release();
    this.whenTestTagPool.release();
    this.otherwiseTagPool.release();
    this.outValueNoBodyPool.release();
    this.setVarValueScopeNoBodyPool.release();
  }
  
  /**
   * Writes the whole table into the page writer, in order: header cells, one row per device, then
   * the filler row.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    PageContext jspPageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // The labelled block lets any helper stop rendering with break vars while still running the
    // finally that releases the page context.
    vars: {
      try {
        response.setContentType("text/html;charset=UTF-8");
        // No error page URL, session required, an 8192-character buffer and autoflush on; the
        // buffer is what the error path below can still clear.
        PageContext pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
        jspPageContext = pageContext;
        pageContext.getServletContext();
        pageContext.getServletConfig();
        session = pageContext.getSession();
        out = pageContext.getOut();
        _jspx_out = out;
        out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\n\n\n\n\n\n\n<table cellpadding=\"2\" cellspacing=\"0\" border=\"0\" align=\"left\"  width=\"100%\" class=\"txtGlobal\">\n<tr>\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" >");
        // Writes the localized Name title; a true result means SKIP_PAGE, so nothing more is
        // written for this request.
        if (writeNameHeader(jspPageContext))
          break vars; 
        out.write("</td>\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" >");
        if (writeStatusHeader(jspPageContext))
          break vars; 
        out.write("</td>\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" width=\"40%\" >");
        if (writeTypeHeader(jspPageContext))
          break vars; 
        out.write("</td>\n</tr>\t\n");
        // c:forEach over devList, exposing each item as devices and the loop status as loopstatus;
        // the items expression is resolved by EL across the page, request, session and application
        // scopes.
        ForEachTag _jspx_th_c_005fforEach_005f0 = (ForEachTag)this.forEachVarStatusVarItemsPool.get(ForEachTag.class);
        _jspx_th_c_005fforEach_005f0.setPageContext(jspPageContext);
        _jspx_th_c_005fforEach_005f0.setParent(null);
        _jspx_th_c_005fforEach_005f0.setVar("devices");
        _jspx_th_c_005fforEach_005f0.setItems("${devList}");
        _jspx_th_c_005fforEach_005f0.setVarStatus("loopstatus");
        // A one-element array so the loop body and the helpers share one count of pushed body
        // writers; the catch below pops that many.
        int[] _jspx_push_body_count_c_005fforEach_005f0 = { 0 };
        try {
          int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0.doStartTag();
          // doStartTag returns 0 (SKIP_BODY) when there is nothing to iterate, such as a missing
          // or empty devList, and then no data rows are written.
          if (_jspx_eval_c_005fforEach_005f0 != 0) {
            while (true) {
              // Characters 32, 10 and 9 are a space, a newline and a tab.
              out.write(32);
              out.write(10);
              out.write(9);
              // Reset on each row; the choose below assigns exactly one of the two class names
              // before it is printed.
              String clsType = "";
              out.write(10);
              out.write(9);
              ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag)this.chooseTagPool.get(ChooseTag.class);
              _jspx_th_c_005fchoose_005f0.setPageContext(jspPageContext);
              _jspx_th_c_005fchoose_005f0.setParent(_jspx_th_c_005fforEach_005f0);
              int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
              if (_jspx_eval_c_005fchoose_005f0 != 0) {
                while (true) {
                  WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag)this.whenTestTagPool.get(WhenTag.class);
                  _jspx_th_c_005fwhen_005f0.setPageContext(jspPageContext);
                  _jspx_th_c_005fwhen_005f0.setParent(_jspx_th_c_005fchoose_005f0);
                  // loopstatus.count starts at 1, so rows 1, 3 and 5 fail this test and get
                  // widgetRowOdd, while rows 2 and 4 get widgetRowEven.
                  _jspx_th_c_005fwhen_005f0.setTest("${loopstatus.count%2==0}");
                  int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
                  if (_jspx_eval_c_005fwhen_005f0 != 0) {
                    while (true) {
                      clsType = "widgetRowEven";
                      int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
                      // 2 is EVAL_BODY_AGAIN; when and otherwise never ask for it, so each body
                      // runs at most once.
                      if (evalDoAfterBody != 2)
                        break; 
                    } 
                  } 
                  // 5 is SKIP_PAGE: the handler is returned to its pool and rendering stops,
                  // though the finally blocks still recycle the loop tag and release the page
                  // context.
                  if (_jspx_th_c_005fwhen_005f0.doEndTag() == 5) {
                    this.whenTestTagPool.reuse(_jspx_th_c_005fwhen_005f0);
                    return;
                  } 
                  this.whenTestTagPool.reuse(_jspx_th_c_005fwhen_005f0);
                  // otherwise runs its body only if no earlier when under the same choose ran,
                  // which keeps the two assignments exclusive.
                  OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag)this.otherwiseTagPool.get(OtherwiseTag.class);
                  _jspx_th_c_005fotherwise_005f0.setPageContext(jspPageContext);
                  _jspx_th_c_005fotherwise_005f0.setParent(_jspx_th_c_005fchoose_005f0);
                  int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0.doStartTag();
                  if (_jspx_eval_c_005fotherwise_005f0 != 0) {
                    while (true) {
                      clsType = "widgetRowOdd";
                      int evalDoAfterBody2 = _jspx_th_c_005fotherwise_005f0.doAfterBody();
                      if (evalDoAfterBody2 != 2)
                        break; 
                    } 
                  } 
                  if (_jspx_th_c_005fotherwise_005f0.doEndTag() == 5) {
                    this.otherwiseTagPool.reuse(_jspx_th_c_005fotherwise_005f0);
                    return;
                  } 
                  this.otherwiseTagPool.reuse(_jspx_th_c_005fotherwise_005f0);
                  int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
                  if (evalDoAfterBody != 2)
                    break; 
                } 
              } 
              if (_jspx_th_c_005fchoose_005f0.doEndTag() == 5) {
                this.chooseTagPool.reuse(_jspx_th_c_005fchoose_005f0);
                return;
              } 
              this.chooseTagPool.reuse(_jspx_th_c_005fchoose_005f0);
              out.write("\n<tr>\n\t<td class=\"");
              // clsType is printed as is; it can only hold one of the two literal class names set
              // above.
              out.print(clsType);
              out.write("\" nowrap><img src='");
              // The loop tag is passed as parent so that EL inside the helper sees the current
              // devices item; a true result breaks out of the whole page.
              if (writeTypeImage(_jspx_th_c_005fforEach_005f0, jspPageContext, _jspx_push_body_count_c_005fforEach_005f0))
                break vars; 
              // devices.name is placed in the query string of the link; c:out escapes XML
              // characters by default but does not URL-encode.
              out.write("' border=\"0\" align=\"absmiddle\" />&nbsp;<a href=\"/devices/objectdetails.do?requestid=SNAPSHOT&name=");
              if (writeName(_jspx_th_c_005fforEach_005f0, jspPageContext, _jspx_push_body_count_c_005fforEach_005f0))
                break vars; 
              out.write("\" />");
              if (writeDisplayName(_jspx_th_c_005fforEach_005f0, jspPageContext, _jspx_push_body_count_c_005fforEach_005f0))
                break vars; 
              out.write("</td>\n\t<td class=\"");
              out.print(clsType);
              out.write("\"><img src='");
              if (writeStatusImage(_jspx_th_c_005fforEach_005f0, jspPageContext, _jspx_push_body_count_c_005fforEach_005f0))
                break vars; 
              out.write("' border=\"0\" align=\"absmiddle\" />&nbsp;");
              if (writeStatus(_jspx_th_c_005fforEach_005f0, jspPageContext, _jspx_push_body_count_c_005fforEach_005f0))
                break vars; 
              out.write("</td>\n\t<td class=\"");
              out.print(clsType);
              // Characters 34 and 62 are the quote and the > that close the td start tag.
              out.write(34);
              out.write(62);
              if (writeType(_jspx_th_c_005fforEach_005f0, jspPageContext, _jspx_push_body_count_c_005fforEach_005f0))
                break vars; 
              out.write("</td>\n</tr>");
              // Stores the current count on each row, so once the loop ends noOfRows equals the
              // number of rows written.
              if (setNoOfRows(_jspx_th_c_005fforEach_005f0, jspPageContext, _jspx_push_body_count_c_005fforEach_005f0))
                break vars; 
              out.write(10);
              // The loop tag answers EVAL_BODY_AGAIN (2) while items remain; any other answer ends
              // the row loop.
              int evalDoAfterBody = _jspx_th_c_005fforEach_005f0.doAfterBody();
              if (evalDoAfterBody != 2)
                break; 
            } 
          } 
          // SKIP_PAGE from the loop's end tag stops the page; the finally still returns the
          // handler to its pool.
          if (_jspx_th_c_005fforEach_005f0.doEndTag() == 5) {
            return;
          } 
        } catch (Throwable _jspx_exception) {
          // Pops any body writers pushed inside the loop so that out points at the page writer
          // again before the error moves on.
          while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0)
            out = jspPageContext.popBody(); 
          // The loop tag's doCatch receives the throwable; whatever it rethrows reaches the outer
          // catch.
          _jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
        } finally {
          // Runs on every exit, including break vars and return, so the tag can tidy up before its
          // handler goes back to the pool.
          _jspx_th_c_005fforEach_005f0.doFinally();
          this.forEachVarStatusVarItemsPool.reuse(_jspx_th_c_005fforEach_005f0);
        } 
        // The filler row spans all three columns and takes its style from writeRowClass.
        out.write("\n<tr><td colspan=\"3\" class=\"");
        if (writeRowClass(jspPageContext))
          break vars; 
        out.write("\" style=\"height:12px;\"></td></tr>\n</table>\n");
      } catch (Throwable t) {
        // SkipPageException marks a page ended on purpose, so it is dropped without touching
        // output.
        if (!(t instanceof SkipPageException)) {
          out = _jspx_out;
          if (out != null && 
            out.getBufferSize() != 0)
            try {
              // Throws away unflushed partial output so error handling starts from an empty
              // buffer; clearBuffer throws IOException once the response is committed, and that is
              // ignored here.
              out.clearBuffer();
            } catch (IOException iOException) {} 
          if (jspPageContext != null) {
            // Hands the error to the page context's error handling; break vars then leaves the
            // block with the error treated as handled.
            jspPageContext.handlePageException(t);
            break vars;
          } 
          // Reached only when no page context was obtained, so the error is wrapped and thrown to
          // the container.
          throw new ServletException(t);
        } 
      } finally {
        // Runs on every path, including early returns, and gives the page context and its writer
        // back to the factory.
        jspFactory.releasePageContext(jspPageContext);
      } 
    } 
  }
  
  /**
   * Looks up key Name in the current localization bundle and writes it; a missing key shows as
   * ???Name???. Like every helper here it takes a handler from a pool, sets page context and
   * parent, runs start and end, then reuses it, returning true only for SKIP_PAGE.
   */
  private boolean writeNameHeader(PageContext jspPageContext) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag)this.messageKeyNoBodyPool.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f0.setPageContext(jspPageContext);
    _jspx_th_fmt_005fmessage_005f0.setParent(null);
    _jspx_th_fmt_005fmessage_005f0.setKey("Name");
    _jspx_th_fmt_005fmessage_005f0.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == 5) {
      this.messageKeyNoBodyPool.reuse(_jspx_th_fmt_005fmessage_005f0);
      return true;
    } 
    this.messageKeyNoBodyPool.reuse(_jspx_th_fmt_005fmessage_005f0);
    return false;
  }
  
  /**
   * Same pattern for the Status column title.
   */
  private boolean writeStatusHeader(PageContext jspPageContext) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag)this.messageKeyNoBodyPool.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f1.setPageContext(jspPageContext);
    _jspx_th_fmt_005fmessage_005f1.setParent(null);
    _jspx_th_fmt_005fmessage_005f1.setKey("Status");
    _jspx_th_fmt_005fmessage_005f1.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == 5) {
      this.messageKeyNoBodyPool.reuse(_jspx_th_fmt_005fmessage_005f1);
      return true;
    } 
    this.messageKeyNoBodyPool.reuse(_jspx_th_fmt_005fmessage_005f1);
    return false;
  }
  
  /**
   * Same pattern for the Type column title, which sits in the 40%-wide third header cell.
   */
  private boolean writeTypeHeader(PageContext jspPageContext) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    MessageTag _jspx_th_fmt_005fmessage_005f2 = (MessageTag)this.messageKeyNoBodyPool.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f2.setPageContext(jspPageContext);
    _jspx_th_fmt_005fmessage_005f2.setParent(null);
    _jspx_th_fmt_005fmessage_005f2.setKey("Type");
    _jspx_th_fmt_005fmessage_005f2.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == 5) {
      this.messageKeyNoBodyPool.reuse(_jspx_th_fmt_005fmessage_005f2);
      return true;
    } 
    this.messageKeyNoBodyPool.reuse(_jspx_th_fmt_005fmessage_005f2);
    return false;
  }
  
  /**
   * Writes devices.typeimage inside the single-quoted img src; default XML escaping turns a ' in
   * the value into &#039;, so the value stays inside the attribute.
   */
  private boolean writeTypeImage(JspTag _jspx_th_c_005fforEach_005f0, PageContext jspPageContext, int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    OutTag _jspx_th_c_005fout_005f0 = (OutTag)this.outValueNoBodyPool.get(OutTag.class);
    _jspx_th_c_005fout_005f0.setPageContext(jspPageContext);
    _jspx_th_c_005fout_005f0.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fout_005f0.setValue("${devices.typeimage}");
    _jspx_th_c_005fout_005f0.doStartTag();
    if (_jspx_th_c_005fout_005f0.doEndTag() == 5) {
      this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f0);
      return true;
    } 
    this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f0);
    return false;
  }
  
  /**
   * Writes devices.name into the link's query string; the value resolves from the item the forEach
   * parent currently exposes.
   */
  private boolean writeName(JspTag _jspx_th_c_005fforEach_005f0, PageContext jspPageContext, int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    OutTag _jspx_th_c_005fout_005f1 = (OutTag)this.outValueNoBodyPool.get(OutTag.class);
    _jspx_th_c_005fout_005f1.setPageContext(jspPageContext);
    _jspx_th_c_005fout_005f1.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fout_005f1.setValue("${devices.name}");
    _jspx_th_c_005fout_005f1.doStartTag();
    if (_jspx_th_c_005fout_005f1.doEndTag() == 5) {
      this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f1);
      return true;
    } 
    this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f1);
    return false;
  }
  
  /**
   * Writes devices.displayname as the visible link text of the first cell.
   */
  private boolean writeDisplayName(JspTag _jspx_th_c_005fforEach_005f0, PageContext jspPageContext, int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    OutTag _jspx_th_c_005fout_005f2 = (OutTag)this.outValueNoBodyPool.get(OutTag.class);
    _jspx_th_c_005fout_005f2.setPageContext(jspPageContext);
    _jspx_th_c_005fout_005f2.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fout_005f2.setValue("${devices.displayname}");
    _jspx_th_c_005fout_005f2.doStartTag();
    if (_jspx_th_c_005fout_005f2.doEndTag() == 5) {
      this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f2);
      return true;
    } 
    this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f2);
    return false;
  }
  
  /**
   * Writes devices.statusimage inside the single-quoted src of the status icon.
   */
  private boolean writeStatusImage(JspTag _jspx_th_c_005fforEach_005f0, PageContext jspPageContext, int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    OutTag _jspx_th_c_005fout_005f3 = (OutTag)this.outValueNoBodyPool.get(OutTag.class);
    _jspx_th_c_005fout_005f3.setPageContext(jspPageContext);
    _jspx_th_c_005fout_005f3.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fout_005f3.setValue("${devices.statusimage}");
    _jspx_th_c_005fout_005f3.doStartTag();
    if (_jspx_th_c_005fout_005f3.doEndTag() == 5) {
      this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f3);
      return true;
    } 
    this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f3);
    return false;
  }
  
  /**
   * Writes devices.status as text after the status icon.
   */
  private boolean writeStatus(JspTag _jspx_th_c_005fforEach_005f0, PageContext jspPageContext, int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    OutTag _jspx_th_c_005fout_005f4 = (OutTag)this.outValueNoBodyPool.get(OutTag.class);
    _jspx_th_c_005fout_005f4.setPageContext(jspPageContext);
    _jspx_th_c_005fout_005f4.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fout_005f4.setValue("${devices.status}");
    _jspx_th_c_005fout_005f4.doStartTag();
    if (_jspx_th_c_005fout_005f4.doEndTag() == 5) {
      this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f4);
      return true;
    } 
    this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f4);
    return false;
  }
  
  /**
   * Writes devices.type as the text of the third cell.
   */
  private boolean writeType(JspTag _jspx_th_c_005fforEach_005f0, PageContext jspPageContext, int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    OutTag _jspx_th_c_005fout_005f5 = (OutTag)this.outValueNoBodyPool.get(OutTag.class);
    _jspx_th_c_005fout_005f5.setPageContext(jspPageContext);
    _jspx_th_c_005fout_005f5.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fout_005f5.setValue("${devices.type}");
    _jspx_th_c_005fout_005f5.doStartTag();
    if (_jspx_th_c_005fout_005f5.doEndTag() == 5) {
      this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f5);
      return true;
    } 
    this.outValueNoBodyPool.reuse(_jspx_th_c_005fout_005f5);
    return false;
  }
  
  /**
   * c:set stores loopstatus.count in page scope as noOfRows, overwriting it on each row; with four
   * devices it ends at 4 and writeWhenRowClass reads it after the loop.
   */
  private boolean setNoOfRows(JspTag _jspx_th_c_005fforEach_005f0, PageContext jspPageContext, int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    SetTag _jspx_th_c_005fset_005f0 = (SetTag)this.setVarValueScopeNoBodyPool.get(SetTag.class);
    _jspx_th_c_005fset_005f0.setPageContext(jspPageContext);
    _jspx_th_c_005fset_005f0.setParent((Tag)_jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fset_005f0.setVar("noOfRows");
    _jspx_th_c_005fset_005f0.setValue("${loopstatus.count}");
    _jspx_th_c_005fset_005f0.setScope("page");
    _jspx_th_c_005fset_005f0.doStartTag();
    if (_jspx_th_c_005fset_005f0.doEndTag() == 5) {
      this.setVarValueScopeNoBodyPool.reuse(_jspx_th_c_005fset_005f0);
      return true;
    } 
    this.setVarValueScopeNoBodyPool.reuse(_jspx_th_c_005fset_005f0);
    return false;
  }
  
  /**
   * A second choose, with no parent since the loop has ended, that writes the filler row's class;
   * a true result from either child or from its own end tag means SKIP_PAGE.
   */
  private boolean writeRowClass(PageContext jspPageContext) throws Throwable {
    PageContext pageContext = jspPageContext;
    jspPageContext.getOut();
    ChooseTag _jspx_th_c_005fchoose_005f1 = (ChooseTag)this.chooseTagPool.get(ChooseTag.class);
    _jspx_th_c_005fchoose_005f1.setPageContext(jspPageContext);
    _jspx_th_c_005fchoose_005f1.setParent(null);
    int _jspx_eval_c_005fchoose_005f1 = _jspx_th_c_005fchoose_005f1.doStartTag();
    if (_jspx_eval_c_005fchoose_005f1 != 0) {
      while (true) {
        // The when helper must run before the otherwise helper, because otherwise writes only if
        // no when under this choose has run.
        if (writeWhenRowClass(_jspx_th_c_005fchoose_005f1, jspPageContext))
          return true; 
        if (writeOtherwiseRowClass(_jspx_th_c_005fchoose_005f1, jspPageContext))
          return true; 
        int evalDoAfterBody = _jspx_th_c_005fchoose_005f1.doAfterBody();
        if (evalDoAfterBody != 2)
          break; 
      } 
    } 
    if (_jspx_th_c_005fchoose_005f1.doEndTag() == 5) {
      this.chooseTagPool.reuse(_jspx_th_c_005fchoose_005f1);
      return true;
    } 
    this.chooseTagPool.reuse(_jspx_th_c_005fchoose_005f1);
    return false;
  }
  
  /**
   * Writes widgetRowOdd when noOfRows is even: with 4 rows the last row was widgetRowEven, so the
   * filler takes odd. With no rows noOfRows is never set, EL treats the missing value as 0, and
   * the test is true.
   */
  private boolean writeWhenRowClass(JspTag _jspx_th_c_005fchoose_005f1, PageContext jspPageContext) throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    WhenTag _jspx_th_c_005fwhen_005f1 = (WhenTag)this.whenTestTagPool.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f1.setPageContext(jspPageContext);
    _jspx_th_c_005fwhen_005f1.setParent((Tag)_jspx_th_c_005fchoose_005f1);
    _jspx_th_c_005fwhen_005f1.setTest("${noOfRows%2==0}");
    int _jspx_eval_c_005fwhen_005f1 = _jspx_th_c_005fwhen_005f1.doStartTag();
    if (_jspx_eval_c_005fwhen_005f1 != 0) {
      while (true) {
        out.write("widgetRowOdd");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f1.doAfterBody();
        if (evalDoAfterBody != 2)
          break; 
      } 
    } 
    if (_jspx_th_c_005fwhen_005f1.doEndTag() == 5) {
      this.whenTestTagPool.reuse(_jspx_th_c_005fwhen_005f1);
      return true;
    } 
    this.whenTestTagPool.reuse(_jspx_th_c_005fwhen_005f1);
    return false;
  }
  
  /**
   * Writes widgetRowEven when the when test failed, e.g. noOfRows 3, whose last row was
   * widgetRowOdd.
   */
  private boolean writeOtherwiseRowClass(JspTag _jspx_th_c_005fchoose_005f1, PageContext jspPageContext) throws Throwable {
    PageContext pageContext = jspPageContext;
    JspWriter out = jspPageContext.getOut();
    OtherwiseTag _jspx_th_c_005fotherwise_005f1 = (OtherwiseTag)this.otherwiseTagPool.get(OtherwiseTag.class);
    _jspx_th_c_005fotherwise_005f1.setPageContext(jspPageContext);
    _jspx_th_c_005fotherwise_005f1.setParent((Tag)_jspx_th_c_005fchoose_005f1);
    int _jspx_eval_c_005fotherwise_005f1 = _jspx_th_c_005fotherwise_005f1.doStartTag();
    if (_jspx_eval_c_005fotherwise_005f1 != 0) {
      while (true) {
        out.write("widgetRowEven");
        int evalDoAfterBody = _jspx_th_c_005fotherwise_005f1.doAfterBody();
        if (evalDoAfterBody != 2)
          break; 
      } 
    } 
    if (_jspx_th_c_005fotherwise_005f1.doEndTag() == 5) {
      this.otherwiseTagPool.reuse(_jspx_th_c_005fotherwise_005f1);
      return true;
    } 
    this.otherwiseTagPool.reuse(_jspx_th_c_005fotherwise_005f1);
    return false;
  }
  
  static {
    // Runs once at class load, before _jspInit or _jspService can use the factory.
    jspFactory = JspFactory.getDefaultFactory();
  }
}
