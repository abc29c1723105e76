/*
 * Renders an HTML table with one header row built from the `headers` list, one row per element of
 * `ReportObject`, and a closing spacer row. _jspService opens the page context, writes the fixed
 * markup, and hands each JSTL tag to a small helper. Each helper takes a handler from one of the
 * per-tag pools, configures it with an EL expression, runs its start, body and end cycle, and
 * returns it to the pool. A helper returns true when a tag ended with SKIP_PAGE, and every caller
 * then returns at once so nothing more is written. Rows alternate between even and odd classes,
 * and the page-scoped noOfRows left by the row loop lets the spacer row continue that alternation,
 * while each row's last cell shows a coloured bar chosen from row[4] against criticalValue and
 * attentionValue.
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
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.SetTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * Servlet for one page; _jspInit must run before _jspService because every helper reads the pools
 * it fills, and _jspDestroy releases them again.
 */
public final class TopNMMAUtil_jsp extends HttpJspBase implements
		JspSourceDependent {

	/**
	 * Shared factory used to obtain and release the per-request PageContext and to reach the
	 * application's EL expression factory.
	 */
	private static final JspFactory _jspxFactory = JspFactory
			.getDefaultFactory();

	/**
	 * Static map handed out as is by getDependants.
	 */
	private static Map<String, Long> _jspx_dependants;

	/**
	 * One pool per tag kind and attribute combination, filled in _jspInit and released in
	 * _jspDestroy; each helper takes a handler with get and hands it back with reuse. The forEach
	 * pool serves both the header loop and the row loop, and the out pool serves every c:out
	 * below.
	 */
	private TagHandlerPool _jspx_tagPool_c_forEach_var_items_varStatus;
	private TagHandlerPool _jspx_tagPool_c_choose;
	private TagHandlerPool _jspx_tagPool_c_when_test;
	private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
	private TagHandlerPool _jspx_tagPool_c_otherwise;
	private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
	private TagHandlerPool _jspx_tagPool_c_if_test;
	private TagHandlerPool _jspx_tagPool_c_set_var_value_scope_nobody;

	/**
	 * Expression factory of the servlet context, resolved once at init.
	 */
	private ExpressionFactory _el_expressionfactory;
	/**
	 * Instance manager for this servlet's config, resolved once at init.
	 */
	private InstanceManager _jsp_instancemanager;

	/**
	 * Reports the static dependency map unchanged.
	 */
	public Map<String, Long> getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Creates every tag pool from the servlet config and caches the EL factory and instance
	 * manager; a new tag on the page needs a new pool here and a matching release in _jspDestroy.
	 */
	public void _jspInit() {
		_jspx_tagPool_c_forEach_var_items_varStatus = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_choose = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_when_test = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_out_value_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_otherwise = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_fmt_message_key_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_if_test = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_set_var_value_scope_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_el_expressionfactory = _jspxFactory.getJspApplicationContext(
				getServletConfig().getServletContext()).getExpressionFactory();
		_jsp_instancemanager = InstanceManagerFactory
				.getInstanceManager(getServletConfig());
	}

	/**
	 * Releases every pool created in _jspInit; each pool field must appear in both methods so its
	 * handlers are released when the servlet is taken out of service.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_c_forEach_var_items_varStatus.release();
		_jspx_tagPool_c_choose.release();
		_jspx_tagPool_c_when_test.release();
		_jspx_tagPool_c_out_value_nobody.release();
		_jspx_tagPool_c_otherwise.release();
		_jspx_tagPool_fmt_message_key_nobody.release();
		_jspx_tagPool_c_if_test.release();
		_jspx_tagPool_c_set_var_value_scope_nobody.release();
	}

	/**
	 * Handles each request: writes the table opening, the header row through
	 * _jspx_meth_c_forEach_0, then the inline loop over ReportObject, then the spacer row whose
	 * class comes from _jspx_meth_c_choose_3. Any helper returning true ends the method early, and
	 * the finally block still releases the page context.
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
			// Set before the page context and writer exist so the UTF-8 charset applies to
			// everything written afterwards.
			response.setContentType("text/html;charset=UTF-8");
			// No error page URL, a session is joined or created, and output goes through an 8 KB
			// buffer with auto flush; the buffer is what lets the catch below discard partial
			// output.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			// Opens a full-width borderless table and the header row that _jspx_meth_c_forEach_0
			// fills with cells.
			out.write("\n\n\n<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n<tr>\n\t");
			if (_jspx_meth_c_forEach_0(_jspx_page_context)) {
				return;
			}
			// Closes the header row; data rows follow in the same table.
			out.write("\t\n</tr>\n");
			//  c:forEach
			ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_var_items_varStatus
					.get(ForEachTag.class);
			_jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
			_jspx_th_c_forEach_1.setParent(null);
			// Each element of ReportObject is exposed as row, indexed 0 to 4 below, and the loop
			// status as status, whose count starts at 1.
			_jspx_th_c_forEach_1.setVar("row");
			_jspx_th_c_forEach_1.setItems("${ReportObject}");
			_jspx_th_c_forEach_1.setVarStatus("status");
			// Count of nested bodies pushed while this loop runs, kept in a one-element array so
			// the row helpers receive it by reference; the catch uses it to pop the writer back.
			int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
			try {
				// SKIP_BODY here means there is nothing to iterate; then no data row is written
				// and noOfRows is never set.
				int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
				if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
					do {
						out.write("\n\t");
						// CSS class of the row, alternating with the row count
						String clsType = "";
						out.write("\n\t");
						//  c:choose
						ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose
								.get(ChooseTag.class);
						_jspx_th_c_choose_1.setPageContext(_jspx_page_context);
						// The choose nests in the loop tag, and its when and otherwise nest in the
						// choose, so each finds its parent.
						_jspx_th_c_choose_1.setParent(_jspx_th_c_forEach_1);
						int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
						if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
							do {
								//  c:when
								WhenTag _jspx_th_c_when_1 = (WhenTag) _jspx_tagPool_c_when_test
										.get(WhenTag.class);
								_jspx_th_c_when_1.setPageContext(_jspx_page_context);
								_jspx_th_c_when_1.setParent(_jspx_th_c_choose_1);
								// Rows counted 1, 3, 5 fail this test and take widgetRowOdd; rows
								// 2 and 4 take widgetRowEven. For three rows the classes run odd,
								// even, odd.
								_jspx_th_c_when_1.setTest("${status.count%2==0}");
								int _jspx_eval_c_when_1 = _jspx_th_c_when_1.doStartTag();
								if (_jspx_eval_c_when_1 != Tag.SKIP_BODY) {
									do {
										clsType = "widgetRowEven";
										int evalDoAfterBody = _jspx_th_c_when_1.doAfterBody();
										if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
											break;
									} while (true);
								}
								// SKIP_PAGE from the end tag ends the whole response at once,
								// after the handler goes back to its pool.
								if (_jspx_th_c_when_1.doEndTag() == Tag.SKIP_PAGE) {
									_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
									return;
								}
								// The choose parent has already recorded whether this when
								// matched, so the otherwise below writes its class only when it
								// did not.
								_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_1);
								//  c:otherwise
								OtherwiseTag _jspx_th_c_otherwise_1 = (OtherwiseTag) _jspx_tagPool_c_otherwise
										.get(OtherwiseTag.class);
								_jspx_th_c_otherwise_1.setPageContext(_jspx_page_context);
								_jspx_th_c_otherwise_1.setParent(_jspx_th_c_choose_1);
								int _jspx_eval_c_otherwise_1 = _jspx_th_c_otherwise_1.doStartTag();
								if (_jspx_eval_c_otherwise_1 != Tag.SKIP_BODY) {
									do {
										clsType = "widgetRowOdd";
										int evalDoAfterBody = _jspx_th_c_otherwise_1.doAfterBody();
										if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
											break;
									} while (true);
								}
								if (_jspx_th_c_otherwise_1.doEndTag() == Tag.SKIP_PAGE) {
									_jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
									return;
								}
								_jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_1);
								// clsType is declared inside the loop and set by exactly one
								// branch each row, since either the when or the otherwise runs.
								int evalDoAfterBody = _jspx_th_c_choose_1.doAfterBody();
								if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
									break;
							} while (true);
						}
						if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
							_jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
							return;
						}
						_jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
						// All five cells take clsType as their class, so a whole row shares the
						// even or odd style.
						out.write("\n<tr>\n\t<td nowrap align=\"left\" class=\"");
						out.print(clsType);
						// The link carries row[1] as the name parameter, written through c:out;
						// the visible link text is row[0].
						out.write("\"><a href='/devices/objectdetails.do?requestid=SNAPSHOT&name=");
						if (_jspx_meth_c_out_2(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						out.write("' class=\"txtGlobal\" title=\"");
						// The link's title comes from the resource bundle key set in
						// _jspx_meth_fmt_message_0.
						if (_jspx_meth_fmt_message_0(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						out.write("\">");
						if (_jspx_meth_c_out_4(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						out.write("</a></td>\n\t<td align=\"left\"  width=\"15\" class=\"");
						out.print(clsType);
						out.write("\" ");
						out.write(">");
						// Value cell: row[2] followed directly by the units attribute with no
						// space, so row[2] 42 and units "%" give "42%".
						if (_jspx_meth_c_out_5(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						if (_jspx_meth_c_out_6(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						out.write("</td>  \n\t<td align=\"left\"  width=\"15\" class=\"");
						out.print(clsType);
						out.write("\" ");
						out.write(">");
						// Same layout for row[3] plus units.
						if (_jspx_meth_c_out_7(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						if (_jspx_meth_c_out_8(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						out.write("</td>\n\t<td align=\"left\"  width=\"15\" class=\"");
						out.print(clsType);
						out.write("\" ");
						out.write(">");
						// Same layout for row[4] plus units; row[4] also drives the bar in the
						// last cell.
						if (_jspx_meth_c_out_9(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						if (_jspx_meth_c_out_10(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						out.write("</td>\n\t<td align=\"center\" class=\"");
						out.print(clsType);
						out.write("\" width=\"20%\">\n\t\t");
						// Bar cell: left empty when row[4] equals '0', otherwise filled by
						// _jspx_meth_c_if_0.
						if (_jspx_meth_c_if_0(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						out.write("\n\t</td>\n</tr>");
						// Stores the running count after each row, so after the loop noOfRows
						// holds the number of rows written, which the spacer row reads.
						if (_jspx_meth_c_set_0(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
							return;
						out.write("\n");
						// Advances to the next element of ReportObject; any value other than
						// EVAL_BODY_AGAIN ends the loop.
						int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
						if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
				}
				// SKIP_PAGE from the loop end ends the response here; the finally block still
				// returns the handler.
				if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE)
					return;
			} catch (Throwable _jspx_exception) {
				// Pops every body pushed inside the loop so out again refers to the page writer
				// before the tag sees the failure.
				while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
					out = _jspx_page_context.popBody();
				// Passes the failure to the loop tag; whatever it does with it, the finally block
				// below still runs.
				_jspx_th_c_forEach_1.doCatch(_jspx_exception);
			} finally {
				// Runs on success and failure alike so the loop handler is reset and back in the
				// pool before the spacer row is written.
				_jspx_th_c_forEach_1.doFinally();
				_jspx_tagPool_c_forEach_var_items_varStatus
						.reuse(_jspx_th_c_forEach_1);
			}
			// Spacer row spans five columns; its class is written inside the attribute quotes by
			// _jspx_meth_c_choose_3.
			out.write("\n<tr><td colspan=\"5\" class=\"");
			if (_jspx_meth_c_choose_3(_jspx_page_context)) {
				return;
			}
			out.write("\" style=\"height:12px;\"></td></tr>\n</table>\n");
		} catch (Throwable t) {
			// SkipPageException only stops output and is otherwise ignored; any other failure
			// discards the output still held in the buffer.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Restores the page writer, since out may point at a pushed body writer when the
				// failure happened.
				if (out != null && out.getBufferSize() != 0)
					try {
						// An IOException while clearing is dropped so the original failure is the
						// one reported.
						out.clearBuffer();
					} catch (IOException e) {
					}
				// With a page context the failure goes to its error handling; if it came before
				// the context existed, it is wrapped in a ServletException.
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
				else
					throw new ServletException(t);
			}
		} finally {
			// Always runs, including on the early returns after SKIP_PAGE.
			_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Writes the header cells, one per element of headers; returns true if any tag asked to skip
	 * the page, and the caller must then stop writing.
	 */
	private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:forEach
		ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_items_varStatus
				.get(ForEachTag.class);
		_jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
		_jspx_th_c_forEach_0.setParent(null);
		// The current element is header and the status is i; the cells below index headers by
		// i.count rather than reading header.
		_jspx_th_c_forEach_0.setVar("header");
		_jspx_th_c_forEach_0.setItems("${headers}");
		// i.count runs from 1 to n, so i.count-1 is the current zero-based index.
		_jspx_th_c_forEach_0.setVarStatus("i");
		int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
		try {
			int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
			if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
				do {
					out.write("\n\t");
					// Each header cell is chosen by _jspx_meth_c_choose_0, which passes the loop's
					// body counter down.
					if (_jspx_meth_c_choose_0(_jspx_th_c_forEach_0,
							_jspx_page_context, _jspx_push_body_count_c_forEach_0))
						return true;
					out.write("\t\n\t");
					int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
				return true;
		} catch (Throwable _jspx_exception) {
			// Same unwinding as the row loop in _jspService.
			while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
				out = _jspx_page_context.popBody();
			_jspx_th_c_forEach_0.doCatch(_jspx_exception);
		} finally {
			_jspx_th_c_forEach_0.doFinally();
			_jspx_tagPool_c_forEach_var_items_varStatus
					.reuse(_jspx_th_c_forEach_0);
		}
		return false;
	}

	/**
	 * Picks one of two cell shapes for the current header: the last one spans two columns, every
	 * other one spans one.
	 */
	private boolean _jspx_meth_c_choose_0(JspTag _jspx_th_c_forEach_0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_choose_0 = (ChooseTag) _jspx_tagPool_c_choose
				.get(ChooseTag.class);
		_jspx_th_c_choose_0.setPageContext(_jspx_page_context);
		_jspx_th_c_choose_0.setParent((Tag) _jspx_th_c_forEach_0);
		int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
		if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t");
				// Tried first; when i.last is true its cell is written and the shared choose
				// parent makes the otherwise below write nothing.
				if (_jspx_meth_c_when_0(_jspx_th_c_choose_0,
						_jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\t\n\t\t");
				if (_jspx_meth_c_otherwise_0(_jspx_th_c_choose_0,
						_jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("\n\t");
				int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
			return true;
		}
		_jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_0);
		return false;
	}

	/**
	 * Writes the last header cell with colspan 2, so n headers cover n+1 columns; four headers
	 * give three single cells and one double, five columns, the width of each data row.
	 */
	private boolean _jspx_meth_c_when_0(JspTag _jspx_th_c_choose_0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:when
		WhenTag _jspx_th_c_when_0 = (WhenTag) _jspx_tagPool_c_when_test
				.get(WhenTag.class);
		_jspx_th_c_when_0.setPageContext(_jspx_page_context);
		_jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);
		// True only on the final pass of the header loop.
		_jspx_th_c_when_0.setTest("${i.last}");
		int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
		if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t");
				out.write("<td align=\"left\" valign=\"middle\" nowrap colspan=\"2\" class=\"widgetRowHeader\">");
				if (_jspx_meth_c_out_0(_jspx_th_c_when_0, _jspx_page_context,
						_jspx_push_body_count_c_forEach_0))
					return true;
				out.write("</td>\n\t\t");
				int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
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
	 * Writes the header text at index i.count-1, the same element as the loop's current header.
	 */
	private boolean _jspx_meth_c_out_0(JspTag _jspx_th_c_when_0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_0.setPageContext(_jspx_page_context);
		_jspx_th_c_out_0.setParent((Tag) _jspx_th_c_when_0);
		// For i.count 3 this reads headers[2].
		_jspx_th_c_out_0.setValue("${headers[i.count-1]}");
		int _jspx_eval_c_out_0 = _jspx_th_c_out_0.doStartTag();
		if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
		return false;
	}

	/**
	 * Writes a single-column header cell for every header except the last.
	 */
	private boolean _jspx_meth_c_otherwise_0(JspTag _jspx_th_c_choose_0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) _jspx_tagPool_c_otherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_otherwise_0.setPageContext(_jspx_page_context);
		_jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
		int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
		if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t");
				// The cell text follows a space after the opening tag, unlike the last header
				// cell.
				out.write("<td align=\"left\" valign=\"middle\" class=\"widgetRowHeader\" > ");
				if (_jspx_meth_c_out_1(_jspx_th_c_otherwise_0,
						_jspx_page_context, _jspx_push_body_count_c_forEach_0))
					return true;
				out.write("</td>\n\t\t");
				int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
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
	 * Same lookup as _jspx_meth_c_out_0, for the cells that are not last.
	 */
	private boolean _jspx_meth_c_out_1(JspTag _jspx_th_c_otherwise_0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_1.setPageContext(_jspx_page_context);
		_jspx_th_c_out_1.setParent((Tag) _jspx_th_c_otherwise_0);
		_jspx_th_c_out_1.setValue("${headers[i.count - 1]}");
		int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
		if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
		return false;
	}

	/**
	 * Writes row[1] into the link's name parameter.
	 */
	private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_2.setPageContext(_jspx_page_context);
		_jspx_th_c_out_2.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_out_2.setValue("${row[1]}");
		int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
		if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
		return false;
	}

	/**
	 * Writes the localized tooltip text for the row link.
	 */
	private boolean _jspx_meth_fmt_message_0(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  fmt:message
		MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody
				.get(MessageTag.class);
		_jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
		_jspx_th_fmt_message_0.setParent((Tag) _jspx_th_c_forEach_1);
		// Resolved by fmt:message against the resource bundle in effect for the page; a key
		// missing from the bundle yields the tag's own marker text instead.
		_jspx_th_fmt_message_0
				.setKey("webclient.reports.tags.ViewDetails");
		int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
		if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
			return true;
		}
		_jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
		return false;
	}

	/**
	 * Writes row[0] as the link text.
	 */
	private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_4.setPageContext(_jspx_page_context);
		_jspx_th_c_out_4.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_out_4.setValue("${row[0]}");
		int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag();
		if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
		return false;
	}

	/**
	 * Writes row[2] into the second cell.
	 */
	private boolean _jspx_meth_c_out_5(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_5.setPageContext(_jspx_page_context);
		_jspx_th_c_out_5.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_out_5.setValue("${row[2]}");
		int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag();
		if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
		return false;
	}

	/**
	 * Writes the units attribute after row[2]; the same expression follows row[3] and row[4].
	 */
	private boolean _jspx_meth_c_out_6(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_6.setPageContext(_jspx_page_context);
		_jspx_th_c_out_6.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_out_6.setValue("${units}");
		int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag();
		if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
		return false;
	}

	/**
	 * Writes row[3] into the third cell.
	 */
	private boolean _jspx_meth_c_out_7(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_7 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_7.setPageContext(_jspx_page_context);
		_jspx_th_c_out_7.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_out_7.setValue("${row[3]}");
		int _jspx_eval_c_out_7 = _jspx_th_c_out_7.doStartTag();
		if (_jspx_th_c_out_7.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_7);
		return false;
	}

	/**
	 * Writes units after row[3].
	 */
	private boolean _jspx_meth_c_out_8(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_8 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_8.setPageContext(_jspx_page_context);
		_jspx_th_c_out_8.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_out_8.setValue("${units}");
		int _jspx_eval_c_out_8 = _jspx_th_c_out_8.doStartTag();
		if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_8);
		return false;
	}

	/**
	 * Writes row[4] into the fourth cell.
	 */
	private boolean _jspx_meth_c_out_9(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_9 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_9.setPageContext(_jspx_page_context);
		_jspx_th_c_out_9.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_out_9.setValue("${row[4]}");
		int _jspx_eval_c_out_9 = _jspx_th_c_out_9.doStartTag();
		if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_9);
		return false;
	}

	/**
	 * Writes units after row[4].
	 */
	private boolean _jspx_meth_c_out_10(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_10 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_10.setPageContext(_jspx_page_context);
		_jspx_th_c_out_10.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_out_10.setValue("${units}");
		int _jspx_eval_c_out_10 = _jspx_th_c_out_10.doStartTag();
		if (_jspx_th_c_out_10.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_10);
		return false;
	}

	/**
	 * Writes the bar only when row[4] is not '0', leaving the cell empty for a zero value.
	 */
	private boolean _jspx_meth_c_if_0(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:if
		IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
		_jspx_th_c_if_0.setPageContext(_jspx_page_context);
		_jspx_th_c_if_0.setParent((Tag) _jspx_th_c_forEach_1);
		// If row[4] is a number, EL turns '0' into 0 for the comparison, so a value of 0 fails the
		// test and no bar is drawn.
		_jspx_th_c_if_0.setTest("${row[4] != '0'}");
		int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
		if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t");
				// Colour and width of the bar are chosen by _jspx_meth_c_choose_2.
				if (_jspx_meth_c_choose_2(_jspx_th_c_if_0,
						_jspx_page_context, _jspx_push_body_count_c_forEach_1))
					return true;
				out.write("\t\t\t\t\t\n\t\t");
				int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
			return true;
		}
		_jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
		return false;
	}

	/**
	 * Chooses red, yellow or green by comparing row[4] with criticalValue and then attentionValue;
	 * only the first true branch writes.
	 */
	private boolean _jspx_meth_c_choose_2(JspTag _jspx_th_c_if_0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose
				.get(ChooseTag.class);
		_jspx_th_c_choose_2.setPageContext(_jspx_page_context);
		_jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_if_0);
		int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
		if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t");
				// The critical test runs first, so a value above both thresholds is drawn red, not
				// yellow.
				if (_jspx_meth_c_when_2(_jspx_th_c_choose_2,
						_jspx_page_context, _jspx_push_body_count_c_forEach_1))
					return true;
				out.write("\n\t\t\t");
				// Writes only when the critical test failed.
				if (_jspx_meth_c_when_3(_jspx_th_c_choose_2,
						_jspx_page_context, _jspx_push_body_count_c_forEach_1))
					return true;
				out.write("\n\t\t\t");
				// Green when neither threshold is exceeded, including a value equal to a
				// threshold, since both tests use strict greater-than.
				if (_jspx_meth_c_otherwise_2(_jspx_th_c_choose_2,
						_jspx_page_context, _jspx_push_body_count_c_forEach_1))
					return true;
				out.write("\n\t\t\t");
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
	 * Red bar: an outer bordered div holding an inner div whose width is row[4] percent.
	 */
	private boolean _jspx_meth_c_when_2(JspTag _jspx_th_c_choose_2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:when
		WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test
				.get(WhenTag.class);
		_jspx_th_c_when_2.setPageContext(_jspx_page_context);
		_jspx_th_c_when_2.setParent((Tag) _jspx_th_c_choose_2);
		// criticalValue and attentionValue are looked up by EL in page, request, session and then
		// application scope; against a missing value EL's greater-than yields false. With
		// criticalValue 80, row[4] 90 passes.
		_jspx_th_c_when_2.setTest("${row[4] > criticalValue}");
		int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
		if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t");
				// The outer div carries the border class; the inner div's inline width turns
				// row[4] into a fill percentage, so 90 gives width:90%.
				out.write("<div class='redBdr'>\n\t\t\t\t");
				out.write("<div style=\"");
				out.write("width:");
				if (_jspx_meth_c_out_11(_jspx_th_c_when_2,
						_jspx_page_context, _jspx_push_body_count_c_forEach_1))
					return true;
				out.write("%; background-color:#C8443F; height:8px;\"");
				out.write(">");
				out.write("</div>\n\t\t\t\t");
				out.write("</div>\n\t\t\t");
				int evalDoAfterBody = _jspx_th_c_when_2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
			return true;
		}
		_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
		return false;
	}

	/**
	 * Writes row[4] as the red bar's width number.
	 */
	private boolean _jspx_meth_c_out_11(JspTag _jspx_th_c_when_2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_11 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_11.setPageContext(_jspx_page_context);
		_jspx_th_c_out_11.setParent((Tag) _jspx_th_c_when_2);
		_jspx_th_c_out_11.setValue("${row[4]}");
		int _jspx_eval_c_out_11 = _jspx_th_c_out_11.doStartTag();
		if (_jspx_th_c_out_11.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_11);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_11);
		return false;
	}

	/**
	 * Yellow bar, same layout as the red one.
	 */
	private boolean _jspx_meth_c_when_3(JspTag _jspx_th_c_choose_2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:when
		WhenTag _jspx_th_c_when_3 = (WhenTag) _jspx_tagPool_c_when_test
				.get(WhenTag.class);
		_jspx_th_c_when_3.setPageContext(_jspx_page_context);
		_jspx_th_c_when_3.setParent((Tag) _jspx_th_c_choose_2);
		// With attentionValue 60 and criticalValue 80, row[4] 70 fails the red test and lands
		// here.
		_jspx_th_c_when_3.setTest("${row[4]  > attentionValue}");
		int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
		if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t");
				out.write("<div class='yellowBdr'>\n\t\t\t\t");
				out.write("<div style=\"");
				out.write("width:");
				if (_jspx_meth_c_out_12(_jspx_th_c_when_3,
						_jspx_page_context, _jspx_push_body_count_c_forEach_1))
					return true;
				out.write("%; background-color:#F6F905; height:8px;\"");
				out.write(">");
				out.write("</div>\n\t\t\t\t");
				out.write("</div>\n\t\t\t");
				int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
			return true;
		}
		_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
		return false;
	}

	/**
	 * Writes row[4] as the yellow bar's width number.
	 */
	private boolean _jspx_meth_c_out_12(JspTag _jspx_th_c_when_3,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_12 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_12.setPageContext(_jspx_page_context);
		_jspx_th_c_out_12.setParent((Tag) _jspx_th_c_when_3);
		_jspx_th_c_out_12.setValue("${row[4]}");
		int _jspx_eval_c_out_12 = _jspx_th_c_out_12.doStartTag();
		if (_jspx_th_c_out_12.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_12);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_12);
		return false;
	}

	/**
	 * Green bar, same layout, used when neither threshold is exceeded.
	 */
	private boolean _jspx_meth_c_otherwise_2(JspTag _jspx_th_c_choose_2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_otherwise_2 = (OtherwiseTag) _jspx_tagPool_c_otherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_otherwise_2.setPageContext(_jspx_page_context);
		_jspx_th_c_otherwise_2.setParent((Tag) _jspx_th_c_choose_2);
		int _jspx_eval_c_otherwise_2 = _jspx_th_c_otherwise_2.doStartTag();
		if (_jspx_eval_c_otherwise_2 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t");
				// With the thresholds above, row[4] 30 draws a green bar at width:30%.
				out.write("<div class='greenBdr'>\n\t\t\t\t");
				out.write("<div style=\"");
				out.write("width:");
				if (_jspx_meth_c_out_13(_jspx_th_c_otherwise_2,
						_jspx_page_context, _jspx_push_body_count_c_forEach_1))
					return true;
				out.write("%; background-color:#8DC73F; height:8px;\"");
				out.write(">");
				out.write("</div>\n\t\t\t\t");
				out.write("</div>\n\t\t\t");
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
	 * Writes row[4] as the green bar's width number.
	 */
	private boolean _jspx_meth_c_out_13(JspTag _jspx_th_c_otherwise_2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:out
		OutTag _jspx_th_c_out_13 = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(OutTag.class);
		_jspx_th_c_out_13.setPageContext(_jspx_page_context);
		_jspx_th_c_out_13.setParent((Tag) _jspx_th_c_otherwise_2);
		_jspx_th_c_out_13.setValue("${row[4]}");
		int _jspx_eval_c_out_13 = _jspx_th_c_out_13.doStartTag();
		if (_jspx_th_c_out_13.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_13);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_13);
		return false;
	}

	/**
	 * Records the loop's current count in page scope as noOfRows, overwriting it on every row.
	 */
	private boolean _jspx_meth_c_set_0(JspTag _jspx_th_c_forEach_1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_forEach_1) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:set
		SetTag _jspx_th_c_set_0 = (SetTag) _jspx_tagPool_c_set_var_value_scope_nobody
				.get(SetTag.class);
		_jspx_th_c_set_0.setPageContext(_jspx_page_context);
		_jspx_th_c_set_0.setParent((Tag) _jspx_th_c_forEach_1);
		_jspx_th_c_set_0.setVar("noOfRows");
		_jspx_th_c_set_0.setValue("${status.count}");
		// Page scope keeps the value visible after the loop ends, where the spacer row reads it.
		_jspx_th_c_set_0.setScope("page");
		int _jspx_eval_c_set_0 = _jspx_th_c_set_0.doStartTag();
		if (_jspx_th_c_set_0.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_set_var_value_scope_nobody.reuse(_jspx_th_c_set_0);
			return true;
		}
		_jspx_tagPool_c_set_var_value_scope_nobody.reuse(_jspx_th_c_set_0);
		return false;
	}

	/**
	 * Writes the spacer row's class so it continues the row alternation; it runs outside any loop,
	 * so it has no parent tag and no body counter.
	 */
	private boolean _jspx_meth_c_choose_3(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:choose
		ChooseTag _jspx_th_c_choose_3 = (ChooseTag) _jspx_tagPool_c_choose
				.get(ChooseTag.class);
		_jspx_th_c_choose_3.setPageContext(_jspx_page_context);
		_jspx_th_c_choose_3.setParent(null);
		int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
		if (_jspx_eval_c_choose_3 != Tag.SKIP_BODY) {
			do {
				// Tried before the otherwise; only one of the two class names is written.
				if (_jspx_meth_c_when_4(_jspx_th_c_choose_3, _jspx_page_context))
					return true;
				if (_jspx_meth_c_otherwise_3(_jspx_th_c_choose_3, _jspx_page_context))
					return true;
				int evalDoAfterBody = _jspx_th_c_choose_3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_choose_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
			return true;
		}
		_jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
		return false;
	}

	/**
	 * Writes widgetRowOdd when noOfRows is even.
	 */
	private boolean _jspx_meth_c_when_4(JspTag _jspx_th_c_choose_3,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:when
		WhenTag _jspx_th_c_when_4 = (WhenTag) _jspx_tagPool_c_when_test
				.get(WhenTag.class);
		_jspx_th_c_when_4.setPageContext(_jspx_page_context);
		_jspx_th_c_when_4.setParent((Tag) _jspx_th_c_choose_3);
		// After three rows (odd, even, odd) noOfRows is 3, the test fails and the spacer gets
		// widgetRowEven; after two rows it gets widgetRowOdd. If no scope holds noOfRows, EL
		// treats it as 0 in the arithmetic and the spacer gets widgetRowOdd.
		_jspx_th_c_when_4.setTest("${noOfRows%2==0}");
		int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
		if (_jspx_eval_c_when_4 != Tag.SKIP_BODY) {
			do {
				// Written straight into the class attribute with no surrounding whitespace.
				out.write("widgetRowOdd");
				int evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_when_4.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
			return true;
		}
		_jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
		return false;
	}

	/**
	 * Writes widgetRowEven whenever the when test above failed, that is, after an odd number of
	 * rows.
	 */
	private boolean _jspx_meth_c_otherwise_3(JspTag _jspx_th_c_choose_3,
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		//  c:otherwise
		OtherwiseTag _jspx_th_c_otherwise_3 = (OtherwiseTag) _jspx_tagPool_c_otherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_otherwise_3.setPageContext(_jspx_page_context);
		_jspx_th_c_otherwise_3.setParent((Tag) _jspx_th_c_choose_3);
		int _jspx_eval_c_otherwise_3 = _jspx_th_c_otherwise_3.doStartTag();
		if (_jspx_eval_c_otherwise_3 != Tag.SKIP_BODY) {
			do {
				out.write("widgetRowEven");
				int evalDoAfterBody = _jspx_th_c_otherwise_3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_otherwise_3.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
			return true;
		}
		_jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_3);
		return false;
	}
}
