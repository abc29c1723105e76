/*
 * Renders two HTML table rows, each holding a labelled drop-down: a "category" select built from
 * the categoryList attribute and a "bview" select built from bviewValList. _jspService writes the
 * fixed markup and calls one helper per tag in page order. Each helper borrows a handler from one
 * of four pools set up in _jspInit, configures it, runs it and hands it back to its pool. A helper
 * returns true when its tag asks to skip the rest of the page, and each caller then returns at
 * once. Option values come from one list and labels from a parallel list at the same position, and
 * the option equal to the current category or bview attribute is marked selected.
 */
package com.me.webclient.common.jsp;

import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Instance state is limited to the tag pools and runtime helpers created once in _jspInit, so
 * concurrent requests share the pools but each request gets its own page context.
 */
public final class EditDevicesDownView_jsp extends HttpJspBase implements
        JspSourceDependent {

    /**
     * Shared by all instances; it supplies the per-request page context and the application
     * context from which the EL expression factory is taken.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    /**
     * Filled only by the static block at the end of the class with the two fragment paths whose
     * markup is built into this page; getDependants exposes it to the Jasper runtime.
     */
    private static java.util.Map<java.lang.String, java.lang.Long> _jspx_dependants;
    /**
     * Pool of fmt:message handlers that have a key and no body; both label helpers draw from it.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
    /**
     * Pool of c:forEach handlers with items, var and varStatus set; it serves both option loops,
     * one handler at a time per loop.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_forEach_var_varStatus_items;
    /**
     * Pool of body-less c:out handlers; four helpers draw from it for option values and labels.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_out_value_nobody;
    /**
     * Pool of c:if handlers used to decide which option gets the selected attribute.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_if_test;
    private javax.el.ExpressionFactory _el_expressionfactory;
    private org.apache.tomcat.InstanceManager _jsp_instancemanager;

    public java.util.Map<java.lang.String, java.lang.Long> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Must run before any request is served, since every helper dereferences these pools without a
     * null check.
     */
    public void _jspInit() {
        _jspx_tagPool_fmt_message_key_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_forEach_var_varStatus_items = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_out_value_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_c_if_test = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
        _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
    }

    /**
     * Releases the four pools so their cached handlers can free resources; the pools must not be
     * used after this.
     */
    public void _jspDestroy() {
        _jspx_tagPool_fmt_message_key_nobody.release();
        _jspx_tagPool_c_forEach_var_varStatus_items.release();
        _jspx_tagPool_c_out_value_nobody.release();
        _jspx_tagPool_c_if_test.release();
    }

    /**
     * Emits the markup strictly in page order: category label, category options, bview label,
     * bview options. Any helper reporting a skip ends the response early with whatever was written
     * so far.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
            throws java.io.IOException, ServletException {

        final javax.servlet.jsp.PageContext pageContext;
        final javax.servlet.http.HttpSession session;
        final javax.servlet.ServletContext application;
        final javax.servlet.ServletConfig config;
        // Kept null until the page context exists so the catch block can tell whether any output
        // was produced.
        javax.servlet.jsp.JspWriter out = null;
        final java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        javax.servlet.jsp.PageContext _jspx_page_context = null;


        try {
            response.setContentType("text/html");
            // Arguments are no error page URL, a session required, an 8192-character buffer and
            // auto-flush on, so output reaches the client only when the buffer fills or the page
            // ends.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\n');
            out.write('\n');
            out.write("<tr><th align=\"left\" valign=\"middle\">");
            // The label text is looked up under the category message key in the current locale's
            // resource bundle.
            if (_jspx_meth_fmt_message_0(_jspx_page_context))
                return;
            // The select is named category, so the chosen option's value is submitted under that
            // parameter.
            out.write("</th><td height=\"28\">\n\t\t<select name=\"category\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t\t\t");
            // Writes one option per categoryList entry; a null or empty list leaves the select
            // with no options.
            if (_jspx_meth_c_forEach_0(_jspx_page_context))
                return;
            out.write("\n</select></td></tr>\n");
            out.write('\n');
            out.write("<tr><th align=\"left\" valign=\"middle\">");
            if (_jspx_meth_fmt_message_1(_jspx_page_context))
                return;
            // The second select is named bview and is filled from bviewValList in the same way as
            // the category select.
            out.write("</th><td height=\"28\">\n\t\t<select name=\"bview\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t\t\t");
            if (_jspx_meth_c_forEach_1(_jspx_page_context))
                return;
            out.write("\n</select></td></tr>\n");
            out.write('\n');
        } catch (final java.lang.Throwable t) {
            // SkipPageException is a normal request to stop rendering, so it is swallowed without
            // clearing output or reporting an error.
            if (!(t instanceof javax.servlet.jsp.SkipPageException)) {
                out = _jspx_out;
                // Drops buffered but unsent markup so a half-built table does not precede the
                // error output; a failure while clearing is ignored so the original error is still
                // handled.
                if (out != null && out.getBufferSize() != 0) {
                    try {
                        out.clearBuffer();
                    } catch (final java.io.IOException e) {
                    }
                }
                // With a page context the exception goes through the standard JSP error handling;
                // without one, it is wrapped in a ServletException for the container.
                if (_jspx_page_context != null) {
                    _jspx_page_context.handlePageException(t);
                } else {
                    throw new ServletException(t);
                }
            }
        } finally {
            // Runs on every path, including early returns from a skipped tag, so the page context
            // and its writer are always returned to the factory.
            _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Writes the localised category label. Returns true only when the tag's doEndTag answers 5,
     * which is Tag.SKIP_PAGE in the JSP API.
     */
    private boolean _jspx_meth_fmt_message_0(final PageContext _jspx_page_context)
            throws java.lang.Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_0 = (MessageTag) this._jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_0.setParent(null);
        // A key missing from the bundle is rendered by fmt:message as a marked placeholder instead
        // of throwing.
        _jspx_th_fmt_message_0.setKey("webclient.common.widgets.category");
        final int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
        if (_jspx_th_fmt_message_0.doEndTag() == 5) {
            this._jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
            return true;
        }
        this._jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
        return false;
    }

    /**
     * Iterates categoryList and writes one option element per entry. Returns true when a nested
     * tag or the loop itself requests a page skip; the handler is reset and returned to its pool
     * in the finally block on every path.
     */
    private boolean _jspx_meth_c_forEach_0(final PageContext _jspx_page_context)
            throws java.lang.Throwable {
        final PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        final ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) this._jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
        _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_0.setParent(null);
        // The items expression is evaluated by the tag against page, request, session and
        // application scope in that order.
        _jspx_th_c_forEach_0.setItems("${categoryList}");
        _jspx_th_c_forEach_0.setVar("cate");
        // status is the loop status object; its count starts at 1 for the first item, which the
        // label lookup relies on.
        _jspx_th_c_forEach_0.setVarStatus("status");
        // One-element array so nested helpers could share and change a pushed-body counter; the
        // catch block pops that many body writers.
        final int[] _jspx_push_body_count_c_forEach_0 = { 0 };
        try {
            final int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
            // 0 is Tag.SKIP_BODY, returned when there is nothing to iterate, so the body is never
            // written.
            if (_jspx_eval_c_forEach_0 != 0) {
                do {
                    out.write("\n\t\t\t<option value='");
                    // Each nested helper receives the loop tag as parent so it can resolve the
                    // loop variables cate and status.
                    if (_jspx_meth_c_out_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("' ");
                    // Writes the word selected inside the option tag only for the entry matching
                    // the current category.
                    if (_jspx_meth_c_if_0(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write(" >");
                    if (_jspx_meth_c_out_1(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0)) {
                        return true;
                    }
                    out.write("</option>\n\t\t\t");
                    final int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
                    // 2 is IterationTag.EVAL_BODY_AGAIN, returned while items remain; any other
                    // answer ends the loop after the last option.
                    if (evalDoAfterBody != 2) {
                        break;
                    }
                } while (true);
            }
            // Checked even after a normal loop end, since the tag can still request a page skip.
            if (_jspx_th_c_forEach_0.doEndTag() == 5) {
                return true;
            }
        } catch (final Throwable _jspx_exception) {
            // Restores out to the enclosing writer by popping every body writer recorded in the
            // counter before the tag sees the error.
            while (_jspx_push_body_count_c_forEach_0[0]-- > 0) {
                out = _jspx_page_context.popBody();
            }
            // The loop tag implements TryCatchFinally, so the exception is passed to it to decide
            // how it propagates.
            _jspx_th_c_forEach_0.doCatch(_jspx_exception);
        } finally {
            _jspx_th_c_forEach_0.doFinally();
            // Returning the handler in finally keeps the pool intact even when a nested helper
            // returned early or an exception occurred.
            this._jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_0);
        }
        return false;
    }

    /**
     * Writes the current category value into the option's value attribute; c:out escapes XML
     * characters by default, so a quote in the value cannot end the attribute early.
     */
    private boolean _jspx_meth_c_out_0(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_0 = (OutTag) this._jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        _jspx_th_c_out_0.setValue("${cate}");
        final int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
        if (_jspx_th_c_out_0.doEndTag() == 5) {
            this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
        return false;
    }

    /**
     * Marks the option selected when the loop item equals the category attribute.
     */
    private boolean _jspx_meth_c_if_0(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final IfTag _jspx_th_c_if_0 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_0.setPageContext(_jspx_page_context);
        _jspx_th_c_if_0.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        // EL equality coerces operand types, so a numeric item equal to the attribute's numeric
        // string also matches; a missing category attribute matches only a null item.
        _jspx_th_c_if_0.setTest("${cate == category}");
        final int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
        if (_jspx_eval_c_if_0 != 0) {
            do {
                out.write("selected");
                final int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_0.doEndTag() == 5) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
        return false;
    }

    /**
     * Writes the visible option text from a display list kept in step with categoryList.
     */
    private boolean _jspx_meth_c_out_1(final JspTag _jspx_th_c_forEach_0, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
            throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_1 = (OutTag) this._jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_1.setPageContext(_jspx_page_context);
        _jspx_th_c_out_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_0);
        // status.count is 1-based, so the third item (count 3) reads categoryDispList[2]. Under EL
        // rules an index past the end of a list gives null, and c:out then writes an empty label.
        _jspx_th_c_out_1.setValue("${categoryDispList[status.count-1]}");
        final int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
        if (_jspx_th_c_out_1.doEndTag() == 5) {
            this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
        return false;
    }

    /**
     * Writes the localised label for the bview row, with the same skip rule as the category label.
     */
    private boolean _jspx_meth_fmt_message_1(final PageContext _jspx_page_context)
            throws java.lang.Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final MessageTag _jspx_th_fmt_message_1 = (MessageTag) this._jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
        _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
        _jspx_th_fmt_message_1.setParent(null);
        _jspx_th_fmt_message_1.setKey("webclient.common.widgets.bview");
        final int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
        if (_jspx_th_fmt_message_1.doEndTag() == 5) {
            this._jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
            return true;
        }
        this._jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
        return false;
    }

    /**
     * Same loop shape as the category loop, but over bviewValList with loop variable bv; it reuses
     * the name status for its loop status.
     */
    private boolean _jspx_meth_c_forEach_1(final PageContext _jspx_page_context)
            throws java.lang.Throwable {
        final PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();
        final ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) this._jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
        _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
        _jspx_th_c_forEach_1.setParent(null);
        // Values come from bviewValList while labels come from bviewList, so both lists must list
        // their entries in the same order.
        _jspx_th_c_forEach_1.setItems("${bviewValList}");
        _jspx_th_c_forEach_1.setVar("bv");
        _jspx_th_c_forEach_1.setVarStatus("status");
        final int[] _jspx_push_body_count_c_forEach_1 = { 0 };
        try {
            final int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
            if (_jspx_eval_c_forEach_1 != 0) {
                do {
                    out.write("\n\t\t\t<option value='");
                    if (_jspx_meth_c_out_2(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1)) {
                        return true;
                    }
                    out.write("' ");
                    if (_jspx_meth_c_if_1(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1)) {
                        return true;
                    }
                    // No space precedes the closing bracket here, unlike the category options; the
                    // markup is still valid either way.
                    out.write('>');
                    if (_jspx_meth_c_out_3(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1)) {
                        return true;
                    }
                    out.write("</option>\n\t\t\t");
                    final int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
                    if (evalDoAfterBody != 2) {
                        break;
                    }
                } while (true);
            }
            if (_jspx_th_c_forEach_1.doEndTag() == 5) {
                return true;
            }
        } catch (final Throwable _jspx_exception) {
            while (_jspx_push_body_count_c_forEach_1[0]-- > 0) {
                out = _jspx_page_context.popBody();
            }
            _jspx_th_c_forEach_1.doCatch(_jspx_exception);
        } finally {
            _jspx_th_c_forEach_1.doFinally();
            this._jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_1);
        }
        return false;
    }

    /**
     * Writes the current bv value, escaped by c:out, into the option's value attribute.
     */
    private boolean _jspx_meth_c_out_2(final JspTag _jspx_th_c_forEach_1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_2 = (OutTag) this._jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_2.setPageContext(_jspx_page_context);
        _jspx_th_c_out_2.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        _jspx_th_c_out_2.setValue("${bv}");
        final int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
        if (_jspx_th_c_out_2.doEndTag() == 5) {
            this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
        return false;
    }

    /**
     * Marks the option selected when the loop item bv equals the bview attribute, using the same
     * EL coercion as the category check.
     */
    private boolean _jspx_meth_c_if_1(final JspTag _jspx_th_c_forEach_1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final IfTag _jspx_th_c_if_1 = (IfTag) this._jspx_tagPool_c_if_test.get(IfTag.class);
        _jspx_th_c_if_1.setPageContext(_jspx_page_context);
        _jspx_th_c_if_1.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        _jspx_th_c_if_1.setTest("${bv == bview}");
        final int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
        if (_jspx_eval_c_if_1 != 0) {
            do {
                out.write("selected");
                final int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
                if (evalDoAfterBody != 2) {
                    break;
                }
            } while (true);
        }
        if (_jspx_th_c_if_1.doEndTag() == 5) {
            this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
            return true;
        }
        this._jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
        return false;
    }

    /**
     * Writes the visible text for the current bview option from the parallel display list.
     */
    private boolean _jspx_meth_c_out_3(final JspTag _jspx_th_c_forEach_1, final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_1)
            throws Throwable {
        final PageContext pageContext = _jspx_page_context;
        final JspWriter out = _jspx_page_context.getOut();
        final OutTag _jspx_th_c_out_3 = (OutTag) this._jspx_tagPool_c_out_value_nobody.get(OutTag.class);
        _jspx_th_c_out_3.setPageContext(_jspx_page_context);
        _jspx_th_c_out_3.setParent((javax.servlet.jsp.tagext.Tag) _jspx_th_c_forEach_1);
        // With four entries, the first option (count 1) shows bviewList[0] and the fourth shows
        // bviewList[3].
        _jspx_th_c_out_3.setValue("${bviewList[status.count-1]}");
        final int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag();
        if (_jspx_th_c_out_3.doEndTag() == 5) {
            this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
            return true;
        }
        this._jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
        return false;
    }

    static {
        (_jspx_dependants = new HashMap<>(2)).put("/webclient/common/jspf/CategoryList.jspf", 1412024035000L);
        // Both fragment paths are recorded with the same value.
        EditDevicesDownView_jsp._jspx_dependants.put("/webclient/common/jspf/BVList.jspf", 1412024035000L);
    }
}
