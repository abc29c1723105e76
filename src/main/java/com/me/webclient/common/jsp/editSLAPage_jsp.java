/*
 * Renders part of an HTML form as table rows: four drop-down lists for time, category, bview and,
 * only when serverRole is 'Central', customer, followed by a hidden timeWindow field. _jspService
 * writes the fixed markup and calls one private helper per tag in page order. Each helper takes a
 * JSTL tag handler from a pool, configures it, runs its start/body/end cycle and returns it to the
 * pool. A helper returns true when a tag's doEndTag asks to skip the rest of the page, and every
 * caller returns at once on true. Each list reads its item list, a parallel display list and the
 * current selection through EL expressions evaluated against the page's scoped attributes.
 */
package com.me.webclient.common.jsp;

import java.io.IOException;
import java.util.HashMap;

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
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

public final class editSLAPage_jsp extends HttpJspBase implements JspSourceDependent{

	/**
	 * Process-wide factory that supplies and releases the PageContext for each request; it is also
	 * the source of the EL expression factory read in _jspInit.
	 */
	private static final JspFactory _jspxFactory = JspFactory
			.getDefaultFactory();

	/**
	 * Filled once in the static block with three fragment paths, each mapped to a fixed long
	 * value; getDependants returns this same map instance.
	 */
	private static java.util.Map<String, Long> dependants;

	/**
	 * Pool of fmt:message handlers, shared by all four label helpers; a handler taken with get
	 * must go back through reuse so later requests can use it.
	 */
	private TagHandlerPool messageKeyPool;
	/**
	 * Pool of c:forEach handlers, shared by the time, category, bview and customer loops.
	 */
	private TagHandlerPool forEachPool;
	/**
	 * Pool of c:out handlers that have only a value attribute; it serves every option value and
	 * option text helper.
	 */
	private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
	/**
	 * Pool of c:if handlers, used by the three 'selected' tests, the customer 'selected' test and
	 * the Central-role test.
	 */
	private TagHandlerPool _jspx_tagPool_c_if_test;

	/**
	 * Obtained in _jspInit from the JSP application context of this servlet's ServletContext.
	 */
	private ExpressionFactory _el_expressionfactory;

	private InstanceManager _jsp_instancemanager;

	/**
	 * Returns the static map directly, so a caller that changes it changes what every instance
	 * reports.
	 */
	public java.util.Map<String, Long> getDependants() {
		return dependants;
	}

	/**
	 * Must run before the first _jspService call: every helper dereferences these pool fields, and
	 * while they are still null a request would fail with a NullPointerException.
	 */
	public void _jspInit() {
		messageKeyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		forEachPool = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_out_value_nobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_c_if_test = TagHandlerPool
				.getTagHandlerPool(getServletConfig());

		_el_expressionfactory = _jspxFactory.getJspApplicationContext(
				getServletConfig().getServletContext())
				.getExpressionFactory();

		_jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory
				.getInstanceManager(getServletConfig());
	}

	/**
	 * Releases the handlers held by all four pools; no request should still be rendering once this
	 * has run.
	 */
	public void _jspDestroy() {
		messageKeyPool.release();
		forEachPool.release();
		_jspx_tagPool_c_out_value_nobody.release();
		_jspx_tagPool_c_if_test.release();
	}

	/**
	 * Writes the rows in a fixed order: time, category, bview, the optional customer row, then the
	 * hidden field. A true return from any helper ends output at that point, but the finally block
	 * still releases the page context.
	 */
	public void _jspService(final HttpServletRequest request, final HttpServletResponse response) throws java.io.IOException, ServletException {

		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		final Object page = this;
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			// Set before the page context and writer are obtained, so the header is in place
			// before any markup is buffered.
			response.setContentType("text/html");
			// Requests a session, an 8192-character buffer with autoflush, and no error page. The
			// buffer is what lets the catch block below discard partial output.
			pageContext = _jspxFactory.getPageContext(this, request,
					response, null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			// Each label cell is opened here and closed after messagePeriod writes the localized
			// text, so the helper's output lands inside the th element.
			out.write("\n\n<tr><th align=\"left\" valign=\"middle\">");
			// A true result means a tag requested SKIP_PAGE. Returning here leaves the select
			// element unclosed, and the same holds for every early return below.
			if (this.messagePeriod(_jspx_page_context)) {
				return;
			}

			out.write("</th><td height=\"28\">\n\t\t<select name=\"time\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t\t\t");

			if (this.timeForEach(_jspx_page_context)) {
				return;
			}

			out.write("\n\t\t</select>\n</td></tr>\n");

			out.write("<tr><th align=\"left\" valign=\"middle\">");

			if (this.messageCategory(_jspx_page_context)) {
				return;
			}

			out.write("</th><td height=\"28\">\n\t\t<select name=\"category\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t\t\t");

			if (this.categoryForEach(_jspx_page_context)) {
				return;
			}

			out.write("\n</select></td></tr>\n");
			out.write('\n');
			out.write("<tr><th align=\"left\" valign=\"middle\">");

			if (this.messageBview(_jspx_page_context)) {
				return;
			}

			out.write("</th><td height=\"28\">\n\t\t<select name=\"bview\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t\t\t");

			if (this.bviewForEach(_jspx_page_context)) {
				return;
			}

			out.write("\n</select></td></tr>\n");
			out.write('\n');

			// When serverRole is not 'Central', the if tag skips its body and no customerId select
			// is written at all.
			if (this.siteCentralIf(_jspx_page_context)) {
				return;
			}

			out.write('\n');
			// Written unconditionally after every list, so timeWindow always posts the literal
			// 0-24, whatever was selected above.
			out.write("\n<input type=\"hidden\" name=\"timeWindow\" value=\"0-24\">\n");

		}

		catch (final Throwable t) {
			// A SkipPageException is swallowed on purpose. Output stops quietly, and whatever is
			// already buffered is still sent when the page context is released.
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				// Clearing works only while nothing has been flushed yet. With the 8192 buffer,
				// output longer than that may already have reached the client. An IOException from
				// clearBuffer is ignored, so the original throwable is still the one reported.
				if (out != null && out.getBufferSize() != 0) {
					try {
						out.clearBuffer();
					} catch (final IOException e) {
					}
				}

				// The page context is null only when getPageContext itself failed; in that case
				// the throwable is wrapped in a ServletException instead.
				if (_jspx_page_context != null) {
					_jspx_page_context.handlePageException(t);
				} else {
					throw new ServletException(t);
				}
			}
		}

		finally {
			// Runs on normal completion, on an early return and on an exception, so the page
			// context taken in the try block is always handed back to the factory.
			_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Writes the localized label for the time row. A key that is missing from the bundle is
	 * printed in JSTL's ???key??? form rather than failing.
	 */
	private boolean messagePeriod(final PageContext _jspx_page_context)
			throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();

		// setParent(null) marks this tag as top level. Reuse happens on both paths, but only when
		// doEndTag returns normally.
		MessageTag messageTag = (MessageTag) messageKeyPool
				.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("webclient.common.widgets.period");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
			messageKeyPool.reuse(messageTag);
			return true;
		}
		messageKeyPool.reuse(messageTag);
		return false;
	}

	/**
	 * Emits one option per element of timeLists. The current element is exposed as tl, and the
	 * loop status as status. The value, selected flag and text are each written by a separate
	 * helper that receives this tag as parent.
	 */
	private boolean timeForEach(final PageContext _jspx_page_context)
			throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		ForEachTag forEachTag = (ForEachTag) forEachPool
				.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
		forEachTag.setPageContext(_jspx_page_context);
		forEachTag.setParent(null);
		// These el tag classes take the expression as a string and evaluate it at doStartTag, so
		// timeLists is resolved through the usual page, request, session, application scope
		// search.
		forEachTag.setItems("${timeLists}");
		forEachTag.setVar("tl");
		forEachTag.setVarStatus("status");
		// A one-element array, so nested helpers could raise the count in place. The catch below
		// pops that many body contents to restore the page writer before doCatch.
		final int[] _jspx_push_body_count_forEachTag_0 = new int[] { 0 };
		try {
			final int _jspx_eval_forEachTag_0 = forEachTag.doStartTag();
			// SKIP_BODY comes back when there is nothing to iterate, for example an empty or
			// missing timeLists. The select is then written with no options.
			if (_jspx_eval_forEachTag_0 != Tag.SKIP_BODY) {
				do {
					out.write("\n\t\t\t<option value='");
					if (this.timeOptionValue(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_0)) {
						return true;
					}
					out.write('\'');
					out.write(' ');
					if (this.timeSelected(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_0)) {
						return true;
					}
					out.write(' ');
					out.write('>');
					    if (this.timeOptionText(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_0)) {
						return true;
					}
					out.write("</option>\n\t\t\t");
					// doAfterBody returns EVAL_BODY_AGAIN while items remain. With three items the
					// body is written three times, and the third call ends the loop.
					int evalDoAfterBody = forEachTag.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
			}
			// An early return from inside the loop body still passes through finally, so doFinally
			// and reuse run on every exit path.
			if (forEachTag.doEndTag() == Tag.SKIP_PAGE) {
				return true;
			}
		} catch (final Throwable _jspx_exception) {
			// Post-decrement: with the counter at 0, the test is false and nothing is popped,
			// although the counter ends at -1.
			while (_jspx_push_body_count_forEachTag_0[0]-- > 0) {
				out = _jspx_page_context.popBody();
			}
			forEachTag.doCatch(_jspx_exception);

		} finally {
			// doFinally lets the tag clear its iteration state before the handler goes back to the
			// pool. Reuse here is needed because the early returns skip any later statement.
			forEachTag.doFinally();
			forEachPool.reuse(forEachTag);
		}
		return false;
	}

	/**
	 * Writes the current tl into the value attribute. c:out escapes XML characters by default,
	 * since escapeXml is never set.
	 */
	private boolean timeOptionValue(final JspTag _jspx_th_c_forEach_0,
			final PageContext _jspx_page_context, final int[] _jspx_push_body_count_c_forEach_0)
			throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();


		OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outTag.setPageContext(_jspx_page_context);
		// The enclosing forEach is set as parent so the tag's expressions run while that loop's tl
		// and status variables are in scope.
		outTag.setParent((Tag) _jspx_th_c_forEach_0);
		outTag.setValue("${tl}");
		outTag.doStartTag();
		if (outTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(outTag);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(outTag);
		return false;
	}

	/**
	 * Writes the word selected inside the option tag when the current element equals the attribute
	 * named time. EL == coerces both sides, so a number and its string form compare equal.
	 */
	private boolean timeSelected(final JspTag _jspx_th_c_forEach_0,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		IfTag ifTag = (IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
		ifTag.setPageContext(_jspx_page_context);
		ifTag.setParent((Tag) _jspx_th_c_forEach_0);
		// If time is absent, it evaluates as null, and the comparison is false for every non-null
		// tl. No option is marked, and the browser shows the first option.
		ifTag.setTest("${tl == time}");
		final int _jspx_eval_c_if_0 = ifTag.doStartTag();
		// For c:if, doStartTag gives EVAL_BODY_INCLUDE when the test holds. doAfterBody then gives
		// SKIP_BODY, so selected is written once.
		if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
			do {
				out.write("selected");
				final int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_if_test.reuse(ifTag);
			return true;
		}
		_jspx_tagPool_c_if_test.reuse(ifTag);
		return false;
	}

	/**
	 * Writes the visible text of the current option from timeListValues, the list that runs in
	 * parallel to timeLists.
	 */
	private boolean timeOptionText(final JspTag _jspx_th_c_forEach_0,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_0) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();

		OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outTag.setPageContext(_jspx_page_context);
		outTag.setParent((Tag) _jspx_th_c_forEach_0);
		// status.count starts at 1, so subtracting 1 gives a zero-based index. On the third pass
		// count is 3 and element 2 is read. An index past the end of the list evaluates to empty
		// text, so the option shows nothing.
		outTag.setValue("${timeListValues[status.count-1]}");
		outTag.doStartTag();
		if (outTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(outTag);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(outTag);
		return false;
	}

	/**
	 * Writes the localized label for the category row in the same way as messagePeriod, using its
	 * own key.
	 */
	private boolean messageCategory(final PageContext _jspx_page_context)
			throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();


		MessageTag messageTag = (MessageTag) messageKeyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("webclient.common.widgets.category");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
			messageKeyPool.reuse(messageTag);
			return true;
		}
		messageKeyPool.reuse(messageTag);
		return false;
	}

	/**
	 * Same loop shape as timeForEach, over categoryList with the current element named cate. Each
	 * option's value, selected flag and text come from the three category helpers.
	 */
	private boolean categoryForEach(final PageContext _jspx_page_context)
			throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		ForEachTag forEachTag = (ForEachTag) forEachPool
				.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
		forEachTag.setPageContext(_jspx_page_context);
		forEachTag.setParent(null);
		// categoryList supplies the option values, while categoryDispList, read in
		// categoryOptionText, supplies the labels in the same order.
		forEachTag.setItems("${categoryList}");
		forEachTag.setVar("cate");
		forEachTag.setVarStatus("status");
		final int[] _jspx_push_body_count_forEachTag_1 = new int[] { 0 };
		try {
			final int _jspx_eval_forEachTag_1 = forEachTag.doStartTag();
			if (_jspx_eval_forEachTag_1 != Tag.SKIP_BODY) {
				do {
					out.write("\n\t\t\t<option value='");
					if (this.categoryOptionValue(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_1)) {
						return true;
					}
					out.write('\'');
					out.write(' ');
					if (this.categorySelected(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_1)) {
						return true;
					}
					out.write(' ');
					out.write('>');
					if (this.categoryOptionText(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_1)) {
						return true;
					}
					out.write("</option>\n\t\t\t");
					final int evalDoAfterBody = forEachTag.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
			}
			if (forEachTag.doEndTag() == Tag.SKIP_PAGE) {
				return true;
			}
		} catch (final Throwable _jspx_exception) {
			while (_jspx_push_body_count_forEachTag_1[0]-- > 0) {
				out = _jspx_page_context.popBody();
			}
			forEachTag.doCatch(_jspx_exception);

		} finally {
			forEachTag.doFinally();
			forEachPool.reuse(forEachTag);
		}
		return false;
	}

	/**
	 * Writes the current cate, escaped, as the option value that is submitted under the field name
	 * category.
	 */
	private boolean categoryOptionValue(
			final JspTag _jspx_th_c_forEach_1,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_1) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();

		OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outTag.setPageContext(_jspx_page_context);
		outTag.setParent((Tag) _jspx_th_c_forEach_1);
		outTag.setValue("${cate}");
		outTag.doStartTag();
		if (outTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(outTag);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(outTag);
		return false;
	}

	/**
	 * Marks the option whose cate equals the category attribute, so the select opens on the
	 * current setting.
	 */
	private boolean categorySelected(final JspTag _jspx_th_c_forEach_1,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_1) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		IfTag ifTag = (IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
		ifTag.setPageContext(_jspx_page_context);
		ifTag.setParent((Tag) _jspx_th_c_forEach_1);
		ifTag.setTest("${cate == category}");
		final int _jspx_eval_c_if_1 = ifTag.doStartTag();
		if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
			do {
				out.write("selected");
				final int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_if_test.reuse(ifTag);
			return true;
		}
		_jspx_tagPool_c_if_test.reuse(ifTag);
		return false;
	}

	/**
	 * Reads the label at the same position as cate: pass n shows categoryDispList[n-1].
	 */
	private boolean categoryOptionText(final JspTag _jspx_th_c_forEach_1,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_1) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();

		OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outTag.setPageContext(_jspx_page_context);
		outTag.setParent((Tag) _jspx_th_c_forEach_1);
		// If categoryDispList is shorter than categoryList, the later options get empty text.
		outTag.setValue("${categoryDispList[status.count-1]}");
		outTag.doStartTag();
		if (outTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(outTag);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(outTag);
		return false;
	}

	/**
	 * Writes the localized label for the bview row in the same way as the other message helpers.
	 */
	private boolean messageBview(final PageContext _jspx_page_context)
			throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();


		MessageTag messageTag = (MessageTag) messageKeyPool
				.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent(null);
		messageTag.setKey("webclient.common.widgets.bview");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
			messageKeyPool.reuse(messageTag);
			return true;
		}
		messageKeyPool.reuse(messageTag);
		return false;
	}

	/**
	 * Loops over bviewValList with the current element named bv. The value, selected flag and
	 * label come from the bview helpers, and the label list is bviewList.
	 */
	private boolean bviewForEach(final PageContext _jspx_page_context)
			throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		ForEachTag forEachTag = (ForEachTag) forEachPool
				.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
		forEachTag.setPageContext(_jspx_page_context);
		forEachTag.setParent(null);
		forEachTag.setItems("${bviewValList}");
		forEachTag.setVar("bv");
		forEachTag.setVarStatus("status");
		final int[] _jspx_push_body_count_forEachTag_2 = new int[] { 0 };
		try {
			final int _jspx_eval_forEachTag_2 = forEachTag.doStartTag();
			if (_jspx_eval_forEachTag_2 != Tag.SKIP_BODY) {
				do {
					out.write("\n\t\t\t<option value='");
					if (this.bviewOptionValue(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_2)) {
						return true;
					}
					out.write('\'');
					out.write(' ');
					   // No space is written after this call, so a selected option renders as
					   // selected> directly. The browser still reads it as a valid attribute.
					   if (this.bviewSelected(forEachTag, _jspx_page_context,
							_jspx_push_body_count_forEachTag_2)) {
						return true;
					}
					out.write('>');
					if (this.bviewOptionText(forEachTag, _jspx_page_context,
							_jspx_push_body_count_forEachTag_2)) {
						return true;
					}
					out.write("</option>\n\t\t\t");
					final int evalDoAfterBody = forEachTag.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
			}
			if (forEachTag.doEndTag() == Tag.SKIP_PAGE) {
				return true;
			}
		} catch (final Throwable _jspx_exception) {
			while (_jspx_push_body_count_forEachTag_2[0]-- > 0) {
				out = _jspx_page_context.popBody();
			}
			forEachTag.doCatch(_jspx_exception);

		} finally {
			forEachTag.doFinally();
			forEachPool.reuse(forEachTag);
		}
		return false;
	}

	/**
	 * Writes the current bv, escaped, as the option value.
	 */
	private boolean bviewOptionValue(final JspTag _jspx_th_c_forEach_2,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_2) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();

		OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody
				.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outTag.setPageContext(_jspx_page_context);
		outTag.setParent((Tag) _jspx_th_c_forEach_2);
		outTag.setValue("${bv}");
		outTag.doStartTag();
		if (outTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(outTag);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(outTag);
		return false;
	}

	/**
	 * Marks the option whose bv equals the bview attribute.
	 */
	private boolean bviewSelected(final JspTag _jspx_th_c_forEach_2,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_2) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		IfTag ifTag = (IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
		ifTag.setPageContext(_jspx_page_context);
		ifTag.setParent((Tag) _jspx_th_c_forEach_2);
		ifTag.setTest("${bv == bview}");
		final int _jspx_eval_c_if_2 = ifTag.doStartTag();
		if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
			do {
				out.write("selected");
				final int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_if_test.reuse(ifTag);
			return true;
		}
		_jspx_tagPool_c_if_test.reuse(ifTag);
		return false;
	}

	/**
	 * Reads the label at the same position as bv: pass n shows bviewList[n-1].
	 */
	private boolean bviewOptionText(final JspTag _jspx_th_c_forEach_2,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_2) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();

		OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outTag.setPageContext(_jspx_page_context);
		outTag.setParent((Tag) _jspx_th_c_forEach_2);
		// The same status variable name is reused by each loop. This works because the loops run
		// one after another, and each loop only sees its own status value.
		outTag.setValue("${bviewList[status.count-1]}");
		outTag.doStartTag();
		if (outTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(outTag);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(outTag);
		return false;
	}

	/**
	 * Writes the whole customer row only when the test holds. Its label and loop run as children
	 * of this if tag, and a true result from either one ends the page at once.
	 */
	private boolean siteCentralIf(final PageContext _jspx_page_context)
			throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();

		IfTag ifTag = (IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
		ifTag.setPageContext(_jspx_page_context);
		ifTag.setParent(null);
		// The comparison with a string literal coerces serverRole to a string; a missing
		// serverRole evaluates as null and the row is left out.
		ifTag.setTest("${serverRole == 'Central'}");
		final int _jspx_eval_c_if_3 = ifTag.doStartTag();
		if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t<tr><th align=\"left\" valign=\"middle\">");
				if (this.messageSitelist(ifTag, _jspx_page_context)) {
					return true;
				}
				out.write("</th><td height=\"28\"><select name=\"customerId\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t");
				if (this.customerForEach(ifTag, _jspx_page_context)) {
					return true;
				}
				out.write("\n\t</select></td></tr>\n");
				final int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_if_test.reuse(ifTag);
			return true;
		}
		_jspx_tagPool_c_if_test.reuse(ifTag);
		return false;
	}

	/**
	 * Writes the localized label of the customer row; this if tag is its parent, unlike the
	 * top-level labels.
	 */
	private boolean messageSitelist(final JspTag _jspx_th_c_if_3,
			final PageContext _jspx_page_context) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();


		MessageTag messageTag = (MessageTag) messageKeyPool
				.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
		messageTag.setPageContext(_jspx_page_context);
		messageTag.setParent((Tag) _jspx_th_c_if_3);
		messageTag.setKey("webclient.common.widgets.sitelist");
		messageTag.doStartTag();
		if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
			messageKeyPool.reuse(messageTag);
			return true;
		}
		messageKeyPool.reuse(messageTag);
		return false;
	}

	/**
	 * Iterates customerMap. For a java.util.Map each item is a Map.Entry, which is why the helpers
	 * read map.key and map.value. Option order follows the map's own iteration order.
	 */
	private boolean customerForEach(final JspTag _jspx_th_c_if_3,
			final PageContext _jspx_page_context) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		ForEachTag forEachTag = (ForEachTag) forEachPool
				.get(org.apache.taglibs.standard.tag.el.core.ForEachTag.class);
		forEachTag.setPageContext(_jspx_page_context);
		forEachTag.setParent((Tag) _jspx_th_c_if_3);
		// An empty or missing customerMap yields a customerId select with no options, because the
		// body is skipped.
		forEachTag.setItems("${customerMap}");
		forEachTag.setVar("map");
		forEachTag.setVarStatus("status");
		final int[] _jspx_push_body_count_forEachTag_3 = new int[] { 0 };
		try {
			final int _jspx_eval_forEachTag_3 = forEachTag.doStartTag();
			if (_jspx_eval_forEachTag_3 != Tag.SKIP_BODY) {
				do {
					out.write("\n\t\t<option value='");
					if (this.customerOptionValue(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_3)) {
						return true;
					}
					out.write('\'');
					out.write(' ');
					if (this.customerSelected(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_3)) {
						return true;
					}
					out.write('>');
					if (this.customerOptionText(forEachTag, _jspx_page_context, _jspx_push_body_count_forEachTag_3)) {
						return true;
					}
					out.write("</option>\n\t");
					final int evalDoAfterBody = forEachTag.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
						break;
					}
				} while (true);
			}
			if (forEachTag.doEndTag() == Tag.SKIP_PAGE) {
				return true;
			}
		} catch (final Throwable _jspx_exception) {
			while (_jspx_push_body_count_forEachTag_3[0]-- > 0) {
				out = _jspx_page_context.popBody();
			}
			forEachTag.doCatch(_jspx_exception);

		} finally {
			forEachTag.doFinally();
			forEachPool.reuse(forEachTag);
		}
		return false;
	}

	/**
	 * The entry key becomes the submitted customerId, escaped by c:out.
	 */
	private boolean customerOptionValue(final JspTag _jspx_th_c_forEach_3,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_3) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();

		OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outTag.setPageContext(_jspx_page_context);
		outTag.setParent((Tag) _jspx_th_c_forEach_3);
		outTag.setValue("${map.key}");
		outTag.doStartTag();
		if (outTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(outTag);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(outTag);
		return false;
	}

	/**
	 * Marks the option whose key equals customerId. EL coercion lets a numeric key match a string
	 * request value such as "5".
	 */
	private boolean customerSelected(final JspTag _jspx_th_c_forEach_3,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_3) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();

		IfTag ifTag = (IfTag) _jspx_tagPool_c_if_test.get(org.apache.taglibs.standard.tag.el.core.IfTag.class);
		ifTag.setPageContext(_jspx_page_context);
		ifTag.setParent((Tag) _jspx_th_c_forEach_3);
		// If several entries compare equal to customerId, each one is marked, since the test is
		// made separately on every pass.
		ifTag.setTest("${map.key == customerId}");
		final int _jspx_eval_c_if_4 = ifTag.doStartTag();
		if (_jspx_eval_c_if_4 != Tag.SKIP_BODY) {
			do {
				out.write("selected");
				final int evalDoAfterBody = ifTag.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
					break;
				}
			} while (true);
		}
		if (ifTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_if_test.reuse(ifTag);
			return true;
		}
		_jspx_tagPool_c_if_test.reuse(ifTag);
		return false;
	}

	/**
	 * The entry value, escaped, is the visible option text.
	 */
	private boolean customerOptionText(final JspTag _jspx_th_c_forEach_3,
			final PageContext _jspx_page_context,
			final int[] _jspx_push_body_count_c_forEach_3) throws Throwable {

		final PageContext pageContext = _jspx_page_context;
		final JspWriter out = _jspx_page_context.getOut();


		OutTag outTag = (OutTag) _jspx_tagPool_c_out_value_nobody.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outTag.setPageContext(_jspx_page_context);
		outTag.setParent((Tag) _jspx_th_c_forEach_3);
		outTag.setValue("${map.value}");
		outTag.doStartTag();
		if (outTag.doEndTag() == Tag.SKIP_PAGE) {
			_jspx_tagPool_c_out_value_nobody.reuse(outTag);
			return true;
		}
		_jspx_tagPool_c_out_value_nobody.reuse(outTag);
		return false;
	}

	
	static {
		// Initial capacity 3 matches the three fragment paths put here. The map is built when the
		// class loads, before any instance can return it.
		dependants = new HashMap<String, Long>(3);
		editSLAPage_jsp.dependants.put(
				"/webclient/common/jspf/CategoryList.jspf",
				Long.valueOf(1412024035000L));
		editSLAPage_jsp.dependants.put(
				"/webclient/common/jspf/customerList.jspf",
				Long.valueOf(1412024035000L));
		editSLAPage_jsp.dependants.put("/webclient/common/jspf/BVList.jspf",
				Long.valueOf(1412024035000L));
	}
}
