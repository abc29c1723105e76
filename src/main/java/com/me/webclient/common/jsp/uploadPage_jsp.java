/*
 * Renders an HTML support-request page as a servlet on the JSP runtime, writing fixed markup
 * chunks in order and calling one private helper per dynamic spot. Each helper borrows a JSTL tag
 * handler from a per-instance pool, evaluates an EL expression or message key against the page
 * context, writes the result, and returns the handler to the pool. A helper returns true only when
 * its tag asks to skip the rest of the page, and _jspService then returns at once. The pools are
 * built in _jspInit and freed in _jspDestroy, so init must precede any request.
 */
package com.me.webclient.common.jsp;

import java.io.IOException;
import java.util.HashMap;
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
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * Final servlet class; the JspSourceDependent contract is met by getDependants, which exposes the
 * static map filled at the bottom of the class.
 */
public final class uploadPage_jsp extends HttpJspBase implements JspSourceDependent {
	/**
	 * Shared by all instances; used to obtain and release a PageContext per request and to reach
	 * the application's JSP context during init.
	 */
	private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
	/**
	 * Filled once by the static block with four resource paths, each mapped to a long value; it is
	 * only ever read after that.
	 */
	private static Map<String, Long> _jspx_dependants;
	/**
	 * Each pool holds handlers for one tag with one fixed attribute set. A handler taken from a
	 * pool is always configured the same way before use and put back with reuse afterwards.
	 */
	private TagHandlerPool _jspx_tagPool_c_choose;
	private TagHandlerPool _jspx_tagPool_c_when_test;
	private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
	private TagHandlerPool _jspx_tagPool_c_otherwise;
	/**
	 * Kept apart from the value-only c:out pool because its callers also set a default. Handlers
	 * from the value-only pool therefore never carry a default left over from another use.
	 */
	private TagHandlerPool _jspx_tagPool_c_out_value_default_nobody;
	private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
	/**
	 * Both are set once in _jspInit from the servlet config.
	 */
	private ExpressionFactory _el_expressionfactory;
	private InstanceManager _jsp_instancemanager;

	/**
	 * Returns the static map itself, not a copy, so callers see the same four entries.
	 */
	public Map<String, Long> getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Creates one pool per tag/attribute combination from this servlet's config. Until this runs,
	 * every pool field is null and any helper would fail, so the container must call it before
	 * _jspService.
	 */
	public void _jspInit() {
		_jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_out_value_default_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
		// Looked up through the application-wide JSP context, so it is tied to the servlet context
		// and not to one request.
		_el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext())
				.getExpressionFactory();
		_jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
	}

	/**
	 * Releases every pool built in _jspInit, letting pooled handlers free their resources when the
	 * servlet is taken out of service.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_c_choose.release();
		_jspx_tagPool_c_when_test.release();
		_jspx_tagPool_c_out_value_nobody.release();
		_jspx_tagPool_c_otherwise.release();
		_jspx_tagPool_c_out_value_default_nobody.release();
		_jspx_tagPool_fmt_message_key_nobody.release();
	}

	/**
	 * Streams the page top to bottom. Static markup goes straight to the buffered writer, and each
	 * dynamic value comes from a helper. If any helper returns true, the method returns
	 * immediately and the finally block still releases the page context. Errors are routed through
	 * the page context's exception handling unless they signal a page skip.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;
		try {
			// Set before the writer is obtained, because the charset of a response writer is fixed
			// once it is fetched; setting it afterwards would leave the page in the default
			// encoding.
			response.setContentType("text/html;charset=UTF-8");
			// No error page URL, session required (so a session is created if absent), an
			// 8192-byte buffer, and auto-flush on. With auto-flush, output past 8192 bytes may
			// already be sent before any error occurs.
			PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			javax.servlet.ServletContext application = pageContext.getServletContext();
			javax.servlet.ServletConfig config = pageContext.getServletConfig();
			HttpSession session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			// Everything written to out is buffered in the page context's writer until it fills or
			// the page context is released.
			out.write("\n\n\n\n<html>\n<head>\n<title>Request support Form</title>\n");

			out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n");
			// The skin choice emits either a client-side redirect script or a skin stylesheet
			// link. A true result means a tag asked to skip the page, so nothing else is written.
			if (writeSkinChoose(_jspx_page_context)) {
				return;
			}

			out.write("\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >\n");
			// The value of fromAddress is spliced into a JavaScript string literal for the GET
			// URL, so getSIF requests the form for that address once the page loads.
			out.write("\n<script>\nfunction getSIF()\n{\nshowLoading(\"loading\");\nretrieveURL('/SIF.do?requestid=FORM&fromAddress=");
			if (writeFromAddress(_jspx_page_context)) {
				return;
			}

			// retrieveURL sends an asynchronous GET with XMLHttpRequest, or with ActiveXObject
			// where that is the only option. processStateChange waits for readyState 4 and, on
			// status 200, toggles the loading box and puts the response text into the theResponse
			// element; any other status raises an alert.
			out.write("');\n}\nfunction retrieveURL(url) \n{\n    if (window.XMLHttpRequest) \n    { // Non-IE browsers\n\treq = new XMLHttpRequest();\n\tif(req)\n\t{\n\t    try \n\t    {\n\t\treq.onreadystatechange = processStateChange;\n\t\treq.open(\"GET\", url, true);\n\t    } catch (e) {\n\t\talert(e);\n\t    }\n\t    req.send(null);\n\t}\n    } else if (window.ActiveXObject)  // IE\n    {\n\ttry\n\t{\n\t    req = new ActiveXObject(\"Msxml2.XMLHTTP\");\n\t}catch(e)\n\t{\n\t    alert(\"ee \"+e);\n\t    req = new ActiveXObject(\"Microsoft.XMLHTTP\");\n\t}\n    \n\tif (req) {\n\t    req.onreadystatechange = processStateChange;\n\t    try\n\t    {\n\t        req.open(\"GET\", url, true);\n\t\t\n\t    }catch(e)\n\t    {\n\t\talert(e);\n\t    }\n\t    req.send(null);\n\t}\n    }\n}\n\nfunction processStateChange() \n{\n    if (req.readyState == 4) \n    { // Complete\n\t//alert(req.getAllResponseHeaders())\n\tif (req.status == 200) \n\t{ // OK response\n\t    showLoading('loading');\n\t    document.getElementById('theResponse').innerHTML = req.responseText;\n\t} else {\n\t    alert(\"Problem: \" + req.statusText);\n\t}\n    }\n}\n\nfunction showLoading(sShowElement)\n");
			// showLoading flips the display of the given element between none and block, so it is
			// called once before the request and once after a successful response to show and then
			// hide the box. The body's onload starts the request.
			out.write("{\n    var id = document.getElementById(sShowElement);\n    if (id.style.display == \"none\")\n    {\n    eval(\"id.style.display = 'block';\");\n    }\n    else\n    {\n        eval(\"id.style.display = 'none';\");\n    }\n}\n\n\n</script>\n</head>\n<body onload=\"getSIF()\">\n<table border=0 cellspacing=0 cellpadding=2 width=100%>\n<tr><td class=tableHeader colspan=2>");
			// The header cell text comes from a resource-bundle key, not from request data.
			if (writeTitleMessage(_jspx_page_context)) {
				return;
			}

			out.write("</td></tr>\n<tr>\n    <td>\n\t");

			// Nine-cell table frame: the corners and edges are 7x7 spacer images styled by the
			// dash* CSS classes, and the centre cell holds the content. The same frame opens again
			// around the loading box and closes at the end of the page.
			out.write("<table border=0 cellspacing=0 cellpadding=0 class=dashboard>\n\t<tr>\n\t\t<td class=dashTopLeft><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashTop width=100%><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashTopRight><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t<tr>\n\t\t<td class=dashLeft><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashboard width=100% align=center>\n");
			out.write("\n        <table border=0 cellspacing=0 cellpadding=5 width=100%>\n\t<!--tr>\n\t    <td  valign=top class=\"tableLightHeader\">");
			if (writeTitle2Message(_jspx_page_context)) {
				return;
			}

			out.write("</td>\n\t</tr>\n\t<tr>\n\t    <td colspan=2 valign=top class=\"txtGlobal\"><a href=\"javascript:getSIF()\">");
			if (writeCreateMessage(_jspx_page_context)) {
				return;
			}

			// Starts with display none and absolute positioning, so the loading box stays hidden
			// until showLoading switches it to block.
			out.write("</a></td>\n\t</tr-->\n\t<tr>\n\t    <td colspan=2 align=\"center\" width=\"100%\">\n\t\t<div Id=\"loading\" style=\"position:absolute;display:none;width:100; height:35; z-index:1; padding:5px; border:1;\">\n\t\t    ");

			out.write("<table border=0 cellspacing=0 cellpadding=0 class=dashboard>\n\t<tr>\n\t\t<td class=dashTopLeft><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashTop width=100%><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashTopRight><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t<tr>\n\t\t<td class=dashLeft><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashboard width=100% align=center>\n");
			out.write("\n\t\t    <table align=center width=100 class=\"tableLightHeader\">\n\t\t    <tr>\n\t\t        <td class=txtGlobal nowrap>");
			// Localized wait text shown inside the loading box.
			if (writeWaitMessage(_jspx_page_context)) {
				return;
			}

			out.write("</td>\n\t\t    </tr>\n\t\t    </table>\n\t\t    ");
			out.write("\t\t</td>\n\t\t<td class=dashRight><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t<tr>\n\t\t<td class=dashBottomLeft><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashBottom width=100%><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashBottomRight><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n</table>\n");
			// theResponse is the element whose innerHTML processStateChange replaces with the
			// fetched form.
			out.write("\n\t\t</div>\n\t    </td>\n\t</tr>\n\t<tr>\n\t    <td colspan=2 valign=top class=\"txtGlobal\"><div Id=\"theResponse\"></div></td>\n\t</tr>\n\t<!--tr><td class=\"tableLightHeader\">Download the SIF and upload</td></tr>\n\t<tr>\n\t    <td>\n\t        ");
			out.write("\n\n\n<html>\n<head>\n");
			out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n");
			// Evaluates the same skin test a second time with separate handlers, so a redirect
			// script or stylesheet link is written here too.
			if (writeUploadChoose(_jspx_page_context)) {
				return;
			}

			out.write("\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >\n");
			// A multipart POST form with fixed hidden fields for the action and the recipient. The
			// next three hidden values are filled from page attributes.
			out.write("\n</head>\n<body>\n<form method=\"post\" action=\"http://upload.vendor.example/upload/index.jsp\" name=\"upform\" enctype=\"multipart/form-data\">\n<input type=\"hidden\" name=\"todo\" value=\"upload\">\n<input type=\"hidden\" name=\"toAddress\" value=\"support@vendor.example\">\n<input type=\"hidden\" name=\"fromAddress\" value=\"");
			// The same fromAddress attribute as in the script URL, escaped by c:out for the HTML
			// attribute.
			if (writeFormFromAddress(_jspx_page_context)) {
				return;
			}

			out.write("\">\n<input type=\"hidden\" name=\"userMessage\" value=\"");
			// Fills userMessage from the attribute named message.
			if (writeUserMessage(_jspx_page_context)) {
				return;
			}

			out.write("\">\n<input type=\"hidden\" name=\"subject\" value=\"");
			// Fills subject from the attribute named title.
			if (writeSubject(_jspx_page_context)) {
				return;
			}

			out.write("\">\n<table border=0 cellspacing=0 cellpadding=5 width=100%>\n<tr>\n    <td>\n        <table border=0 cellspacing=0 cellpadding=5 width=100%>\n\t<tr>\n\t    <td valign=top class=\"txtGlobal\">Select a file to Upload</td>\n\t</tr>\n\t<tr>\n\t    <td valign=top class=\"txtGlobal\"><input type=\"file\" name=\"uploadfile\" size=\"45\"></td>\n\t</tr>\n\t<tr>\n\t    <td align=center><input type=\"submit\" name=\"Submit\" value=\"Upload\" ></td>\n\t</tr>\n\t</table>\n    </td>\n</tr>\n</table>\n\n</form>\n</body>\n</html>\n");
			// Cancel only closes the browser window; no request is sent.
			out.write("\n\t    </td>\n\t</tr-->\n\t<tr>\n\t    <td colspan=2 align=right class=\"tableHeader\"><input type=\"button\" name=\"cancel\" value=\"Cancel\" onclick=\"window.close()\"></td>\n\t</tr>\n\t</table>\n\t");
			out.write("\t\t</td>\n\t\t<td class=dashRight><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n\t<tr>\n\t\t<td class=dashBottomLeft><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashBottom width=100%><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t\t<td class=dashBottomRight><img src=\"/webclient/devices/images/1spacer.gif\" width=7 height=7></td>\n\t</tr>\n</table>\n");
			out.write("\n    </td>\n</tr>\n\n</table>\n\n</form>\n</body>\n</html>\n");
		} catch (Throwable t) {
			// SkipPageException means a tag ended the page on purpose, so it is swallowed without
			// clearing output or reporting an error.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Discards output still in the buffer so the error response is not mixed with half
				// the page. A failure to clear is ignored, since nothing more can be done with
				// that writer.
				if (out != null && out.getBufferSize() != 0) {
					try {
						out.clearBuffer();
					} catch (IOException e) {
					}
				}

				// _jspx_page_context is null only if getPageContext itself failed. In that case
				// there is no error handling to delegate to, so the throwable is wrapped in a
				// ServletException.
				if (_jspx_page_context != null) {
					_jspx_page_context.handlePageException(t);
					return;
				}
				throw new ServletException(t);
			}
		} finally {
			// Runs on every exit, including the early returns after a helper signals a skip, so
			// the page context is always released.
			_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Runs a c:choose with two children in order: the Apiclient test, then the fallback that links
	 * the skin stylesheet. ChooseTag lets only the first matching child write its body. Returns
	 * true only if a child or the choose tag itself signals SKIP_PAGE.
	 */
	private boolean writeSkinChoose(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
		_jspx_th_c_choose_0.setPageContext(_jspx_page_context);
		_jspx_th_c_choose_0.setParent(null);
		int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
		// The body loop repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other result
		// leaves it after one pass.
		if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n");
				if (writeApiclientWhen(_jspx_th_c_choose_0, _jspx_page_context)) {
					return true;
				}
				out.write('\n');
				if (writeSkinOtherwise(_jspx_th_c_choose_0, _jspx_page_context)) {
					return true;
				}
				out.write('\n');
				int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		// The handler goes back to the pool on both normal outcomes, and the return value tells
		// the caller whether to stop the page.
		if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
			return true;
		}
		_jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
		return false;
	}

	/**
	 * When-branch nested under the choose handler passed in. setParent links the two so the choose
	 * tag can record that a branch already ran and suppress the otherwise branch.
	 */
	private boolean writeApiclientWhen(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
		_jspx_th_c_when_0.setPageContext(_jspx_page_context);
		_jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
		// True if selectedskin equals 'Apiclient' or showApiclient equals the string 'true'. For
		// example, selectedskin 'blue' with showApiclient 'true' still matches, and the otherwise
		// branch is skipped.
		_jspx_th_c_when_0.setTest("${selectedskin == 'Apiclient' || showApiclient == 'true'}");
		int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
		if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
			do {
				// The matching branch writes a script that sends the browser to apiclientUrl. The
				// server keeps rendering the rest of the page, because the redirect happens on the
				// client.
				out.write("\n<script>\nwindow.location.href=\"");
				if (writeApiclientUrl(_jspx_th_c_when_0, _jspx_page_context)) {
					return true;
				}
				out.write("\";\n</script>\n");
				int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
			return true;
		}
		_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_0);
		return false;
	}

	/**
	 * Writes apiclientUrl through c:out, which escapes XML special characters by default; for
	 * example, & becomes &amp; inside the script string.
	 */
	private boolean writeApiclientUrl(JspTag _jspx_th_c_when_0, PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
		_jspx_th_c_out_0.setPageContext(_jspx_page_context);
		_jspx_th_c_out_0.setParent((Tag) _jspx_th_c_when_0);
		_jspx_th_c_out_0.setValue("${apiclientUrl}");
		_jspx_th_c_out_0.doStartTag();
		if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
		return false;
	}

	/**
	 * Fallback branch that runs only when the preceding when-test was false, and writes a
	 * stylesheet link named after the skin.
	 */
	private boolean writeSkinOtherwise(JspTag _jspx_th_c_choose_0, PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
		_jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
		_jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
		int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
		if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
			do {
				// The skin name is written between this prefix and the .css suffix; for example, a
				// skin named blue gives /webclient/common/css/blue.css.
				out.write("\n<link href=\"/webclient/common/css/");
				if (writeSelectedSkin(_jspx_th_c_otherwise_0, _jspx_page_context)) {
					return true;
				}
				out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n");
				int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
			return true;
		}
		_jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_0);
		return false;
	}

	/**
	 * Writes selectedskin, or the defaultSkin context init parameter when selectedskin evaluates
	 * to null. For example, with selectedskin unset and defaultSkin set to blue, the link points
	 * to blue.css.
	 */
	private boolean writeSelectedSkin(JspTag _jspx_th_c_otherwise_0, PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_default_nobody.get(OutTag.class);
		_jspx_th_c_out_1.setPageContext(_jspx_page_context);
		_jspx_th_c_out_1.setParent((Tag) _jspx_th_c_otherwise_0);
		_jspx_th_c_out_1.setValue("${selectedskin}");
		_jspx_th_c_out_1.setDefault("${initParam.defaultSkin}");
		_jspx_th_c_out_1.doStartTag();
		if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_1);
			return true;
		}
		_jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_1);
		return false;
	}

	/**
	 * Top-level c:out with no parent tag. It writes the escaped fromAddress attribute into the
	 * getSIF script URL.
	 */
	private boolean writeFromAddress(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
		_jspx_th_c_out_2.setPageContext(_jspx_page_context);
		_jspx_th_c_out_2.setParent(null);
		_jspx_th_c_out_2.setValue("${fromAddress}");
		_jspx_th_c_out_2.doStartTag();
		if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
		return false;
	}

	/**
	 * fmt:message looks up the key in the resource bundle in effect for the request; a missing key
	 * is rendered as the key wrapped in question marks, not as an error.
	 */
	private boolean writeTitleMessage(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody
				.get(MessageTag.class);
		_jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_0.setParent(null);
		_jspx_th_fmt_message_0.setKey("webclient.support.upload.title");
		_jspx_th_fmt_message_0.doStartTag();
		if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
		return false;
	}

	/**
	 * Same lookup pattern for the title2 key, sharing the message pool with the other three
	 * message helpers.
	 */
	private boolean writeTitle2Message(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody
				.get(MessageTag.class);
		_jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_1.setParent(null);
		_jspx_th_fmt_message_1.setKey("webclient.support.upload.title2");
		_jspx_th_fmt_message_1.doStartTag();
		if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
		return false;
	}

	/**
	 * Message for the link text that calls getSIF again.
	 */
	private boolean writeCreateMessage(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody
				.get(MessageTag.class);
		_jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_2.setParent(null);
		_jspx_th_fmt_message_2.setKey("webclient.support.upload.create");
		_jspx_th_fmt_message_2.doStartTag();
		if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_2);
		return false;
	}

	/**
	 * Message shown inside the loading box while the request is in flight.
	 */
	private boolean writeWaitMessage(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody
				.get(MessageTag.class);
		_jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_3.setParent(null);
		_jspx_th_fmt_message_3.setKey("webclient.support.upload.wait");
		_jspx_th_fmt_message_3.doStartTag();
		if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
		return false;
	}

	/**
	 * Same choose/when/otherwise structure as writeSkinChoose, built from fresh pooled handlers
	 * for the second place the skin markup appears.
	 */
	private boolean writeUploadChoose(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
		_jspx_th_c_choose_1.setPageContext(_jspx_page_context);
		_jspx_th_c_choose_1.setParent(null);
		int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
		if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
			do {
				out.write("\n");
				if (writeUploadApiclientWhen(_jspx_th_c_choose_1, _jspx_page_context)) {
					return true;
				}
				out.write('\n');
				if (writeUploadSkinOtherwise(_jspx_th_c_choose_1, _jspx_page_context)) {
					return true;
				}
				out.write('\n');
				int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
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
	 * Same test and redirect as writeApiclientWhen, nested under the second choose handler.
	 */
	private boolean writeUploadApiclientWhen(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
		_jspx_th_c_when_1.setPageContext(_jspx_page_context);
		_jspx_th_c_when_1.setParent((Tag) _jspx_th_c_choose_1);
		_jspx_th_c_when_1.setTest("${selectedskin == 'Apiclient' || showApiclient == 'true'}");
		int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
		if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
			do {
				out.write("\n<script>\nwindow.location.href=\"");
				if (writeUploadApiclientUrl(_jspx_th_c_when_1, _jspx_page_context)) {
					return true;
				}
				out.write("\";\n</script>\n");
				int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
			return true;
		}
		_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
		return false;
	}

	/**
	 * Writes apiclientUrl escaped, like writeApiclientUrl, for the second redirect script.
	 */
	private boolean writeUploadApiclientUrl(JspTag _jspx_th_c_when_1, PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
		_jspx_th_c_out_3.setPageContext(_jspx_page_context);
		_jspx_th_c_out_3.setParent((Tag) _jspx_th_c_when_1);
		_jspx_th_c_out_3.setValue("${apiclientUrl}");
		_jspx_th_c_out_3.doStartTag();
		if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
		return false;
	}

	/**
	 * Runs only if the second when-test was false, and writes the second stylesheet link.
	 */
	private boolean writeUploadSkinOtherwise(JspTag _jspx_th_c_choose_1, PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
		_jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
		_jspx_th_c_otherwise_1.setParent((Tag) _jspx_th_c_choose_1);
		int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
		if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
			do {
				out.write("\n<link href=\"/webclient/common/css/");
				if (writeUploadSelectedSkin(_jspx_th_c_otherwise_1, _jspx_page_context)) {
					return true;
				}
				out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n");
				int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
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
	 * Skin name with the defaultSkin fallback, as in writeSelectedSkin.
	 */
	private boolean writeUploadSelectedSkin(JspTag _jspx_th_c_otherwise_1, PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_default_nobody.get(OutTag.class);
		_jspx_th_c_out_4.setPageContext(_jspx_page_context);
		_jspx_th_c_out_4.setParent((Tag) _jspx_th_c_otherwise_1);
		_jspx_th_c_out_4.setValue("${selectedskin}");
		_jspx_th_c_out_4.setDefault("${initParam.defaultSkin}");
		_jspx_th_c_out_4.doStartTag();
		if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_4);
			return true;
		}
		_jspx_tagPool_c_out_value_default_nobody.reuse(_jspx_th_c_out_4);
		return false;
	}

	/**
	 * Escaped fromAddress for the hidden form field; the double quote becomes &#034;, so the value
	 * cannot close the attribute early.
	 */
	private boolean writeFormFromAddress(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
		_jspx_th_c_out_5.setPageContext(_jspx_page_context);
		_jspx_th_c_out_5.setParent(null);
		_jspx_th_c_out_5.setValue("${fromAddress}");
		_jspx_th_c_out_5.doStartTag();
		if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
		return false;
	}

	/**
	 * Escaped value of the message attribute for the userMessage field.
	 */
	private boolean writeUserMessage(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
		_jspx_th_c_out_6.setPageContext(_jspx_page_context);
		_jspx_th_c_out_6.setParent(null);
		_jspx_th_c_out_6.setValue("${message}");
		_jspx_th_c_out_6.doStartTag();
		if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
		return false;
	}

	/**
	 * Escaped value of the title attribute for the subject field.
	 */
	private boolean writeSubject(PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		OutTag _jspx_th_c_out_7 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
		_jspx_th_c_out_7.setPageContext(_jspx_page_context);
		_jspx_th_c_out_7.setParent(null);
		_jspx_th_c_out_7.setValue("${title}");
		_jspx_th_c_out_7.doStartTag();
		if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
		return false;
	}

	static {
		// Runs once when the class loads, before getDependants can be called, and records the four
		// resource paths.
		_jspx_dependants = new HashMap<String, Long>(4);
		// Each included resource path maps to the same long value, and getDependants returns these
		// entries as they are.
		_jspx_dependants.put("/webclient/common/jspf/TopBorder.jspf", Long.valueOf(1412024035000L));
		_jspx_dependants.put("/webclient/common/jsp/uploadForm.jsp", Long.valueOf(1412024035000L));
		_jspx_dependants.put("/webclient/common/jspf/BottomBorder.jspf", Long.valueOf(1412024035000L));
		_jspx_dependants.put("/webclient/common/jspf/commonIncludes.jspf", Long.valueOf(1412024035000L));
	}
}
