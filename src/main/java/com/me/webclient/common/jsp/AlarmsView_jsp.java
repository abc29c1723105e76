/*
 * Renders an HTML alarm table as a servlet page. It writes a header row from the headerList
 * attribute, then one row per viewData element and a striped spacer row, or a localized no-data
 * row when viewData is empty. DevicesWithAlarms, tested only for null, picks the layout. When it
 * is set, each viewData element is a key/value pair whose value holds the alarm fields, and only
 * source and message columns appear. When it is null, each element holds the fields itself and a
 * modTime column is added. Every JSTL handler is borrowed from a pool made in _jspInit, run
 * through the tag protocol, and handed back with reuse. Each private helper returns true when its
 * tag asked to skip the rest of the page, and every caller turns that into an immediate return.
 */
package com.me.webclient.common.jsp;

import java.io.IOException;
import java.util.Map;

import javax.el.ExpressionFactory;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * Servlet class for the page. The container calls _jspInit once, _jspService for each request and
 * _jspDestroy at shutdown. The pool fields below are filled in the first call, used by every
 * request this instance serves, and emptied in the last.
 */
public final class AlarmsView_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * A single factory for the whole class. _jspService gets and releases each request's PageContext
   * through it, and _jspInit asks it for the application's expression factory.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Nothing in this class assigns this map, so getDependants hands back null.
   */
  private static Map<String, Long> _jspx_dependants;

  /**
   * Pool of ForEachTag handlers for loops that set only var and items: the header loop in the
   * first helper and the two per-row column loops over headerList.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems;
  /**
   * Pool of SetTag handlers for c:set without a scope attribute, which JSTL stores in page scope.
   * It serves val, alarmList and alarmCount.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody;
  /**
   * Pool of ChooseTag handlers shared by every c:choose on the page, nested ones included. Nesting
   * works because each get hands out a separate handler until reuse returns it.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fchoose;
  /**
   * Pool of WhenTag handlers. Each handler evaluates its test and asks its parent ChooseTag
   * whether an earlier branch already ran, so at most one branch per choose writes output.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest;
  /**
   * Pool of IfTag handlers, used only by the header-cell tests and their colspan checks.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fif_0026_005ftest;
  /**
   * Pool of MessageTag handlers for the localized header labels and the no-data text.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody;
  /**
   * Pool of OtherwiseTag handlers. An otherwise body runs only when no earlier when in the same
   * choose matched.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fotherwise;
  /**
   * Pool of ForEachTag handlers for the two viewData row loops. These loops also expose a status
   * variable, and its count drives the row striping.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems;
  /**
   * Pool of OutTag handlers for c:out without an explicit escapeXml attribute. JSTL still escapes
   * XML characters in their values by default.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody;
  /**
   * Pool of OutTag handlers for the two alarm message outputs, which set escapeXml to true
   * explicitly.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody;
  /**
   * Pool of SetTag handlers that carry a scope attribute. Both uses write noOfRows into page scope
   * after each data row.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody;

  private ExpressionFactory _el_expressionfactory;
  private InstanceManager _jsp_instancemanager;

  /**
   * Returns the static dependants map. Nothing here fills it, so the result is null.
   */
  public Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Creates one pool per tag and attribute combination from this servlet's config, then fetches
   * the expression factory and instance manager. It runs once before requests are served, so every
   * pool field is set before _jspService borrows from it.
   */
  public void _jspInit() {
    _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fchoose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fotherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // The expression factory is taken from the JSP application context of this servlet's own
    // context, so it is the one shared by the web application.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  /**
   * Releases each of the eleven pools created in _jspInit. Each pool calls release on the handlers
   * it still holds.
   */
  public void _jspDestroy() {
    _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems.release();
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.release();
    _005fjspx_005ftagPool_005fc_005fchoose.release();
    _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.release();
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.release();
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.release();
    _005fjspx_005ftagPool_005fc_005fotherwise.release();
    _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems.release();
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.release();
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody.release();
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.release();
  }

  /**
   * Writes the whole page for one request: the header row, then the body chosen by viewData and
   * DevicesWithAlarms, then the closing tags. Every inline tag follows one protocol: borrow from a
   * pool, set page context and parent, call doStartTag, repeat the body while doAfterBody returns
   * EVAL_BODY_AGAIN, call doEndTag, then reuse. A SKIP_PAGE from any doEndTag, or true from a
   * helper, makes the method return at once. The finally block still releases the page context.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
        throws IOException, ServletException {

    final PageContext pageContext;
    HttpSession session = null;
    final ServletContext application;
    final ServletConfig config;
    JspWriter out = null;
    final Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Set before the page context and its writer exist, so the writer encodes in UTF-8. After
      // output has begun the response no longer accepts a charset change.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments are: no error page URL, needsSession true (a session is created if the
      // request has none), a buffer of 8192 characters, and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      // Kept apart from the final pageContext so the catch and finally blocks can read it. It
      // stays null if getPageContext itself throws.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page-level writer. out may be replaced by popBody in the loop catch
      // blocks, and the outer catch restores out from this copy before clearing the buffer.
      _jspx_out = out;

      // Opens the table and the header row. The header cells come from the loop helper below, and
      // the data rows follow it.
      out.write("\n\n\n\n\n");
      out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n");
      out.write("\t<tr>\n");
      out.write("\t");
      // Header row, written before any data check, so it appears even when viewData is empty. A
      // true return means a tag requested SKIP_PAGE, and the rest of the page is dropped.
      if (_jspx_meth_c_005fforEach_005f0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("\t</tr>\n");
      out.write("\n");
      out.write("\t");
      //  c:choose
      final ChooseTag _jspx_th_c_005fchoose_005f1 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
      _jspx_th_c_005fchoose_005f1.setPageContext(_jspx_page_context);
      _jspx_th_c_005fchoose_005f1.setParent(null);
      // The body is entered only if doStartTag did not return SKIP_BODY. The do-while then repeats
      // it for as long as doAfterBody returns EVAL_BODY_AGAIN.
      final int _jspx_eval_c_005fchoose_005f1 = _jspx_th_c_005fchoose_005f1.doStartTag();
      if (_jspx_eval_c_005fchoose_005f1 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t");
          //  c:when
          final WhenTag _jspx_th_c_005fwhen_005f1 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
          _jspx_th_c_005fwhen_005f1.setPageContext(_jspx_page_context);
          _jspx_th_c_005fwhen_005f1.setParent(_jspx_th_c_005fchoose_005f1);
          // The empty operator is true for null, an empty string and an empty collection, map or
          // array. Any of these falls through to the no-data row.
          _jspx_th_c_005fwhen_005f1.setTest("${!empty viewData}");
          final int _jspx_eval_c_005fwhen_005f1 = _jspx_th_c_005fwhen_005f1.doStartTag();
          if (_jspx_eval_c_005fwhen_005f1 != Tag.SKIP_BODY) {
            do {
              out.write("\n\t");
              //  c:choose
              final ChooseTag _jspx_th_c_005fchoose_005f2 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
              _jspx_th_c_005fchoose_005f2.setPageContext(_jspx_page_context);
              _jspx_th_c_005fchoose_005f2.setParent(_jspx_th_c_005fwhen_005f1);
              final int _jspx_eval_c_005fchoose_005f2 = _jspx_th_c_005fchoose_005f2.doStartTag();
              if (_jspx_eval_c_005fchoose_005f2 != Tag.SKIP_BODY) {
                do {
                  out.write("\n\t\t");
                  //  c:when
                  final WhenTag _jspx_th_c_005fwhen_005f2 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                  _jspx_th_c_005fwhen_005f2.setPageContext(_jspx_page_context);
                  _jspx_th_c_005fwhen_005f2.setParent(_jspx_th_c_005fchoose_005f2);
                  // Any non-null DevicesWithAlarms, even an empty collection, selects the
                  // key/value layout below. Only null selects the otherwise layout further down.
                  _jspx_th_c_005fwhen_005f2.setTest("${DevicesWithAlarms!=null}");
                  final int _jspx_eval_c_005fwhen_005f2 = _jspx_th_c_005fwhen_005f2.doStartTag();
                  if (_jspx_eval_c_005fwhen_005f2 != Tag.SKIP_BODY) {
                    do {
                      out.write("\n\t\t\t");
                      //  c:forEach
                      final ForEachTag _jspx_th_c_005fforEach_005f1 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems.get(ForEachTag.class);
                      _jspx_th_c_005fforEach_005f1.setPageContext(_jspx_page_context);
                      _jspx_th_c_005fforEach_005f1.setParent(_jspx_th_c_005fwhen_005f2);
                      _jspx_th_c_005fforEach_005f1.setVar("prop");
                      _jspx_th_c_005fforEach_005f1.setItems("${viewData}");
                      _jspx_th_c_005fforEach_005f1.setVarStatus("status");
                      // One-element array so helper methods can change the count of pushed bodies
                      // in place. If an exception escapes, the catch pops that many bodies to
                      // restore the writer.
                      final int[] _jspx_push_body_count_c_005fforEach_005f1 = new int[] { 0 };
                      try {
                        final int _jspx_eval_c_005fforEach_005f1 = _jspx_th_c_005fforEach_005f1.doStartTag();
                        if (_jspx_eval_c_005fforEach_005f1 != Tag.SKIP_BODY) {
                          do {
                            out.write("\n\t\t\t");
                            // alarmList becomes the element's value. The source and message cells
                            // below read the alarm fields (imgsrc, displayName, entity,
                            // tooltipmessage, message) from it.
                            if (_jspx_meth_c_005fset_005f1(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
                              return;
                            out.write("\n\t\t\t");
                            // Java local holding the row's CSS class. It is reset for each
                            // element, set by the when/otherwise pair below, then printed into
                            // every cell of the row.
                            String clsType = "";
                            out.write("\n\t\t\t");
                            //  c:choose
                            final ChooseTag _jspx_th_c_005fchoose_005f3 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
                            _jspx_th_c_005fchoose_005f3.setPageContext(_jspx_page_context);
                            _jspx_th_c_005fchoose_005f3.setParent(_jspx_th_c_005fforEach_005f1);
                            final int _jspx_eval_c_005fchoose_005f3 = _jspx_th_c_005fchoose_005f3.doStartTag();
                            if (_jspx_eval_c_005fchoose_005f3 != Tag.SKIP_BODY) {
                              do {
                                //  c:when
                                final WhenTag _jspx_th_c_005fwhen_005f3 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                _jspx_th_c_005fwhen_005f3.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fwhen_005f3.setParent(_jspx_th_c_005fchoose_005f3);
                                // status.count starts at 1. The first element (count 1) is odd and
                                // gets widgetRowOdd, the second (count 2) gets widgetRowEven, and
                                // so on.
                                _jspx_th_c_005fwhen_005f3.setTest("${status.count%2==0}");
                                final int _jspx_eval_c_005fwhen_005f3 = _jspx_th_c_005fwhen_005f3.doStartTag();
                                if (_jspx_eval_c_005fwhen_005f3 != Tag.SKIP_BODY) {
                                  do {
                                    // Runs only when the when test passed. The body holds no
                                    // markup, only this Java assignment.
                                    clsType = "widgetRowEven";
                                    int evalDoAfterBody = _jspx_th_c_005fwhen_005f3.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                }
                                // SKIP_PAGE from doEndTag returns the handler and ends the
                                // request. The enclosing try's finally still runs doFinally and
                                // returns the row loop's handler.
                                if (_jspx_th_c_005fwhen_005f3.doEndTag() == Tag.SKIP_PAGE) {
                                  _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f3);
                                  return;
                                }
                                _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f3);
                                //  c:otherwise
                                final OtherwiseTag _jspx_th_c_005fotherwise_005f1 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
                                _jspx_th_c_005fotherwise_005f1.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fotherwise_005f1.setParent(_jspx_th_c_005fchoose_005f3);
                                final int _jspx_eval_c_005fotherwise_005f1 = _jspx_th_c_005fotherwise_005f1.doStartTag();
                                if (_jspx_eval_c_005fotherwise_005f1 != Tag.SKIP_BODY) {
                                  do {
                                    clsType = "widgetRowOdd";
                                    int evalDoAfterBody = _jspx_th_c_005fotherwise_005f1.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                }
                                if (_jspx_th_c_005fotherwise_005f1.doEndTag() == Tag.SKIP_PAGE) {
                                  _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f1);
                                  return;
                                }
                                _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f1);
                                int evalDoAfterBody = _jspx_th_c_005fchoose_005f3.doAfterBody();
                                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                            }
                            // SKIP_PAGE on the row-class choose ends the page the same way as on
                            // its branches.
                            if (_jspx_th_c_005fchoose_005f3.doEndTag() == Tag.SKIP_PAGE) {
                              _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f3);
                              return;
                            }
                            _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f3);
                            out.write("\n\t\t\t");
                            if (_jspx_meth_c_005fset_005f2(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
                              return;
                            out.write("\n\t\t\t<tr>\n\t\t\t\t");
                            //  c:forEach
                            final ForEachTag _jspx_th_c_005fforEach_005f2 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems.get(ForEachTag.class);
                            _jspx_th_c_005fforEach_005f2.setPageContext(_jspx_page_context);
                            _jspx_th_c_005fforEach_005f2.setParent(_jspx_th_c_005fforEach_005f1);
                            _jspx_th_c_005fforEach_005f2.setVar("value1");
                            _jspx_th_c_005fforEach_005f2.setItems("${headerList}");
                            final int[] _jspx_push_body_count_c_005fforEach_005f2 = new int[] { 0 };
                            try {
                              final int _jspx_eval_c_005fforEach_005f2 = _jspx_th_c_005fforEach_005f2.doStartTag();
                              if (_jspx_eval_c_005fforEach_005f2 != Tag.SKIP_BODY) {
                                do {
                                  out.write("\n\t\t\t\t\t\t");
                                  // Resets val to the current header value before the tests below
                                  // compare it. The value left over from the header loop is
                                  // therefore never used here.
                                  if (_jspx_meth_c_005fset_005f3(_jspx_th_c_005fforEach_005f2, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f2))
                                    return;
                                  out.write("\n\t\t\t\t\t");
                                  //  c:choose
                                  final ChooseTag _jspx_th_c_005fchoose_005f4 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
                                  _jspx_th_c_005fchoose_005f4.setPageContext(_jspx_page_context);
                                  _jspx_th_c_005fchoose_005f4.setParent(_jspx_th_c_005fforEach_005f2);
                                  final int _jspx_eval_c_005fchoose_005f4 = _jspx_th_c_005fchoose_005f4.doStartTag();
                                  if (_jspx_eval_c_005fchoose_005f4 != Tag.SKIP_BODY) {
                                    do {
                                      out.write("\n\t\t\t\t\t\t");
                                      //  c:when
                                      final WhenTag _jspx_th_c_005fwhen_005f4 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                      _jspx_th_c_005fwhen_005f4.setPageContext(_jspx_page_context);
                                      _jspx_th_c_005fwhen_005f4.setParent(_jspx_th_c_005fchoose_005f4);
                                      // The source column yields two cells, an icon and a link.
                                      // This matches the colspan of 2 that the header gives this
                                      // column.
                                      _jspx_th_c_005fwhen_005f4.setTest("${val == 'source'}");
                                      final int _jspx_eval_c_005fwhen_005f4 = _jspx_th_c_005fwhen_005f4.doStartTag();
                                      if (_jspx_eval_c_005fwhen_005f4 != Tag.SKIP_BODY) {
                                        do {
                                          out.write("\n\t\t\t\t\t\t<td class=\"");
                                          // Printed directly; clsType only ever holds one of the
                                          // two fixed class names set above.
                                          out.print(clsType);
                                          out.write("\" align=\"middle\" ><img src=\"");
                                          // Image source taken from the alarm's imgsrc field.
                                          if (_jspx_meth_c_005fout_005f0(_jspx_th_c_005fwhen_005f4, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f2))
                                            return;
                                          out.write("\" border=0 hspace=\"1\"></td>\n\t\t\t\t\t\t<td class=\"");
                                          out.print(clsType);
                                          // Object details link whose name parameter is the
                                          // element's key, followed by a fixed selectedTab
                                          // parameter.
                                          out.write("\" align=\"left\" valign=\"middle\">\n\t\t\t\t\t\t<a href=\"/devices/objectdetails.do?requestid=SNAPSHOT&name=");
                                          if (_jspx_meth_c_005fout_005f1(_jspx_th_c_005fwhen_005f4, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f2))
                                            return;
                                          out.write("&selectedTab=Maps\" title=\"");
                                          // The title attribute repeats the element key, and the
                                          // link text that follows is the alarm's displayName.
                                          if (_jspx_meth_c_005fout_005f2(_jspx_th_c_005fwhen_005f4, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f2))
                                            return;
                                          out.write("\" >");
                                          if (_jspx_meth_c_005fout_005f3(_jspx_th_c_005fwhen_005f4, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f2))
                                            return;
                                          out.write("</a>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
                                          int evalDoAfterBody = _jspx_th_c_005fwhen_005f4.doAfterBody();
                                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                        } while (true);
                                      }
                                      if (_jspx_th_c_005fwhen_005f4.doEndTag() == Tag.SKIP_PAGE) {
                                        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f4);
                                        return;
                                      }
                                      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f4);
                                      out.write("\n\t\t\t\t\t\t");
                                      //  c:when
                                      final WhenTag _jspx_th_c_005fwhen_005f5 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                      _jspx_th_c_005fwhen_005f5.setPageContext(_jspx_page_context);
                                      _jspx_th_c_005fwhen_005f5.setParent(_jspx_th_c_005fchoose_005f4);
                                      // The message column is a single cell linking to the alarm
                                      // properties action for the alarm's entity.
                                      _jspx_th_c_005fwhen_005f5.setTest("${val == 'message'}");
                                      final int _jspx_eval_c_005fwhen_005f5 = _jspx_th_c_005fwhen_005f5.doStartTag();
                                      if (_jspx_eval_c_005fwhen_005f5 != Tag.SKIP_BODY) {
                                        do {
                                          out.write("\n\t\t\t\t\t\t<td class=\"");
                                          out.print(clsType);
                                          out.write("\" align=\"left\" valign=\"middle\"><a href=\"/fault/AlarmActions.do?methodCall=alarmProperties&entity=");
                                          // The entity value from alarmList fills the entity query
                                          // parameter.
                                          if (_jspx_meth_c_005fout_005f4(_jspx_th_c_005fwhen_005f5, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f2))
                                            return;
                                          out.write("&selectedTab=Alarms%20View\" title=\"");
                                          // Title from tooltipmessage. The link text is the
                                          // message itself, written through the escapeXml pool.
                                          if (_jspx_meth_c_005fout_005f5(_jspx_th_c_005fwhen_005f5, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f2))
                                            return;
                                          out.write("\" >");
                                          if (_jspx_meth_c_005fout_005f6(_jspx_th_c_005fwhen_005f5, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f2))
                                            return;
                                          out.write("</a>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
                                          int evalDoAfterBody = _jspx_th_c_005fwhen_005f5.doAfterBody();
                                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                        } while (true);
                                      }
                                      if (_jspx_th_c_005fwhen_005f5.doEndTag() == Tag.SKIP_PAGE) {
                                        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f5);
                                        return;
                                      }
                                      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f5);
                                      // Runs after both when tests; at most one of them wrote
                                      // cells for this header value.
                                      out.write("\n\t\t\t\t\t");
                                      int evalDoAfterBody = _jspx_th_c_005fchoose_005f4.doAfterBody();
                                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                  }
                                  if (_jspx_th_c_005fchoose_005f4.doEndTag() == Tag.SKIP_PAGE) {
                                    _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f4);
                                    return;
                                  }
                                  _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f4);
                                  out.write("\n\t\t\t\t");
                                  int evalDoAfterBody = _jspx_th_c_005fforEach_005f2.doAfterBody();
                                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              // SKIP_PAGE from the column loop returns at once. The finally below
                              // still returns the handler to its pool.
                              if (_jspx_th_c_005fforEach_005f2.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } catch (final Throwable _jspx_exception) {
                              // Pops as many body writers as the helpers recorded and reassigns
                              // out, so later writes go to the writer that was current before the
                              // loop.
                              while (_jspx_push_body_count_c_005fforEach_005f2[0]-- > 0)
                                out = _jspx_page_context.popBody();
                              // ForEachTag's doCatch rethrows the throwable, so it still reaches
                              // the outer catch once the writer has been restored.
                              _jspx_th_c_005fforEach_005f2.doCatch(_jspx_exception);
                            } finally {
                              // doFinally clears the loop's iteration state before the handler
                              // goes back into the pool for its next use.
                              _jspx_th_c_005fforEach_005f2.doFinally();
                              _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f2);
                            }
                            out.write("\n\t\t\t</tr>");
                            // noOfRows is overwritten after every row, so when the loop ends it
                            // holds the last row's count. The spacer row after the loop reads it.
                            if (_jspx_meth_c_005fset_005f4(_jspx_th_c_005fforEach_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f1))
                              return;
                            out.write("\n\t\t\t");
                            // doAfterBody moves to the next viewData element and returns
                            // EVAL_BODY_AGAIN while elements remain.
                            int evalDoAfterBody = _jspx_th_c_005fforEach_005f1.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        if (_jspx_th_c_005fforEach_005f1.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } catch (final Throwable _jspx_exception) {
                        while (_jspx_push_body_count_c_005fforEach_005f1[0]-- > 0)
                          out = _jspx_page_context.popBody();
                        _jspx_th_c_005fforEach_005f1.doCatch(_jspx_exception);
                      } finally {
                        _jspx_th_c_005fforEach_005f1.doFinally();
                        _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f1);
                      }
                      // Spacer row after the data rows. The helper picks its class from noOfRows
                      // so the stripe pattern continues past the last row.
                      out.write("\n\t\t\t<tr><td colspan=\"3\" class=\"");
                      if (_jspx_meth_c_005fchoose_005f5(_jspx_th_c_005fwhen_005f2, _jspx_page_context))
                        return;
                      out.write("\" style=\"height:12px;\"></td></tr>\n\t\t");
                      int evalDoAfterBody = _jspx_th_c_005fwhen_005f2.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  // SKIP_PAGE on the layout's when returns the handler and ends the page.
                  if (_jspx_th_c_005fwhen_005f2.doEndTag() == Tag.SKIP_PAGE) {
                    _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
                    return;
                  }
                  _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
                  out.write("\n\t\t");
                  //  c:otherwise
                  final OtherwiseTag _jspx_th_c_005fotherwise_005f3 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
                  _jspx_th_c_005fotherwise_005f3.setPageContext(_jspx_page_context);
                  _jspx_th_c_005fotherwise_005f3.setParent(_jspx_th_c_005fchoose_005f2);
                  final int _jspx_eval_c_005fotherwise_005f3 = _jspx_th_c_005fotherwise_005f3.doStartTag();
                  if (_jspx_eval_c_005fotherwise_005f3 != Tag.SKIP_BODY) {
                    do {
                      out.write("\n\t\t\t");
                      //  c:forEach
                      final ForEachTag _jspx_th_c_005fforEach_005f3 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems.get(ForEachTag.class);
                      _jspx_th_c_005fforEach_005f3.setPageContext(_jspx_page_context);
                      _jspx_th_c_005fforEach_005f3.setParent(_jspx_th_c_005fotherwise_005f3);
                      _jspx_th_c_005fforEach_005f3.setVar("prop");
                      _jspx_th_c_005fforEach_005f3.setItems("${viewData}");
                      _jspx_th_c_005fforEach_005f3.setVarStatus("status");
                      final int[] _jspx_push_body_count_c_005fforEach_005f3 = new int[] { 0 };
                      try {
                        final int _jspx_eval_c_005fforEach_005f3 = _jspx_th_c_005fforEach_005f3.doStartTag();
                        if (_jspx_eval_c_005fforEach_005f3 != Tag.SKIP_BODY) {
                          do {
                            out.write("\n\t\t\t\t");
                            // Row class is reset per element and striped by status.count exactly
                            // as in the other layout. For example, count 4 gives widgetRowEven.
                            String clsType = "";
                            out.write("\n\t\t\t\t");
                            //  c:choose
                            final ChooseTag _jspx_th_c_005fchoose_005f6 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
                            _jspx_th_c_005fchoose_005f6.setPageContext(_jspx_page_context);
                            _jspx_th_c_005fchoose_005f6.setParent(_jspx_th_c_005fforEach_005f3);
                            final int _jspx_eval_c_005fchoose_005f6 = _jspx_th_c_005fchoose_005f6.doStartTag();
                            if (_jspx_eval_c_005fchoose_005f6 != Tag.SKIP_BODY) {
                              do {
                                //  c:when
                                final WhenTag _jspx_th_c_005fwhen_005f7 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                _jspx_th_c_005fwhen_005f7.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fwhen_005f7.setParent(_jspx_th_c_005fchoose_005f6);
                                // Same parity test as the other layout: an even count selects
                                // widgetRowEven.
                                _jspx_th_c_005fwhen_005f7.setTest("${status.count%2==0}");
                                final int _jspx_eval_c_005fwhen_005f7 = _jspx_th_c_005fwhen_005f7.doStartTag();
                                if (_jspx_eval_c_005fwhen_005f7 != Tag.SKIP_BODY) {
                                  do {
                                    clsType = "widgetRowEven";
                                    int evalDoAfterBody = _jspx_th_c_005fwhen_005f7.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                }
                                if (_jspx_th_c_005fwhen_005f7.doEndTag() == Tag.SKIP_PAGE) {
                                  _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f7);
                                  return;
                                }
                                _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f7);
                                //  c:otherwise
                                final OtherwiseTag _jspx_th_c_005fotherwise_005f4 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
                                _jspx_th_c_005fotherwise_005f4.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fotherwise_005f4.setParent(_jspx_th_c_005fchoose_005f6);
                                final int _jspx_eval_c_005fotherwise_005f4 = _jspx_th_c_005fotherwise_005f4.doStartTag();
                                if (_jspx_eval_c_005fotherwise_005f4 != Tag.SKIP_BODY) {
                                  do {
                                    clsType = "widgetRowOdd";
                                    int evalDoAfterBody = _jspx_th_c_005fotherwise_005f4.doAfterBody();
                                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                      break;
                                  } while (true);
                                }
                                if (_jspx_th_c_005fotherwise_005f4.doEndTag() == Tag.SKIP_PAGE) {
                                  _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f4);
                                  return;
                                }
                                _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f4);
                                int evalDoAfterBody = _jspx_th_c_005fchoose_005f6.doAfterBody();
                                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                  break;
                              } while (true);
                            }
                            if (_jspx_th_c_005fchoose_005f6.doEndTag() == Tag.SKIP_PAGE) {
                              _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f6);
                              return;
                            }
                            _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f6);
                            out.write("\n\t\t\t\t");
                            if (_jspx_meth_c_005fset_005f5(_jspx_th_c_005fforEach_005f3, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f3))
                              return;
                            // Opens the data row; the cells come from the column loop.
                            out.write("\n\t\t\t<tr>\n\t\t\t\t");
                            //  c:forEach
                            final ForEachTag _jspx_th_c_005fforEach_005f4 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems.get(ForEachTag.class);
                            _jspx_th_c_005fforEach_005f4.setPageContext(_jspx_page_context);
                            _jspx_th_c_005fforEach_005f4.setParent(_jspx_th_c_005fforEach_005f3);
                            _jspx_th_c_005fforEach_005f4.setVar("value1");
                            _jspx_th_c_005fforEach_005f4.setItems("${headerList}");
                            final int[] _jspx_push_body_count_c_005fforEach_005f4 = new int[] { 0 };
                            try {
                              final int _jspx_eval_c_005fforEach_005f4 = _jspx_th_c_005fforEach_005f4.doStartTag();
                              if (_jspx_eval_c_005fforEach_005f4 != Tag.SKIP_BODY) {
                                do {
                                  out.write("\n\t\t\t\t\t\t");
                                  // Resets val for this header value before the three tests
                                  // compare it.
                                  if (_jspx_meth_c_005fset_005f6(_jspx_th_c_005fforEach_005f4, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
                                    return;
                                  out.write("\n\t\t\t\t\t");
                                  //  c:choose
                                  final ChooseTag _jspx_th_c_005fchoose_005f7 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
                                  _jspx_th_c_005fchoose_005f7.setPageContext(_jspx_page_context);
                                  _jspx_th_c_005fchoose_005f7.setParent(_jspx_th_c_005fforEach_005f4);
                                  final int _jspx_eval_c_005fchoose_005f7 = _jspx_th_c_005fchoose_005f7.doStartTag();
                                  if (_jspx_eval_c_005fchoose_005f7 != Tag.SKIP_BODY) {
                                    do {
                                      out.write("\n\t\t\t\t\t\t");
                                      //  c:when
                                      final WhenTag _jspx_th_c_005fwhen_005f8 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                      _jspx_th_c_005fwhen_005f8.setPageContext(_jspx_page_context);
                                      _jspx_th_c_005fwhen_005f8.setParent(_jspx_th_c_005fchoose_005f7);
                                      // The source column writes an icon cell, then a cell whose
                                      // link target depends on the element's category and source.
                                      _jspx_th_c_005fwhen_005f8.setTest("${val == 'source'}");
                                      final int _jspx_eval_c_005fwhen_005f8 = _jspx_th_c_005fwhen_005f8.doStartTag();
                                      if (_jspx_eval_c_005fwhen_005f8 != Tag.SKIP_BODY) {
                                        do {
                                          out.write("\n\t\t\t\t\t\t<td class=\"");
                                          out.print(clsType);
                                          out.write("\" align=\"middle\" ><img src=\"");
                                          // Icon taken from the element's own imgsrc field.
                                          if (_jspx_meth_c_005fout_005f7(_jspx_th_c_005fwhen_005f8, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
                                            return;
                                          out.write("\" border=0 hspace=\"1\"></td>\n\t\t\t\t\t\t<td class=\"");
                                          out.print(clsType);
                                          out.write("\" align=\"left\" valign=\"middle\">\n\t\t\t\t\t\t");
                                          // Chooses the link: a URL category goes to URL details,
                                          // an IPAM source to the IPAM overview, and everything
                                          // else to object details.
                                          if (_jspx_meth_c_005fchoose_005f8(_jspx_th_c_005fwhen_005f8, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
                                            return;
                                          out.write("\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
                                          int evalDoAfterBody = _jspx_th_c_005fwhen_005f8.doAfterBody();
                                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                        } while (true);
                                      }
                                      if (_jspx_th_c_005fwhen_005f8.doEndTag() == Tag.SKIP_PAGE) {
                                        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f8);
                                        return;
                                      }
                                      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f8);
                                      out.write("\n\n\t\t\t\t\t\t");
                                      //  c:when
                                      final WhenTag _jspx_th_c_005fwhen_005f11 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                      _jspx_th_c_005fwhen_005f11.setPageContext(_jspx_page_context);
                                      _jspx_th_c_005fwhen_005f11.setParent(_jspx_th_c_005fchoose_005f7);
                                      // The message column links to the alarm properties action,
                                      // reading entity, tooltipmessage and message straight from
                                      // prop.
                                      _jspx_th_c_005fwhen_005f11.setTest("${val == 'message'}");
                                      final int _jspx_eval_c_005fwhen_005f11 = _jspx_th_c_005fwhen_005f11.doStartTag();
                                      if (_jspx_eval_c_005fwhen_005f11 != Tag.SKIP_BODY) {
                                        do {
                                          out.write("\n\t\t\t\t\t\t<td class=\"");
                                          out.print(clsType);
                                          out.write("\" align=\"left\" valign=\"middle\"><a href=\"/fault/AlarmActions.do?methodCall=alarmProperties&entity=");
                                          if (_jspx_meth_c_005fout_005f17(_jspx_th_c_005fwhen_005f11, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
                                            return;
                                          out.write("&selectedTab=Alarms%20View\" title=\"");
                                          if (_jspx_meth_c_005fout_005f18(_jspx_th_c_005fwhen_005f11, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
                                            return;
                                          out.write("\" >");
                                          if (_jspx_meth_c_005fout_005f19(_jspx_th_c_005fwhen_005f11, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
                                            return;
                                          out.write("</a>\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
                                          int evalDoAfterBody = _jspx_th_c_005fwhen_005f11.doAfterBody();
                                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                        } while (true);
                                      }
                                      if (_jspx_th_c_005fwhen_005f11.doEndTag() == Tag.SKIP_PAGE) {
                                        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f11);
                                        return;
                                      }
                                      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f11);
                                      out.write("\n\n\t\t\t\t\t\t");
                                      //  c:when
                                      final WhenTag _jspx_th_c_005fwhen_005f12 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                      _jspx_th_c_005fwhen_005f12.setPageContext(_jspx_page_context);
                                      _jspx_th_c_005fwhen_005f12.setParent(_jspx_th_c_005fchoose_005f7);
                                      // modTime column, present only in this layout: a plain cell
                                      // holding the alarm's ttime value.
                                      _jspx_th_c_005fwhen_005f12.setTest("${val == 'modTime'}");
                                      final int _jspx_eval_c_005fwhen_005f12 = _jspx_th_c_005fwhen_005f12.doStartTag();
                                      if (_jspx_eval_c_005fwhen_005f12 != Tag.SKIP_BODY) {
                                        do {
                                          out.write("\n\t\t\t\t\t\t\t<td class=\"");
                                          out.print(clsType);
                                          out.write("\" align=\"left\" valign=\"middle\">");
                                          if (_jspx_meth_c_005fout_005f20(_jspx_th_c_005fwhen_005f12, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
                                            return;
                                          out.write("\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t");
                                          int evalDoAfterBody = _jspx_th_c_005fwhen_005f12.doAfterBody();
                                          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                        } while (true);
                                      }
                                      if (_jspx_th_c_005fwhen_005f12.doEndTag() == Tag.SKIP_PAGE) {
                                        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f12);
                                        return;
                                      }
                                      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f12);
                                      out.write("\n\t\t\t\t\t");
                                      int evalDoAfterBody = _jspx_th_c_005fchoose_005f7.doAfterBody();
                                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                        break;
                                    } while (true);
                                  }
                                  if (_jspx_th_c_005fchoose_005f7.doEndTag() == Tag.SKIP_PAGE) {
                                    _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f7);
                                    return;
                                  }
                                  _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f7);
                                  out.write("\n\t\t\t\t");
                                  int evalDoAfterBody = _jspx_th_c_005fforEach_005f4.doAfterBody();
                                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                    break;
                                } while (true);
                              }
                              // SKIP_PAGE from the column loop returns. The finally still runs
                              // doFinally and reuse.
                              if (_jspx_th_c_005fforEach_005f4.doEndTag() == Tag.SKIP_PAGE)
                                return;
                            } catch (final Throwable _jspx_exception) {
                              // Restores the writer by popping any bodies recorded for this loop
                              // before doCatch rethrows.
                              while (_jspx_push_body_count_c_005fforEach_005f4[0]-- > 0)
                                out = _jspx_page_context.popBody();
                              _jspx_th_c_005fforEach_005f4.doCatch(_jspx_exception);
                            } finally {
                              _jspx_th_c_005fforEach_005f4.doFinally();
                              _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f4);
                            }
                            out.write("\n\t\t\t</tr>");
                            // Same page-scoped noOfRows update as in the other layout; the last
                            // row's count is kept for the spacer class.
                            if (_jspx_meth_c_005fset_005f7(_jspx_th_c_005fforEach_005f3, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f3))
                              return;
                            out.write("\n\t\t\t");
                            int evalDoAfterBody = _jspx_th_c_005fforEach_005f3.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        // SKIP_PAGE from the row loop ends the request after its finally returns
                        // the handler.
                        if (_jspx_th_c_005fforEach_005f3.doEndTag() == Tag.SKIP_PAGE)
                          return;
                      } catch (final Throwable _jspx_exception) {
                        while (_jspx_push_body_count_c_005fforEach_005f3[0]-- > 0)
                          out = _jspx_page_context.popBody();
                        _jspx_th_c_005fforEach_005f3.doCatch(_jspx_exception);
                      } finally {
                        _jspx_th_c_005fforEach_005f3.doFinally();
                        _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f3);
                      }
                      // Spacer row for this layout, with its class chosen from noOfRows in the
                      // same way as the other layout's spacer.
                      out.write("\n\t\t\t<tr><td colspan=\"3\" class=\"");
                      if (_jspx_meth_c_005fchoose_005f10(_jspx_th_c_005fotherwise_005f3, _jspx_page_context))
                        return;
                      out.write("\" style=\"height:12px;\"></td></tr>\n\t\t");
                      int evalDoAfterBody = _jspx_th_c_005fotherwise_005f3.doAfterBody();
                      if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                    } while (true);
                  }
                  if (_jspx_th_c_005fotherwise_005f3.doEndTag() == Tag.SKIP_PAGE) {
                    _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f3);
                    return;
                  }
                  _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f3);
                  out.write("\n\t");
                  int evalDoAfterBody = _jspx_th_c_005fchoose_005f2.doAfterBody();
                  if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
                } while (true);
              }
              // SKIP_PAGE on the layout choose returns the handler and ends the page.
              if (_jspx_th_c_005fchoose_005f2.doEndTag() == Tag.SKIP_PAGE) {
                _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f2);
                return;
              }
              _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f2);
              out.write("\n\t");
              int evalDoAfterBody = _jspx_th_c_005fwhen_005f1.doAfterBody();
              if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_c_005fwhen_005f1.doEndTag() == Tag.SKIP_PAGE) {
            _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
            return;
          }
          _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
          out.write("\n\t");
          // No-data branch. Its body runs only when the when above was skipped, because viewData
          // is empty or null.
          if (_jspx_meth_c_005fotherwise_005f8(_jspx_th_c_005fchoose_005f1, _jspx_page_context))
            return;
          out.write("\n\t");
          int evalDoAfterBody = _jspx_th_c_005fchoose_005f1.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_005fchoose_005f1.doEndTag() == Tag.SKIP_PAGE) {
        _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f1);
        return;
      }
      _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f1);
      out.write("\n");
      out.write("\t</tr>\n");
      out.write("</table>\n");
    } catch (final Throwable t) {
      // SkipPageException marks an early end requested by a tag and is swallowed. Any other
      // throwable is reported.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Drops unflushed output so an error page does not start mid-table. With autoflush, output
        // already flushed past the 8192-character buffer stays sent.
        if (out != null && out.getBufferSize() != 0)
          try {
            out.clearBuffer();
          } catch (final IOException e) {}
        // handlePageException forwards to the configured error page or rethrows. Without a page
        // context, the throwable is wrapped in a ServletException.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Runs on every exit, including the early returns for SKIP_PAGE, so the page context goes
      // back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Header loop over headerList with var value. For each value it sets val, then lets the choose
   * helper write a header cell if the value names a column the layout shows. It returns true only
   * when a nested tag or the loop asks to skip the page. Exceptions go to the loop's doCatch after
   * pushed bodies are popped, and the loop handler returns to its pool in finally.
   */
  private boolean _jspx_meth_c_005fforEach_005f0(final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    final ForEachTag _jspx_th_c_005fforEach_005f0 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems.get(ForEachTag.class);
    _jspx_th_c_005fforEach_005f0.setPageContext(_jspx_page_context);
    // Parent is null because this loop sits directly in the page, not inside another tag.
    _jspx_th_c_005fforEach_005f0.setParent(null);
    _jspx_th_c_005fforEach_005f0.setVar("value");
    _jspx_th_c_005fforEach_005f0.setItems("${headerList}");
    // Counter of bodies pushed during this loop, shared with the helpers through the array, so the
    // catch can pop exactly that many.
    final int[] _jspx_push_body_count_c_005fforEach_005f0 = new int[] { 0 };
    try {
      final int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0.doStartTag();
      if (_jspx_eval_c_005fforEach_005f0 != Tag.SKIP_BODY) {
        do {
          out.write("\n\t");
          // A true return from any nested helper is passed straight up, and the finally still
          // releases the loop handler.
          if (_jspx_meth_c_005fset_005f0(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n\t");
          if (_jspx_meth_c_005fchoose_005f0(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
            return true;
          out.write("\n\t");
          int evalDoAfterBody = _jspx_th_c_005fforEach_005f0.doAfterBody();
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // SKIP_PAGE from the loop's own doEndTag is reported to _jspService as true.
      if (_jspx_th_c_005fforEach_005f0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (final Throwable _jspx_exception) {
      // Reassigns the local out to each popped writer so the page writer is current again before
      // doCatch rethrows.
      while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_005fforEach_005f0.doFinally();
      _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f0);
    }
    return false;
  }

  /**
   * Copies the current header value into page-scoped val so the nested tests can compare it. This
   * c:set has no body, so only doStartTag and doEndTag run. It returns true only if doEndTag
   * returns SKIP_PAGE.
   */
  private boolean _jspx_meth_c_005fset_005f0(final JspTag _jspx_th_c_005fforEach_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:set
    final SetTag _jspx_th_c_005fset_005f0 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f0.setParent((Tag) _jspx_th_c_005fforEach_005f0);
    _jspx_th_c_005fset_005f0.setVar("val");
    _jspx_th_c_005fset_005f0.setValue("${value}");
    _jspx_th_c_005fset_005f0.doStartTag();
    if (_jspx_th_c_005fset_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f0);
    return false;
  }

  /**
   * Per-header choose. With DevicesWithAlarms set, the when helper writes headers for source and
   * message only; otherwise the otherwise helper also allows modTime. Only one of the two helpers
   * produces output for a given header value.
   */
  private boolean _jspx_meth_c_005fchoose_005f0(final JspTag _jspx_th_c_005fforEach_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    final ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
    _jspx_th_c_005fchoose_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fchoose_005f0.setParent((Tag) _jspx_th_c_005fforEach_005f0);
    final int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
    if (_jspx_eval_c_005fchoose_005f0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t");
        // Each branch helper returns true only on SKIP_PAGE; the choose handler is then left
        // unreturned as the page ends.
        if (_jspx_meth_c_005fwhen_005f0(_jspx_th_c_005fchoose_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
          return true;
        out.write("\n\t\t");
        if (_jspx_meth_c_005fotherwise_005f0(_jspx_th_c_005fchoose_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
          return true;
        out.write("\n\t");
        int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fchoose_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
    return false;
  }

  /**
   * Branch taken when DevicesWithAlarms is not null. It delegates to an if that writes at most one
   * header cell for the current val.
   */
  private boolean _jspx_meth_c_005fwhen_005f0(final JspTag _jspx_th_c_005fchoose_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:when
    final WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fwhen_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
    // The same null test as the body layout choice, so the header columns match the data cells
    // written later.
    _jspx_th_c_005fwhen_005f0.setTest("${DevicesWithAlarms!=null}");
    final int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
    if (_jspx_eval_c_005fwhen_005f0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t");
        if (_jspx_meth_c_005fif_005f0(_jspx_th_c_005fwhen_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
          return true;
        out.write("\n\t\t");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fwhen_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
    return false;
  }

  /**
   * Writes one header cell when val is source or message. For example, 'source' gives <td
   * class="widgetRowHeader" align="left" colspan="2">label</td>, while 'message' gives the same
   * without the colspan. Any other value writes nothing.
   */
  private boolean _jspx_meth_c_005fif_005f0(final JspTag _jspx_th_c_005fwhen_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:if
    final IfTag _jspx_th_c_005fif_005f0 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f0.setParent((Tag) _jspx_th_c_005fwhen_005f0);
    // Only two column names pass here, matching the two cell kinds written per row in the
    // key/value layout.
    _jspx_th_c_005fif_005f0.setTest("${val == 'source' || val == 'message' }");
    final int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
    if (_jspx_eval_c_005fif_005f0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t<td class=\"widgetRowHeader\" align=\"left\" ");
        // The if helper can add attributes inside the still-open td tag before the closing '>' is
        // written.
        if (_jspx_meth_c_005fif_005f1(_jspx_th_c_005fif_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
          return true;
        out.write(">");
        if (_jspx_meth_fmt_005fmessage_005f0(_jspx_th_c_005fif_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
          return true;
        out.write("</td>\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f0);
    return false;
  }

  /**
   * Inserts colspan="2" into the open td, only when val is source. Source rows use two cells (icon
   * and link), so the header must span both.
   */
  private boolean _jspx_meth_c_005fif_005f1(final JspTag _jspx_th_c_005fif_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:if
    final IfTag _jspx_th_c_005fif_005f1 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f1.setParent((Tag) _jspx_th_c_005fif_005f0);
    _jspx_th_c_005fif_005f1.setTest("${val == 'source'}");
    final int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
    if (_jspx_eval_c_005fif_005f1 != Tag.SKIP_BODY) {
      do {
        out.write("colspan=\"2\"");
        int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f1);
    return false;
  }

  /**
   * Writes the localized label for the header. The key is the fixed prefix with the header value
   * appended, so a header of 'message' looks up webclient.fault.alarm.message. JSTL prints a
   * ???key??? marker when the bundle lacks the key.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f0(final JspTag _jspx_th_c_005fif_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f0.setParent((Tag) _jspx_th_c_005fif_005f0);
    // The key attribute mixes literal text and an expression. The expression reads value, the loop
    // variable, which always equals val at this point.
    _jspx_th_fmt_005fmessage_005f0.setKey("webclient.fault.alarm.${value}");
    _jspx_th_fmt_005fmessage_005f0.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
    return false;
  }

  /**
   * Branch taken when DevicesWithAlarms is null. It lets the if helper write header cells for
   * three column names instead of two.
   */
  private boolean _jspx_meth_c_005fotherwise_005f0(final JspTag _jspx_th_c_005fchoose_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    final OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
    _jspx_th_c_005fotherwise_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fotherwise_005f0.setParent((Tag) _jspx_th_c_005fchoose_005f0);
    final int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0.doStartTag();
    if (_jspx_eval_c_005fotherwise_005f0 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t");
        if (_jspx_meth_c_005fif_005f2(_jspx_th_c_005fotherwise_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
          return true;
        out.write("\n\t\t");
        int evalDoAfterBody = _jspx_th_c_005fotherwise_005f0.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fotherwise_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f0);
    return false;
  }

  /**
   * Writes a header cell when val is source, message or modTime, matching the three cell kinds of
   * the layout without DevicesWithAlarms. A header value outside these three writes no cell.
   */
  private boolean _jspx_meth_c_005fif_005f2(final JspTag _jspx_th_c_005fotherwise_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:if
    final IfTag _jspx_th_c_005fif_005f2 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f2.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
    // modTime is accepted only in this branch; the other header branch leaves it out, as its rows
    // do.
    _jspx_th_c_005fif_005f2.setTest("${val == 'source' || val == 'message' || val == 'modTime'}");
    final int _jspx_eval_c_005fif_005f2 = _jspx_th_c_005fif_005f2.doStartTag();
    if (_jspx_eval_c_005fif_005f2 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t<td class=\"widgetRowHeader\" align=\"left\" ");
        if (_jspx_meth_c_005fif_005f3(_jspx_th_c_005fif_005f2, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
          return true;
        out.write(">");
        if (_jspx_meth_fmt_005fmessage_005f1(_jspx_th_c_005fif_005f2, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
          return true;
        out.write("</td>\n\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fif_005f2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f2);
    return false;
  }

  /**
   * Adds colspan="2" to the open header cell only for source, so the header spans the icon and
   * link cells of that column.
   */
  private boolean _jspx_meth_c_005fif_005f3(final JspTag _jspx_th_c_005fif_005f2, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:if
    final IfTag _jspx_th_c_005fif_005f3 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.get(IfTag.class);
    _jspx_th_c_005fif_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fif_005f3.setParent((Tag) _jspx_th_c_005fif_005f2);
    _jspx_th_c_005fif_005f3.setTest("${val == 'source'}");
    final int _jspx_eval_c_005fif_005f3 = _jspx_th_c_005fif_005f3.doStartTag();
    if (_jspx_eval_c_005fif_005f3 != Tag.SKIP_BODY) {
      do {
        out.write("colspan=\"2\"");
        int evalDoAfterBody = _jspx_th_c_005fif_005f3.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fif_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fif_0026_005ftest.reuse(_jspx_th_c_005fif_005f3);
    return false;
  }

  /**
   * Localized label for the header in this branch, built from the same prefix-plus-value key as
   * the other branch.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f1(final JspTag _jspx_th_c_005fif_005f2, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f1.setParent((Tag) _jspx_th_c_005fif_005f2);
    _jspx_th_fmt_005fmessage_005f1.setKey("webclient.fault.alarm.${value}");
    _jspx_th_fmt_005fmessage_005f1.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
    return false;
  }

  /**
   * Stores prop.value in page-scoped alarmList at the start of each row in the key/value layout.
   * The source and message cells read alarm fields from it.
   */
  private boolean _jspx_meth_c_005fset_005f1(final JspTag _jspx_th_c_005fforEach_005f1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:set
    final SetTag _jspx_th_c_005fset_005f1 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f1.setParent((Tag) _jspx_th_c_005fforEach_005f1);
    _jspx_th_c_005fset_005f1.setVar("alarmList");
    _jspx_th_c_005fset_005f1.setValue("${prop.value}");
    _jspx_th_c_005fset_005f1.doStartTag();
    if (_jspx_th_c_005fset_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f1);
    return false;
  }

  /**
   * Stores status.count in page-scoped alarmCount, for example 3 while the third viewData element
   * is being rendered.
   */
  private boolean _jspx_meth_c_005fset_005f2(final JspTag _jspx_th_c_005fforEach_005f1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:set
    final SetTag _jspx_th_c_005fset_005f2 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f2.setParent((Tag) _jspx_th_c_005fforEach_005f1);
    _jspx_th_c_005fset_005f2.setVar("alarmCount");
    _jspx_th_c_005fset_005f2.setValue("${status.count}");
    _jspx_th_c_005fset_005f2.doStartTag();
    if (_jspx_th_c_005fset_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f2);
    return false;
  }

  /**
   * Copies the column loop's value1 into val. The when tests for the current cell compare against
   * val.
   */
  private boolean _jspx_meth_c_005fset_005f3(final JspTag _jspx_th_c_005fforEach_005f2, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f2)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:set
    final SetTag _jspx_th_c_005fset_005f3 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f3.setParent((Tag) _jspx_th_c_005fforEach_005f2);
    _jspx_th_c_005fset_005f3.setVar("val");
    _jspx_th_c_005fset_005f3.setValue("${value1}");
    _jspx_th_c_005fset_005f3.doStartTag();
    if (_jspx_th_c_005fset_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f3);
    return false;
  }

  /**
   * Writes alarmList.imgsrc, XML-escaped by default, into the src attribute of the source column's
   * icon.
   */
  private boolean _jspx_meth_c_005fout_005f0(final JspTag _jspx_th_c_005fwhen_005f4, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f2)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f0 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f0.setParent((Tag) _jspx_th_c_005fwhen_005f4);
    _jspx_th_c_005fout_005f0.setValue("${alarmList.imgsrc}");
    _jspx_th_c_005fout_005f0.doStartTag();
    if (_jspx_th_c_005fout_005f0.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f0);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f0);
    return false;
  }

  /**
   * Writes the element's key into the name parameter of the object details link.
   */
  private boolean _jspx_meth_c_005fout_005f1(final JspTag _jspx_th_c_005fwhen_005f4, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f2)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f1 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f1.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f1.setParent((Tag) _jspx_th_c_005fwhen_005f4);
    _jspx_th_c_005fout_005f1.setValue("${prop.key}");
    _jspx_th_c_005fout_005f1.doStartTag();
    if (_jspx_th_c_005fout_005f1.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f1);
    return false;
  }

  /**
   * Writes the element's key again, this time as the link's title attribute.
   */
  private boolean _jspx_meth_c_005fout_005f2(final JspTag _jspx_th_c_005fwhen_005f4, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f2)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f2 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f2.setParent((Tag) _jspx_th_c_005fwhen_005f4);
    _jspx_th_c_005fout_005f2.setValue("${prop.key}");
    _jspx_th_c_005fout_005f2.doStartTag();
    if (_jspx_th_c_005fout_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f2);
    return false;
  }

  /**
   * Writes alarmList.displayName as the visible text of the object details link.
   */
  private boolean _jspx_meth_c_005fout_005f3(final JspTag _jspx_th_c_005fwhen_005f4, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f2)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f3 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f3.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f3.setParent((Tag) _jspx_th_c_005fwhen_005f4);
    _jspx_th_c_005fout_005f3.setValue("${alarmList.displayName}");
    _jspx_th_c_005fout_005f3.doStartTag();
    if (_jspx_th_c_005fout_005f3.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f3);
    return false;
  }

  /**
   * Writes alarmList.entity into the entity parameter of the alarm properties link.
   */
  private boolean _jspx_meth_c_005fout_005f4(final JspTag _jspx_th_c_005fwhen_005f5, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f2)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f4 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f4.setParent((Tag) _jspx_th_c_005fwhen_005f5);
    _jspx_th_c_005fout_005f4.setValue("${alarmList.entity}");
    _jspx_th_c_005fout_005f4.doStartTag();
    if (_jspx_th_c_005fout_005f4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f4);
    return false;
  }

  /**
   * Writes alarmList.tooltipmessage as the title attribute of the alarm properties link.
   */
  private boolean _jspx_meth_c_005fout_005f5(final JspTag _jspx_th_c_005fwhen_005f5, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f2)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f5 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f5.setParent((Tag) _jspx_th_c_005fwhen_005f5);
    _jspx_th_c_005fout_005f5.setValue("${alarmList.tooltipmessage}");
    _jspx_th_c_005fout_005f5.doStartTag();
    if (_jspx_th_c_005fout_005f5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f5);
    return false;
  }

  /**
   * Writes alarmList.message as the visible link text. Handlers come from the escapeXml pool, so
   * characters such as < and & are written as entities.
   */
  private boolean _jspx_meth_c_005fout_005f6(final JspTag _jspx_th_c_005fwhen_005f5, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f2)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f6 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f6.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f6.setParent((Tag) _jspx_th_c_005fwhen_005f5);
    _jspx_th_c_005fout_005f6.setValue("${alarmList.message}");
    _jspx_th_c_005fout_005f6.setEscapeXml("true");
    _jspx_th_c_005fout_005f6.doStartTag();
    if (_jspx_th_c_005fout_005f6.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody.reuse(_jspx_th_c_005fout_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody.reuse(_jspx_th_c_005fout_005f6);
    return false;
  }

  /**
   * Writes status.count to page-scoped noOfRows after each row of the key/value layout, so the
   * last value seen is the row total.
   */
  private boolean _jspx_meth_c_005fset_005f4(final JspTag _jspx_th_c_005fforEach_005f1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f1)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:set
    final SetTag _jspx_th_c_005fset_005f4 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f4.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f4.setParent((Tag) _jspx_th_c_005fforEach_005f1);
    _jspx_th_c_005fset_005f4.setVar("noOfRows");
    _jspx_th_c_005fset_005f4.setValue("${status.count}");
    _jspx_th_c_005fset_005f4.setScope("page");
    _jspx_th_c_005fset_005f4.doStartTag();
    if (_jspx_th_c_005fset_005f4.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.reuse(_jspx_th_c_005fset_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.reuse(_jspx_th_c_005fset_005f4);
    return false;
  }

  /**
   * Chooses the spacer row's class and writes only the class name. No whitespace is written around
   * the branches, so the class attribute holds exactly one word.
   */
  private boolean _jspx_meth_c_005fchoose_005f5(final JspTag _jspx_th_c_005fwhen_005f2, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    final ChooseTag _jspx_th_c_005fchoose_005f5 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
    _jspx_th_c_005fchoose_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fchoose_005f5.setParent((Tag) _jspx_th_c_005fwhen_005f2);
    final int _jspx_eval_c_005fchoose_005f5 = _jspx_th_c_005fchoose_005f5.doStartTag();
    if (_jspx_eval_c_005fchoose_005f5 != Tag.SKIP_BODY) {
      do {
        // The when helper writes its class only on an even count; the otherwise helper then writes
        // nothing, because the choose allows one branch.
        if (_jspx_meth_c_005fwhen_005f6(_jspx_th_c_005fchoose_005f5, _jspx_page_context))
          return true;
        if (_jspx_meth_c_005fotherwise_005f2(_jspx_th_c_005fchoose_005f5, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_005fchoose_005f5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fchoose_005f5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f5);
    return false;
  }

  /**
   * An even noOfRows writes widgetRowOdd. With two rows, row 2 (even) was widgetRowEven, so the
   * spacer takes the opposite class and the stripes keep alternating.
   */
  private boolean _jspx_meth_c_005fwhen_005f6(final JspTag _jspx_th_c_005fchoose_005f5, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:when
    final WhenTag _jspx_th_c_005fwhen_005f6 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f6.setPageContext(_jspx_page_context);
    _jspx_th_c_005fwhen_005f6.setParent((Tag) _jspx_th_c_005fchoose_005f5);
    // noOfRows is read from page scope, where the row loop left the last row's count.
    _jspx_th_c_005fwhen_005f6.setTest("${noOfRows%2==0}");
    final int _jspx_eval_c_005fwhen_005f6 = _jspx_th_c_005fwhen_005f6.doStartTag();
    if (_jspx_eval_c_005fwhen_005f6 != Tag.SKIP_BODY) {
      do {
        out.write("widgetRowOdd");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fwhen_005f6.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f6);
    return false;
  }

  /**
   * An odd noOfRows writes widgetRowEven. With three rows, row 3 was widgetRowOdd, and the spacer
   * follows as widgetRowEven.
   */
  private boolean _jspx_meth_c_005fotherwise_005f2(final JspTag _jspx_th_c_005fchoose_005f5, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    final OtherwiseTag _jspx_th_c_005fotherwise_005f2 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
    _jspx_th_c_005fotherwise_005f2.setPageContext(_jspx_page_context);
    _jspx_th_c_005fotherwise_005f2.setParent((Tag) _jspx_th_c_005fchoose_005f5);
    final int _jspx_eval_c_005fotherwise_005f2 = _jspx_th_c_005fotherwise_005f2.doStartTag();
    if (_jspx_eval_c_005fotherwise_005f2 != Tag.SKIP_BODY) {
      do {
        out.write("widgetRowEven");
        int evalDoAfterBody = _jspx_th_c_005fotherwise_005f2.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fotherwise_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f2);
    return false;
  }

  /**
   * Stores status.count in page-scoped alarmCount for each element of the layout without
   * DevicesWithAlarms.
   */
  private boolean _jspx_meth_c_005fset_005f5(final JspTag _jspx_th_c_005fforEach_005f3, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f3)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:set
    final SetTag _jspx_th_c_005fset_005f5 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f5.setParent((Tag) _jspx_th_c_005fforEach_005f3);
    _jspx_th_c_005fset_005f5.setVar("alarmCount");
    _jspx_th_c_005fset_005f5.setValue("${status.count}");
    _jspx_th_c_005fset_005f5.doStartTag();
    if (_jspx_th_c_005fset_005f5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f5);
    return false;
  }

  /**
   * Copies value1 into val for the current column of the layout without DevicesWithAlarms.
   */
  private boolean _jspx_meth_c_005fset_005f6(final JspTag _jspx_th_c_005fforEach_005f4, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:set
    final SetTag _jspx_th_c_005fset_005f6 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f6.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f6.setParent((Tag) _jspx_th_c_005fforEach_005f4);
    _jspx_th_c_005fset_005f6.setVar("val");
    _jspx_th_c_005fset_005f6.setValue("${value1}");
    _jspx_th_c_005fset_005f6.doStartTag();
    if (_jspx_th_c_005fset_005f6.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fnobody.reuse(_jspx_th_c_005fset_005f6);
    return false;
  }

  /**
   * Writes prop.imgsrc as the icon source. In this layout the element itself carries the image
   * field.
   */
  private boolean _jspx_meth_c_005fout_005f7(final JspTag _jspx_th_c_005fwhen_005f8, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f7 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f7.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f7.setParent((Tag) _jspx_th_c_005fwhen_005f8);
    _jspx_th_c_005fout_005f7.setValue("${prop.imgsrc}");
    _jspx_th_c_005fout_005f7.doStartTag();
    if (_jspx_th_c_005fout_005f7.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f7);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f7);
    return false;
  }

  /**
   * Chooses the link inside the source cell from the element's category. A URL category goes to
   * the otherwise helper; anything else goes through the when helper's nested choose.
   */
  private boolean _jspx_meth_c_005fchoose_005f8(final JspTag _jspx_th_c_005fwhen_005f8, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    final ChooseTag _jspx_th_c_005fchoose_005f8 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
    _jspx_th_c_005fchoose_005f8.setPageContext(_jspx_page_context);
    _jspx_th_c_005fchoose_005f8.setParent((Tag) _jspx_th_c_005fwhen_005f8);
    final int _jspx_eval_c_005fchoose_005f8 = _jspx_th_c_005fchoose_005f8.doStartTag();
    if (_jspx_eval_c_005fchoose_005f8 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t");
        if (_jspx_meth_c_005fwhen_005f9(_jspx_th_c_005fchoose_005f8, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\n\t\t\t\t\t\t\t");
        if (_jspx_meth_c_005fotherwise_005f6(_jspx_th_c_005fchoose_005f8, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\n\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fchoose_005f8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fchoose_005f8.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f8);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f8);
    return false;
  }

  /**
   * Covers every element whose category is not "URL". A null category also takes this branch,
   * because an EL comparison of null with a string is unequal. The nested choose then separates
   * IPAM sources from the rest.
   */
  private boolean _jspx_meth_c_005fwhen_005f9(final JspTag _jspx_th_c_005fchoose_005f8, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:when
    final WhenTag _jspx_th_c_005fwhen_005f9 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f9.setPageContext(_jspx_page_context);
    _jspx_th_c_005fwhen_005f9.setParent((Tag) _jspx_th_c_005fchoose_005f8);
    // The second half of the test repeats a case the first half already covers: an empty category
    // differs from "URL" as well.
    _jspx_th_c_005fwhen_005f9.setTest("${prop.category != \"URL\" || prop.category==\"\"}");
    final int _jspx_eval_c_005fwhen_005f9 = _jspx_th_c_005fwhen_005f9.doStartTag();
    if (_jspx_eval_c_005fwhen_005f9 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t");
        if (_jspx_meth_c_005fchoose_005f9(_jspx_th_c_005fwhen_005f9, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\n\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fwhen_005f9.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f9);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f9);
    return false;
  }

  /**
   * Picks between the IPAM overview link and the object details link by the element's source
   * field.
   */
  private boolean _jspx_meth_c_005fchoose_005f9(final JspTag _jspx_th_c_005fwhen_005f9, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    final ChooseTag _jspx_th_c_005fchoose_005f9 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
    _jspx_th_c_005fchoose_005f9.setPageContext(_jspx_page_context);
    _jspx_th_c_005fchoose_005f9.setParent((Tag) _jspx_th_c_005fwhen_005f9);
    final int _jspx_eval_c_005fchoose_005f9 = _jspx_th_c_005fchoose_005f9.doStartTag();
    if (_jspx_eval_c_005fchoose_005f9 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t   ");
        if (_jspx_meth_c_005fwhen_005f10(_jspx_th_c_005fchoose_005f9, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\n\t\t\t\t\t\t\t\t   ");
        if (_jspx_meth_c_005fotherwise_005f5(_jspx_th_c_005fchoose_005f9, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\n\t\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fchoose_005f9.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fchoose_005f9.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f9);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f9);
    return false;
  }

  /**
   * Used when prop.source equals "IPAM". It writes a link to the IPAM overview with the element's
   * entity as the network address parameter, the source as title and displayName as text.
   */
  private boolean _jspx_meth_c_005fwhen_005f10(final JspTag _jspx_th_c_005fchoose_005f9, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:when
    final WhenTag _jspx_th_c_005fwhen_005f10 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f10.setPageContext(_jspx_page_context);
    _jspx_th_c_005fwhen_005f10.setParent((Tag) _jspx_th_c_005fchoose_005f9);
    _jspx_th_c_005fwhen_005f10.setTest("${prop.source == \"IPAM\"}");
    final int _jspx_eval_c_005fwhen_005f10 = _jspx_th_c_005fwhen_005f10.doStartTag();
    if (_jspx_eval_c_005fwhen_005f10 != Tag.SKIP_BODY) {
      do {
        // Fixed query parameters select the IPAM view; only NETWORKADDRESS varies, and it is
        // filled by the next helper.
        out.write("\n\t\t\t\t\t\t\t\t\t\t<a href=\"/overview.do?operation=OpUtilsIPAM&pluginMode=inline&selectedTab=Network&selitem=IPAM&actionFrom=IPAM_Alert&NETWORKADDRESS=");
        if (_jspx_meth_c_005fout_005f8(_jspx_th_c_005fwhen_005f10, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\" title=\"");
        if (_jspx_meth_c_005fout_005f9(_jspx_th_c_005fwhen_005f10, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\" > ");
        if (_jspx_meth_c_005fout_005f10(_jspx_th_c_005fwhen_005f10, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("</a>");
        out.write("\n\t\t\t\t\t\t\t\t   ");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fwhen_005f10.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f10);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f10);
    return false;
  }

  /**
   * Writes prop.entity into the NETWORKADDRESS parameter of the IPAM link.
   */
  private boolean _jspx_meth_c_005fout_005f8(final JspTag _jspx_th_c_005fwhen_005f10, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f8 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f8.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f8.setParent((Tag) _jspx_th_c_005fwhen_005f10);
    _jspx_th_c_005fout_005f8.setValue("${prop.entity}");
    _jspx_th_c_005fout_005f8.doStartTag();
    if (_jspx_th_c_005fout_005f8.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f8);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f8);
    return false;
  }

  /**
   * Writes prop.source, which is "IPAM" on this path, as the IPAM link's title.
   */
  private boolean _jspx_meth_c_005fout_005f9(final JspTag _jspx_th_c_005fwhen_005f10, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f9 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f9.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f9.setParent((Tag) _jspx_th_c_005fwhen_005f10);
    _jspx_th_c_005fout_005f9.setValue("${prop.source}");
    _jspx_th_c_005fout_005f9.doStartTag();
    if (_jspx_th_c_005fout_005f9.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f9);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f9);
    return false;
  }

  /**
   * Writes prop.displayName as the IPAM link text.
   */
  private boolean _jspx_meth_c_005fout_005f10(final JspTag _jspx_th_c_005fwhen_005f10, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f10 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f10.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f10.setParent((Tag) _jspx_th_c_005fwhen_005f10);
    _jspx_th_c_005fout_005f10.setValue("${prop.displayName}");
    _jspx_th_c_005fout_005f10.doStartTag();
    if (_jspx_th_c_005fout_005f10.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f10);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f10);
    return false;
  }

  /**
   * Used for elements that are not URL-category and whose source is not "IPAM". It links to object
   * details, naming the object by the field that val selects.
   */
  private boolean _jspx_meth_c_005fotherwise_005f5(final JspTag _jspx_th_c_005fchoose_005f9, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    final OtherwiseTag _jspx_th_c_005fotherwise_005f5 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
    _jspx_th_c_005fotherwise_005f5.setPageContext(_jspx_page_context);
    _jspx_th_c_005fotherwise_005f5.setParent((Tag) _jspx_th_c_005fchoose_005f9);
    final int _jspx_eval_c_005fotherwise_005f5 = _jspx_th_c_005fotherwise_005f5.doStartTag();
    if (_jspx_eval_c_005fotherwise_005f5 != Tag.SKIP_BODY) {
      do {
        out.write("\n\t\t\t\t\t\t\t\t<a href=\"/devices/objectdetails.do?requestid=SNAPSHOT&name=");
        if (_jspx_meth_c_005fout_005f11(_jspx_th_c_005fotherwise_005f5, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("&selectedTab=Maps\" title=\"");
        if (_jspx_meth_c_005fout_005f12(_jspx_th_c_005fotherwise_005f5, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\" >");
        if (_jspx_meth_c_005fout_005f13(_jspx_th_c_005fotherwise_005f5, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("</a>\n\t\t\t\t\t\t\t\t   ");
        int evalDoAfterBody = _jspx_th_c_005fotherwise_005f5.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fotherwise_005f5.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f5);
    return false;
  }

  /**
   * Writes prop[val] into the name parameter. This helper is reached only through the source
   * column, where val is 'source', so it resolves to prop.source.
   */
  private boolean _jspx_meth_c_005fout_005f11(final JspTag _jspx_th_c_005fotherwise_005f5, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f11 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f11.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f11.setParent((Tag) _jspx_th_c_005fotherwise_005f5);
    // Bracket access looks up the field named by val. For example, val 'source' reads the same
    // field as prop.source.
    _jspx_th_c_005fout_005f11.setValue("${prop[val]}");
    _jspx_th_c_005fout_005f11.doStartTag();
    if (_jspx_th_c_005fout_005f11.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f11);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f11);
    return false;
  }

  /**
   * Writes prop.source as the object details link's title.
   */
  private boolean _jspx_meth_c_005fout_005f12(final JspTag _jspx_th_c_005fotherwise_005f5, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f12 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f12.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f12.setParent((Tag) _jspx_th_c_005fotherwise_005f5);
    _jspx_th_c_005fout_005f12.setValue("${prop.source}");
    _jspx_th_c_005fout_005f12.doStartTag();
    if (_jspx_th_c_005fout_005f12.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f12);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f12);
    return false;
  }

  /**
   * Writes prop.displayName as the object details link text.
   */
  private boolean _jspx_meth_c_005fout_005f13(final JspTag _jspx_th_c_005fotherwise_005f5, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f13 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f13.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f13.setParent((Tag) _jspx_th_c_005fotherwise_005f5);
    _jspx_th_c_005fout_005f13.setValue("${prop.displayName}");
    _jspx_th_c_005fout_005f13.doStartTag();
    if (_jspx_th_c_005fout_005f13.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f13);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f13);
    return false;
  }

  /**
   * Used when the category is exactly "URL". It links to the URL details page, naming the URL by
   * the field that val selects.
   */
  private boolean _jspx_meth_c_005fotherwise_005f6(final JspTag _jspx_th_c_005fchoose_005f8, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    final OtherwiseTag _jspx_th_c_005fotherwise_005f6 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
    _jspx_th_c_005fotherwise_005f6.setPageContext(_jspx_page_context);
    _jspx_th_c_005fotherwise_005f6.setParent((Tag) _jspx_th_c_005fchoose_005f8);
    final int _jspx_eval_c_005fotherwise_005f6 = _jspx_th_c_005fotherwise_005f6.doStartTag();
    if (_jspx_eval_c_005fotherwise_005f6 != Tag.SKIP_BODY) {
      do {
        // Same fixed selectedTab as the object details link, but the target page and parameter
        // name differ.
        out.write("\n\t\t\t\t\t\t\t\t<a href=\"/devices/urldetails.do?requestid=SNAPSHOT&urlName=");
        if (_jspx_meth_c_005fout_005f14(_jspx_th_c_005fotherwise_005f6, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("&selectedTab=Maps\" title=\"");
        if (_jspx_meth_c_005fout_005f15(_jspx_th_c_005fotherwise_005f6, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("\" >");
        if (_jspx_meth_c_005fout_005f16(_jspx_th_c_005fotherwise_005f6, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f4))
          return true;
        out.write("</a>\n\t\t\t\t\t\t\t");
        int evalDoAfterBody = _jspx_th_c_005fotherwise_005f6.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fotherwise_005f6.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f6);
    return false;
  }

  /**
   * Writes prop[val] into urlName. val is 'source' on this path, so this resolves to prop.source.
   */
  private boolean _jspx_meth_c_005fout_005f14(final JspTag _jspx_th_c_005fotherwise_005f6, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f14 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f14.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f14.setParent((Tag) _jspx_th_c_005fotherwise_005f6);
    _jspx_th_c_005fout_005f14.setValue("${prop[val]}");
    _jspx_th_c_005fout_005f14.doStartTag();
    if (_jspx_th_c_005fout_005f14.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f14);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f14);
    return false;
  }

  /**
   * Writes prop.source as the URL details link's title.
   */
  private boolean _jspx_meth_c_005fout_005f15(final JspTag _jspx_th_c_005fotherwise_005f6, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f15 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f15.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f15.setParent((Tag) _jspx_th_c_005fotherwise_005f6);
    _jspx_th_c_005fout_005f15.setValue("${prop.source}");
    _jspx_th_c_005fout_005f15.doStartTag();
    if (_jspx_th_c_005fout_005f15.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f15);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f15);
    return false;
  }

  /**
   * Writes prop.displayName as the URL details link text.
   */
  private boolean _jspx_meth_c_005fout_005f16(final JspTag _jspx_th_c_005fotherwise_005f6, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f16 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f16.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f16.setParent((Tag) _jspx_th_c_005fotherwise_005f6);
    _jspx_th_c_005fout_005f16.setValue("${prop.displayName}");
    _jspx_th_c_005fout_005f16.doStartTag();
    if (_jspx_th_c_005fout_005f16.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f16);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f16);
    return false;
  }

  /**
   * Writes prop.entity into the entity parameter of the alarm properties link in the layout
   * without DevicesWithAlarms.
   */
  private boolean _jspx_meth_c_005fout_005f17(final JspTag _jspx_th_c_005fwhen_005f11, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f17 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f17.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f17.setParent((Tag) _jspx_th_c_005fwhen_005f11);
    _jspx_th_c_005fout_005f17.setValue("${prop.entity}");
    _jspx_th_c_005fout_005f17.doStartTag();
    if (_jspx_th_c_005fout_005f17.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f17);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f17);
    return false;
  }

  /**
   * Writes prop.tooltipmessage as the alarm properties link's title.
   */
  private boolean _jspx_meth_c_005fout_005f18(final JspTag _jspx_th_c_005fwhen_005f11, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f18 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f18.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f18.setParent((Tag) _jspx_th_c_005fwhen_005f11);
    _jspx_th_c_005fout_005f18.setValue("${prop.tooltipmessage}");
    _jspx_th_c_005fout_005f18.doStartTag();
    if (_jspx_th_c_005fout_005f18.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f18);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f18);
    return false;
  }

  /**
   * Writes prop.message as the link text, with escapeXml set explicitly like its counterpart in
   * the other layout.
   */
  private boolean _jspx_meth_c_005fout_005f19(final JspTag _jspx_th_c_005fwhen_005f11, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f19 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f19.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f19.setParent((Tag) _jspx_th_c_005fwhen_005f11);
    _jspx_th_c_005fout_005f19.setValue("${prop.message}");
    _jspx_th_c_005fout_005f19.setEscapeXml("true");
    _jspx_th_c_005fout_005f19.doStartTag();
    if (_jspx_th_c_005fout_005f19.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody.reuse(_jspx_th_c_005fout_005f19);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody.reuse(_jspx_th_c_005fout_005f19);
    return false;
  }

  /**
   * Writes prop.ttime as the only content of the modTime cell, XML-escaped by default.
   */
  private boolean _jspx_meth_c_005fout_005f20(final JspTag _jspx_th_c_005fwhen_005f12, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f4)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:out
    final OutTag _jspx_th_c_005fout_005f20 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
    _jspx_th_c_005fout_005f20.setPageContext(_jspx_page_context);
    _jspx_th_c_005fout_005f20.setParent((Tag) _jspx_th_c_005fwhen_005f12);
    _jspx_th_c_005fout_005f20.setValue("${prop.ttime}");
    _jspx_th_c_005fout_005f20.doStartTag();
    if (_jspx_th_c_005fout_005f20.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f20);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f20);
    return false;
  }

  /**
   * Writes status.count to page-scoped noOfRows after each row of the layout without
   * DevicesWithAlarms, so it ends as the row total.
   */
  private boolean _jspx_meth_c_005fset_005f7(final JspTag _jspx_th_c_005fforEach_005f3, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f3)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:set
    final SetTag _jspx_th_c_005fset_005f7 = (SetTag) _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.get(SetTag.class);
    _jspx_th_c_005fset_005f7.setPageContext(_jspx_page_context);
    _jspx_th_c_005fset_005f7.setParent((Tag) _jspx_th_c_005fforEach_005f3);
    _jspx_th_c_005fset_005f7.setVar("noOfRows");
    _jspx_th_c_005fset_005f7.setValue("${status.count}");
    _jspx_th_c_005fset_005f7.setScope("page");
    _jspx_th_c_005fset_005f7.doStartTag();
    if (_jspx_th_c_005fset_005f7.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.reuse(_jspx_th_c_005fset_005f7);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.reuse(_jspx_th_c_005fset_005f7);
    return false;
  }

  /**
   * Spacer class choice for the layout without DevicesWithAlarms. It has the same structure and
   * parity rule as the spacer choose of the other layout.
   */
  private boolean _jspx_meth_c_005fchoose_005f10(final JspTag _jspx_th_c_005fotherwise_005f3, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    final ChooseTag _jspx_th_c_005fchoose_005f10 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
    _jspx_th_c_005fchoose_005f10.setPageContext(_jspx_page_context);
    _jspx_th_c_005fchoose_005f10.setParent((Tag) _jspx_th_c_005fotherwise_005f3);
    final int _jspx_eval_c_005fchoose_005f10 = _jspx_th_c_005fchoose_005f10.doStartTag();
    if (_jspx_eval_c_005fchoose_005f10 != Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_c_005fwhen_005f13(_jspx_th_c_005fchoose_005f10, _jspx_page_context))
          return true;
        if (_jspx_meth_c_005fotherwise_005f7(_jspx_th_c_005fchoose_005f10, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_c_005fchoose_005f10.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fchoose_005f10.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f10);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f10);
    return false;
  }

  /**
   * An even noOfRows writes widgetRowOdd, the opposite of the last row's class. For example, four
   * rows end on widgetRowEven, so the spacer is widgetRowOdd.
   */
  private boolean _jspx_meth_c_005fwhen_005f13(final JspTag _jspx_th_c_005fchoose_005f10, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:when
    final WhenTag _jspx_th_c_005fwhen_005f13 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
    _jspx_th_c_005fwhen_005f13.setPageContext(_jspx_page_context);
    _jspx_th_c_005fwhen_005f13.setParent((Tag) _jspx_th_c_005fchoose_005f10);
    _jspx_th_c_005fwhen_005f13.setTest("${noOfRows%2==0}");
    final int _jspx_eval_c_005fwhen_005f13 = _jspx_th_c_005fwhen_005f13.doStartTag();
    if (_jspx_eval_c_005fwhen_005f13 != Tag.SKIP_BODY) {
      do {
        out.write("widgetRowOdd");
        int evalDoAfterBody = _jspx_th_c_005fwhen_005f13.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fwhen_005f13.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f13);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f13);
    return false;
  }

  /**
   * An odd noOfRows writes widgetRowEven. One row (widgetRowOdd) is therefore followed by a
   * widgetRowEven spacer.
   */
  private boolean _jspx_meth_c_005fotherwise_005f7(final JspTag _jspx_th_c_005fchoose_005f10, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    final OtherwiseTag _jspx_th_c_005fotherwise_005f7 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
    _jspx_th_c_005fotherwise_005f7.setPageContext(_jspx_page_context);
    _jspx_th_c_005fotherwise_005f7.setParent((Tag) _jspx_th_c_005fchoose_005f10);
    final int _jspx_eval_c_005fotherwise_005f7 = _jspx_th_c_005fotherwise_005f7.doStartTag();
    if (_jspx_eval_c_005fotherwise_005f7 != Tag.SKIP_BODY) {
      do {
        out.write("widgetRowEven");
        int evalDoAfterBody = _jspx_th_c_005fotherwise_005f7.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fotherwise_005f7.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f7);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f7);
    return false;
  }

  /**
   * No-data body. It writes a full-width row with the localized no-data text, then a fixed
   * widgetRowEven spacer. The spacer needs no stripe calculation because no data rows were
   * written.
   */
  private boolean _jspx_meth_c_005fotherwise_005f8(final JspTag _jspx_th_c_005fchoose_005f1, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    final OtherwiseTag _jspx_th_c_005fotherwise_005f8 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
    _jspx_th_c_005fotherwise_005f8.setPageContext(_jspx_page_context);
    _jspx_th_c_005fotherwise_005f8.setParent((Tag) _jspx_th_c_005fchoose_005f1);
    final int _jspx_eval_c_005fotherwise_005f8 = _jspx_th_c_005fotherwise_005f8.doStartTag();
    if (_jspx_eval_c_005fotherwise_005f8 != Tag.SKIP_BODY) {
      do {
        // colspan 3 matches the width of the data layouts: two cells for source plus one for
        // message.
        out.write("\n\t\t<tr><td colspan=\"3\" class=\"widgetRowOdd\" align=\"center\" valign=\"middle\">");
        if (_jspx_meth_fmt_005fmessage_005f2(_jspx_th_c_005fotherwise_005f8, _jspx_page_context))
          return true;
        out.write("</td></tr>\n\t\t<tr><td colspan=\"3\" class=\"widgetRowEven\" style=\"height:12px;\"></td></tr>\n\t");
        int evalDoAfterBody = _jspx_th_c_005fotherwise_005f8.doAfterBody();
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_005fotherwise_005f8.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f8);
      return true;
    }
    _005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f8);
    return false;
  }

  /**
   * Writes the localized text for the fixed key webclient.fault.alarmlist.nodata. The key does not
   * depend on any request data.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f2(final JspTag _jspx_th_c_005fotherwise_005f8, final PageContext _jspx_page_context)
          throws Throwable {
    final PageContext pageContext = _jspx_page_context;
    final JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f2.setParent((Tag) _jspx_th_c_005fotherwise_005f8);
    _jspx_th_fmt_005fmessage_005f2.setKey("webclient.fault.alarmlist.nodata");
    _jspx_th_fmt_005fmessage_005f2.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f2);
    return false;
  }
}
