/*
 * Renders an HTML table of per-item availability for a report, one row per element of the
 * ReportObject attribute, using pooled JSTL tag handlers. When ReportObject is empty, a single
 * localized no-data message replaces the table. Otherwise it writes a header row whose middle
 * column title depends on ResponseType and availConst. It then writes one body row per item, with
 * alternating stripe classes, two detail links and a green/red availability bar. A closing spacer
 * row takes the stripe class that follows the last row. _jspService drives the page, and each
 * private helper renders one tag, returning true when that tag asks to skip the rest of the page.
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
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * Servlet that answers each request by walking the fixed tag tree in _jspService. The private
 * _jspx_meth_* helpers handle one tag each. Tag handler instances come from the pools created in
 * _jspInit and go back to them via reuse once each tag finishes.
 */
public final class intfTopNAvailDetails_jsp extends HttpJspBase
    implements JspSourceDependent
{

  /**
   * Shared factory used to hand out and release the PageContext for every request and to reach the
   * application's JSP context during init.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  private static Map<String,Long> _jspx_dependants;

  /**
   * One handler pool per tag kind and attribute combination. Handlers are taken with get,
   * configured, run, and returned with reuse. A pooled handler can carry state from its last use,
   * so every call site sets page context, parent and all attributes again before doStartTag.
   */
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_when;
  private TagHandlerPool _jspx_tagPool_fmt_message;
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  /**
   * Pool for c:forEach handlers that use var, items and varStatus together; the single loop in
   * _jspService draws from it.
   */
  private TagHandlerPool _jspx_tagPool_c_forEach_var_items_varStatus;
  private TagHandlerPool _jspx_tagPool_c_out_value;
  private TagHandlerPool _jspx_tagPool_c_set_var_scope_value;

  /**
   * EL factory and instance manager are looked up once in _jspInit from the servlet config and
   * kept for the servlet's lifetime.
   */
  private ExpressionFactory _el_expressionfactory;
  private InstanceManager _jsp_instancemanager;

  public Map<String,Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once before any request; every pool must exist here because _jspService and the helpers
   * call get on them without null checks.
   */
  public void _jspInit() {
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_items_varStatus = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_set_var_scope_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // The expression factory comes from the JspApplicationContext bound to this web application's
    // ServletContext.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  /**
   * Releases every tag pool when the servlet is taken out of service, which lets pooled handlers
   * run their release logic; the pools must not be used after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when.release();
    _jspx_tagPool_fmt_message.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_c_forEach_var_items_varStatus.release();
    _jspx_tagPool_c_out_value.release();
    _jspx_tagPool_c_set_var_scope_value.release();
  }

  /**
   * Renders the whole page for one request. It obtains a PageContext, writes the outer c:choose
   * (empty-data message or table), and converts any failure into the container's page-exception
   * handling. Any helper returning true, or any tag returning SKIP_PAGE, makes this method return
   * at once. The finally block still releases the page context on those paths.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // The content type and charset must be set before the page context creates the writer, so
      // the output is encoded as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      // Arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. Because output is buffered, the catch block below can still clear partial
      // HTML if an error occurs before the buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Requesting the page context with session support creates or joins an HTTP session for
      // every request to this page.
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n\n\n");
      //  c:choose
      ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
      _jspx_th_c_choose_0.setPageContext(_jspx_page_context);
      _jspx_th_c_choose_0.setParent(null);
      // SKIP_BODY here means the choose produces nothing; otherwise the do/while runs the body
      // once and repeats only if doAfterBody asks for EVAL_BODY_AGAIN.
      int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
      if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          // The helper renders the empty-data branch. A true result means a nested tag returned
          // SKIP_PAGE, so the page stops without writing anything further.
          if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
            return;
          out.write('\n');
          //  c:otherwise
          OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
          _jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
          _jspx_th_c_otherwise_0.setParent(_jspx_th_c_choose_0);
          int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
          if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
            do {
              // Header row: the first column holds the device name label, the middle column label
              // is chosen by _jspx_meth_c_choose_1, and the last holds the availability label.
              out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"3\" cellspacing=\"0\" class=\"txtGlobal\">\n<tr>\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" nowrap> ");
              if (_jspx_meth_fmt_message_1(_jspx_th_c_otherwise_0, _jspx_page_context))
                return;
              out.write("</td>\n\t");
              // Writes the middle header cell, which is a process, service or plain name label
              // depending on ResponseType and availConst.
              if (_jspx_meth_c_choose_1(_jspx_th_c_otherwise_0, _jspx_page_context))
                return;
              out.write("\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" > ");
              if (_jspx_meth_fmt_message_5(_jspx_th_c_otherwise_0, _jspx_page_context))
                return;
              out.write("</td>\n</tr>\n\n");
              //  c:forEach
              ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items_varStatus.get(ForEachTag.class);
              _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
              _jspx_th_c_forEach_0.setParent(_jspx_th_c_otherwise_0);
              _jspx_th_c_forEach_0.setVar("row");
              // Items is an EL string resolved by the tag at doStartTag; ReportObject is looked up
              // by name across the page, request, session and application scopes.
              _jspx_th_c_forEach_0.setItems("${ReportObject}");
              _jspx_th_c_forEach_0.setVarStatus("status");
              // Single-element array so the nested helpers can share one mutable count of body
              // pushes. The catch block below pops that many bodies to restore the outer writer
              // before handling the error.
              int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
              try {
                int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
                if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
                  do {
                    out.write('\n');
                    // Reset on every iteration and then set by the stripe choice below. It is
                    // written into the class attribute of each cell in the row, so all three cells
                    // share one stripe style.
                    String clsType = "";
                    out.write('\n');
                    //  c:choose
                    ChooseTag _jspx_th_c_choose_3 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
                    _jspx_th_c_choose_3.setPageContext(_jspx_page_context);
                    _jspx_th_c_choose_3.setParent(_jspx_th_c_forEach_0);
                    int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
                    if (_jspx_eval_c_choose_3 != Tag.SKIP_BODY) {
                      do {
                        //  c:when
                        WhenTag _jspx_th_c_when_3 = (WhenTag) _jspx_tagPool_c_when.get(WhenTag.class);
                        _jspx_th_c_when_3.setPageContext(_jspx_page_context);
                        _jspx_th_c_when_3.setParent(_jspx_th_c_choose_3);
                        // Even status.count chooses widgetRowEven: the first item (count 1) gets
                        // widgetRowOdd, the second (count 2) gets widgetRowEven, the third gets
                        // widgetRowOdd again.
                        _jspx_th_c_when_3.setTest("${status.count%2==0}");
                        int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
                        if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
                          do {
                            // The tag body here assigns a Java local instead of writing output,
                            // which is why clsType must be declared outside the choose.
                            clsType = "widgetRowEven";
                            int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        // A SKIP_PAGE result from any tag ends the request; the handler is
                        // returned to its pool first so the pool keeps its instance.
                        if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
                          _jspx_tagPool_c_when.reuse(_jspx_th_c_when_3);
                          return;
                        }
                        _jspx_tagPool_c_when.reuse(_jspx_th_c_when_3);
                        //  c:otherwise
                        OtherwiseTag _jspx_th_c_otherwise_3 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
                        _jspx_th_c_otherwise_3.setPageContext(_jspx_page_context);
                        _jspx_th_c_otherwise_3.setParent(_jspx_th_c_choose_3);
                        int _jspx_eval_c_otherwise_3 = _jspx_th_c_otherwise_3.doStartTag();
                        if (_jspx_eval_c_otherwise_3 != Tag.SKIP_BODY) {
                          do {
                            // Reached only when the c:when above did not match, because the
                            // OtherwiseTag checks with its parent choose whether an earlier branch
                            // already ran.
                            clsType = "widgetRowOdd";
                            int evalDoAfterBody = _jspx_th_c_otherwise_3.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        if (_jspx_th_c_otherwise_3.doEndTag() == Tag.SKIP_PAGE) {
                          _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
                          return;
                        }
                        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
                        // The choose body is evaluated once per iteration; doAfterBody on
                        // ChooseTag does not request another pass, so the loop exits after one
                        // run.
                        int evalDoAfterBody = _jspx_th_c_choose_3.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_c_choose_3.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
                      return;
                    }
                    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
                    // First column: a link to the object-details snapshot page. The link's name
                    // parameter is row.deviceName, its tooltip is the localized view-details text,
                    // and its text is row.displayName.
                    out.write("\n<tr>\n\t<td nowrap align=\"left\" class=\"");
                    out.print(clsType);
                    out.write("\" ><a href=\"/devices/objectdetails.do?requestid=SNAPSHOT&name=");
                    // Each c:out helper writes its value through the current writer with XML
                    // special characters escaped by default. A true return propagates SKIP_PAGE
                    // upward.
                    if (_jspx_meth_c_out_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write("\" title=\"");
                    if (_jspx_meth_fmt_message_6(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write('"');
                    out.write('>');
                    if (_jspx_meth_c_out_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write("</a></td>\n\t\n\t");
                    //  c:choose
                    ChooseTag _jspx_th_c_choose_4 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
                    _jspx_th_c_choose_4.setPageContext(_jspx_page_context);
                    _jspx_th_c_choose_4.setParent(_jspx_th_c_forEach_0);
                    int _jspx_eval_c_choose_4 = _jspx_th_c_choose_4.doStartTag();
                    if (_jspx_eval_c_choose_4 != Tag.SKIP_BODY) {
                      do {
                        out.write('\n');
                        out.write('\t');
                        //  c:when
                        WhenTag _jspx_th_c_when_4 = (WhenTag) _jspx_tagPool_c_when.get(WhenTag.class);
                        _jspx_th_c_when_4.setPageContext(_jspx_page_context);
                        _jspx_th_c_when_4.setParent(_jspx_th_c_choose_4);
                        // Both parts of the test must hold. When ResponseType is missing or empty,
                        // !empty fails first and the otherwise branch renders the interface link.
                        _jspx_th_c_when_4.setTest("${!empty(ResponseType) && ResponseType == 'SERVICE'}");
                        int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
                        if (_jspx_eval_c_when_4 != Tag.SKIP_BODY) {
                          do {
                            out.write("\n\t\t<td nowrap align=\"left\" class=\"");
                            out.print(clsType);
                            out.write("\">\n\t\t    ");
                            // Chooses between a drill-down link, when childDrillDownUrl is set,
                            // and the bare interface name.
                            if (_jspx_meth_c_choose_5(_jspx_th_c_when_4, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                              return;
                            out.write(" \n\t\t</td>\n\t");
                            int evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        if (_jspx_th_c_when_4.doEndTag() == Tag.SKIP_PAGE) {
                          _jspx_tagPool_c_when.reuse(_jspx_th_c_when_4);
                          return;
                        }
                        _jspx_tagPool_c_when.reuse(_jspx_th_c_when_4);
                        out.write('\n');
                        out.write('\t');
                        //  c:otherwise
                        OtherwiseTag _jspx_th_c_otherwise_5 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
                        _jspx_th_c_otherwise_5.setPageContext(_jspx_page_context);
                        _jspx_th_c_otherwise_5.setParent(_jspx_th_c_choose_4);
                        int _jspx_eval_c_otherwise_5 = _jspx_th_c_otherwise_5.doStartTag();
                        if (_jspx_eval_c_otherwise_5 != Tag.SKIP_BODY) {
                          do {
                            out.write("\n\t\t<td nowrap align=\"left\" class=\"");
                            out.print(clsType);
                            // The interfacename query parameter is filled from row.type while the
                            // link text shows row.intfName, so the two values can differ per row.
                            out.write("\" ><a href=\"/devices/intfdata.do?interfacename=");
                            if (_jspx_meth_c_out_9(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                              return;
                            out.write("\" title=\"");
                            if (_jspx_meth_fmt_message_7(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                              return;
                            out.write('"');
                            out.write('>');
                            if (_jspx_meth_c_out_10(_jspx_th_c_otherwise_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                              return;
                            out.write("</a></td>\n\t");
                            // After the interface cell is written, doAfterBody ends the otherwise
                            // body; it is not repeated for the same row.
                            int evalDoAfterBody = _jspx_th_c_otherwise_5.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        if (_jspx_th_c_otherwise_5.doEndTag() == Tag.SKIP_PAGE) {
                          _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_5);
                          return;
                        }
                        _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_5);
                        out.write('\n');
                        out.write('\t');
                        int evalDoAfterBody = _jspx_th_c_choose_4.doAfterBody();
                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    if (_jspx_th_c_choose_4.doEndTag() == Tag.SKIP_PAGE) {
                      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_4);
                      return;
                    }
                    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_4);
                    // Third column: a two-part bar made of a green image sized by row.availability
                    // and a red image sized by row.downPercent. It is followed by the availability
                    // number as text.
                    out.write("\n\n\t<td width=\"40%\" align=\"left\" valign=\"middle\" class=\"");
                    out.print(clsType);
                    // The width attribute takes the raw value of row.availability, so a row with
                    // availability 80 and downPercent 20 draws an 80-pixel green segment and a
                    // 20-pixel red one, each 7 pixels high.
                    out.write("\" ><img src=\"/webclient/devices/images/green.gif\" width=\"");
                    if (_jspx_meth_c_out_11(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write("\" height=\"7\" title=\"");
                    if (_jspx_meth_fmt_message_8(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write(' ');
                    out.write('-');
                    out.write(' ');
                    if (_jspx_meth_c_out_12(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    // The green tooltip reads as the localized up label, then " - ", then the
                    // availability and " %". The red one is built the same way from the down label
                    // and downPercent.
                    out.write(" %\"><img src=\"/webclient/devices/images/red.gif\" width=\"");
                    if (_jspx_meth_c_out_13(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write("\" height=\"7\" title=\"");
                    if (_jspx_meth_fmt_message_9(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write(' ');
                    out.write('-');
                    out.write(' ');
                    if (_jspx_meth_c_out_14(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    // The visible figure is row.availability again, framed by non-breaking spaces
                    // and a percent sign.
                    out.write(" %\"> &nbsp;");
                    if (_jspx_meth_c_out_15(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write("&nbsp;% \n\t</td>\n</tr>");
                    // Stores status.count in the page-scoped noOfRows on every iteration, so after
                    // the loop it holds the number of rows written. The footer choose reads it to
                    // pick the stripe class.
                    if (_jspx_meth_c_set_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
                      return;
                    out.write('\n');
                    // ForEachTag returns EVAL_BODY_AGAIN while items remain, so this loop runs
                    // once per element of ReportObject and stops after the last one.
                    int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                }
                // SKIP_PAGE from the loop ends the request at once. The finally block below still
                // runs doFinally and returns the handler to the pool.
                if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE) {
                  return;
                }
              } catch (Throwable _jspx_exception) {
                // Restores out to the writer that was current before the loop by popping any
                // bodies the loop pushed, counted in the shared array, before the tag sees the
                // error.
                while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
                  out = _jspx_page_context.popBody();
                _jspx_th_c_forEach_0.doCatch(_jspx_exception);
              } finally {
                // doFinally and reuse run on normal, skipped and failing paths alike, so the loop
                // handler is always returned to its pool from here rather than at the SKIP_PAGE
                // return.
                _jspx_th_c_forEach_0.doFinally();
                _jspx_tagPool_c_forEach_var_items_varStatus.reuse(_jspx_th_c_forEach_0);
              }
              out.write("\n<tr><td colspan=\"3\" class=\"");
              // The closing spacer row's class comes from _jspx_meth_c_choose_6, which continues
              // the stripe pattern past the last data row using noOfRows.
              if (_jspx_meth_c_choose_6(_jspx_th_c_otherwise_0, _jspx_page_context))
                return;
              out.write("\" style=\"height:12px;\"></td></tr>\n</table>\n");
              // The otherwise body is written once; after this the table is closed and control
              // returns to the outer choose.
              int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
            return;
          }
          _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
          out.write('\n');
          int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Closing the outer choose; as with inner tags, SKIP_PAGE stops the request after returning
      // the handler to the pool.
      if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
        return;
      }
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
      // Trailing whitespace written after the choose, the last output of a normal request.
      out.write("\t    \n");
    } catch (Throwable t) {
      // SkipPageException is a deliberate stop and is swallowed. Every other Throwable goes to the
      // page context's exception handling, or is wrapped in a ServletException when no page
      // context was obtained.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Discards buffered but unsent HTML so an error response is not mixed with a partial
        // table. A failure while clearing is ignored so the original error still gets handled.
        if (out != null && out.getBufferSize() != 0)
          try { out.clearBuffer(); } catch (IOException e) {}
        // _jspx_out is restored first because out may point at a pushed body writer when the error
        // occurred.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every path, including early returns from helpers, so the PageContext goes back to
      // the factory for each request.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Renders the no-data branch of the outer choose. It writes a one-cell table holding a localized
   * error message when ReportObject is empty. It returns true only when a tag here returns
   * SKIP_PAGE, which tells _jspService to stop.
   */
  private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when.get(WhenTag.class);
    _jspx_th_c_when_0.setPageContext(_jspx_page_context);
    _jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
    // EL empty is true for a missing attribute, null, an empty string, or an empty array,
    // collection or map. Each of these cases lands here instead of in the table branch.
    _jspx_th_c_when_0.setTest("${empty ReportObject}");
    int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
    if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"10\" class=\"txtGlobal\">    \n<tr>\n    <td align=\"center\" class=\"errorMsg\">");
        if (_jspx_meth_fmt_message_0(_jspx_th_c_when_0, _jspx_page_context))
          return true;
        out.write("</td>\n</tr>\n</table>\t\n");
        int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when.reuse(_jspx_th_c_when_0);
      return true;
    }
    _jspx_tagPool_c_when.reuse(_jspx_th_c_when_0);
    return false;
  }

  /**
   * Writes the localized no-data text for key webclient.widgets.errmsg.nodata. MessageTag resolves
   * the key in the active localization context and writes a ???key??? marker when no bundle entry
   * exists.
   */
  private boolean _jspx_meth_fmt_message_0(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_c_when_0);
    // The key is fixed text; changing it means adding a matching entry to the resource bundle the
    // page's localization context uses.
    _jspx_th_fmt_message_0.setKey("webclient.widgets.errmsg.nodata");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Writes the localized label for the first header cell from key webclient.widget.devicename;
   * returns true only if the tag ends with SKIP_PAGE.
   */
  private boolean _jspx_meth_fmt_message_1(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_fmt_message_1.setKey("webclient.widget.devicename");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Picks the middle header label. When ResponseType equals SERVICE, the nested choose decides
   * between process and service names. Any other value, including a missing one, falls to
   * _jspx_meth_c_otherwise_2 and the generic name label.
   */
  private boolean _jspx_meth_c_choose_1(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_1.setParent((Tag) _jspx_th_c_otherwise_0);
    int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
    if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
      do {
        // Order matters: the when helper must run before the otherwise helper because ChooseTag
        // grants output only to the first matching branch.
        if (_jspx_meth_c_when_1(_jspx_th_c_choose_1, _jspx_page_context))
          return true;
        if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
    return false;
  }

  /**
   * Runs the SERVICE branch of the header choose. Its body is just the nested choose from
   * _jspx_meth_c_choose_2, which writes a complete header cell.
   */
  private boolean _jspx_meth_c_when_1(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when.get(WhenTag.class);
    _jspx_th_c_when_1.setPageContext(_jspx_page_context);
    _jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
    // EL compares ResponseType with the literal as strings; a null attribute makes the comparison
    // false, so the otherwise branch handles it.
    _jspx_th_c_when_1.setTest("${ResponseType == 'SERVICE'}");
    int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
    if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_c_choose_2(_jspx_th_c_when_1, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when.reuse(_jspx_th_c_when_1);
      return true;
    }
    _jspx_tagPool_c_when.reuse(_jspx_th_c_when_1);
    return false;
  }

  /**
   * Nested choice inside the SERVICE header: availConst equal to 35 gives the process name label,
   * any other value gives the service name label.
   */
  private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_when_1);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_c_when_2(_jspx_th_c_choose_2, _jspx_page_context))
          return true;
        if (_jspx_meth_c_otherwise_1(_jspx_th_c_choose_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
    return false;
  }

  /**
   * Writes a header cell with the process name label when availConst is 35, the only numeric case
   * tested on this page.
   */
  private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when.get(WhenTag.class);
    _jspx_th_c_when_2.setPageContext(_jspx_page_context);
    _jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
    // EL coerces both sides to numbers for this comparison, so availConst may be stored as a
    // number or a numeric string. A value of 35 selects this branch; 36 or a missing attribute
    // selects the service label.
    _jspx_th_c_when_2.setTest("${availConst == 35}");
    int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
    if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n            <td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" > ");
        if (_jspx_meth_fmt_message_2(_jspx_th_c_when_2, _jspx_page_context))
          return true;
        out.write("</td>\n            ");
        int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when.reuse(_jspx_th_c_when_2);
      return true;
    }
    _jspx_tagPool_c_when.reuse(_jspx_th_c_when_2);
    return false;
  }

  /**
   * Fills the process-name header cell from key webclient.widget.processname.
   */
  private boolean _jspx_meth_fmt_message_2(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_fmt_message_2.setKey("webclient.widget.processname");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * Fallback inside the SERVICE header: writes a cell labelled with the service name whenever
   * availConst is not 35.
   */
  private boolean _jspx_meth_c_otherwise_1(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
    if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" > ");
        if (_jspx_meth_fmt_message_3(_jspx_th_c_otherwise_1, _jspx_page_context))
          return true;
        out.write("</td>\n            ");
        int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
    return false;
  }

  /**
   * Fills the service-name header cell from key webclient.widget.servicename.
   */
  private boolean _jspx_meth_fmt_message_3(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_c_otherwise_1);
    _jspx_th_fmt_message_3.setKey("webclient.widget.servicename");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Fallback for non-SERVICE responses: writes the header cell with the generic name label,
   * matching the interface link column rendered per row.
   */
  private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_1);
    int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
    if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n            <td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" > ");
        if (_jspx_meth_fmt_message_4(_jspx_th_c_otherwise_2, _jspx_page_context))
          return true;
        out.write("</td>\n            ");
        int evalDoAfterBody = _jspx_th_c_otherwise_2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_2);
    return false;
  }

  /**
   * Fills the generic name header cell from key webclient.widget.name.
   */
  private boolean _jspx_meth_fmt_message_4(JspTag _jspx_th_c_otherwise_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_c_otherwise_2);
    _jspx_th_fmt_message_4.setKey("webclient.widget.name");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_4);
    return false;
  }

  /**
   * Writes the last header label, key webclient.widget.availability, above the bar column.
   */
  private boolean _jspx_meth_fmt_message_5(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_5 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_5.setParent((Tag) _jspx_th_c_otherwise_0);
    _jspx_th_fmt_message_5.setKey("webclient.widget.availability");
    _jspx_th_fmt_message_5.doStartTag();
    if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_5);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_5);
    return false;
  }

  /**
   * Writes row.deviceName as the name parameter of the snapshot link. The push-body counter is
   * accepted so this helper shares the loop's signature, though this tag pushes no body.
   */
  private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_c_forEach_0);
    // row is the page variable the loop set for the current item, so the value changes on each
    // iteration.
    _jspx_th_c_out_0.setValue("${row.deviceName}");
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Tooltip for the device link from key webclient.reports.tags.ViewDetails; the same key also
   * titles the interface link.
   */
  private boolean _jspx_meth_fmt_message_6(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_6 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_6.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_fmt_message_6.setKey("webclient.reports.tags.ViewDetails");
    _jspx_th_fmt_message_6.doStartTag();
    if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_6);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_6);
    return false;
  }

  /**
   * Link text for the device column, taken from row.displayName rather than the deviceName used in
   * the URL.
   */
  private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_1.setValue("${row.displayName}");
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Fills the SERVICE-mode second cell. A non-empty childDrillDownUrl yields a clickable
   * drill-down link; otherwise only the interface name is written.
   */
  private boolean _jspx_meth_c_choose_5(JspTag _jspx_th_c_when_4, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_5 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_5.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_5.setParent((Tag) _jspx_th_c_when_4);
    int _jspx_eval_c_choose_5 = _jspx_th_c_choose_5.doStartTag();
    if (_jspx_eval_c_choose_5 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t");
        if (_jspx_meth_c_when_5(_jspx_th_c_choose_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t");
        if (_jspx_meth_c_otherwise_4(_jspx_th_c_choose_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t     ");
        int evalDoAfterBody = _jspx_th_c_choose_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_5);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_5);
    return false;
  }

  /**
   * Builds a javascript: link that calls openURLinNewWindow with childDrillDownUrl plus
   * deviceName, elementID and childDispName parameters. Because the string already adds parameters
   * with an ampersand, childDrillDownUrl is expected to contain its own query part.
   */
  private boolean _jspx_meth_c_when_5(JspTag _jspx_th_c_choose_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_5 = (WhenTag) _jspx_tagPool_c_when.get(WhenTag.class);
    _jspx_th_c_when_5.setPageContext(_jspx_page_context);
    _jspx_th_c_when_5.setParent((Tag) _jspx_th_c_choose_5);
    // The test checks only that the attribute is non-empty; its contents are written into the link
    // as given, after c:out's default escaping.
    _jspx_th_c_when_5.setTest("${!empty childDrillDownUrl}");
    int _jspx_eval_c_when_5 = _jspx_th_c_when_5.doStartTag();
    if (_jspx_eval_c_when_5 != Tag.SKIP_BODY) {
      do {
        // The URL is written inside single quotes within a JavaScript call within an HTML
        // attribute, so each appended value goes through c:out's default XML escaping.
        out.write("\n\t\t\t\t<a href=\"javascript:openURLinNewWindow('");
        if (_jspx_meth_c_out_2(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("&deviceName=");
        if (_jspx_meth_c_out_3(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("&elementID=");
        if (_jspx_meth_c_out_4(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("&childDispName=");
        if (_jspx_meth_c_out_5(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("');\" title=\"");
        if (_jspx_meth_c_out_6(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write('"');
        out.write('>');
        if (_jspx_meth_c_out_7(_jspx_th_c_when_5, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("</a>\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_when_5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when.reuse(_jspx_th_c_when_5);
      return true;
    }
    _jspx_tagPool_c_when.reuse(_jspx_th_c_when_5);
    return false;
  }

  /**
   * Writes the base drill-down URL, childDrillDownUrl, at the start of the JavaScript argument.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_when_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_when_5);
    _jspx_th_c_out_2.setValue("${childDrillDownUrl}");
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Writes row.deviceName as the deviceName parameter of the drill-down URL, the same value the
   * first column links with.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_when_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_when_5);
    _jspx_th_c_out_3.setValue("${row.deviceName}");
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Writes row.moid as the elementID parameter of the drill-down URL.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_when_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_when_5);
    _jspx_th_c_out_4.setValue("${row.moid}");
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Writes row.intfName as the childDispName parameter of the drill-down URL.
   */
  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_c_when_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag) _jspx_th_c_when_5);
    _jspx_th_c_out_5.setValue("${row.intfName}");
    _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
    return false;
  }

  /**
   * Writes row.intfName as the drill-down link's title, so hovering shows the full interface name.
   */
  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_c_when_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag) _jspx_th_c_when_5);
    _jspx_th_c_out_6.setValue("${row.intfName}");
    _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * Link text uses row.trimChildDispName, while the title and parameter use row.intfName, so the
   * visible text and tooltip may differ.
   */
  private boolean _jspx_meth_c_out_7(JspTag _jspx_th_c_when_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_7 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_7.setPageContext(_jspx_page_context);
    _jspx_th_c_out_7.setParent((Tag) _jspx_th_c_when_5);
    _jspx_th_c_out_7.setValue("${row.trimChildDispName}");
    _jspx_th_c_out_7.doStartTag();
    if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_7);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_7);
    return false;
  }

  /**
   * Used when childDrillDownUrl is empty: writes the interface name as plain text with no link.
   */
  private boolean _jspx_meth_c_otherwise_4(JspTag _jspx_th_c_choose_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_4 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_4.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_4.setParent((Tag) _jspx_th_c_choose_5);
    int _jspx_eval_c_otherwise_4 = _jspx_th_c_otherwise_4.doStartTag();
    if (_jspx_eval_c_otherwise_4 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t");
        if (_jspx_meth_c_out_8(_jspx_th_c_otherwise_4, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
          return true;
        out.write("\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_otherwise_4.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_4);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_4);
    return false;
  }

  /**
   * Writes row.intfName as the plain text of the non-linked service cell.
   */
  private boolean _jspx_meth_c_out_8(JspTag _jspx_th_c_otherwise_4, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_8 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_8.setPageContext(_jspx_page_context);
    _jspx_th_c_out_8.setParent((Tag) _jspx_th_c_otherwise_4);
    _jspx_th_c_out_8.setValue("${row.intfName}");
    _jspx_th_c_out_8.doStartTag();
    if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_8);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_8);
    return false;
  }

  /**
   * Writes row.type as the interfacename parameter of the intfdata link for non-SERVICE responses.
   */
  private boolean _jspx_meth_c_out_9(JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_9 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_9.setPageContext(_jspx_page_context);
    _jspx_th_c_out_9.setParent((Tag) _jspx_th_c_otherwise_5);
    // The query value comes from the type property, not intfName; changing either property's
    // meaning changes which record the link opens.
    _jspx_th_c_out_9.setValue("${row.type}");
    _jspx_th_c_out_9.doStartTag();
    if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_9);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_9);
    return false;
  }

  /**
   * Tooltip for the interface link, using the same view-details key as the device link.
   */
  private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_7 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((Tag) _jspx_th_c_otherwise_5);
    _jspx_th_fmt_message_7.setKey("webclient.reports.tags.ViewDetails");
    _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_7);
    return false;
  }

  /**
   * Link text for the interface column, taken from row.intfName.
   */
  private boolean _jspx_meth_c_out_10(JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_10 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_10.setPageContext(_jspx_page_context);
    _jspx_th_c_out_10.setParent((Tag) _jspx_th_c_otherwise_5);
    _jspx_th_c_out_10.setValue("${row.intfName}");
    _jspx_th_c_out_10.doStartTag();
    if (_jspx_th_c_out_10.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_10);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_10);
    return false;
  }

  /**
   * Sets the green bar image's width from row.availability.
   */
  private boolean _jspx_meth_c_out_11(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_11 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_11.setPageContext(_jspx_page_context);
    _jspx_th_c_out_11.setParent((Tag) _jspx_th_c_forEach_0);
    // The value is written as given, so a fractional availability such as 99.5 appears unchanged
    // in the width attribute.
    _jspx_th_c_out_11.setValue("${row.availability}");
    _jspx_th_c_out_11.doStartTag();
    if (_jspx_th_c_out_11.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_11);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_11);
    return false;
  }

  /**
   * Localized up label placed before the availability figure in the green segment's tooltip.
   */
  private boolean _jspx_meth_fmt_message_8(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_8 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_8.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_fmt_message_8.setKey("webclient.widget.up");
    _jspx_th_fmt_message_8.doStartTag();
    if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_8);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_8);
    return false;
  }

  /**
   * Writes row.availability into the green tooltip after the " - " separator.
   */
  private boolean _jspx_meth_c_out_12(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_12 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_12.setPageContext(_jspx_page_context);
    _jspx_th_c_out_12.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_12.setValue("${row.availability}");
    _jspx_th_c_out_12.doStartTag();
    if (_jspx_th_c_out_12.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_12);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_12);
    return false;
  }

  /**
   * Sets the red bar image's width from row.downPercent; the bar has full length only when
   * availability and downPercent add up accordingly.
   */
  private boolean _jspx_meth_c_out_13(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_13 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_13.setPageContext(_jspx_page_context);
    _jspx_th_c_out_13.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_13.setValue("${row.downPercent}");
    _jspx_th_c_out_13.doStartTag();
    if (_jspx_th_c_out_13.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_13);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_13);
    return false;
  }

  /**
   * Localized down label placed before the down percentage in the red segment's tooltip.
   */
  private boolean _jspx_meth_fmt_message_9(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_9 = (MessageTag) _jspx_tagPool_fmt_message.get(MessageTag.class);
    _jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_9.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_fmt_message_9.setKey("webclient.widget.down");
    _jspx_th_fmt_message_9.doStartTag();
    if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_9);
      return true;
    }
    _jspx_tagPool_fmt_message.reuse(_jspx_th_fmt_message_9);
    return false;
  }

  /**
   * Writes row.downPercent into the red tooltip after the " - " separator.
   */
  private boolean _jspx_meth_c_out_14(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_14 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_14.setPageContext(_jspx_page_context);
    _jspx_th_c_out_14.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_14.setValue("${row.downPercent}");
    _jspx_th_c_out_14.doStartTag();
    if (_jspx_th_c_out_14.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_14);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_14);
    return false;
  }

  /**
   * Writes row.availability once more as the visible percentage after the bar.
   */
  private boolean _jspx_meth_c_out_15(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_15 = (OutTag) _jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_15.setPageContext(_jspx_page_context);
    _jspx_th_c_out_15.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_15.setValue("${row.availability}");
    _jspx_th_c_out_15.doStartTag();
    if (_jspx_th_c_out_15.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_15);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_15);
    return false;
  }

  /**
   * Records the loop's current status.count in noOfRows. Since this runs on every iteration, the
   * last write wins and equals the number of items: three items leave noOfRows at 3.
   */
  private boolean _jspx_meth_c_set_0(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context,
          int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:set
    SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_scope_value.get(SetTag.class);
    _jspx_th_c_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_set_0.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_set_0.setVar("noOfRows");
    _jspx_th_c_set_0.setValue("${status.count}");
    // Page scope keeps the value visible after the loop ends, when the footer choose reads it.
    _jspx_th_c_set_0.setScope("page");
    _jspx_th_c_set_0.doStartTag();
    if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_set_var_scope_value.reuse(_jspx_th_c_set_0);
      return true;
    }
    _jspx_tagPool_c_set_var_scope_value.reuse(_jspx_th_c_set_0);
    return false;
  }

  /**
   * Picks the footer row's class so that it continues the stripe sequence one step past the last
   * data row.
   */
  private boolean _jspx_meth_c_choose_6(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_6 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_6.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_6.setParent((Tag) _jspx_th_c_otherwise_0);
    int _jspx_eval_c_choose_6 = _jspx_th_c_choose_6.doStartTag();
    if (_jspx_eval_c_choose_6 != Tag.SKIP_BODY) {
      do {
        // When the when branch matches, the otherwise helper still runs but writes nothing,
        // because the choose has already granted its single branch.
        if (_jspx_meth_c_when_6(_jspx_th_c_choose_6, _jspx_page_context))
          return true;
        if (_jspx_meth_c_otherwise_6(_jspx_th_c_choose_6, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_choose_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_6);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_6);
    return false;
  }

  /**
   * Writes widgetRowOdd when noOfRows is even. The last data row was then striped widgetRowEven,
   * so the spacer takes the next class in the pattern.
   */
  private boolean _jspx_meth_c_when_6(JspTag _jspx_th_c_choose_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_6 = (WhenTag) _jspx_tagPool_c_when.get(WhenTag.class);
    _jspx_th_c_when_6.setPageContext(_jspx_page_context);
    _jspx_th_c_when_6.setParent((Tag) _jspx_th_c_choose_6);
    // Worked cases: with 2 rows, the last row is widgetRowEven and 2%2 is 0, so the footer gets
    // widgetRowOdd. With 3 rows, the last row is widgetRowOdd and 3%2 is 1, so the otherwise
    // branch writes widgetRowEven.
    _jspx_th_c_when_6.setTest("${noOfRows%2==0}");
    int _jspx_eval_c_when_6 = _jspx_th_c_when_6.doStartTag();
    if (_jspx_eval_c_when_6 != Tag.SKIP_BODY) {
      do {
        out.write("widgetRowOdd");
        int evalDoAfterBody = _jspx_th_c_when_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when.reuse(_jspx_th_c_when_6);
      return true;
    }
    _jspx_tagPool_c_when.reuse(_jspx_th_c_when_6);
    return false;
  }

  /**
   * Writes widgetRowEven for an odd noOfRows, such as 1 or 3, following a last data row striped
   * widgetRowOdd.
   */
  private boolean _jspx_meth_c_otherwise_6(JspTag _jspx_th_c_choose_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_6 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_6.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_6.setParent((Tag) _jspx_th_c_choose_6);
    int _jspx_eval_c_otherwise_6 = _jspx_th_c_otherwise_6.doStartTag();
    if (_jspx_eval_c_otherwise_6 != Tag.SKIP_BODY) {
      do {
        out.write("widgetRowEven");
        int evalDoAfterBody = _jspx_th_c_otherwise_6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_6);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_6);
    return false;
  }
}
