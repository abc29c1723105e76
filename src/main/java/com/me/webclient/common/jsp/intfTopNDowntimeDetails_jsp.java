/*
 * Renders an HTML table fragment with a header row of three localized column titles, one row per
 * item of the scoped attribute ReportObject (a device link, an interface cell and a downtime
 * cell), and a closing blank filler row. _jspService writes the markup in document order and
 * passes each tag-driven piece to a small private helper. Each helper takes a handler from one of
 * the pools built in _jspInit, runs it, and returns it to that pool. Data rows alternate two CSS
 * classes by the loop's 1-based status count, and the last count, kept in page-scoped noOfRows,
 * picks the filler row's class. A helper that returns true means a tag asked to skip the rest of
 * the page, and the caller returns at once.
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

/**
 * HttpJspBase routes each request to _jspService and calls _jspInit and _jspDestroy around the
 * servlet's lifetime. JspSourceDependent lets the container query getDependants.
 */
public final class intfTopNDowntimeDetails_jsp extends HttpJspBase implements JspSourceDependent {
    /**
     * One factory is shared by every instance. Each request gets its PageContext from it and hands
     * that context back to it, and _jspInit reads the EL expression factory through it.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    private static Map<String,Long> _jspx_dependants;
    /**
     * Each pool caches handler instances for one tag with one attribute combination. A handler is
     * taken with get, configured, run through doStartTag and doEndTag, then handed back with reuse
     * so later requests can use it again.
     */
    private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fchoose;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fotherwise;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody;
    private TagHandlerPool _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody;
    private ExpressionFactory _el_expressionfactory;
    private InstanceManager _jsp_instancemanager;
    
    public Map<String,Long> getDependants() {
        return _jspx_dependants;
    }
    
    /**
     * Runs once before any request is served. The pools must exist before _jspService runs,
     * because it and every helper call get on these fields without checking for null.
     */
    public void _jspInit() {
        _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fchoose = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fotherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
    }
    
    /**
     * Runs when the container takes the page out of service. Releasing each pool lets it dispose
     * of its cached handlers, so no request may reach _jspService afterwards.
     */
    public void _jspDestroy() {
        _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.release();
        _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems.release();
        _005fjspx_005ftagPool_005fc_005fchoose.release();
        _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.release();
        _005fjspx_005ftagPool_005fc_005fotherwise.release();
        _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.release();
        _005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.release();
    }
    
    /**
     * Writes the whole fragment into the page context's buffered writer. On any throwable except
     * SkipPageException, the buffer is cleared and the error goes to the page's error handling.
     * The page context is released on every exit path, including the early returns taken when a
     * tag reports SKIP_PAGE.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws IOException, ServletException {
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        final Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        try {
            // The content type is set before the page context and its writer are created, so that
            // output is encoded as UTF-8.
            response.setContentType("text/html;charset=UTF-8");
            // The arguments are no error page URL, a session that is required (created if absent),
            // an 8192-character buffer, and auto-flush when the buffer fills. Assigning
            // _jspx_page_context here lets the catch block below reach it.
            pageContext = (_jspx_page_context = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true));
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            // out may later be swapped for a pushed body writer, while _jspx_out keeps the
            // page-level writer so the error path can clear the right buffer.
            out = (_jspx_out = pageContext.getOut());
            // Each of the three header cells gets its text from a resource key, written by the
            // helper called just after.
            out.write("\n\n\n<table width=\"100%\" border=\"0\" cellpadding=\"3\" cellspacing=\"0\" class=\"txtGlobal\">\n<tr>\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" nowrap> ");
            // This is true only when the message tag's doEndTag returns Tag.SKIP_PAGE (5).
            // Returning here skips the rest of the output, and the outer finally still releases
            // the page context.
            if (this.messageDeviceName(_jspx_page_context))
                return;
            out.write("</td>\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" > ");
            if (this.messageName(_jspx_page_context))
                return;
            out.write("</td>\n\t<td class=\"widgetRowHeader\" align=\"left\" valign=\"middle\" > ");
            if (this.messageDowntime(_jspx_page_context))
                return;
            out.write("</td>\n</tr>\n\n");
            // The loop handler must go back to its pool whatever happens. For that reason the try
            // whose finally does this begins immediately after the handler is configured.
            final ForEachTag _jspx_th_c_005fforEach_005f0 = (ForEachTag)this._005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems.get(ForEachTag.class);
            _jspx_th_c_005fforEach_005f0.setPageContext(_jspx_page_context);
            _jspx_th_c_005fforEach_005f0.setParent(null);
            // Each item is exposed as row, and status is the loop status, whose count starts at 1.
            // ReportObject is evaluated when doStartTag runs.
            _jspx_th_c_005fforEach_005f0.setVar("row");
            _jspx_th_c_005fforEach_005f0.setItems("${ReportObject}");
            _jspx_th_c_005fforEach_005f0.setVarStatus("status");
            // A one-slot array lets the helpers share a mutable count of body writers pushed
            // inside the loop. The catch block pops that many writers to restore out before
            // handing the failure to the loop tag.
            final int[] _jspx_push_body_count_c_005fforEach_005f0 = { 0 };
            try {
                final int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0.doStartTag();
                // doStartTag returns 0 (SKIP_BODY) when there is nothing to iterate, and then no
                // data row is written. Otherwise the body repeats while doAfterBody returns 2
                // (EVAL_BODY_AGAIN), once per item.
                if (_jspx_eval_c_005fforEach_005f0 != 0) {
                    do {
                        out.write("\n");
                        // A plain Java local that holds this row's CSS class. It is reset for each
                        // item, filled by the choose below, and printed into all three cells of
                        // the row.
                        String clsType = "";
                        out.write("\n");
                        final ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag)this._005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
                        _jspx_th_c_005fchoose_005f0.setPageContext(_jspx_page_context);
                        // The parent links let nested tags find their ancestors. The when and
                        // otherwise handlers below need this ChooseTag as their parent.
                        _jspx_th_c_005fchoose_005f0.setParent(_jspx_th_c_005fforEach_005f0);
                        final int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
                        if (_jspx_eval_c_005fchoose_005f0 != 0) {
                            do {
                                final WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag)this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                _jspx_th_c_005fwhen_005f0.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fwhen_005f0.setParent(_jspx_th_c_005fchoose_005f0);
                                // status.count is 1-based, so the first item (count 1) gets
                                // widgetRowOdd, the second (count 2) gets widgetRowEven, and so on
                                // alternately.
                                _jspx_th_c_005fwhen_005f0.setTest("${status.count%2==0}");
                                final int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
                                // The when body runs only if its test is true. The body is Java
                                // code, so it assigns clsType directly instead of writing output.
                                if (_jspx_eval_c_005fwhen_005f0 != 0) {
                                    do {
                                        clsType = "widgetRowEven";
                                    } while (_jspx_th_c_005fwhen_005f0.doAfterBody() == 2);
                                }
                                // Every nested tag's doEndTag is checked for SKIP_PAGE (5). The
                                // handler goes back to its pool before returning, and the return
                                // still passes through the loop's finally and the outer finally.
                                if (_jspx_th_c_005fwhen_005f0.doEndTag() == 5) {
                                    this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
                                    return;
                                }
                                this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f0);
                                final OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag)this._005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
                                _jspx_th_c_005fotherwise_005f0.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fotherwise_005f0.setParent(_jspx_th_c_005fchoose_005f0);
                                // The otherwise handler runs its body only when no sibling when in
                                // the same choose matched. That makes exactly one of the two
                                // assignments take effect for each row.
                                final int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0.doStartTag();
                                if (_jspx_eval_c_005fotherwise_005f0 != 0) {
                                    do {
                                        clsType = "widgetRowOdd";
                                    } while (_jspx_th_c_005fotherwise_005f0.doAfterBody() == 2);
                                }
                                if (_jspx_th_c_005fotherwise_005f0.doEndTag() == 5) {
                                    this._005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f0);
                                    return;
                                }
                                this._005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f0);
                            } while (_jspx_th_c_005fchoose_005f0.doAfterBody() == 2);
                        }
                        if (_jspx_th_c_005fchoose_005f0.doEndTag() == 5) {
                            this._005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
                            return;
                        }
                        this._005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
                        // The first cell links to the object details view, with the device name as
                        // the name parameter and the display name as the link text.
                        out.write("\n<tr>\n\t<td nowrap align=\"left\" class=\"");
                        out.print(clsType);
                        out.write("\" ><a href=\"/devices/objectdetails.do?requestid=SNAPSHOT&name=");
                        // The name is written through c:out, which escapes XML special characters
                        // by default, since escapeXml is never set.
                        if (this.outDeviceName(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                            return;
                        out.write("\" title=\"");
                        if (this.messageViewDetails(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                            return;
                        // Writer.write(int) emits one character: 34 is a double quote and 62 is
                        // '>'. Together they close the title attribute and the opening anchor tag.
                        out.write(34);
                        out.write(62);
                        if (this.outDisplayName(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                            return;
                        out.write("</a></td>\n\t\n\t");
                        // A second choose decides whether the interface cell is plain text or a
                        // link.
                        final ChooseTag _jspx_th_c_005fchoose_005f1 = (ChooseTag)this._005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
                        _jspx_th_c_005fchoose_005f1.setPageContext(_jspx_page_context);
                        _jspx_th_c_005fchoose_005f1.setParent(_jspx_th_c_005fforEach_005f0);
                        final int _jspx_eval_c_005fchoose_005f1 = _jspx_th_c_005fchoose_005f1.doStartTag();
                        if (_jspx_eval_c_005fchoose_005f1 != 0) {
                            do {
                                out.write("\n\t");
                                final WhenTag _jspx_th_c_005fwhen_005f1 = (WhenTag)this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
                                _jspx_th_c_005fwhen_005f1.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fwhen_005f1.setParent(_jspx_th_c_005fchoose_005f1);
                                // When ResponseType is non-empty and equal to SERVICE, the cell
                                // shows row.intfName as plain text. Any other value, including an
                                // absent one, falls through to the otherwise branch.
                                _jspx_th_c_005fwhen_005f1.setTest("${!empty(ResponseType) && ResponseType == 'SERVICE'}");
                                final int _jspx_eval_c_005fwhen_005f1 = _jspx_th_c_005fwhen_005f1.doStartTag();
                                if (_jspx_eval_c_005fwhen_005f1 != 0) {
                                    do {
                                        out.write("\n\t\t<td nowrap align=\"left\" class=\"");
                                        out.print(clsType);
                                        out.write(34);
                                        out.write(62);
                                        // These helpers take the when or otherwise handler as
                                        // their tag's parent, yet they still receive the loop's
                                        // shared body counter.
                                        if (this.outIntfNameWhen(_jspx_th_c_005fwhen_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                                            return;
                                        out.write("</td>\n\t");
                                    } while (_jspx_th_c_005fwhen_005f1.doAfterBody() == 2);
                                }
                                if (_jspx_th_c_005fwhen_005f1.doEndTag() == 5) {
                                    this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
                                    return;
                                }
                                this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f1);
                                out.write("\n\t");
                                final OtherwiseTag _jspx_th_c_005fotherwise_005f1 = (OtherwiseTag)this._005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
                                _jspx_th_c_005fotherwise_005f1.setPageContext(_jspx_page_context);
                                _jspx_th_c_005fotherwise_005f1.setParent(_jspx_th_c_005fchoose_005f1);
                                final int _jspx_eval_c_005fotherwise_005f1 = _jspx_th_c_005fotherwise_005f1.doStartTag();
                                if (_jspx_eval_c_005fotherwise_005f1 != 0) {
                                    do {
                                        out.write("\n\t\t<td nowrap align=\"left\" class=\"");
                                        out.print(clsType);
                                        // In this branch the link's interfacename parameter comes
                                        // from row.type, while the visible link text written at
                                        // the third helper call comes from row.intfName.
                                        out.write("\" ><a href=\"/devices/intfdata.do?interfacename=");
                                        if (this.outType(_jspx_th_c_005fotherwise_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                                            return;
                                        out.write("\" title=\"");
                                        if (this.messageViewDetailsOtherwise(_jspx_th_c_005fotherwise_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                                            return;
                                        out.write(34);
                                        out.write(62);
                                        if (this.outIntfNameOtherwise(_jspx_th_c_005fotherwise_005f1, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                                            return;
                                        out.write("</a></td>\n\t");
                                    } while (_jspx_th_c_005fotherwise_005f1.doAfterBody() == 2);
                                }
                                if (_jspx_th_c_005fotherwise_005f1.doEndTag() == 5) {
                                    this._005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f1);
                                    return;
                                }
                                this._005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f1);
                                out.write("\n\t");
                            } while (_jspx_th_c_005fchoose_005f1.doAfterBody() == 2);
                        }
                        if (_jspx_th_c_005fchoose_005f1.doEndTag() == 5) {
                            this._005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f1);
                            return;
                        }
                        this._005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f1);
                        // The third cell has a fixed 40% width and shows the downtime value padded
                        // with non-breaking spaces on both sides.
                        out.write("\n\n\t<td width=\"40%\" align=\"left\" valign=\"middle\" class=\"");
                        out.print(clsType);
                        out.write("\" >&nbsp;");
                        if (this.outDown(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                            return;
                        out.write("&nbsp;\n\t</td>\n</tr>");
                        // noOfRows is overwritten with status.count on every item, so after the
                        // loop it holds the number of items. For example, with three items it ends
                        // at 3.
                        if (this.setNoOfRows(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                            return;
                        out.write("\n");
                    } while (_jspx_th_c_005fforEach_005f0.doAfterBody() == 2);
                }
                // SKIP_PAGE from the loop tag ends the page. The finally below still calls
                // doFinally and pools the handler before the method returns.
                if (_jspx_th_c_005fforEach_005f0.doEndTag() == 5) {
                    return;
                }
            }
            catch (Throwable _jspx_exception) {
                // The post-decrement pops one body writer per recorded push. For example, a count
                // of 2 pops twice and leaves the counter at -1, so out again points at the writer
                // that was current when the loop began.
                while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0) {
                    out = _jspx_page_context.popBody();
                }
                // ForEachTag receives the failure through its TryCatchFinally doCatch hook.
                _jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
            }
            finally {
                // This runs on every exit from the loop's try, including early returns. It gives
                // the tag its doFinally callback before the handler goes back to the pool.
                _jspx_th_c_005fforEach_005f0.doFinally();
                this._005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems.reuse(_jspx_th_c_005fforEach_005f0);
            }
            // The filler row spans all three columns. Its class comes from chooseRowClass, which
            // reads noOfRows as it stood after the last item.
            out.write("\n<tr><td colspan=\"3\" class=\"");
            if (this.chooseRowClass(_jspx_page_context))
                return;
            out.write("\" style=\"height:12px;\"></td></tr>\n</table>\n");
        }
        catch (Throwable t) {
            // SkipPageException means a tag stopped the page on purpose, so it is swallowed
            // without any error handling. Other throwables first discard output that is still
            // buffered.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // The buffer is cleared only when the writer is buffered. An IOException while
                // clearing is ignored, so the original throwable still reaches the handling below.
                if (out != null && out.getBufferSize() != 0) {
                    try {
                        out.clearBuffer();
                    }
                    catch (IOException ex) {}
                }
                // handlePageException passes the throwable to the page context's error handling.
                // If no page context was created, the throwable is wrapped in a ServletException
                // and rethrown.
                if (_jspx_page_context != null) {
                    _jspx_page_context.handlePageException(t);
                }
                else {
                    throw new ServletException(t);
                }
            }
        }
        finally {
            // This always runs, even after early returns, and hands the per-request page context
            // back to the shared factory.
            _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
    
    /**
     * This shows the shape every helper below follows: take a handler, set the page context and
     * parent, set attributes, run the tag, then reuse the handler. It writes the localized text
     * for the key; a bundle without the key yields JSTL's marked missing-key text. It returns true
     * only if doEndTag returns SKIP_PAGE (5).
     */
    private boolean messageDeviceName(final PageContext _jspx_page_context) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
        // The parent is null because this message sits in the header row, outside any enclosing
        // tag.
        _jspx_th_fmt_005fmessage_005f0.setParent(null);
        _jspx_th_fmt_005fmessage_005f0.setKey("webclient.widget.devicename");
        _jspx_th_fmt_005fmessage_005f0.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
            return true;
        }
        this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
        return false;
    }
    
    /**
     * Writes the localized title of the middle header column, using the same pool as
     * messageDeviceName.
     */
    private boolean messageName(final PageContext _jspx_page_context) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_005fmessage_005f0.setParent(null);
        _jspx_th_fmt_005fmessage_005f0.setKey("webclient.widget.name");
        _jspx_th_fmt_005fmessage_005f0.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
            return true;
        }
        this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
        return false;
    }
    
    /**
     * Writes the localized title of the downtime column. It must run after the middle header cell
     * has been opened.
     */
    private boolean messageDowntime(final PageContext _jspx_page_context) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_005fmessage_005f0.setParent(null);
        _jspx_th_fmt_005fmessage_005f0.setKey("webclient.widget.downtime");
        _jspx_th_fmt_005fmessage_005f0.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
            return true;
        }
        this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
        return false;
    }
    
    /**
     * Writes the current item's device name into the href query. The parent is the loop tag,
     * because row only exists while the loop is iterating.
     */
    private boolean outDeviceName(final JspTag _jspx_th_c_005fforEach_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_005fout_005f0 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
        _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f0.setParent((Tag)_jspx_th_c_005fforEach_005f0);
        _jspx_th_c_005fout_005f0.setValue("${row.deviceName}");
        _jspx_th_c_005fout_005f0.doStartTag();
        if (_jspx_th_c_005fout_005f0.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f0);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f0);
        return false;
    }
    
    /**
     * Writes the localized tooltip for the device link. It uses the same key as
     * messageViewDetailsOtherwise, and only the parent tag differs.
     */
    private boolean messageViewDetails(final JspTag _jspx_th_c_005fforEach_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_005fmessage_005f0.setParent((Tag)_jspx_th_c_005fforEach_005f0);
        _jspx_th_fmt_005fmessage_005f0.setKey("webclient.reports.tags.ViewDetails");
        _jspx_th_fmt_005fmessage_005f0.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
            return true;
        }
        this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
        return false;
    }
    
    /**
     * Writes the current item's display name as the visible text of the device link, HTML-escaped
     * by c:out's default.
     */
    private boolean outDisplayName(final JspTag _jspx_th_c_005fforEach_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_005fout_005f0 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
        _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f0.setParent((Tag)_jspx_th_c_005fforEach_005f0);
        _jspx_th_c_005fout_005f0.setValue("${row.displayName}");
        _jspx_th_c_005fout_005f0.doStartTag();
        if (_jspx_th_c_005fout_005f0.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f0);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f0);
        return false;
    }
    
    /**
     * Writes row.intfName as plain cell text in the SERVICE branch. Its parent is the when handler
     * of the second choose.
     */
    private boolean outIntfNameWhen(final JspTag _jspx_th_c_005fwhen_005f1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_005fout_005f1 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
        _jspx_th_c_005fout_005f1.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f1.setParent((Tag)_jspx_th_c_005fwhen_005f1);
        _jspx_th_c_005fout_005f1.setValue("${row.intfName}");
        _jspx_th_c_005fout_005f1.doStartTag();
        if (_jspx_th_c_005fout_005f1.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f1);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f1);
        return false;
    }
    
    /**
     * Writes row.type as the interfacename query value of the link in the otherwise branch.
     */
    private boolean outType(final JspTag _jspx_th_c_005fotherwise_005f1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_005fout_005f2 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
        _jspx_th_c_005fout_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f2.setParent((Tag)_jspx_th_c_005fotherwise_005f1);
        _jspx_th_c_005fout_005f2.setValue("${row.type}");
        _jspx_th_c_005fout_005f2.doStartTag();
        if (_jspx_th_c_005fout_005f2.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f2);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f2);
        return false;
    }
    
    /**
     * Writes the localized tooltip for the interface link, nested under the otherwise handler.
     */
    private boolean messageViewDetailsOtherwise(final JspTag _jspx_th_c_005fotherwise_005f1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag)this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
        _jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_005fmessage_005f1.setParent((Tag)_jspx_th_c_005fotherwise_005f1);
        _jspx_th_fmt_005fmessage_005f1.setKey("webclient.reports.tags.ViewDetails");
        _jspx_th_fmt_005fmessage_005f1.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
            return true;
        }
        this._005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
        return false;
    }
    
    /**
     * Writes row.intfName as the visible text of the interface link in the otherwise branch.
     */
    private boolean outIntfNameOtherwise(final JspTag _jspx_th_c_005fotherwise_005f1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_005fout_005f3 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
        _jspx_th_c_005fout_005f3.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f3.setParent((Tag)_jspx_th_c_005fotherwise_005f1);
        _jspx_th_c_005fout_005f3.setValue("${row.intfName}");
        _jspx_th_c_005fout_005f3.doStartTag();
        if (_jspx_th_c_005fout_005f3.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f3);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f3);
        return false;
    }
    
    /**
     * Writes the current item's down value into the downtime cell.
     */
    private boolean outDown(final JspTag _jspx_th_c_005fforEach_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final OutTag _jspx_th_c_005fout_005f4 = (OutTag)this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.get(OutTag.class);
        _jspx_th_c_005fout_005f4.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f4.setParent((Tag)_jspx_th_c_005fforEach_005f0);
        _jspx_th_c_005fout_005f4.setValue("${row.down}");
        _jspx_th_c_005fout_005f4.doStartTag();
        if (_jspx_th_c_005fout_005f4.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f4);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_005fout_005f4);
        return false;
    }
    
    /**
     * Records the current 1-based loop count in page scope, so the count outlives the loop for
     * chooseRowClass. Because this runs after the row markup, a failure earlier in the row leaves
     * noOfRows at the previous count.
     */
    private boolean setNoOfRows(final JspTag _jspx_th_c_005fforEach_005f0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final SetTag _jspx_th_c_005fset_005f0 = (SetTag)this._005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.get(SetTag.class);
        _jspx_th_c_005fset_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fset_005f0.setParent((Tag)_jspx_th_c_005fforEach_005f0);
        _jspx_th_c_005fset_005f0.setVar("noOfRows");
        _jspx_th_c_005fset_005f0.setValue("${status.count}");
        // Page scope is required: the filler row is written after the loop ends, when the loop's
        // status variable no longer exists.
        _jspx_th_c_005fset_005f0.setScope("page");
        _jspx_th_c_005fset_005f0.doStartTag();
        if (_jspx_th_c_005fset_005f0.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.reuse(_jspx_th_c_005fset_005f0);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fset_0026_005fvar_005fvalue_005fscope_005fnobody.reuse(_jspx_th_c_005fset_005f0);
        return false;
    }
    
    /**
     * Writes only the class name of the filler row. The choose has no parent because it runs after
     * the loop. Its body tries the when helper first and then the otherwise helper, and a true
     * from either is passed straight up as SKIP_PAGE.
     */
    private boolean chooseRowClass(final PageContext _jspx_page_context) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        final ChooseTag _jspx_th_c_005fchoose_005f2 = (ChooseTag)this._005fjspx_005ftagPool_005fc_005fchoose.get(ChooseTag.class);
        _jspx_th_c_005fchoose_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fchoose_005f2.setParent(null);
        final int _jspx_eval_c_005fchoose_005f2 = _jspx_th_c_005fchoose_005f2.doStartTag();
        if (_jspx_eval_c_005fchoose_005f2 != 0) {
            do {
                if (this.whenRowOdd(_jspx_th_c_005fchoose_005f2, _jspx_page_context)) {
                    return true;
                }
                if (this.otherwiseRowEven(_jspx_th_c_005fchoose_005f2, _jspx_page_context)) {
                    return true;
                }
            } while (_jspx_th_c_005fchoose_005f2.doAfterBody() == 2);
        }
        if (_jspx_th_c_005fchoose_005f2.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f2);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f2);
        return false;
    }
    
    private boolean whenRowOdd(final JspTag _jspx_th_c_005fchoose_005f2, final PageContext _jspx_page_context) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final WhenTag _jspx_th_c_005fwhen_005f2 = (WhenTag)this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.get(WhenTag.class);
        _jspx_th_c_005fwhen_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fwhen_005f2.setParent((Tag)_jspx_th_c_005fchoose_005f2);
        // The filler row continues the stripes. With noOfRows 4 the last data row was
        // widgetRowEven, so the filler becomes widgetRowOdd. With 3 the test fails and
        // otherwiseRowEven writes widgetRowEven. With no items noOfRows is never set, EL treats
        // null as 0 in the modulo, 0 equals 0, and the filler gets widgetRowOdd.
        _jspx_th_c_005fwhen_005f2.setTest("${noOfRows%2==0}");
        final int _jspx_eval_c_005fwhen_005f2 = _jspx_th_c_005fwhen_005f2.doStartTag();
        if (_jspx_eval_c_005fwhen_005f2 != 0) {
            do {
                out.write("widgetRowOdd");
            } while (_jspx_th_c_005fwhen_005f2.doAfterBody() == 2);
        }
        if (_jspx_th_c_005fwhen_005f2.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.reuse(_jspx_th_c_005fwhen_005f2);
        return false;
    }
    
    /**
     * Writes widgetRowEven when the when test above failed, meaning noOfRows was odd. The
     * ChooseTag parent lets the otherwise handler see whether a sibling when had already matched.
     */
    private boolean otherwiseRowEven(final JspTag _jspx_th_c_005fchoose_005f2, final PageContext _jspx_page_context) throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final OtherwiseTag _jspx_th_c_005fotherwise_005f2 = (OtherwiseTag)this._005fjspx_005ftagPool_005fc_005fotherwise.get(OtherwiseTag.class);
        _jspx_th_c_005fotherwise_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fotherwise_005f2.setParent((Tag)_jspx_th_c_005fchoose_005f2);
        final int _jspx_eval_c_005fotherwise_005f2 = _jspx_th_c_005fotherwise_005f2.doStartTag();
        if (_jspx_eval_c_005fotherwise_005f2 != 0) {
            do {
                out.write("widgetRowEven");
            } while (_jspx_th_c_005fotherwise_005f2.doAfterBody() == 2);
        }
        if (_jspx_th_c_005fotherwise_005f2.doEndTag() == 5) {
            this._005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f2);
            return true;
        }
        this._005fjspx_005ftagPool_005fc_005fotherwise.reuse(_jspx_th_c_005fotherwise_005f2);
        return false;
    }
}
