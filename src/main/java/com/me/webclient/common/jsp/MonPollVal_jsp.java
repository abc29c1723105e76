/*
 * Renders an HTML widget fragment: a header row with the request's title, then a centred link that
 * opens a one-week dynamic graph for the parentObj and graphName values, wrapping a chart image
 * named by chartImageLocation, and the value followed by a percent sign. _jspService writes the
 * fixed markup in order and calls one helper per dynamic value. Each helper borrows a pooled JSTL
 * out tag, evaluates one EL expression against the page context and returns it to its pool. The
 * pools and EL factory set up in _jspInit must exist before any request and are released in
 * _jspDestroy.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.tomcat.InstanceManager;

public final class MonPollVal_jsp extends HttpJspBase implements JspSourceDependent {
	private static final JspFactory _jspxFactory;
	private static  Map<String, Long> _jspx_dependants;
	/**
	 * Pool of out tags that set escapeXml as well as value; pooled handlers are kept apart by
	 * attribute set, so outTitle alone uses this one.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody;
	/**
	 * Pool of out tags that set only value, so escapeXml keeps the JSTL default of true; the other
	 * four helpers share it.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody;
	private ExpressionFactory _el_expressionfactory;
	private InstanceManager _jsp_instancemanager;
	
	static {
		_jspxFactory = JspFactory.getDefaultFactory();
	}

	public Map<String, Long> getDependants() {
		return MonPollVal_jsp._jspx_dependants;
	}

	/**
	 * Must run before _jspService, since every helper calls get on these pools.
	 */
	public void _jspInit() {
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody = TagHandlerPool
				.getTagHandlerPool(this.getServletConfig());
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody = TagHandlerPool
				.getTagHandlerPool(this.getServletConfig());
		this._el_expressionfactory = _jspxFactory
				.getJspApplicationContext(this.getServletConfig().getServletContext()).getExpressionFactory();
		this._jsp_instancemanager = InstanceManagerFactory.getInstanceManager(this.getServletConfig());
	}

	public void _jspDestroy() {
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody.release();
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.release();
	}

	/**
	 * Each helper returns true when its tag asked to skip the rest of the page; the service then
	 * returns at once and writes nothing after that point, while the finally block still runs.
	 */
	public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
			throws IOException, ServletException {
		PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		final Object page = this;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;
		try {
			response.setContentType("text/html;charset=UTF-8");
			// No error page URL, a session is required, an 8192-character buffer is used and it
			// flushes automatically when full.
			pageContext = (_jspx_page_context = MonPollVal_jsp._jspxFactory.getPageContext(this,
					request, response, null, true, 8192, true));
			final ServletContext application = pageContext.getServletContext();
			final ServletConfig config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write(
					"\n\n\n<div class=\"widgetRowHeader\" style=\"margin-bottom:10px;padding-top:5px;font-weight:normal\">\n\t");
			// Runs first so the title lands inside the header div opened just above.
			if (this.outTitle(_jspx_page_context)) {
				return;
			}
			// parentObj and graphName are spliced into a javascript: URL with fixed 'WEEK' range
			// and 900 by 600 size.
			out.write(
					"\n</div>\n<div align=\"center\"  style=\"margin-bottom:10px;\">\n\t<a href=\"javascript:openGraphWindow('/devices/dynamicGraph.do?requestid=DynamicGraph&name=");
			if (this.outParentObj(_jspx_page_context)) {
				return;
			}
			out.write("&graphName=");
			if (this.outGraphName(_jspx_page_context)) {
				return;
			}
			out.write("&domainRange=','WEEK',900,600)\"><img src=\"/servlet/OpManagerDisplayChart?filename=");
			if (this.outChartImageLocation(_jspx_page_context)) {
				return;
			}
			out.write("\" border=\"0\"></a>\n\t<br><span class=\"globalText\"><b>");
			if (this.outValue(_jspx_page_context)) {
				return;
			}
			out.write("</b></span>\n</div>\n");
		} catch (final Throwable t) {
			// SkipPageException only ends the page and is not reported as an error.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Clears whatever part of the page is still buffered so a failed render does not
				// send half a widget ahead of the error output.
				if (out != null && out.getBufferSize() != 0) {
					try {
						out.clearBuffer();
					} catch (final IOException ex) {
					}
				}
				// A null page context means getPageContext itself failed, so the error is wrapped
				// and rethrown instead.
				if (_jspx_page_context != null) {
					_jspx_page_context.handlePageException(t);
				} else {
					throw new ServletException(t);
				}
			}
		} finally {
			// Runs on normal return, early return and error alike, so the page context goes back
			// to the factory once per request.
			MonPollVal_jsp._jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Writes title with escapeXml set to false, so any markup in the title is emitted as is,
	 * unlike the other four values.
	 */
	private boolean outTitle(PageContext _jspx_page_context) throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final OutTag _jspx_th_c_out_005f0 = (OutTag) this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody
				.get(OutTag.class);
		_jspx_th_c_out_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_out_005f0.setParent(null);
		_jspx_th_c_out_005f0.setValue("${title}");
		_jspx_th_c_out_005f0.setEscapeXml("false");
		final int _jspx_eval_c_out_005f0 = _jspx_th_c_out_005f0.doStartTag();
		// 5 is Tag.SKIP_PAGE; the handler is returned to its pool on both paths so pooled
		// instances are not lost.
		if (_jspx_th_c_out_005f0.doEndTag() == 5) {
			this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody
					.reuse(_jspx_th_c_out_005f0);
			return true;
		}
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fescapeXml_005fnobody
				.reuse(_jspx_th_c_out_005f0);
		return false;
	}

	/**
	 * Writes parentObj XML-escaped, taking a handler from the value-only pool.
	 */
	private boolean outParentObj(PageContext _jspx_page_context) throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final OutTag _jspx_th_c_out_005f1 = (OutTag) this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_out_005f1.setPageContext(_jspx_page_context);
		_jspx_th_c_out_005f1.setParent(null);
		_jspx_th_c_out_005f1.setValue("${parentObj}");
		final int _jspx_eval_c_out_005f1 = _jspx_th_c_out_005f1.doStartTag();
		if (_jspx_th_c_out_005f1.doEndTag() == 5) {
			this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_out_005f1);
			return true;
		}
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_out_005f1);
		return false;
	}

	/**
	 * Writes graphName XML-escaped, after the literal &graphName= that _jspService has just
	 * written.
	 */
	private boolean outGraphName(PageContext _jspx_page_context) throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final OutTag _jspx_th_c_out_005f2 = (OutTag) this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_out_005f2.setPageContext(_jspx_page_context);
		_jspx_th_c_out_005f2.setParent(null);
		_jspx_th_c_out_005f2.setValue("${graphName}");
		final int _jspx_eval_c_out_005f2 = _jspx_th_c_out_005f2.doStartTag();
		if (_jspx_th_c_out_005f2.doEndTag() == 5) {
			this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_out_005f2);
			return true;
		}
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_out_005f2);
		return false;
	}

	/**
	 * Writes chartImageLocation XML-escaped inside the img src attribute.
	 */
	private boolean outChartImageLocation(PageContext _jspx_page_context) throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final OutTag _jspx_th_c_out_005f3 = (OutTag) this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_out_005f3.setPageContext(_jspx_page_context);
		_jspx_th_c_out_005f3.setParent(null);
		_jspx_th_c_out_005f3.setValue("${chartImageLocation}");
		final int _jspx_eval_c_out_005f3 = _jspx_th_c_out_005f3.doStartTag();
		if (_jspx_th_c_out_005f3.doEndTag() == 5) {
			this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_out_005f3);
			return true;
		}
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_out_005f3);
		return false;
	}

	private boolean outValue(PageContext _jspx_page_context) throws Throwable {
		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();
		final OutTag _jspx_th_c_out_005f4 = (OutTag) this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_out_005f4.setPageContext(_jspx_page_context);
		_jspx_th_c_out_005f4.setParent(null);
		// Mixed text with an expression: a value of 42 renders as 42 % in the bold span.
		_jspx_th_c_out_005f4.setValue("${value} %");
		final int _jspx_eval_c_out_005f4 = _jspx_th_c_out_005f4.doStartTag();
		if (_jspx_th_c_out_005f4.doEndTag() == 5) {
			this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_out_005f4);
			return true;
		}
		this._005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.reuse(_jspx_th_c_out_005f4);
		return false;
	}
}
