/*
 * Renders an HTML table fragment: a header row with one cell per entry of headerList, then, when
 * ReportObject is non-empty, one row per entry with alternating row classes, two links and two
 * value cells, closed by a spacer row; otherwise a single localized message row. _jspService
 * writes the static markup and hands each tag to a private helper that borrows a handler from a
 * pool set up in _jspInit and released in _jspDestroy. A helper returns true when a tag asks to
 * skip the rest of the page, and the caller then returns at once. Row data passes between tags and
 * scriptlet code through the request attributes tempName, isTipReq and trimIntfName and the page
 * attribute noOfRows.
 */
package com.me.webclient.common.jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Page servlet on the Jasper runtime's HttpJspBase, which routes each request to _jspService.
 * Instance fields hold only pools and factories shared by all requests, so per-request state lives
 * in locals and in request or page attributes.
 */
public final class IntfErrAndDiscards_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Shared factory used to obtain and release the per-request PageContext and to reach the
   * application's JSP context for the expression factory.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Dependency map handed out by getDependants, as JspSourceDependent requires.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * One pool per tag and attribute combination: a handler taken with get must go back through
   * reuse into the same pool, so a later request gets a handler set up for the same attribute set.
   * c:forEach has two pools because the header loop sets only var and items, while the data loop
   * also sets varStatus.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_10_forEach_var_items;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_01_out_value_nobody;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_05_choose;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_04_when_test;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_10_forEach_var_items_varStatus;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_06_otherwise;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_02_message_key;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_13_set_var_value_scope;
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_03_if_test;

  private javax.el.ExpressionFactory _el_expressionfactory;
  private org.apache.tomcat.InstanceManager _jsp_instancemanager;

  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Runs once per servlet instance before any request and creates every pool from the servlet
   * config. _jspService and the helpers read these fields without null checks, so this must
   * complete first.
   */
  public void _jspInit() {
    _jspx_tagPool_c_10_forEach_var_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_01_out_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_05_choose = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_04_when_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_10_forEach_var_items_varStatus = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_06_otherwise = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_02_message_key = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_13_set_var_value_scope = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_03_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    // The expression factory from the application's JSP context and the instance manager are kept
    // alongside the pools for the servlet's lifetime.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  /**
   * Releases the pooled handlers when the servlet is taken out of service. Each pool created in
   * _jspInit has a matching release here, so a pool added there needs a line here too.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_10_forEach_var_items.release();
    _jspx_tagPool_c_01_out_value_nobody.release();
    _jspx_tagPool_c_05_choose.release();
    _jspx_tagPool_c_04_when_test.release();
    _jspx_tagPool_c_10_forEach_var_items_varStatus.release();
    _jspx_tagPool_c_06_otherwise.release();
    _jspx_tagPool_fmt_02_message_key.release();
    _jspx_tagPool_c_13_set_var_value_scope.release();
    _jspx_tagPool_c_03_if_test.release();
  }

  /**
   * Handles one request. It sets up the page context and writer, writes the header row, uses
   * c:choose to pick between the data rows and the empty-data message, and then closes the outer
   * tables. A skip-page signal from any tag ends the method early, so the closing markup is not
   * written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    // Keeps the original page writer so the catch block can clear its buffer even if out was
    // reassigned by popping bodies.
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // Sets the UTF-8 HTML content type before any output is written.
      response.setContentType("text/html;charset=UTF-8");
      // Passes no error page URL, requires a session, and uses an output buffer of 8192 with
      // automatic flushing. The buffer is what lets the catch block discard partial output before
      // reporting an error.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!-- //$Id$ -->\n");
      out.write("\n");
      out.write("\n");
      out.write("\n");
      out.write("\t\t<!-- report data generates here -->\t\t\t\n");
      out.write("\t\t<table width=\"100%\" border=\"0\" cellpadding=\"0\" align=\"center\" cellspacing=\"0\">\n");
      out.write("\t\t<tr>\n");
      out.write("                              <td align=\"left\" valign=\"top\">\n");
      out.write("                           \t<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n");
      out.write("\t    <tr>\n");
      out.write("\t\t");
      // Header row: one cell per headerList entry, written before the data rows so the header
      // cells sit in their own row above the data.
      if (_jspx_meth_c_10_forEach_0(_jspx_page_context))
        return;
      out.write("\n");
      out.write("\t    </tr>\n");
      out.write("\t    \t");
      //  c:choose
      org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_05_choose_0 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_tagPool_c_05_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
      _jspx_th_c_05_choose_0.setPageContext(_jspx_page_context);
      _jspx_th_c_05_choose_0.setParent(null);
      int _jspx_eval_c_05_choose_0 = _jspx_th_c_05_choose_0.doStartTag();
      // The choose handler's doStartTag lets its body run. The do-while follows the tag protocol,
      // in which EVAL_BODY_AGAIN from doAfterBody would repeat the body.
      if (_jspx_eval_c_05_choose_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\n");
          out.write("\t\t");
          //  c:when
          org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_04_when_0 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_tagPool_c_04_when_test.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
          _jspx_th_c_04_when_0.setPageContext(_jspx_page_context);
          _jspx_th_c_04_when_0.setParent(_jspx_th_c_05_choose_0);
          // The data branch runs only when ReportObject is neither null nor empty. EL empty is
          // also true for an empty string, collection, map or array.
          _jspx_th_c_04_when_0.setTest("${!empty ReportObject}");
          int _jspx_eval_c_04_when_0 = _jspx_th_c_04_when_0.doStartTag();
          if (_jspx_eval_c_04_when_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            do {
              out.write("\n\n");
              out.write("\t \t");
              //  c:forEach
              org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_10_forEach_1 = (org.apache.taglibs.standard.tag.el.core.ForEachTag) _jspx_tagPool_c_10_forEach_var_items_varStatus.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
              _jspx_th_c_10_forEach_1.setPageContext(_jspx_page_context);
              _jspx_th_c_10_forEach_1.setParent(_jspx_th_c_04_when_0);
              _jspx_th_c_10_forEach_1.setVar("row");
              _jspx_th_c_10_forEach_1.setItems("${ReportObject}");
              _jspx_th_c_10_forEach_1.setVarStatus("status");
              // One-slot counter shared with every helper called in this loop. The catch block
              // pops as many pushed bodies as it records, which puts out back to the page writer.
              int[] _jspx_push_body_count_c_10_forEach_1 = new int[] { 0 };
              try {
                int _jspx_eval_c_10_forEach_1 = _jspx_th_c_10_forEach_1.doStartTag();
                if (_jspx_eval_c_10_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                  do {
                    out.write("\n");
                    out.write("\t \t");

		// Reset on each iteration. The choose below assigns it in either its when or its otherwise
		// body.
		String clsType = "";
	
                    out.write("\n");
                    out.write("\t\t");
                    //  c:choose
                    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_05_choose_1 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_tagPool_c_05_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
                    _jspx_th_c_05_choose_1.setPageContext(_jspx_page_context);
                    _jspx_th_c_05_choose_1.setParent(_jspx_th_c_10_forEach_1);
                    int _jspx_eval_c_05_choose_1 = _jspx_th_c_05_choose_1.doStartTag();
                    if (_jspx_eval_c_05_choose_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                      do {
                        //  c:when
                        org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_04_when_1 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_tagPool_c_04_when_test.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
                        _jspx_th_c_04_when_1.setPageContext(_jspx_page_context);
                        _jspx_th_c_04_when_1.setParent(_jspx_th_c_05_choose_1);
                        // An even count gives widgetRowEven and an odd count gives widgetRowOdd.
                        // Because status.count starts at 1, rows 1, 2 and 3 get Odd, Even, Odd.
                        _jspx_th_c_04_when_1.setTest("${status.count%2==0}");
                        int _jspx_eval_c_04_when_1 = _jspx_th_c_04_when_1.doStartTag();
                        if (_jspx_eval_c_04_when_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          do {
                            clsType = "widgetRowEven";
                            int evalDoAfterBody = _jspx_th_c_04_when_1.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        // A when handler goes back to its pool on both the normal path and the
                        // skip-page path, so no handler is lost from the pool.
                        if (_jspx_th_c_04_when_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          _jspx_tagPool_c_04_when_test.reuse(_jspx_th_c_04_when_1);
                          return;
                        }
                        _jspx_tagPool_c_04_when_test.reuse(_jspx_th_c_04_when_1);
                        //  c:otherwise
                        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_06_otherwise_1 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_tagPool_c_06_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
                        _jspx_th_c_06_otherwise_1.setPageContext(_jspx_page_context);
                        _jspx_th_c_06_otherwise_1.setParent(_jspx_th_c_05_choose_1);
                        int _jspx_eval_c_06_otherwise_1 = _jspx_th_c_06_otherwise_1.doStartTag();
                        if (_jspx_eval_c_06_otherwise_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                          do {
                            clsType = "widgetRowOdd";
                            int evalDoAfterBody = _jspx_th_c_06_otherwise_1.doAfterBody();
                            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                              break;
                          } while (true);
                        }
                        if (_jspx_th_c_06_otherwise_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                          _jspx_tagPool_c_06_otherwise.reuse(_jspx_th_c_06_otherwise_1);
                          return;
                        }
                        _jspx_tagPool_c_06_otherwise.reuse(_jspx_th_c_06_otherwise_1);
                        int evalDoAfterBody = _jspx_th_c_05_choose_1.doAfterBody();
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                          break;
                      } while (true);
                    }
                    // Choose handlers are also returned to their pool on both return paths, the
                    // same as the when and otherwise handlers.
                    if (_jspx_th_c_05_choose_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                      _jspx_tagPool_c_05_choose.reuse(_jspx_th_c_05_choose_1);
                      return;
                    }
                    _jspx_tagPool_c_05_choose.reuse(_jspx_th_c_05_choose_1);
                    out.write("\n");
                    out.write("\t\t<tr> \n");
                    // clsType is printed raw with out.print. Row values go through c:out, which
                    // escapes XML characters by default.
                    out.write("\t\t\t<td nowrap align=\"left\" class=\"");
                    out.print(clsType);
                    out.write("\"><a href='/devices/objectdetails.do?requestid=SNAPSHOT&name=");
                    // First cell: the link's name parameter comes from row[4], its title from the
                    // ViewDetails message key, and its text from row[0].
                    if (_jspx_meth_c_01_out_0(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write("' class=\"txtGlobal\" title=\"");
                    if (_jspx_meth_fmt_02_message_0(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write('"');
                    out.write('>');
                    if (_jspx_meth_c_01_out_1(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write("</a></td>\n");
                    out.write("\t\t\t");
                    // Stores row[1] as request attribute tempName. This must run before the
                    // scriptlet below, which reads that attribute to build the shortened name.
                    if (_jspx_meth_c_13_set_0(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write("\n");
                    out.write("\t\t\t");

					// A name longer than 50 characters is cut to 47 characters and given three
					// dots, so the shown text is exactly 50 characters, and isTipReq switches on
					// the full-name title. For example, a 60-character name becomes its first 47
					// characters plus "...". A name of 50 characters or fewer is stored unchanged
					// with no title, and a null name stores null.
					String intfName = (String) request.getAttribute("tempName");
	 				int length = 50;
					if(intfName != null && (intfName.length() > length)) {
						request.setAttribute("isTipReq","true");
						request.setAttribute("trimIntfName",intfName.substring(0, length-3)+"...");
					}
					else {
						request.setAttribute("isTipReq","false");
						request.setAttribute("trimIntfName",intfName);
					}
				
                    out.write("\n");
                    out.write("\t\t\t<td class=\"");
                    out.print(clsType);
                    // Interface link: row[5] fills the interfacename parameter,
                    // _jspx_meth_c_03_if_0 may add a title attribute, and the link text is the
                    // possibly shortened trimIntfName.
                    out.write("\" align=\"left\"><a href=\"/devices/intfdata.do?interfacename=");
                    if (_jspx_meth_c_01_out_2(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write('"');
                    out.write(' ');
                    if (_jspx_meth_c_03_if_0(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write('>');
                    if (_jspx_meth_c_01_out_4(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write("</a></td>\n");
                    out.write("\t\t\t<td align=\"center\" width=\"20%\" class=\"");
                    out.print(clsType);
                    out.write("\">");
                    // The third and fourth cells show row[2] and row[3], each centered and set to
                    // a fifth of the table width.
                    if (_jspx_meth_c_01_out_5(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write(" </td>\n");
                    out.write("\t\t\t<td align=\"center\" width=\"20%\" class=\"");
                    out.print(clsType);
                    out.write("\">");
                    out.write(' ');
                    if (_jspx_meth_c_01_out_6(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write(" </td>\n");
                    out.write("\t\t</tr>");
                    // Records the current 1-based count in page scope as noOfRows. After the loop
                    // it holds the count of the last row, which the spacer row uses to continue
                    // the shading.
                    if (_jspx_meth_c_13_set_1(_jspx_th_c_10_forEach_1, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
                      return;
                    out.write("\n");
                    out.write("\t\t");
                    // The forEach handler's doAfterBody returns EVAL_BODY_AGAIN while items
                    // remain, so the body repeats once for each element of ReportObject.
                    int evalDoAfterBody = _jspx_th_c_10_forEach_1.doAfterBody();
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                      break;
                  } while (true);
                }
                // Unlike the other tags, the forEach handler goes back to its pool in the finally
                // block, which also runs on this skip-page return.
                if (_jspx_th_c_10_forEach_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                  return;
                }
              } catch (java.lang.Throwable _jspx_exception) {
                // Pops any bodies counted for this loop so out is the page writer again, then
                // hands the throwable to the handler's doCatch.
                while (_jspx_push_body_count_c_10_forEach_1[0]-- > 0)
                  out = _jspx_page_context.popBody();
                _jspx_th_c_10_forEach_1.doCatch(_jspx_exception);
              } finally {
                // doFinally runs whether or not the loop threw, and only then is the handler
                // returned to its pool.
                _jspx_th_c_10_forEach_1.doFinally();
                _jspx_tagPool_c_10_forEach_var_items_varStatus.reuse(_jspx_th_c_10_forEach_1);
              }
              out.write("\n");
              out.write("\t\t<tr><td colspan=\"4\" class=\"");
              // Spacer row after the data: _jspx_meth_c_05_choose_2 picks its class from noOfRows,
              // so it takes the shade the next row would have had.
              if (_jspx_meth_c_05_choose_2(_jspx_th_c_04_when_0, _jspx_page_context))
                return;
              out.write("\" style=\"height:12px;\"></td></tr>\n");
              out.write("\t\t");
              int evalDoAfterBody = _jspx_th_c_04_when_0.doAfterBody();
              if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          if (_jspx_th_c_04_when_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            _jspx_tagPool_c_04_when_test.reuse(_jspx_th_c_04_when_0);
            return;
          }
          _jspx_tagPool_c_04_when_test.reuse(_jspx_th_c_04_when_0);
          out.write('\n');
          out.write('\t');
          out.write('\t');
          // Empty-data branch. The choose handler runs its body only when the data branch above
          // did not run.
          if (_jspx_meth_c_06_otherwise_2(_jspx_th_c_05_choose_0, _jspx_page_context))
            return;
          out.write('\n');
          out.write('\t');
          out.write('\t');
          int evalDoAfterBody = _jspx_th_c_05_choose_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_05_choose_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        _jspx_tagPool_c_05_choose.reuse(_jspx_th_c_05_choose_0);
        return;
      }
      _jspx_tagPool_c_05_choose.reuse(_jspx_th_c_05_choose_0);
      out.write("\n");
      out.write("</table>\n");
      out.write("</td> </tr>\n");
      out.write("\t\t</table>\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException means a tag asked to stop the page and is not an error, so it is
      // swallowed. Any other throwable discards buffered output if the writer has a buffer. It is
      // then passed to the page context's error handling, or wrapped in ServletException if the
      // page context was never created.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try {
            out.clearBuffer();
          } catch (java.io.IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // Returns the page context to the factory on every exit, including the early returns on
      // skip-page signals and the exception path.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes one header cell per headerList element, showing each element through c:out as value.
   * Returns true when the nested c:out or the loop's end asks to skip the page, and _jspService
   * then stops writing.
   */
  private boolean _jspx_meth_c_10_forEach_0(javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_10_forEach_0 = (org.apache.taglibs.standard.tag.el.core.ForEachTag) _jspx_tagPool_c_10_forEach_var_items.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
    _jspx_th_c_10_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_10_forEach_0.setParent(null);
    _jspx_th_c_10_forEach_0.setVar("value");
    _jspx_th_c_10_forEach_0.setItems("${headerList}");
    int[] _jspx_push_body_count_c_10_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_10_forEach_0 = _jspx_th_c_10_forEach_0.doStartTag();
      if (_jspx_eval_c_10_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("\t\t\t<td class=\"widgetRowHeader\" nowrap align=\"center\"> ");
          if (_jspx_meth_c_01_out_7(_jspx_th_c_10_forEach_0, _jspx_page_context, _jspx_push_body_count_c_10_forEach_0))
            return true;
          out.write("</td>\n");
          out.write("\t\t");
          int evalDoAfterBody = _jspx_th_c_10_forEach_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // A skip-page signal at the loop end returns true. The finally block still returns the
      // handler to its pool first.
      if (_jspx_th_c_10_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return true;
      }
    } catch (java.lang.Throwable _jspx_exception) {
      // Same recovery as the data loop: pop the counted bodies, then let doCatch deal with the
      // throwable.
      while (_jspx_push_body_count_c_10_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_10_forEach_0.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_10_forEach_0.doFinally();
      _jspx_tagPool_c_10_forEach_var_items.reuse(_jspx_th_c_10_forEach_0);
    }
    return false;
  }

  /**
   * Writes the current header value, escaped by c:out. The handler comes from the pool for c:out
   * with only a value attribute and goes back there on both return paths.
   */
  private boolean _jspx_meth_c_01_out_7(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_0)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_01_out_7 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_01_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_01_out_7.setPageContext(_jspx_page_context);
    _jspx_th_c_01_out_7.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_0);
    _jspx_th_c_01_out_7.setValue("${value}");
    int _jspx_eval_c_01_out_7 = _jspx_th_c_01_out_7.doStartTag();
    if (_jspx_th_c_01_out_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_7);
      return true;
    }
    _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_7);
    return false;
  }

  /**
   * Writes row[4] as the name parameter of the object-details link. Like the other c:out helpers,
   * it returns true only when doEndTag signals skip-page.
   */
  private boolean _jspx_meth_c_01_out_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_01_out_0 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_01_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_01_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_01_out_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_c_01_out_0.setValue("${row[4]}");
    int _jspx_eval_c_01_out_0 = _jspx_th_c_01_out_0.doStartTag();
    if (_jspx_th_c_01_out_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_0);
      return true;
    }
    _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_0);
    return false;
  }

  /**
   * Writes the message for key webclient.reports.tags.ViewDetails, which fmt:message resolves from
   * the request's localization context. The result is the title of the object-details link.
   */
  private boolean _jspx_meth_fmt_02_message_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_02_message_0 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_02_message_key.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_02_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_02_message_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_fmt_02_message_0.setKey("webclient.reports.tags.ViewDetails");
    int _jspx_eval_fmt_02_message_0 = _jspx_th_fmt_02_message_0.doStartTag();
    if (_jspx_th_fmt_02_message_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_02_message_key.reuse(_jspx_th_fmt_02_message_0);
      return true;
    }
    _jspx_tagPool_fmt_02_message_key.reuse(_jspx_th_fmt_02_message_0);
    return false;
  }

  /**
   * Writes row[0] as the text of the object-details link.
   */
  private boolean _jspx_meth_c_01_out_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_01_out_1 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_01_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_01_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_01_out_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_c_01_out_1.setValue("${row[0]}");
    int _jspx_eval_c_01_out_1 = _jspx_th_c_01_out_1.doStartTag();
    if (_jspx_th_c_01_out_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_1);
      return true;
    }
    _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_1);
    return false;
  }

  /**
   * Sets request attribute tempName to row[1] on each iteration, replacing the previous row's
   * value. Request scope is what lets the scriptlet in _jspService read it with
   * request.getAttribute.
   */
  private boolean _jspx_meth_c_13_set_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_13_set_0 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_13_set_var_value_scope.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_13_set_0.setPageContext(_jspx_page_context);
    _jspx_th_c_13_set_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_c_13_set_0.setVar("tempName");
    _jspx_th_c_13_set_0.setValue("${row[1]}");
    _jspx_th_c_13_set_0.setScope("request");
    int _jspx_eval_c_13_set_0 = _jspx_th_c_13_set_0.doStartTag();
    if (_jspx_th_c_13_set_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_13_set_var_value_scope.reuse(_jspx_th_c_13_set_0);
      return true;
    }
    _jspx_tagPool_c_13_set_var_value_scope.reuse(_jspx_th_c_13_set_0);
    return false;
  }

  /**
   * Writes row[5] into the interfacename parameter of the interface link.
   */
  private boolean _jspx_meth_c_01_out_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_01_out_2 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_01_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_01_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_01_out_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_c_01_out_2.setValue("${row[5]}");
    int _jspx_eval_c_01_out_2 = _jspx_th_c_01_out_2.doStartTag();
    if (_jspx_th_c_01_out_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_2);
      return true;
    }
    _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_2);
    return false;
  }

  /**
   * Writes trimIntfName, which the scriptlet in _jspService set for the current row. A null value
   * produces empty output, because c:out without a default writes nothing for null.
   */
  private boolean _jspx_meth_c_01_out_4(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_01_out_4 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_01_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_01_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_01_out_4.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_c_01_out_4.setValue("${trimIntfName}");
    int _jspx_eval_c_01_out_4 = _jspx_th_c_01_out_4.doStartTag();
    if (_jspx_th_c_01_out_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_4);
      return true;
    }
    _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_4);
    return false;
  }

  /**
   * Writes row[2] into the third cell of the current row.
   */
  private boolean _jspx_meth_c_01_out_5(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_01_out_5 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_01_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_01_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_01_out_5.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_c_01_out_5.setValue("${row[2]}");
    int _jspx_eval_c_01_out_5 = _jspx_th_c_01_out_5.doStartTag();
    if (_jspx_th_c_01_out_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_5);
      return true;
    }
    _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_5);
    return false;
  }

  /**
   * Writes row[3] into the fourth cell, after a leading space written by the caller.
   */
  private boolean _jspx_meth_c_01_out_6(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_01_out_6 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_01_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_01_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_01_out_6.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_c_01_out_6.setValue("${row[3]}");
    int _jspx_eval_c_01_out_6 = _jspx_th_c_01_out_6.doStartTag();
    if (_jspx_th_c_01_out_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_6);
      return true;
    }
    _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_6);
    return false;
  }

  /**
   * Copies status.count into page scope as noOfRows. The loop's status variable is only usable
   * inside the loop, so this copy is what the spacer row after the loop reads.
   */
  private boolean _jspx_meth_c_13_set_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:set
    org.apache.taglibs.standard.tag.el.core.SetTag _jspx_th_c_13_set_1 = (org.apache.taglibs.standard.tag.el.core.SetTag) _jspx_tagPool_c_13_set_var_value_scope.get(org.apache.taglibs.standard.tag.el.core.SetTag.class);
    _jspx_th_c_13_set_1.setPageContext(_jspx_page_context);
    _jspx_th_c_13_set_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    _jspx_th_c_13_set_1.setVar("noOfRows");
    _jspx_th_c_13_set_1.setValue("${status.count}");
    _jspx_th_c_13_set_1.setScope("page");
    int _jspx_eval_c_13_set_1 = _jspx_th_c_13_set_1.doStartTag();
    if (_jspx_th_c_13_set_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_13_set_var_value_scope.reuse(_jspx_th_c_13_set_1);
      return true;
    }
    _jspx_tagPool_c_13_set_var_value_scope.reuse(_jspx_th_c_13_set_1);
    return false;
  }

  /**
   * Writes the spacer row's class: widgetRowOdd when noOfRows is even, widgetRowEven otherwise,
   * which is the opposite of the last data row's shade. For example, 4 rows end on widgetRowEven,
   * so the spacer gets widgetRowOdd; 3 rows end on widgetRowOdd, so it gets widgetRowEven.
   */
  private boolean _jspx_meth_c_05_choose_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_04_when_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    org.apache.taglibs.standard.tag.common.core.ChooseTag _jspx_th_c_05_choose_2 = (org.apache.taglibs.standard.tag.common.core.ChooseTag) _jspx_tagPool_c_05_choose.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
    _jspx_th_c_05_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_05_choose_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_04_when_0);
    int _jspx_eval_c_05_choose_2 = _jspx_th_c_05_choose_2.doStartTag();
    if (_jspx_eval_c_05_choose_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        //  c:when
        org.apache.taglibs.standard.tag.el.core.WhenTag _jspx_th_c_04_when_2 = (org.apache.taglibs.standard.tag.el.core.WhenTag) _jspx_tagPool_c_04_when_test.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
        _jspx_th_c_04_when_2.setPageContext(_jspx_page_context);
        _jspx_th_c_04_when_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_05_choose_2);
        // EL finds noOfRows in page scope, where _jspx_meth_c_13_set_1 left it. If it were unset,
        // EL would coerce null to 0 and this test would hold.
        _jspx_th_c_04_when_2.setTest("${noOfRows%2==0}");
        int _jspx_eval_c_04_when_2 = _jspx_th_c_04_when_2.doStartTag();
        if (_jspx_eval_c_04_when_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("widgetRowOdd");
            int evalDoAfterBody = _jspx_th_c_04_when_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_04_when_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_04_when_test.reuse(_jspx_th_c_04_when_2);
          return true;
        }
        _jspx_tagPool_c_04_when_test.reuse(_jspx_th_c_04_when_2);
        //  c:otherwise
        org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_06_otherwise_2 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_tagPool_c_06_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
        _jspx_th_c_06_otherwise_2.setPageContext(_jspx_page_context);
        _jspx_th_c_06_otherwise_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_05_choose_2);
        int _jspx_eval_c_06_otherwise_2 = _jspx_th_c_06_otherwise_2.doStartTag();
        if (_jspx_eval_c_06_otherwise_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
          do {
            out.write("widgetRowEven");
            int evalDoAfterBody = _jspx_th_c_06_otherwise_2.doAfterBody();
            if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
              break;
          } while (true);
        }
        if (_jspx_th_c_06_otherwise_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
          _jspx_tagPool_c_06_otherwise.reuse(_jspx_th_c_06_otherwise_2);
          return true;
        }
        _jspx_tagPool_c_06_otherwise.reuse(_jspx_th_c_06_otherwise_2);
        int evalDoAfterBody = _jspx_th_c_05_choose_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_05_choose_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_05_choose.reuse(_jspx_th_c_05_choose_2);
      return true;
    }
    _jspx_tagPool_c_05_choose.reuse(_jspx_th_c_05_choose_2);
    return false;
  }

  /**
   * Empty-data branch: writes a full-width row with the erranddiscards message, then a
   * widgetRowEven spacer row. It runs only when the outer choose's when test failed, that is, when
   * ReportObject is null or empty.
   */
  private boolean _jspx_meth_c_06_otherwise_2(javax.servlet.jsp.tagext.JspTag _jspx_th_c_05_choose_0, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    org.apache.taglibs.standard.tag.common.core.OtherwiseTag _jspx_th_c_06_otherwise_3 = (org.apache.taglibs.standard.tag.common.core.OtherwiseTag) _jspx_tagPool_c_06_otherwise.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
    _jspx_th_c_06_otherwise_3.setPageContext(_jspx_page_context);
    _jspx_th_c_06_otherwise_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_05_choose_0);
    int _jspx_eval_c_06_otherwise_3 = _jspx_th_c_06_otherwise_3.doStartTag();
    if (_jspx_eval_c_06_otherwise_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("\t\t\t<tr> <td colspan=\"4\" class=\"widgetRowOdd\" align=\"center\" valign=\"middle\">\n");
        out.write("\t\t\t");
        if (_jspx_meth_fmt_02_message_1(_jspx_th_c_06_otherwise_3, _jspx_page_context))
          return true;
        out.write("</td></tr>\n");
        out.write("\t\t\t<tr><td colspan=\"4\" class=\"widgetRowEven\" style=\"height:12px;\"></td></tr>\n");
        out.write("\t\t");
        int evalDoAfterBody = _jspx_th_c_06_otherwise_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_06_otherwise_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_06_otherwise.reuse(_jspx_th_c_06_otherwise_3);
      return true;
    }
    _jspx_tagPool_c_06_otherwise.reuse(_jspx_th_c_06_otherwise_3);
    return false;
  }

  /**
   * Writes the localized message for key webclient.common.widgets.erranddiscards inside the
   * empty-data row.
   */
  private boolean _jspx_meth_fmt_02_message_1(javax.servlet.jsp.tagext.JspTag _jspx_th_c_06_otherwise_3, javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_02_message_1 = (org.apache.taglibs.standard.tag.el.fmt.MessageTag) _jspx_tagPool_fmt_02_message_key.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
    _jspx_th_fmt_02_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_02_message_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_06_otherwise_3);
    _jspx_th_fmt_02_message_1.setKey("webclient.common.widgets.erranddiscards");
    int _jspx_eval_fmt_02_message_1 = _jspx_th_fmt_02_message_1.doStartTag();
    if (_jspx_th_fmt_02_message_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_02_message_key.reuse(_jspx_th_fmt_02_message_1);
      return true;
    }
    _jspx_tagPool_fmt_02_message_key.reuse(_jspx_th_fmt_02_message_1);
    return false;
  }

  /**
   * Adds a title attribute holding the full row[1] name only when the scriptlet set isTipReq to
   * 'true', that is, when the shown name was shortened. Otherwise nothing is written between the
   * href and the closing bracket.
   */
  private boolean _jspx_meth_c_03_if_0(javax.servlet.jsp.tagext.JspTag _jspx_th_c_10_forEach_1, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_03_if_0 = (org.apache.taglibs.standard.tag.el.core.IfTag) _jspx_tagPool_c_03_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
    _jspx_th_c_03_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_03_if_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_10_forEach_1);
    // isTipReq is stored as the string 'true' or 'false', so the test compares strings with eq.
    _jspx_th_c_03_if_0.setTest("${isTipReq eq 'true'}");
    int _jspx_eval_c_03_if_0 = _jspx_th_c_03_if_0.doStartTag();
    if (_jspx_eval_c_03_if_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      do {
        out.write("title=\"");
        // Passes the loop's counter down, so this nested c:out shares the same body-count slot as
        // the loop's other helpers.
        if (_jspx_meth_c_01_out_3(_jspx_th_c_03_if_0, _jspx_page_context, _jspx_push_body_count_c_10_forEach_1))
          return true;
        out.write('"');
        int evalDoAfterBody = _jspx_th_c_03_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_03_if_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_03_if_test.reuse(_jspx_th_c_03_if_0);
      return true;
    }
    _jspx_tagPool_c_03_if_test.reuse(_jspx_th_c_03_if_0);
    return false;
  }

  /**
   * Writes the unshortened row[1] as the title text. The caller writes the surrounding quotes of
   * the title attribute.
   */
  private boolean _jspx_meth_c_01_out_3(javax.servlet.jsp.tagext.JspTag _jspx_th_c_03_if_0, javax.servlet.jsp.PageContext _jspx_page_context, int[] _jspx_push_body_count_c_10_forEach_1)
          throws java.lang.Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_01_out_3 = (org.apache.taglibs.standard.tag.el.core.OutTag) _jspx_tagPool_c_01_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
    _jspx_th_c_01_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_01_out_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_03_if_0);
    _jspx_th_c_01_out_3.setValue("${row[1]}");
    int _jspx_eval_c_01_out_3 = _jspx_th_c_01_out_3.doStartTag();
    if (_jspx_th_c_01_out_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_3);
      return true;
    }
    _jspx_tagPool_c_01_out_value_nobody.reuse(_jspx_th_c_01_out_3);
    return false;
  }
}
