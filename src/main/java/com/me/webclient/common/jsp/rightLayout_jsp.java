/*
 * Renders the main frame layout page as HTML: a localized title, either a redirect script or a
 * skin stylesheet, a header bar of links with the signed-in user name, a "jump to" dropdown menu,
 * and Tiles inserts for the tab, left, header, main and optional right areas, followed by a
 * footer. _jspInit must run before any request because it creates the tag handler pools that every
 * helper method borrows from, and _jspDestroy releases them. _jspService writes the static markup
 * in order and calls one private helper wherever a tag's output belongs. Each helper takes a
 * handler from its pool, gives it the page context, parent and attributes, runs it, and hands it
 * back. If any helper reports that the page must be skipped, _jspService returns at once and the
 * rest of the markup is never written.
 */
package com.me.webclient.common.jsp;

import java.io.IOException;
import java.util.HashMap;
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
import org.apache.struts.taglib.tiles.InsertTag;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * One instance serves every request for this page, so per-request data lives only in the locals of
 * _jspService; the pool fields are shared by all requests and are set once in _jspInit.
 */
public final class rightLayout_jsp extends HttpJspBase
    implements JspSourceDependent {

	/**
	 * A static factory shared by all instances; _jspService gets a PageContext from it for each
	 * request and gives it back in the finally block.
	 */
	static private final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

    /**
     * Names the two included resources this page depends on, each paired with a long value; the
     * map is filled once when the class loads.
     */
    static private Map<String, Long> _jspx_dependants = new HashMap<>(2);
    static {
        _jspx_dependants.put("/webclient/common/jspf/commonIncludes.jspf", 1412024035000L);
        _jspx_dependants.put("/webclient/common/jsp/top.jsp", 1412024035000L);
    }

    /**
     * Returns the static map itself rather than a copy, so a caller that changes it changes what
     * every later caller sees.
     */
    public Map<String, Long> getDependants() {
    	return _jspx_dependants;
    }

	/**
	 * Each pool hands out reusable handlers for one kind of tag with one set of attributes; a
	 * helper must return a handler with reuse before the pool can hand it out again.
	 */
	private TagHandlerPool _tagPool_fmt_message_key_nobody;
	private TagHandlerPool _tagPool_c_choose;
	private TagHandlerPool _tagPool_c_when_test;
	private TagHandlerPool _tagPool_c_out_value;
	private TagHandlerPool _tagPool_c_otherwise;
	/**
	 * Serves only the c_out tag that sets both value and default (the skin name); value-only c_out
	 * tags use _tagPool_c_out_value.
	 */
	private TagHandlerPool _tagPool_c_out_value_default;
	/**
	 * Every Tiles insert, both top-level and the one nested inside c_if, draws from this single
	 * pool because each sets only the attribute name.
	 */
	private TagHandlerPool _tagPool_tiles_insert_attribute_nobody;
	private TagHandlerPool _tagPool_c_if_test;
	private ExpressionFactory _el_expressionfactory;
	private InstanceManager _jsp_instancemanager;

	/**
	 * Builds every pool from this servlet's config before the first request; a helper that ran
	 * before this would hit a null pool.
	 */
	public void _jspInit() {
		_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_tagPool_c_out_value_default = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_tagPool_tiles_insert_attribute_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
		_jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
	}

	/**
	 * Releases the eight pools that _jspInit created, once the page is taken out of service; after
	 * this no helper may run.
	 */
	public void _jspDestroy() {
		_tagPool_fmt_message_key_nobody.release();
		_tagPool_c_choose.release();
		_tagPool_c_when_test.release();
		_tagPool_c_out_value.release();
		_tagPool_c_otherwise.release();
		_tagPool_c_out_value_default.release();
		_tagPool_tiles_insert_attribute_nobody.release();
		_tagPool_c_if_test.release();
	}

	/**
	 * Writes the page top to bottom, alternating fixed HTML with tag helpers. A helper that
	 * returns true ends the method early with the page partly written, and any Throwable is routed
	 * to the error handling in the catch block.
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
			// Set before the page context and writer are obtained, so that the UTF-8 charset is
			// already in place when the writer is created.
			response.setContentType("text/html;charset=UTF-8");
			// Asks for a page context with no error page URL, session support on, an
			// 8192-character buffer and autoflush on; up to 8192 characters can therefore still be
			// discarded if an error occurs before the buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			// Because the page context was requested with session support, this returns the
			// request's session, so rendering the page keeps a session in place.
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			// The title text comes from the message key webclient.mainviewpage.title;
			// fmt_message_0 writes it between the title tags written here and on the next line.
			out.write("\n\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Frameset//EN\">\n\n\n\n\n\n<!-- This page is the Master home page layout --> \n\n<html>\n<head>\n<title>");
			if (_jspx_meth_fmt_message_0(_jspx_page_context))
				return;
			out.write("</title>\n");
			out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n");
			// The choose block writes either a redirect script or a skin stylesheet link; it runs
			// before commonstyles.css is linked, so on equal specificity the common rules, coming
			// later, override the skin's.
			if (_jspx_meth_c_choose_0(_jspx_page_context))
				return;
			out.write("\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >\n");
			out.write("\n</head>\n<BODY marginwidth=0 marginheight=0 leftmargin=\"0\" topmargin=\"0\" class=\"bodystyle\">\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t<tr> \n\t\t <!-- Product name table -->\n\t\t<td align=\"left\" valign=\"bottom\"> ");
			// Each of the six header links is written as an icon cell and a label cell that both
			// carry the same href, with the label text filled in by the message helper that
			// follows each chunk.
			out.write("<SCRIPT LANGUAGE=\"JavaScript1.2\" SRC=\"/webclient/common/js/dropdown.js\"></SCRIPT>\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\"\nclass=\"topNameTableBg\">\n<tbody>\n<tr>\n<td align=\"left\" class=\"topNameLeft\" valign=\"top\"><!-- OpManager Logo --> <img\nsrc=\"/webclient/devices/images/1spacer.gif\" title=\"Acme OpManager\"\nalt=\"Acme OpManager\" border=\"0\" width=\"200\" height=\"35\">\n</td>\n<td align=\"right\" valign=\"top\"><!-- Web Client -->\n\n<!--img\nsrc=\"/webclient/devices/images/1spacer.gif\" title=\"Web Client 5\" alt=\"Web Client 5\"\nborder=\"0\"-->\n<table border=0 cellspacing=0 cellpadding=2>\n<tr>\n\t<!-- Help -->\n\t<td class=\"txtGlobal\" align=center><a href=\"javascript:openHelp()\"><img border=0 src=\"/webclient/devices/images/htmlTopHelp.gif\" alt=\"Personalize OpManager\" title=\"Personalize OpManager\"></a></td>\n\t<td class=\"txtGlobal\" align=left><a href=\"javascript:openHelp()\">");
			// Fills the Help label from key webclient.home.help; the next five helpers do the same
			// for personalize, techsupport, about, register and signout in that order.
			if (_jspx_meth_fmt_message_1(_jspx_page_context))
				return;
			out.write("</a></td>\n\t<td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=10 height=5></td>\n\t<!-- Personalize -->\n\t<td class=\"txtGlobal\" align=center><a href=\"javascript:openWindow('/SavePreferences.do','SkinSelection','530','250')\"><img border=0 src=\"/webclient/devices/images/htmlTopPersonalize.gif\" alt=\"Personalize OpManager\" title=\"Personalize OpManager\"></a></td>\n\t<td class=\"txtGlobal\" align=left><a href=\"javascript:openWindow('/SavePreferences.do','SkinSelection','530','250')\">");
			if (_jspx_meth_fmt_message_2(_jspx_page_context))
				return;
			out.write("</a></td>\n\t<td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=10 height=5></td>\n\t\n\t<!-- Talkback -->\n\t<td class=\"txtGlobal\" align=center><a href=\"javascript:openWindow('/webclient/common/jsp/TechSupport.jsp','Instant_Feedback','500','360')\"><img border=0 src=\"/webclient/devices/images/htmlTopTalkBack.gif\" alt=\"Talkback - Feedback about OpManager\" title=\"Talkback - Feedback about OpManager\"></a></td>\n\t<td class=\"txtGlobal\" align=left><a href=\"javascript:openWindow('/webclient/common/jsp/TechSupport.jsp','Instant_Feedback','500','360')\">");
			if (_jspx_meth_fmt_message_3(_jspx_page_context))
				return;
			out.write("</a></td>\n\t<td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=10 height=5></td>\n\n\t<!-- About -->\n\t<td class=\"txtGlobal\" align=center><a href=\"javascript:openWindow('/licenseInfo.do','AboutOpManager','700','600')\"><img border=0 src=\"/webclient/devices/images/htmlTopAbout.gif\" alt=\"About OpManager\" title=\"About OpManager\"></a></td>\n\t<td class=\"txtGlobal\" align=left><a href=\"javascript:openWindow('/licenseInfo.do','AboutOpManager','700','600')\">");
			if (_jspx_meth_fmt_message_4(_jspx_page_context))
				return;
			out.write("</a></td>\n\t<td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=10 height=5></td>\n\t\n\t<!-- Register -->\n\t<td class=\"txtGlobal\" align=center><a href=\"javascript:openWindow('/webclient/common/jsp/register.jsp','Registration','525','400')\"><img border=0 src=\"/webclient/devices/images/htmlTopRegister.gif\" alt=\"Register OpManager\" title=\"Register OpManager\"></a></td>\n\t<td class=\"txtGlobal\" align=left><a href=\"javascript:openWindow('/webclient/common/jsp/register.jsp','Registration','525','400')\">");
			if (_jspx_meth_fmt_message_5(_jspx_page_context))
				return;
			out.write("</a></td>\n\t<td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=10 height=5></td>\n\n\n\t<!-- Signout -->\n\t<td class=\"txtGlobal\" align=center><a href=\"/Logout.do\"><img border=0 src=\"/webclient/devices/images/htmlTopSignOut.gif\" alt=\"Sign out\" title=\"Sign out\"></a></td>\n\t<td class=\"txtGlobal\" align=left><a href=\"/Logout.do\">");
			if (_jspx_meth_fmt_message_6(_jspx_page_context))
				return;
			out.write("</a> [");
			// Writes the userName value between the brackets after the sign-out label, XML-escaped
			// by c:out, so a user named admin shows as "Sign out [admin]".
			if (_jspx_meth_c_out_2(_jspx_page_context))
				return;
			// The header row holds six links of three cells each (icon, label, spacer), 18 cells
			// in all. The cell opened here spans 17 and the trailing &nbsp; cell fills the 18th,
			// so adding or removing a link means changing this colspan to match.
			out.write("]</td>\n\t<td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=10 height=5></td>\n\n</tr>\n<tr>\n<td colspan=\"17\" align=\"right\" class=\"txtGlobal\">\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                          <tr>\n                            <td align=\"right\" class=\"txtGlobal\">\n\n<div id=\"dropmenudiv\" style=\"position:absolute; visibility:hidden;left:650px; top:150px;z-index:2 \" onMouseover=\"clearhidemenu()\" onMouseout=\"dynamichide(event)\">\n<span class=\"txtGlobal\" style=\"color:#aaa; text-decoration:none; padding-top:5px\">\n                              <script>\n                                                var menu3=new Array()\nmenu3[0]='<table width=100% border=0 cellspacing=0 cellpadding=1 class=\"dbborder1\"><tr><td bgcolor=#FCFCCE colspan=2 class=txtGlobalBold style=border-bottom:1px solid #ccc>");
			// Writes the menu's header row text from key webclient.home.jumpto inside a JavaScript
			// string literal, which is the first of the four entries of the menu3 array.
			if (_jspx_meth_fmt_message_7(_jspx_page_context))
				return;
			out.write("</td></tr>'\nmenu3[1]=\"<tr><td bgcolor=#FCFCCE><img src=/webclient/common/images/jumpto_sdp.gif width=16 height=14 hspace=10 vspace=5></td><td bgcolor=#FCFCCE><a href='");
			// Writes sdLoginUrl as the href of the second menu3 entry; the value lands inside
			// single quotes that are themselves inside a double-quoted JavaScript string.
			if (_jspx_meth_c_out_3(_jspx_page_context))
				return;
			out.write("' class=txtGlobal style=display:block>");
			if (_jspx_meth_fmt_message_8(_jspx_page_context))
				return;
			out.write("</a></td></tr>\"\nmenu3[2]=\"<tr><td width=2% bgcolor=#FCFCCE><img src=/webclient/common/images/jumpto_nf.gif width=16 height=14 hspace=10 vspace=5></td><td width=98% bgcolor=#FCFCCE><a href='");
			// Writes nfLoginUrl as the href of the third menu3 entry; the fourth entry, written
			// next, closes the table opened by the first, so entries 0 and 3 must stay paired.
			if (_jspx_meth_c_out_4(_jspx_page_context))
				return;
			out.write("' class=txtGlobal  style=display:block>");
			if (_jspx_meth_fmt_message_9(_jspx_page_context))
				return;
			out.write("</a></td></tr>\"\nmenu3[3]='</table>'\n                                                </script></span></div>\n                              ");
			// Writes the same webclient.home.jumpto text a second time, this time as the visible
			// label beside the jump-to icon whose mouseover passes menu3 and a width of 180px to
			// dropdownmenu.
			if (_jspx_meth_fmt_message_10(_jspx_page_context))
				return;
			out.write("</td>\n                            <td align=\"right\"><a href=\"#\"  onClick=\"return clickreturnvalue()\" onMouseover=\"dropdownmenu(this, event, menu3, '180px')\" onMouseout=\"delayhidemenu()\"><img src=\"/webclient/common/images/jumpto.gif\" alt=\"\" border=\"0\" align=\"middle\" vspace=\"2\" hspace=\"2\" height=\"20\"></a></td>\n        <!--td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=10 height=5></td-->\n                          </tr>\n                        </table>\n                        </td>\n    <td class=\"txtGlobal\">&nbsp;</td>\n\n</tr>\n</table>\n\n</td>\n</tr>\n<!--tr>\n    <td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=200 height=5></td>\n<td colspan=\"17\" align=\"right\" class=\"txtGlobal\">\n                        <table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                          <tr>\n                            <td align=\"right\" class=\"txtGlobal\">\n<span class=\"txtGlobal\" style=\"color:#aaa; text-decoration:none; padding-top:5px\">\n                              <script>\n");
			out.write("                                                var menu3=new Array()\nmenu3[0]='<table width=100% border=0 cellspacing=0 cellpadding=1 class=\"dbborder1\"><tr><td colspan=2 class=txtGlobalBold style=border-bottom:1px solid #ccc>Jump to :</td></tr>'\nmenu3[1]=\"<tr><td><img src=/webclient/devices/images/jumpto_sdp.gif width=16 height=14 hspace=10 vspace=5></td><td><a href='");
			if (_jspx_meth_c_out_5(_jspx_page_context))
				return;
			out.write("' class=txtGlobal style=display:block>");
			if (_jspx_meth_fmt_message_11(_jspx_page_context))
				return;
			out.write("</a></td></tr>\"\nmenu3[2]=\"<tr><td width=2%><img src=/webclient/devices/images/jumpto_nf.gif width=16 height=14 hspace=10 vspace=5></td><td width=98%><a href='");
			if (_jspx_meth_c_out_6(_jspx_page_context))
				return;
			out.write("' class=txtGlobal  style=display:block>");
			if (_jspx_meth_fmt_message_12(_jspx_page_context))
				return;
			out.write("</a></td></tr>\"\nmenu3[3]='</table>'\n                                                </script>\n                              Jump to:</span></td>\n                            <td align=\"right\"><a href=\"#\"  onClick=\"return clickreturnvalue()\" onMouseover=\"dropdownmenu(this, event, menu3, '180px')\" onMouseout=\"delayhidemenu()\"><img src=\"/webclient/devices/images/jumpto.gif\" alt=\"\" border=\"0\" align=\"middle\"></a></td>\n        <td class=\"txtGlobal\"><img src=\"/webclient/devices/images/1spacer.gif\" width=10 height=5></td>\n                          </tr>\n                        </table>\n                        <span class=\"txtGlobal\" style=\"color:#aaa; text-decoration:none; padding-top:5px\">\n                        </span></td>\n    <td class=\"txtGlobal\">&nbsp;</td>\n</tr-->\n\n\n</tbody>\n</table>\n");
			out.write(" </td>\n\t</tr>\n\t<tr>\n\t\t<!-- Product navigation table -->\n\t\t<td valign=\"top\">");
			// Inserts the Tiles attribute named Tab into the navigation row; what it renders
			// depends on the definition that uses this layout.
			if (_jspx_meth_tiles_insert_0(_jspx_page_context))
				return;
			out.write(" </td>\n\t</tr> \n\t<tr>\n\t\t<td valign=\"top\" width=\"100%\" >\n\t\t\t<!-- middle contents table -->\t\t\n\t\t\t<table cellpadding=\"0\" cellspacing=\"0\" border=\"0\" width=100%>\n\t\t\t\t<tr>\n\t\t\t\t\t<td class=\"treeColor\" align=\"left\" valign=\"top\" width=\"175\">");
			// Fills the 175-pixel left column with the Left attribute; the optional right column
			// written by c_if_0 uses the same width and treeColor class.
			if (_jspx_meth_tiles_insert_1(_jspx_page_context))
				return;
			out.write("</td>\n\t\t\t\t\t<td align=\"left\" valign=\"top\" > ");
			// Header is inserted directly above the nested table that holds MainPage, so both
			// appear in the same middle cell.
			if (_jspx_meth_tiles_insert_2(_jspx_page_context))
				return;
			out.write(" \n\t\t\t\t\t\t\n\t\t\t\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">\n\t\t\t\t\t\t<tr>\n\t\t\t\t\t\t<td valign=\"top\" width=100%> \n\t\t\t\t\t\t\t\t");
			// The main content goes in a full-width cell of its own table inside the middle
			// column.
			if (_jspx_meth_tiles_insert_3(_jspx_page_context))
				return;
			out.write("\n\t\t\t\t\t\t</td>\n\t\t\t\t\t\t</tr>\n\t\t\t\t\t\t</table>\n\t\t\t\t\t</td>\n\t\t\t\t\t");
			// Adds a third column only when rightPanelProps is not empty; otherwise the middle row
			// keeps two cells.
			if (_jspx_meth_c_if_0(_jspx_page_context))
				return;
			// Closes the layout tables and writes the footer; nothing after this depends on
			// request data.
			out.write("\n\t\t\t\t</tr>\n\t\t\t</table>\n\n\t\t</td>\n\t</tr>\n</table>\n\t\t\t\n\t\t\t<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" class=\"nav2line\">\n\t\t\t<tr>\n\t\t\t<td align=\"left\"><img src=\"/webclient/devices/images/1spacer.gif\" width=1 height=7></td>\n\t\t\t</tr>\n\t\t\t</table>\n\t\t\t\n\t\t\t<table border=0 cellspacing=0 cellpadding=5 width=100%>\n\t\t\t<tr><td class=\"txtGlobal\" align=\"left\">\n\t\t\t\t(C) Copyright 2003-2005, <a target=\"_blank\" href=\"http://www.examplecorp.example\">Example Corp</a> Inc. \n\t\t\t</td>\n\t\t\t</tr>\n\t\t\t<tr><td height=20>&nbsp;</td></tr>\n\t\t\t</table>\n\t\t\t    \n\t\t</td>\n\t</tr>\n\n</table>\t\n\n</BODY>\n</html>\n\n\n");
		} catch (final Throwable t) {
			// A SkipPageException is swallowed on purpose so that a tag's request to stop ends the
			// page without any error handling.
			if (!(t instanceof SkipPageException)){
				out = _jspx_out;
				// Clears whatever is still buffered so the error output is not mixed with half a
				// page; with a buffer size of 0 there is nothing to clear, and a failure to clear
				// is ignored so the original error still gets handled.
				if (out != null && out.getBufferSize() != 0)
					try {
						out.clearBuffer();
					} catch (final IOException e) {}
				// The page context is null only if the failure happened before it was obtained; in
				// that case the error is wrapped and rethrown because there is nothing to forward
				// it through.
				if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
				else throw new ServletException(t);
			}
		} finally {
			// Runs on every path, including the early returns after a helper returns true, so the
			// page context is always handed back to the factory.
			_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	// Each tag helper returns true when the tag asks to skip the rest of the page.
	private boolean _jspx_meth_fmt_message_0(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			// The handler comes from the pool shared by all fmt message tags on this page;
			// setParent(null) marks it as a top-level tag.
			final MessageTag _jspx_th_fmt_message_0 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_0.setParent(null);
			_jspx_th_fmt_message_0.setKey("webclient.mainviewpage.title");
			_jspx_th_fmt_message_0.doStartTag();
			// Tags of this kind have no body, so the doStartTag result is not checked and only
			// doEndTag decides whether the page stops; the handler goes back to the pool on both
			// paths.
			if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
			return false;
		}

	/**
	 * Runs the choose tag whose body holds exactly one when and one otherwise; JSTL lets at most
	 * one of them write output, so the page gets either the redirect script or the skin
	 * stylesheet, never both.
	 */
	private boolean _jspx_meth_c_choose_0(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			final JspWriter _jspx_out = _jspx_page_context.getOut();

			final ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _tagPool_c_choose.get(ChooseTag.class);
			_jspx_th_c_choose_0.setPageContext(_jspx_page_context);
			_jspx_th_c_choose_0.setParent(null);
			final int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
			// SKIP_BODY from doStartTag means neither branch is even asked to run; the tag still
			// gets its doEndTag call below.
			if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
				do {
					_jspx_out.write("\n");
					// The choose handler is passed down as the parent, which is how the when and
					// otherwise tags find their enclosing choose.
					if (_jspx_meth_c_when_0(_jspx_th_c_choose_0, _jspx_page_context))
						return true;
					_jspx_out.write("\n");
					if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0, _jspx_page_context))
						return true;
					_jspx_out.write("\n");
					// The body is repeated only while doAfterBody returns EVAL_BODY_AGAIN; any
					// other value leaves the loop, so a normal run writes the body once.
					final int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// Reached after the body loop, or directly when the body was skipped; a SKIP_PAGE here
			// is passed up so that _jspService stops writing.
			if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
				return true;
			}
			_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
			return false;
		}

	/**
	 * Tests whether selectedskin equals Apiclient or showApiclient equals the string true; for
	 * example selectedskin "Apiclient" with showApiclient unset takes this branch.
	 */
	private boolean _jspx_meth_c_when_0(final JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			final JspWriter _jspx_out = _jspx_page_context.getOut();

			final WhenTag _jspx_th_c_when_0 = (WhenTag) _tagPool_c_when_test.get(WhenTag.class);
			_jspx_th_c_when_0.setPageContext(_jspx_page_context);
			// The cast is needed because the parent arrives typed as JspTag, while setParent takes
			// a Tag.
			_jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
			_jspx_th_c_when_0.setTest("${selectedskin == 'Apiclient' || showApiclient == 'true'}");
			final int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
			if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
				do {
					// The browser runs this script while reading the head, so it moves to
					// apiclientUrl even though the server still writes the rest of the page.
					_jspx_out.write("\n<script>\nwindow.location.href=\"");
					if (_jspx_meth_c_out_0(_jspx_th_c_when_0, _jspx_page_context))
						return true;
					_jspx_out.write("\";\n</script>\n");
					final int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
				return true;
			}
			_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
			return false;
		}

	/**
	 * Writes apiclientUrl inside the redirect script's string literal; c:out XML-escapes the value
	 * on its way out.
	 */
	private boolean _jspx_meth_c_out_0(final JspTag _jspx_th_c_when_0, final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final OutTag _jspx_th_c_out_0 = (OutTag) _tagPool_c_out_value.get(OutTag.class);
			_jspx_th_c_out_0.setPageContext(_jspx_page_context);
			_jspx_th_c_out_0.setParent((Tag) _jspx_th_c_when_0);
			_jspx_th_c_out_0.setValue("${apiclientUrl}");
			_jspx_th_c_out_0.doStartTag();
			if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
				return true;
			}
			_tagPool_c_out_value.reuse(_jspx_th_c_out_0);
			return false;
		}

	/**
	 * Runs only when the when test was false, and writes a stylesheet link whose file name is the
	 * skin name plus ".css".
	 */
	private boolean _jspx_meth_c_otherwise_0(final JspTag _jspx_th_c_choose_0, final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			final JspWriter _jspx_out = _jspx_page_context.getOut();

			final OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _tagPool_c_otherwise.get(OtherwiseTag.class);
			_jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
			// The parent must be the same choose handler the when tag received, so both branches
			// share one decision.
			_jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
			final int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
			if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
				do {
					// The skin name is written between this path prefix and the ".css" suffix
					// written after the helper returns.
					_jspx_out.write("\n<link href=\"/webclient/common/css/");
					if (_jspx_meth_c_out_1(_jspx_th_c_otherwise_0, _jspx_page_context))
						return true;
					_jspx_out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n");
					final int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
				return true;
			}
			_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
			return false;
		}

	/**
	 * Resolves the skin name for the stylesheet path: selectedskin "Blue" gives
	 * /webclient/common/css/Blue.css, and when selectedskin is null the defaultSkin context init
	 * parameter is used instead.
	 */
	private boolean _jspx_meth_c_out_1(final JspTag _jspx_th_c_otherwise_0, final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final OutTag _jspx_th_c_out_1 = (OutTag) _tagPool_c_out_value_default.get(OutTag.class);
			_jspx_th_c_out_1.setPageContext(_jspx_page_context);
			_jspx_th_c_out_1.setParent((Tag) _jspx_th_c_otherwise_0);
			_jspx_th_c_out_1.setValue("${selectedskin}");
			// The default is itself an expression, so the fallback skin is read from the
			// application's init parameters on every request rather than being fixed in this
			// class.
			_jspx_th_c_out_1.setDefault("${initParam.defaultSkin}");
			_jspx_th_c_out_1.doStartTag();
			if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_out_value_default.reuse(_jspx_th_c_out_1);
				return true;
			}
			_tagPool_c_out_value_default.reuse(_jspx_th_c_out_1);
			return false;
		}

	private boolean _jspx_meth_fmt_message_1(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_1 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_1.setParent(null);
			// Looks up webclient.home.help in the current resource bundle; JSTL writes the key
			// wrapped in question marks when the bundle has no such key.
			_jspx_th_fmt_message_1.setKey("webclient.home.help");
			_jspx_th_fmt_message_1.doStartTag();
			if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
			return false;
		}

	private boolean _jspx_meth_fmt_message_2(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_2 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_2.setParent(null);
			// Label for the Personalize link, which opens /SavePreferences.do in a 530 by 250
			// pixel window.
			_jspx_th_fmt_message_2.setKey("webclient.home.personalize");
			_jspx_th_fmt_message_2.doStartTag();
			if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
			return false;
		}

	private boolean _jspx_meth_fmt_message_3(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_3 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_3.setParent(null);
			// Label for the Talkback link, which opens TechSupport.jsp in a 500 by 360 pixel
			// window.
			_jspx_th_fmt_message_3.setKey("webclient.home.techsupport");
			_jspx_th_fmt_message_3.doStartTag();
			if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
			return false;
		}

	private boolean _jspx_meth_fmt_message_4(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_4 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_4.setParent(null);
			// Label for the About link, which opens /licenseInfo.do in a 700 by 600 pixel window.
			_jspx_th_fmt_message_4.setKey("webclient.home.about");
			_jspx_th_fmt_message_4.doStartTag();
			if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
			return false;
		}

	private boolean _jspx_meth_fmt_message_5(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_5 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_5.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_5.setParent(null);
			// Label for the Register link, which opens register.jsp in a 525 by 400 pixel window.
			_jspx_th_fmt_message_5.setKey("webclient.home.register");
			_jspx_th_fmt_message_5.doStartTag();
			if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_5);
			return false;
		}

	private boolean _jspx_meth_fmt_message_6(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_6 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_6.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_6.setParent(null);
			// Label for the sign-out link to /Logout.do; the user name helper writes right after
			// it.
			_jspx_th_fmt_message_6.setKey("webclient.home.signout");
			_jspx_th_fmt_message_6.doStartTag();
			if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_6);
			return false;
		}

	/**
	 * Writes the userName attribute, found by the usual page, request, session and application
	 * search, XML-escaped; when nothing is found, nothing is written and the brackets around it
	 * stay empty.
	 */
	private boolean _jspx_meth_c_out_2(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final OutTag _jspx_th_c_out_2 = (OutTag) _tagPool_c_out_value.get(OutTag.class);
			_jspx_th_c_out_2.setPageContext(_jspx_page_context);
			_jspx_th_c_out_2.setParent(null);
			_jspx_th_c_out_2.setValue("${userName}");
			_jspx_th_c_out_2.doStartTag();
			if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
				return true;
			}
			_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
			return false;
		}

	private boolean _jspx_meth_fmt_message_7(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_7 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_7.setParent(null);
			// Same key as fmt_message_10; here the text is the bold header row of the dropdown
			// table rather than the visible label.
			_jspx_th_fmt_message_7.setKey("webclient.home.jumpto");
			_jspx_th_fmt_message_7.doStartTag();
			if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_7);
			return false;
		}

	private boolean _jspx_meth_c_out_3(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final OutTag _jspx_th_c_out_3 = (OutTag) _tagPool_c_out_value.get(OutTag.class);
			_jspx_th_c_out_3.setPageContext(_jspx_page_context);
			_jspx_th_c_out_3.setParent(null);
			// sdLoginUrl is the href of the dropdown's second row; an unset value leaves the href
			// empty.
			_jspx_th_c_out_3.setValue("${sdLoginUrl}");
			_jspx_th_c_out_3.doStartTag();
			if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
				return true;
			}
			_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
			return false;
		}

	private boolean _jspx_meth_fmt_message_8(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_8 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_8.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_8.setParent(null);
			// Link text for the dropdown's second row, placed after the sdLoginUrl href.
			_jspx_th_fmt_message_8.setKey("webclient.home.servicedesk");
			_jspx_th_fmt_message_8.doStartTag();
			if (_jspx_th_fmt_message_8.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_8);
			return false;
		}

	private boolean _jspx_meth_c_out_4(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final OutTag _jspx_th_c_out_4 = (OutTag) _tagPool_c_out_value.get(OutTag.class);
			_jspx_th_c_out_4.setPageContext(_jspx_page_context);
			_jspx_th_c_out_4.setParent(null);
			// nfLoginUrl is the href of the dropdown's third row; like sdLoginUrl it is escaped by
			// c:out.
			_jspx_th_c_out_4.setValue("${nfLoginUrl}");
			_jspx_th_c_out_4.doStartTag();
			if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
				return true;
			}
			_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
			return false;
		}

	private boolean _jspx_meth_fmt_message_9(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_9 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_9.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_9.setParent(null);
			// Link text for the dropdown's third row, placed after the nfLoginUrl href.
			_jspx_th_fmt_message_9.setKey("webclient.home.netflow");
			_jspx_th_fmt_message_9.doStartTag();
			if (_jspx_th_fmt_message_9.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_9);
			return false;
		}

	private boolean _jspx_meth_fmt_message_10(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_10 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_10.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_10.setParent(null);
			// Visible label beside the jump-to icon, using the same key as the menu header.
			_jspx_th_fmt_message_10.setKey("webclient.home.jumpto");
			_jspx_th_fmt_message_10.doStartTag();
			if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_10);
			return false;
		}

	private boolean _jspx_meth_c_out_5(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final OutTag _jspx_th_c_out_5 = (OutTag) _tagPool_c_out_value.get(OutTag.class);
			_jspx_th_c_out_5.setPageContext(_jspx_page_context);
			_jspx_th_c_out_5.setParent(null);
			// Same sdLoginUrl value as c_out_3, written a second time into the markup that
			// follows.
			_jspx_th_c_out_5.setValue("${sdLoginUrl}");
			_jspx_th_c_out_5.doStartTag();
			if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
				return true;
			}
			_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
			return false;
		}

	private boolean _jspx_meth_fmt_message_11(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_11 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_11.setParent(null);
			// Same key as fmt_message_8; it labels the sdLoginUrl link in the markup that follows.
			_jspx_th_fmt_message_11.setKey("webclient.home.servicedesk");
			_jspx_th_fmt_message_11.doStartTag();
			if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_11);
			return false;
		}

	private boolean _jspx_meth_c_out_6(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final OutTag _jspx_th_c_out_6 = (OutTag) _tagPool_c_out_value.get(OutTag.class);
			_jspx_th_c_out_6.setPageContext(_jspx_page_context);
			_jspx_th_c_out_6.setParent(null);
			// Same nfLoginUrl value as c_out_4, written again for the markup that follows.
			_jspx_th_c_out_6.setValue("${nfLoginUrl}");
			_jspx_th_c_out_6.doStartTag();
			if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_out_value.reuse(_jspx_th_c_out_6);
				return true;
			}
			_tagPool_c_out_value.reuse(_jspx_th_c_out_6);
			return false;
		}

	private boolean _jspx_meth_fmt_message_12(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final MessageTag _jspx_th_fmt_message_12 = (MessageTag) _tagPool_fmt_message_key_nobody.get(MessageTag.class);
			_jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
			_jspx_th_fmt_message_12.setParent(null);
			// Same key as fmt_message_9, paired with the nfLoginUrl link written just before it.
			_jspx_th_fmt_message_12.setKey("webclient.home.netflow");
			_jspx_th_fmt_message_12.doStartTag();
			if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
				return true;
			}
			_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_12);
			return false;
		}

	private boolean _jspx_meth_tiles_insert_0(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final InsertTag _jspx_th_tiles_insert_0 = (InsertTag) _tagPool_tiles_insert_attribute_nobody.get(InsertTag.class);
			_jspx_th_tiles_insert_0.setPageContext(_jspx_page_context);
			_jspx_th_tiles_insert_0.setParent(null);
			// Inserts the current Tiles definition's Tab attribute; like every insert here it has
			// no body, so only doEndTag can stop the page.
			_jspx_th_tiles_insert_0.setAttribute("Tab");
			_jspx_th_tiles_insert_0.doStartTag();
			if (_jspx_th_tiles_insert_0.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_0);
				return true;
			}
			_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_0);
			return false;
		}

	private boolean _jspx_meth_tiles_insert_1(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final InsertTag _jspx_th_tiles_insert_1 = (InsertTag) _tagPool_tiles_insert_attribute_nobody.get(InsertTag.class);
			_jspx_th_tiles_insert_1.setPageContext(_jspx_page_context);
			_jspx_th_tiles_insert_1.setParent(null);
			// The Left attribute fills the left column of the middle row.
			_jspx_th_tiles_insert_1.setAttribute("Left");
			_jspx_th_tiles_insert_1.doStartTag();
			if (_jspx_th_tiles_insert_1.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_1);
				return true;
			}
			_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_1);
			return false;
		}

	private boolean _jspx_meth_tiles_insert_2(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final InsertTag _jspx_th_tiles_insert_2 = (InsertTag) _tagPool_tiles_insert_attribute_nobody.get(InsertTag.class);
			_jspx_th_tiles_insert_2.setPageContext(_jspx_page_context);
			_jspx_th_tiles_insert_2.setParent(null);
			// The Header attribute is written at the top of the middle column, before the MainPage
			// table.
			_jspx_th_tiles_insert_2.setAttribute("Header");
			_jspx_th_tiles_insert_2.doStartTag();
			if (_jspx_th_tiles_insert_2.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_2);
				return true;
			}
			_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_2);
			return false;
		}

	private boolean _jspx_meth_tiles_insert_3(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final InsertTag _jspx_th_tiles_insert_3 = (InsertTag) _tagPool_tiles_insert_attribute_nobody.get(InsertTag.class);
			_jspx_th_tiles_insert_3.setPageContext(_jspx_page_context);
			_jspx_th_tiles_insert_3.setParent(null);
			// The MainPage attribute is the last insert in the middle column.
			_jspx_th_tiles_insert_3.setAttribute("MainPage");
			_jspx_th_tiles_insert_3.doStartTag();
			if (_jspx_th_tiles_insert_3.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_3);
				return true;
			}
			_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_3);
			return false;
		}

	/**
	 * Writes the right column only when rightPanelProps is not empty: a null value, an empty
	 * string or an empty collection all leave it out.
	 */
	private boolean _jspx_meth_c_if_0(final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			final JspWriter _jspx_out = _jspx_page_context.getOut();

			final IfTag _jspx_th_c_if_0 = (IfTag) _tagPool_c_if_test.get(IfTag.class);
			_jspx_th_c_if_0.setPageContext(_jspx_page_context);
			_jspx_th_c_if_0.setParent(null);
			// The test sees only whether rightPanelProps is set; the content of the column comes
			// from the Right Tiles attribute, so both need to be in place for the column to show.
			_jspx_th_c_if_0.setTest("${!empty rightPanelProps}");
			final int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
			if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
				do {
					// The cell uses the same 175-pixel width and treeColor class as the left
					// column, so the two side columns match.
					_jspx_out.write("\n\t\t\t\t\t<td class=\"treeColor\" align=\"center\" valign=\"top\" width=\"175\">");
					if (_jspx_meth_tiles_insert_4(_jspx_th_c_if_0, _jspx_page_context))
						return true;
					_jspx_out.write("</td>\n\t\t\t\t\t");
					final int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
				return true;
			}
			_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
			return false;
		}

	/**
	 * Inserts the Right attribute inside the c_if body; the if handler is passed in so it can be
	 * set as this insert's parent.
	 */
	private boolean _jspx_meth_tiles_insert_4(final JspTag _jspx_th_c_if_0, final PageContext _jspx_page_context)
				throws Throwable {

			final PageContext pageContext = _jspx_page_context;
			_jspx_page_context.getOut();

			final InsertTag _jspx_th_tiles_insert_4 = (InsertTag) _tagPool_tiles_insert_attribute_nobody.get(InsertTag.class);
			_jspx_th_tiles_insert_4.setPageContext(_jspx_page_context);
			_jspx_th_tiles_insert_4.setParent((Tag) _jspx_th_c_if_0);
			// Only reached when the c_if test passed, so the Right attribute is looked up only for
			// pages that set rightPanelProps.
			_jspx_th_tiles_insert_4.setAttribute("Right");
			_jspx_th_tiles_insert_4.doStartTag();
			if (_jspx_th_tiles_insert_4.doEndTag() == Tag.SKIP_PAGE) {
				_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_4);
				return true;
			}
			_tagPool_tiles_insert_attribute_nobody.reuse(_jspx_th_tiles_insert_4);
			return false;
		}

}
