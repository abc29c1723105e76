/*
 * Renders a status-message fragment made of three hidden, absolutely positioned panels (info,
 * error, and error with a link) followed by a script block that calls showMessage,
 * showErrorWithLink or showError. Which call, if any, is written depends on whether the EL
 * attributes succMessage, failMessage and messageLink are empty. _jspService writes the static
 * markup in order and hands each dynamic piece to a private _jspx_meth_* helper; each helper
 * borrows a tag handler from a pool, runs it and returns it. A true result from any helper means
 * the page was asked to stop, and _jspService returns at once. The pools are created in _jspInit
 * and released in _jspDestroy, so initialisation must come before any request.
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
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

@SuppressWarnings("unused")
public final class StatusMsg_jsp extends HttpJspBase implements
        JspSourceDependent {
    /**
     * One factory shared by the whole class; it supplies the per-request page context and, in
     * _jspInit, the application context that yields the expression factory.
     */
    private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Nothing in this class assigns this map, so it stays null and getDependants returns null.
     */
    private static Map<String, Long> _jspx_dependants;

    /**
     * Shared by all six body-less out tags, whether they sit at top level, inside a when, or
     * inside two nested levels; each helper takes a handler and gives it back before returning.
     */
    private TagHandlerPool outValueNobodyPool;
    private TagHandlerPool choosePool;
    private TagHandlerPool whenTestPool;
    private TagHandlerPool otherwisePool;
    /**
     * Serves both message tags, the top-level hide text and the one nested in otherwise.
     */
    private TagHandlerPool messageKeyNobodyPool;

    private ExpressionFactory _el_expressionfactory;
    private InstanceManager _jsp_instancemanager;

    public Map<String, Long> getDependants() {
        return _jspx_dependants;
    }

    /**
     * Each pool is built from the servlet config; this must run before _jspService, because every
     * helper dereferences these fields without a null check.
     */
    public void _jspInit() {
        this.outValueNobodyPool = TagHandlerPool.getTagHandlerPool(this
                .getServletConfig());
        this.choosePool = TagHandlerPool.getTagHandlerPool(this
                .getServletConfig());
        this.whenTestPool = TagHandlerPool.getTagHandlerPool(this
                .getServletConfig());
        this.otherwisePool = TagHandlerPool.getTagHandlerPool(this
                .getServletConfig());
        this.messageKeyNobodyPool = TagHandlerPool.getTagHandlerPool(this
                .getServletConfig());
        this._el_expressionfactory = _jspxFactory.getJspApplicationContext(
                this.getServletConfig().getServletContext())
                .getExpressionFactory();
        // The instance manager is looked up once per servlet instance from the same config the
        // pools use.
        _jsp_instancemanager = InstanceManagerFactory
                .getInstanceManager(getServletConfig());
    }

    /**
     * Releases every pooled handler when the servlet is taken out of service; no helper may run
     * after this, since the pools are then empty.
     */
    public void _jspDestroy() {
        this.outValueNobodyPool.release();
        this.choosePool.release();
        this.whenTestPool.release();
        this.otherwisePool.release();
        this.messageKeyNobodyPool.release();
    }

    /**
     * Writes the fragment top to bottom in one pass. Static text and tag output go to the same
     * JspWriter, so the order of the write calls and helper calls is the order of the HTML.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {

        final PageContext pageContext;
        HttpSession session = null;
        final javax.servlet.ServletContext application;
        final javax.servlet.ServletConfig config;
        JspWriter out = null;
        final Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            response.setContentType("text/html");
            // Arguments: no error-page URL, a session is required, an 8192-character buffer, and
            // auto-flush. The buffer is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Info panel: starts with display:none. Its opmInfoMsg div is left empty here, so any
            // text must be put there by script at run time.
            out
                    .write("\n\n\n<div id=\"opmInfoDiv\" style=\"position:absolute; display:none; width:84%; height:50px; top:95px; left:8%; z-index:2000; overflow:hidden;\">\n<table width=\"100%\" cellspacing=0 cellpadding=0 border=0 id=\"innerdiv1\">\n  <tr>\n  <td width=\"14\" height=\"50\" align=\"right\"><img src=\"/webclient/common/images/opmMsgDivLeftCrv.png\"/></td>\n  <td style=\"height:50px; background:url(/webclient/common/images/opmMsgDivBG.png) repeat-x; background-position:0 0;\">\n\t  <table><tr>\n\t   <td><img src=\"/webclient/common/images/opmMsgInfoIcon.png\" /></td>\n\t   <td>\n\t\t   <div id=\"opmInfoMsg\" style=\"color:#217a1b; font-size:13px; font-name:arial; font-weight:bold; align-text:left;\"></div>\n\t   </td>\n\t   </table>\n   </td>\n   <td width=\"14\" align=\"left\"><img src=\"/webclient/common/images/opmMsgDivRightCrv.png\" /></td>\n   </tr>\n  </table>\n</div>\n");
            // Error panel, split across two writes around the localized hide text; its opmErrMsg
            // div is also left empty.
            out
                    .write("<div id=\"opmErrDiv\" style=\"position:absolute; display:none; width:84%; height:50px; top:95px; left:8%; z-index:2000; overflow:hidden;\">  \n  <table width=\"100%\" cellspacing=0 cellpadding=0 border=0 id=\"opmErrInnerDiv\">\n");
            // The hide link calls showAlertUpInfo with the panel selector and the numbers 3000 and
            // 500; the anchor text comes from the next helper.
            out
                    .write("  <tr>\n  <td width=\"14\" height=\"50\" align=\"right\"><img src=\"/webclient/common/images/opmMsgDivLeftCrv.png\"/></td>\n  <td style=\"height:50px; background:url(/webclient/common/images/opmMsgDivBG.png) repeat-x; background-position:0 0;\">\n <table><tr>\n  <td><img src=\"/webclient/common/images/error.png\" /></td>\n  <td>\n  <div id=\"opmErrMsg\" style=\"color:#217a1b; font-size:13px; font-name:arial; font-weight:bold; align-text:left;\"></div>\n  </td>\n  <td width=\"60\" style=\"color:#bc1307; font-size:11px; font-name:arial; text-decoration:underline;\" align=\"left\"><a href=\"javascript:showAlertUpInfo('#opmErrDiv', 3000, 500);\" style=\"color:#ed1c24;\">");
            // A true return means a tag asked to skip the rest of the page, so nothing more is
            // written; the finally block still releases the page context.
            if (_jspx_meth_message_0(_jspx_page_context))
                return;
            out
                    .write("</a>\n  </td>\n  </table>\n   </td>\n   <td width=\"14\" align=\"left\"><img src=\"/webclient/common/images/opmMsgDivRightCrv.png\" /></td>\n   </tr>\n  </table>\n</div>\n");
            // Third panel: an error with an outgoing link whose href and label are filled in by
            // the two helpers below.
            out
                    .write("<div id=\"opmErrDivWithLink\" style=\"position:absolute; display:none; width:84%; height:50px; top:95px; left:8%; z-index:2000; overflow:hidden;\">  \n  <table width=\"100%\" cellspacing=0 cellpadding=0 border=0 id=\"opmErrWithLinkInnerDiv\">\n");
            out
                    .write("  <tr>\n  <td width=\"14\" height=\"50\" align=\"right\"><img src=\"/webclient/common/images/opmMsgDivLeftCrv.png\"/></td>\n  <td style=\"height:50px; background:url(/webclient/common/images/opmMsgDivBG.png) repeat-x; background-position:0 0;\">\n <table><tr>\n  <td><img src=\"/webclient/common/images/error.png\" /></td>\n  <td>\n  <div id=\"opmErrMsgLink\" style=\"color:#217a1b; font-size:13px; font-name:arial; font-weight:bold; align-text:left;\"></div>\n  </td>\n  <td width=\"77\" style=\"color:#bc1307; font-size:11px; font-name:arial;\" align=\"left\">&nbsp;\n\t<a href=\"");
            // Writes messageLink into the href; a null value yields an empty attribute, because
            // out writes an empty string by default.
            if (_jspx_meth_out_0(_jspx_page_context))
                return;
            out
                    .write("\"style=\"color:#ed1c24;text-decoration:underline;\" target=\"_blank;\"><b>\n    ");
            // Link label: displayText when it is not empty, otherwise the localized click text.
            if (_jspx_meth_choose_0(_jspx_page_context))
                return;
            // Closes the third panel and opens the script block that the choose below fills with
            // at most one call.
            out
                    .write("\n\t</b></a>\n  </td>\n  </table>\n   </td>\n   <td width=\"14\" align=\"left\"><img src=\"/webclient/common/images/opmMsgDivRightCrv.png\" /></td>\n   </tr>\n  </table>\n</div>\n\n<script language=\"JavaScript\">\n");
            if (_jspx_meth_choose_1(_jspx_page_context))
                return;
            out.write("\n</script>\n\n\n");
        } catch (Throwable t) {
            // SkipPageException is the normal stop signal and is swallowed; any other throwable is
            // routed to error handling.
            if (!(t instanceof SkipPageException)) {
                out = _jspx_out;
                // Discards buffered partial HTML so the error output does not follow a
                // half-written panel. A buffer size of 0 means there is nothing to clear, and an
                // IOException from clearBuffer, such as after a flush, is ignored so the original
                // throwable is still handled.
                if (out != null && out.getBufferSize() != 0)
                    try {
                        out.clearBuffer();
                    } catch (IOException e) {
                    }
                // The page context is null only if getPageContext itself failed; in that case the
                // throwable is wrapped in a ServletException instead.
                if (_jspx_page_context != null)
                    _jspx_page_context.handlePageException(t);
                else
                    throw new ServletException(t);
            }
        } finally {
            // Runs on every path, including the early returns after SKIP_PAGE and the exception
            // paths.
            _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Evaluates messageLink and writes it. Out escapes XML characters by default, so a value like
     * a?x=1&y=2 is written as a?x=1&amp;y=2 inside the href.
     */
    private boolean _jspx_meth_out_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        OutTag _jspx_th_out_0 = (OutTag) outValueNobodyPool
                .get(OutTag.class);
        _jspx_th_out_0.setPageContext(_jspx_page_context);
        _jspx_th_out_0.setParent(null);
        _jspx_th_out_0.setValue("${messageLink}");
        // The start result is not inspected, because this tag has no body.
        int _jspx_eval_out_0 = _jspx_th_out_0.doStartTag();
        // The handler goes back to the pool on both branches; only SKIP_PAGE makes the caller
        // stop.
        if (_jspx_th_out_0.doEndTag() == Tag.SKIP_PAGE) {
            this.outValueNobodyPool.reuse(_jspx_th_out_0);
            return true;
        }
        this.outValueNobodyPool.reuse(_jspx_th_out_0);
        return false;
    }

    /**
     * Chooses the link label. when_0 and otherwise_0 both take this choose tag as parent, which is
     * how otherwise knows whether an earlier when already matched.
     */
    private boolean _jspx_meth_choose_0(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        ChooseTag _jspx_th_choose_0 = (ChooseTag) this.choosePool
                .get(ChooseTag.class);
        _jspx_th_choose_0.setPageContext(_jspx_page_context);
        _jspx_th_choose_0.setParent(null);
        int _jspx_eval_choose_0 = _jspx_th_choose_0.doStartTag();
        // A start result of 0 (SKIP_BODY) skips the body; choose normally includes it, and the
        // loop then runs once.
        if (_jspx_eval_choose_0 != 0)
            do {
                out.write("\n\t");
                if (_jspx_meth_when_0(_jspx_th_choose_0, _jspx_page_context))
                    return true;
                out.write("\n\t");
                if (_jspx_meth_otherwise_0(_jspx_th_choose_0,
                        _jspx_page_context))
                    return true;
                out.write("\n\t");
                int evalDoAfterBody = _jspx_th_choose_0.doAfterBody();
                // Only EVAL_BODY_AGAIN repeats the body; any other value leaves the loop and moves
                // on to doEndTag.
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        if (_jspx_th_choose_0.doEndTag() == Tag.SKIP_PAGE) {
            this.choosePool.reuse(_jspx_th_choose_0);
            return true;
        }
        this.choosePool.reuse(_jspx_th_choose_0);
        return false;
    }

    /**
     * Renders displayText when it is not empty. In EL, empty is true for null, an empty string and
     * an empty collection, so displayText="" falls through to otherwise.
     */
    private boolean _jspx_meth_when_0(JspTag _jspx_th_choose_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        WhenTag _jspx_th_when_0 = (WhenTag) this.whenTestPool
                .get(WhenTag.class);
        _jspx_th_when_0.setPageContext(_jspx_page_context);
        // Linking to the parent choose lets the when record a match, so the otherwise sibling is
        // suppressed.
        _jspx_th_when_0.setParent((Tag) _jspx_th_choose_0);
        _jspx_th_when_0.setTest("${!empty displayText}");
        int _jspx_eval_when_0 = _jspx_th_when_0.doStartTag();
        if (_jspx_eval_when_0 != 0)
            do {
                out.write("\n\t\t");
                if (_jspx_meth_out_1(_jspx_th_when_0, _jspx_page_context))
                    return true;
                out.write("\n\t");
                int evalDoAfterBody = _jspx_th_when_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        if (_jspx_th_when_0.doEndTag() == Tag.SKIP_PAGE) {
            this.whenTestPool.reuse(_jspx_th_when_0);
            return true;
        }
        this.whenTestPool.reuse(_jspx_th_when_0);
        return false;
    }

    /**
     * Writes displayText with XML escaping; its parent is the when above, so it runs only when
     * that test passed.
     */
    private boolean _jspx_meth_out_1(JspTag _jspx_th_when_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        OutTag _jspx_th_out_1 = (OutTag) outValueNobodyPool
                .get(OutTag.class);
        _jspx_th_out_1.setPageContext(_jspx_page_context);
        _jspx_th_out_1.setParent((Tag) _jspx_th_when_0);
        _jspx_th_out_1.setValue("${displayText}");
        int _jspx_eval_out_1 = _jspx_th_out_1.doStartTag();
        if (_jspx_th_out_1.doEndTag() == Tag.SKIP_PAGE) {
            this.outValueNobodyPool.reuse(_jspx_th_out_1);
            return true;
        }
        this.outValueNobodyPool.reuse(_jspx_th_out_1);
        return false;
    }

    /**
     * Body runs only if no earlier when under the same choose matched; with displayText="Open",
     * this writes nothing.
     */
    private boolean _jspx_meth_otherwise_0(JspTag _jspx_th_choose_0,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        OtherwiseTag _jspx_th_otherwise_0 = (OtherwiseTag) this.otherwisePool
                .get(OtherwiseTag.class);
        _jspx_th_otherwise_0.setPageContext(_jspx_page_context);
        _jspx_th_otherwise_0.setParent((Tag) _jspx_th_choose_0);
        int _jspx_eval_otherwise_0 = _jspx_th_otherwise_0.doStartTag();
        if (_jspx_eval_otherwise_0 != 0)
            do {
                out.write("\n\t\t");
                // Writes the localized fallback label through the message pool.
                if (_jspx_meth_message_1(_jspx_th_otherwise_0, _jspx_page_context))
                    return true;
                out.write("\n\t");
                int evalDoAfterBody = _jspx_th_otherwise_0.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        if (_jspx_th_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
            this.otherwisePool.reuse(_jspx_th_otherwise_0);
            return true;
        }
        this.otherwisePool.reuse(_jspx_th_otherwise_0);
        return false;
    }

    /**
     * Writes the text of the error panel's hide link.
     */
    private boolean _jspx_meth_message_0(PageContext _jspx_page_context)
            throws Throwable {
        // A handler from the message pool is configured with a key only; with no body, the text is
        // looked up from the key and written directly.
        MessageTag _jspx_th_message_0 = (MessageTag) this.messageKeyNobodyPool
                .get(MessageTag.class);
        _jspx_th_message_0.setPageContext(_jspx_page_context);
        _jspx_th_message_0.setParent(null);
        // The label comes from the resource bundle. A key missing from the bundle is written in
        // JSTL's ???key??? form rather than failing.
        _jspx_th_message_0.setKey("webclient.general.hide");
        _jspx_th_message_0.doStartTag();
        if (_jspx_th_message_0.doEndTag() == Tag.SKIP_PAGE) {
            this.messageKeyNobodyPool.reuse(_jspx_th_message_0);
            return true;
        }
        this.messageKeyNobodyPool.reuse(_jspx_th_message_0);
        return false;
    }

    private boolean _jspx_meth_message_1(JspTag _jspx_th_otherwise_0,
            PageContext _jspx_page_context) throws Throwable {
        // Same pattern as the hide text, but parented to otherwise so it renders only in the
        // fallback case.
        MessageTag _jspx_th_message_1 = (MessageTag) this.messageKeyNobodyPool
                .get(MessageTag.class);
        _jspx_th_message_1.setPageContext(_jspx_page_context);
        _jspx_th_message_1.setParent((Tag) _jspx_th_otherwise_0);
        // Fallback label key used when displayText is empty.
        _jspx_th_message_1.setKey("webclient.admin.probes.click");
        _jspx_th_message_1.doStartTag();
        if (_jspx_th_message_1.doEndTag() == Tag.SKIP_PAGE) {
            this.messageKeyNobodyPool.reuse(_jspx_th_message_1);
            return true;
        }
        this.messageKeyNobodyPool.reuse(_jspx_th_message_1);
        return false;
    }

    /**
     * Chooses at most one script call. There is no otherwise, so when all three messages are
     * empty, the script block contains only newlines.
     */
    private boolean _jspx_meth_choose_1(PageContext _jspx_page_context)
            throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        ChooseTag _jspx_th_choose_1 = (ChooseTag) this.choosePool
                .get(ChooseTag.class);
        _jspx_th_choose_1.setPageContext(_jspx_page_context);
        _jspx_th_choose_1.setParent(null);
        int _jspx_eval_choose_1 = _jspx_th_choose_1.doStartTag();
        if (_jspx_eval_choose_1 != 0)
            do {
                out.write("\n");
                // Order matters: the first when whose test is true wins. A success message
                // therefore beats a failure, and the link variant must come before plain
                // showError.
                if (_jspx_meth_when_1(_jspx_th_choose_1, _jspx_page_context))
                    return true;
                out.write("\n");
                if (_jspx_meth_when_2(_jspx_th_choose_1, _jspx_page_context))
                    return true;
                out.write("\n");
                if (_jspx_meth_when_3(_jspx_th_choose_1, _jspx_page_context))
                    return true;
                out.write("\n");
                int evalDoAfterBody = _jspx_th_choose_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        if (_jspx_th_choose_1.doEndTag() == Tag.SKIP_PAGE) {
            this.choosePool.reuse(_jspx_th_choose_1);
            return true;
        }
        this.choosePool.reuse(_jspx_th_choose_1);
        return false;
    }

    private boolean _jspx_meth_when_1(JspTag _jspx_th_choose_1,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        WhenTag _jspx_th_when_1 = (WhenTag) this.whenTestPool
                .get(WhenTag.class);
        _jspx_th_when_1.setPageContext(_jspx_page_context);
        _jspx_th_when_1.setParent((Tag) _jspx_th_choose_1);
        // Example: succMessage="Saved" and failMessage="Err" give only showMessage('Saved'); the
        // failure branches are skipped.
        _jspx_th_when_1.setTest("${!empty succMessage}");
        int _jspx_eval_when_1 = _jspx_th_when_1.doStartTag();
        if (_jspx_eval_when_1 != 0)
            do {
                // The message is written inside single quotes; out escapes XML characters, so '
                // becomes &#039; in the emitted script text.
                out.write("showMessage('");
                if (_jspx_meth_out_2(_jspx_th_when_1, _jspx_page_context))
                    return true;
                out.write("'); ");
                int evalDoAfterBody = _jspx_th_when_1.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        if (_jspx_th_when_1.doEndTag() == Tag.SKIP_PAGE) {
            this.whenTestPool.reuse(_jspx_th_when_1);
            return true;
        }
        this.whenTestPool.reuse(_jspx_th_when_1);
        return false;
    }

    /**
     * Writes succMessage, XML-escaped, between the quotes opened by its parent.
     */
    private boolean _jspx_meth_out_2(JspTag _jspx_th_when_1,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        OutTag _jspx_th_out_2 = (OutTag) outValueNobodyPool
                .get(OutTag.class);
        _jspx_th_out_2.setPageContext(_jspx_page_context);
        _jspx_th_out_2.setParent((Tag) _jspx_th_when_1);
        _jspx_th_out_2.setValue("${succMessage}");
        int _jspx_eval_out_2 = _jspx_th_out_2.doStartTag();
        if (_jspx_th_out_2.doEndTag() == Tag.SKIP_PAGE) {
            this.outValueNobodyPool.reuse(_jspx_th_out_2);
            return true;
        }
        this.outValueNobodyPool.reuse(_jspx_th_out_2);
        return false;
    }

    /**
     * Chosen only when there is no success message and both failMessage and messageLink are
     * non-empty.
     */
    private boolean _jspx_meth_when_2(JspTag _jspx_th_choose_1,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        WhenTag _jspx_th_when_2 = (WhenTag) this.whenTestPool
                .get(WhenTag.class);
        _jspx_th_when_2.setPageContext(_jspx_page_context);
        _jspx_th_when_2.setParent((Tag) _jspx_th_choose_1);
        // This test implies when_3's test, so if the two were swapped, the link variant could
        // never be reached.
        _jspx_th_when_2.setTest("${!empty failMessage && !empty messageLink}");
        int _jspx_eval_when_2 = _jspx_th_when_2.doStartTag();
        if (_jspx_eval_when_2 != 0)
            do {
                // Emits showErrorWithLink("message","link"), with both arguments in double quotes
                // and written by the two out helpers in this order.
                out.write("showErrorWithLink(\"");
                if (_jspx_meth_out_3(_jspx_th_when_2, _jspx_page_context))
                    return true;
                // The comma and the opening quote of the second argument are written separately,
                // but end up adjacent in the output.
                out.write("\",");
                out.write("\"");
                if (_jspx_meth_out_4(_jspx_th_when_2, _jspx_page_context))
                    return true;
                out.write("\");");
                int evalDoAfterBody = _jspx_th_when_2.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        if (_jspx_th_when_2.doEndTag() == Tag.SKIP_PAGE) {
            this.whenTestPool.reuse(_jspx_th_when_2);
            return true;
        }
        this.whenTestPool.reuse(_jspx_th_when_2);
        return false;
    }

    /**
     * First argument of showErrorWithLink: the failure text, XML-escaped.
     */
    private boolean _jspx_meth_out_3(JspTag _jspx_th_when_2,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        OutTag _jspx_th_out_3 = (OutTag) outValueNobodyPool
                .get(OutTag.class);
        _jspx_th_out_3.setPageContext(_jspx_page_context);
        _jspx_th_out_3.setParent((Tag) _jspx_th_when_2);
        _jspx_th_out_3.setValue("${failMessage}");
        int _jspx_eval_out_3 = _jspx_th_out_3.doStartTag();
        if (_jspx_th_out_3.doEndTag() == Tag.SKIP_PAGE) {
            this.outValueNobodyPool.reuse(_jspx_th_out_3);
            return true;
        }
        this.outValueNobodyPool.reuse(_jspx_th_out_3);
        return false;
    }

    /**
     * Second argument: the same messageLink value that out_0 already placed in the third panel's
     * href.
     */
    private boolean _jspx_meth_out_4(JspTag _jspx_th_when_2,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        OutTag _jspx_th_out_4 = (OutTag) outValueNobodyPool
                .get(OutTag.class);
        _jspx_th_out_4.setPageContext(_jspx_page_context);
        _jspx_th_out_4.setParent((Tag) _jspx_th_when_2);
        _jspx_th_out_4.setValue("${messageLink}");
        int _jspx_eval_out_4 = _jspx_th_out_4.doStartTag();
        if (_jspx_th_out_4.doEndTag() == Tag.SKIP_PAGE) {
            this.outValueNobodyPool.reuse(_jspx_th_out_4);
            return true;
        }
        this.outValueNobodyPool.reuse(_jspx_th_out_4);
        return false;
    }

    /**
     * Reached only when there is no success message and the link test failed, so failMessage alone
     * is set here, or failMessage is set with an empty messageLink.
     */
    private boolean _jspx_meth_when_3(JspTag _jspx_th_choose_1,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        WhenTag _jspx_th_when_3 = (WhenTag) this.whenTestPool
                .get(WhenTag.class);
        _jspx_th_when_3.setPageContext(_jspx_page_context);
        _jspx_th_when_3.setParent((Tag) _jspx_th_choose_1);
        // Example: failMessage="Timeout" with messageLink empty gives showError('Timeout'); and
        // nothing else in the script block.
        _jspx_th_when_3.setTest("${!empty failMessage}");
        int _jspx_eval_when_3 = _jspx_th_when_3.doStartTag();
        if (_jspx_eval_when_3 != 0)
            do {
                // Same single-quoted form as showMessage; the closing quote and semicolon follow
                // the helper's output.
                out.write("showError('");
                if (_jspx_meth_out_5(_jspx_th_when_3, _jspx_page_context))
                    return true;
                out.write("');");
                int evalDoAfterBody = _jspx_th_when_3.doAfterBody();
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        if (_jspx_th_when_3.doEndTag() == Tag.SKIP_PAGE) {
            this.whenTestPool.reuse(_jspx_th_when_3);
            return true;
        }
        this.whenTestPool.reuse(_jspx_th_when_3);
        return false;
    }

    /**
     * Writes failMessage, XML-escaped, as the only argument of showError.
     */
    private boolean _jspx_meth_out_5(JspTag _jspx_th_when_3,
            PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        JspWriter out = _jspx_page_context.getOut();

        OutTag _jspx_th_out_5 = (OutTag) outValueNobodyPool
                .get(OutTag.class);
        _jspx_th_out_5.setPageContext(_jspx_page_context);
        _jspx_th_out_5.setParent((Tag) _jspx_th_when_3);
        _jspx_th_out_5.setValue("${failMessage}");
        int _jspx_eval_out_5 = _jspx_th_out_5.doStartTag();
        // SKIP_PAGE from this innermost tag travels back through when_3 and choose_1 to
        // _jspService, each of which returns true without writing more.
        if (_jspx_th_out_5.doEndTag() == Tag.SKIP_PAGE) {
            this.outValueNobodyPool.reuse(_jspx_th_out_5);
            return true;
        }
        this.outValueNobodyPool.reuse(_jspx_th_out_5);
        return false;
    }
}
