/*
 * Renders an HTML table that lists categories one row each, showing a status icon, a name, an
 * alarm count and a device count, and then an optional footer row with an add link. _jspService
 * writes the fixed markup and calls a chain of private methods, one per tag. Each of these methods
 * borrows a JSTL handler from one of the pools built in _jspInit, gives it the page context and
 * its parent, runs it, and hands it back with reuse. A method returns true only when some tag's
 * doEndTag reports SKIP_PAGE, and every caller then returns at once, so nothing after that point
 * is written. The scoped value isCustomer picks one of two nearly identical loops over cateList,
 * and both loops read the loop variable cate.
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
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * Servlet for the category table. Through HttpJspBase the container calls _jspInit once, then
 * _jspService for each request, then _jspDestroy when the servlet is taken out of service. The
 * pools and factories held in fields belong to the instance, so every request this instance
 * serves, including concurrent ones, draws handlers from the same pools.
 */
public final class CategoryList_jsp extends HttpJspBase implements
		JspSourceDependent {

	/**
	 * The default JspFactory, shared by every instance. It creates and releases the PageContext
	 * for each request and gives access to the application's JSP context.
	 */
	private static final JspFactory _jspxFactory = JspFactory
			.getDefaultFactory();

	private static Map<String, Long> _jspx_dependants;

	/**
	 * Pool for fmt:message handlers, shared by the four message methods. Each method takes a
	 * handler with get, runs it, and returns it with reuse, on both the normal path and the
	 * SKIP_PAGE path.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody;
	/**
	 * Pool for c:choose handlers. All seven choose tags take from it, including the two that run
	 * once for every element of a category loop, so a long cateList gets and returns a choose
	 * handler many times in one request.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005fc_005fchoose;
	/**
	 * Pool for c:when handlers, used by all seven when tags. A pooled handler can come back to a
	 * different when method, so every method sets its own test expression before calling
	 * doStartTag.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest;
	/**
	 * Pool for c:forEach handlers. Both category loops use it, but they sit in opposite branches
	 * of one choose, so a request borrows from it at most once.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems;
	/**
	 * Pool for c:otherwise handlers, taken by the seven otherwise tags: one for the outer layout
	 * choice, two for the row choices and four for the alarm and device cells.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005fc_005fotherwise;
	/**
	 * Pool for c:out handlers. All twenty-two c:out tags take from it, and each writes one value
	 * built from the current cate.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody;
	/**
	 * Pool for the two c:if handlers, one for the footer cell and one nested inside it for the add
	 * link.
	 */
	private TagHandlerPool _005fjspx_005ftagPool_005fc_005fif_0026_005ftest;
	/**
	 * Taken once in _jspInit from the JSP application context of this servlet's context.
	 */
	private ExpressionFactory _el_expressionfactory;
	private InstanceManager _jsp_instancemanager;

	/**
	 * Returns the static dependants map exactly as the field holds it. No code in this class
	 * assigns the field.
	 */
	public Map<String, Long> getDependants() {
		return _jspx_dependants;
	}

	/**
	 * Runs once before any request is served. It builds one pool per tag kind from the servlet
	 * config, then caches the expression factory and the instance manager. Every tag method calls
	 * get on its pool with no null check, so all seven pools must be in place before _jspService
	 * runs.
	 */
	public void _jspInit() {
		_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fchoose = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fotherwise = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_005fjspx_005ftagPool_005fc_005fif_0026_005ftest = TagHandlerPool
				.getTagHandlerPool(getServletConfig());
		_el_expressionfactory = _jspxFactory
				.getJspApplicationContext(getServletConfig().getServletContext())
				.getExpressionFactory();
		_jsp_instancemanager = InstanceManagerFactory
				.getInstanceManager(getServletConfig());
	}

	/**
	 * Runs when the servlet leaves service and releases each of the seven pools, which in turn
	 * releases the handlers still held in them. The expression factory and the instance manager
	 * are left as they are.
	 */
	public void _jspDestroy() {
		_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.release();
		_005fjspx_005ftagPool_005fc_005fchoose.release();
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest.release();
		_005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems
				.release();
		_005fjspx_005ftagPool_005fc_005fotherwise.release();
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody.release();
		_005fjspx_005ftagPool_005fc_005fif_0026_005ftest.release();
	}

	/**
	 * Serves one request. It sets a UTF-8 HTML content type, opens a page context, and writes the
	 * header row, then the category rows, then the footer row, in that order. After each call to a
	 * tag method it checks the result: true means SKIP_PAGE was seen, so it returns straight away
	 * and leaves the table unfinished. The finally block still releases the page context in that
	 * case.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		final PageContext pageContext;
		HttpSession session = null;
		final javax.servlet.ServletContext application;
		final javax.servlet.ServletConfig config;
		JspWriter out = null;
		final java.lang.Object page = this;
		// Kept apart from out so the catch block can go back to the page's own writer, whatever
		// out points to by then.
		JspWriter _jspx_out = null;
		PageContext _jspx_page_context = null;

		try {
			// Set before the page context exists, so the writer that the page context obtains
			// later encodes the table as UTF-8.
			response.setContentType("text/html;charset=UTF-8");
			// Arguments: no error page URL, a session is required, a buffer of 8192, and auto
			// flush on. While output stays inside this buffer the catch block can still discard
			// it. Once the table outgrows the buffer, the earlier part has already been flushed to
			// the client.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					null, true, 8192, true);
			_jspx_page_context = pageContext;
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			// Because the page context was asked for a session, this is the request's session,
			// created if there was none.
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n\n\n\n\n");
			// Header row: an empty first cell over the icon column, then three localized headings
			// for the name, alarm and device columns. Each category row writes four cells as well,
			// so the columns line up.
			out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" class=\"txtGlobal\">\n");
			out.write("\t<tr>\n");
			out.write("\t\t<td class=\"widgetRowHeader\">&nbsp;</td>\t\t\t\n");
			out.write("    <td class=\"widgetRowHeader\" align=\"left\" style=\"line-height:19px;padding-left:5px\">");
			// A true result means the message tag asked to stop the page. Returning here writes
			// nothing more, and the finally block below still releases the page context.
			if (_jspx_meth_fmt_005fmessage_005f0(_jspx_page_context))
				return;
			out.write("</td>\n");
			out.write("    <td class=\"widgetRowHeader\" align=\"center\" style=\"line-height:19px;padding:0\">");
			if (_jspx_meth_fmt_005fmessage_005f1(_jspx_page_context))
				return;
			out.write("</td>\n");
			out.write("    <td class=\"widgetRowHeader\" align=\"center\" style=\"line-height:19px;padding:0\">");
			if (_jspx_meth_fmt_005fmessage_005f2(_jspx_page_context))
				return;
			out.write("</td>\n");
			out.write("  </tr>\n");
			out.write("  \t\t");
			out.write("\n");
			out.write("  \t");
			// Category rows. The choose writes either the customer layout or the default layout;
			// both loop over the same cateList.
			if (_jspx_meth_c_005fchoose_005f0(_jspx_page_context))
				return;
			out.write("\n");
			// The footer tr opens and closes whatever happens. Only its cell depends on the c:if,
			// so when the test fails the table ends with an empty row.
			out.write("  <tr>\n");
			out.write("  <!-- it360 catchup from 8812opm: chgs sts -->\n");
			out.write("   ");
			if (_jspx_meth_c_005fif_005f0(_jspx_page_context))
				return;
			out.write("\n");
			out.write("  <!-- it360 catchup from 8812opm: chgs ends -->\n");
			out.write("  </tr>\n");
			out.write("</table>\n");
			out.write("\n\n");
		} catch (Throwable t) {
			if (!(t instanceof SkipPageException)) {
				out = _jspx_out;
				if (out != null && out.getBufferSize() != 0)
					try {
						out.clearBuffer();
					} catch (java.io.IOException e) {
					}
				// Null only when the failure happened before or inside getPageContext. In that
				// case there is no context to handle it, and the throwable is wrapped in a
				// ServletException instead.
				if (_jspx_page_context != null)
					_jspx_page_context.handlePageException(t);
				else
					throw new ServletException(t);
			}
		} finally {
			// Runs on every path: normal completion, an early return after SKIP_PAGE, and failure.
			// It gives the page context back to the factory, passing null when none was created.
			_jspxFactory.releasePageContext(_jspx_page_context);
		}
	}

	/**
	 * Writes the localized heading for the name column. The tag sits at the top level, so its
	 * parent is null, and its key is a fixed string. If the resource bundle lacks the key, the
	 * JSTL message tag writes the key between question marks instead.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f0(
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.get(MessageTag.class);
		// The page context must be set before the key is set or the tag starts, because the
		// handler finds the locale and the writer through it.
		_jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
		_jspx_th_fmt_005fmessage_005f0.setParent(null);
		_jspx_th_fmt_005fmessage_005f0.setKey("webclient.widget.catlist.name");
		int _jspx_eval_fmt_005fmessage_005f0 = _jspx_th_fmt_005fmessage_005f0
				.doStartTag();
		// The message has no body, so control goes from doStartTag straight to doEndTag, which
		// looks up and writes the text. The result of doEndTag decides whether the page continues,
		// and the handler goes back to the pool on both outcomes.
		if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_fmt_005fmessage_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_fmt_005fmessage_005f0);
		return false;
	}

	/**
	 * Same steps as the name heading, for the alarm column heading key.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f1(
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
		_jspx_th_fmt_005fmessage_005f1.setParent(null);
		_jspx_th_fmt_005fmessage_005f1.setKey("webclient.widget.catlist.alarms");
		int _jspx_eval_fmt_005fmessage_005f1 = _jspx_th_fmt_005fmessage_005f1
				.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_fmt_005fmessage_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_fmt_005fmessage_005f1);
		return false;
	}

	/**
	 * Same steps again, for the device column heading key. The three heading methods differ only
	 * in the key they set.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f2(
			PageContext _jspx_page_context) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f2.setPageContext(_jspx_page_context);
		_jspx_th_fmt_005fmessage_005f2.setParent(null);
		_jspx_th_fmt_005fmessage_005f2.setKey("webclient.widget.catlist.devices");
		int _jspx_eval_fmt_005fmessage_005f2 = _jspx_th_fmt_005fmessage_005f2
				.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_fmt_005fmessage_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_fmt_005fmessage_005f2);
		return false;
	}

	/**
	 * Chooses the row layout. The body calls the when branch and then the otherwise branch, and
	 * the choose handler lets at most one of them write. A true isCustomer gives the customer
	 * loop; false or missing gives the default loop. The whitespace written between the two calls
	 * goes out in both cases.
	 */
	private boolean _jspx_meth_c_005fchoose_005f0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:choose
		ChooseTag _jspx_th_c_005fchoose_005f0 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose
				.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_005fchoose_005f0.setParent(null);
		int _jspx_eval_c_005fchoose_005f0 = _jspx_th_c_005fchoose_005f0.doStartTag();
		// SKIP_BODY from doStartTag would skip both branches. Otherwise the body runs and
		// doAfterBody decides whether to repeat it; for a choose it does not repeat, so the body
		// runs once.
		if (_jspx_eval_c_005fchoose_005f0 != Tag.SKIP_BODY) {
			do {
				out.write("\n  \t");
				// True means a tag further down hit SKIP_PAGE. The value is passed straight up so
				// that _jspService stops writing.
				if (_jspx_meth_c_005fwhen_005f0(_jspx_th_c_005fchoose_005f0,
						_jspx_page_context))
					return true;
				out.write("\n  \t\t");
				out.write("\n  \t");
				if (_jspx_meth_c_005fotherwise_005f3(_jspx_th_c_005fchoose_005f0,
						_jspx_page_context))
					return true;
				out.write("\n");
				out.write(' ');
				out.write('\t');
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		// Whether or not doEndTag asks to skip the rest of the page, the choose handler goes back
		// to the pool before the method returns.
		if (_jspx_th_c_005fchoose_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose
					.reuse(_jspx_th_c_005fchoose_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f0);
		return false;
	}

	/**
	 * Customer branch. Its parent is the enclosing choose, through which it claims the choice;
	 * without that parent the when tag cannot tell whether a sibling already ran. When the test
	 * passes, the body runs once and calls the customer loop.
	 */
	private boolean _jspx_meth_c_005fwhen_005f0(
			JspTag _jspx_th_c_005fchoose_005f0,
			PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:when
		WhenTag _jspx_th_c_005fwhen_005f0 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_005fwhen_005f0
				.setParent((Tag) _jspx_th_c_005fchoose_005f0);
		// The test is an expression string, evaluated in doStartTag. EL coerces the value to
		// boolean: Boolean true or the string "true" passes, while null or "false" fails and
		// leaves the choice to the otherwise sibling.
		_jspx_th_c_005fwhen_005f0.setTest("${isCustomer}");
		int _jspx_eval_c_005fwhen_005f0 = _jspx_th_c_005fwhen_005f0.doStartTag();
		if (_jspx_eval_c_005fwhen_005f0 != Tag.SKIP_BODY) {
			do {
				out.write("\n  \t\t");
				if (_jspx_meth_c_005fforEach_005f0(_jspx_th_c_005fwhen_005f0,
						_jspx_page_context))
					return true;
				out.write("\t\t  \n  \t");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
					.reuse(_jspx_th_c_005fwhen_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.reuse(_jspx_th_c_005fwhen_005f0);
		return false;
	}

	/**
	 * Customer-layout loop over cateList. On each pass the current element is stored under the
	 * page attribute name cate and its loop status under loopstatus, and the nested choose then
	 * writes or hides one row. A null or empty cateList gives no passes and no rows. For example,
	 * three categories give three passes, each with its own cate.
	 */
	private boolean _jspx_meth_c_005fforEach_005f0(
			JspTag _jspx_th_c_005fwhen_005f0,
			PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:forEach
		ForEachTag _jspx_th_c_005fforEach_005f0 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems
				.get(ForEachTag.class);
		_jspx_th_c_005fforEach_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_005fforEach_005f0
				.setParent((Tag) _jspx_th_c_005fwhen_005f0);
		_jspx_th_c_005fforEach_005f0.setVar("cate");
		// Items are passed as an expression string and evaluated when the loop starts, so cateList
		// must already be set in some scope before the page runs.
		_jspx_th_c_005fforEach_005f0.setItems("${cateList}");
		_jspx_th_c_005fforEach_005f0.setVarStatus("loopstatus");
		// Single-slot array that the nested methods receive by reference, so they all share one
		// counter of bodies pushed inside this loop. It starts at 0, and the catch block unwinds
		// exactly that many.
		int[] _jspx_push_body_count_c_005fforEach_005f0 = new int[] { 0 };
		try {
			int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0
					.doStartTag();
			if (_jspx_eval_c_005fforEach_005f0 != Tag.SKIP_BODY) {
				// doAfterBody moves to the next element and returns EVAL_BODY_AGAIN while elements
				// remain; any other result ends the loop.
				do {
					out.write("\n  \t\t");
					if (_jspx_meth_c_005fchoose_005f1(_jspx_th_c_005fforEach_005f0,
							_jspx_page_context,
							_jspx_push_body_count_c_005fforEach_005f0))
						return true;
					out.write('\n');
					out.write('\t');
					out.write('\t');
					int evalDoAfterBody = _jspx_th_c_005fforEach_005f0
							.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// A return inside the try still runs the finally block, so this path too returns the
			// handler to the pool.
			if (_jspx_th_c_005fforEach_005f0.doEndTag() == Tag.SKIP_PAGE)
				return true;
		} catch (Throwable _jspx_exception) {
			// Post-decrement test: a count of 2 pops twice and leaves the slot at -1, while a
			// count of 0 pops nothing. This restores out to the writer that was current before the
			// loop.
			while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0)
				out = _jspx_page_context.popBody();
			// The failure goes to the loop tag's doCatch, as the TryCatchFinally contract of the
			// loop tag requires, after the writer has been restored.
			_jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
		} finally {
			// doFinally runs whether the loop ended normally, returned early, or failed, and it
			// runs before the handler goes back to the pool.
			_jspx_th_c_005fforEach_005f0.doFinally();
			_005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems
					.reuse(_jspx_th_c_005fforEach_005f0);
		}
		return false;
	}

	/**
	 * Per-category choice in the customer layout: the when branch hides the category and the
	 * otherwise branch writes its row. This method runs once for each element, so a fresh choose
	 * starts every time and the decision is made separately for each category.
	 */
	private boolean _jspx_meth_c_005fchoose_005f1(
			JspTag _jspx_th_c_005fforEach_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:choose
		ChooseTag _jspx_th_c_005fchoose_005f1 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose
				.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f1.setPageContext(_jspx_page_context);
		_jspx_th_c_005fchoose_005f1
				.setParent((Tag) _jspx_th_c_005fforEach_005f0);
		int _jspx_eval_c_005fchoose_005f1 = _jspx_th_c_005fchoose_005f1.doStartTag();
		if (_jspx_eval_c_005fchoose_005f1 != Tag.SKIP_BODY) {
			do {
				out.write('\n');
				out.write('\t');
				out.write('\t');
				if (_jspx_meth_c_005fwhen_005f1(_jspx_th_c_005fchoose_005f1,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write('\n');
				out.write('\t');
				out.write('\t');
				if (_jspx_meth_c_005fotherwise_005f0(_jspx_th_c_005fchoose_005f1,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\n  \t");
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose
					.reuse(_jspx_th_c_005fchoose_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f1);
		return false;
	}

	/**
	 * Hide rule. The test holds only when hideCategory equals 'true' and cate.total equals '0'. In
	 * that case the body writes only whitespace, and the otherwise sibling is skipped, so the
	 * category gets no row.
	 */
	private boolean _jspx_meth_c_005fwhen_005f1(
			JspTag _jspx_th_c_005fchoose_005f1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:when
		WhenTag _jspx_th_c_005fwhen_005f1 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f1.setPageContext(_jspx_page_context);
		_jspx_th_c_005fwhen_005f1
				.setParent((Tag) _jspx_th_c_005fchoose_005f1);
		// Example: hideCategory as Boolean true or the string "true", with a numeric total of 0,
		// passes, because eq coerces 'true' to Boolean and == coerces '0' to a number. A total of
		// 5, or hideCategory "false", fails and lets the row through.
		_jspx_th_c_005fwhen_005f1
				.setTest("${(hideCategory eq 'true') && (cate.total=='0')}");
		int _jspx_eval_c_005fwhen_005f1 = _jspx_th_c_005fwhen_005f1.doStartTag();
		if (_jspx_eval_c_005fwhen_005f1 != Tag.SKIP_BODY) {
			do {
				out.write('\n');
				out.write('\t');
				out.write('\t');
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
					.reuse(_jspx_th_c_005fwhen_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.reuse(_jspx_th_c_005fwhen_005f1);
		return false;
	}

	/**
	 * Row of the customer layout, styled with ajaxMapHeaderD; its mouse handlers switch the class
	 * to ajaxMapHeaderHoverD and back. Its cells, in order, are an icon linked to the alarm page,
	 * the display name as plain text, the alarm cell and the device cell. Every value comes from
	 * cate through c:out.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f0(
			JspTag _jspx_th_c_005fchoose_005f1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f0 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_005fotherwise_005f0
				.setParent((Tag) _jspx_th_c_005fchoose_005f1);
		int _jspx_eval_c_005fotherwise_005f0 = _jspx_th_c_005fotherwise_005f0
				.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f0 != Tag.SKIP_BODY) {
			do {
				// The row title comes from cate.tipDisplay through c:out. No escapeXml is set, so
				// the default escaping applies: a tip such as a"b is written as a&#034;b inside
				// the attribute.
				out.write("\n\t\t<tr class=\"ajaxMapHeaderD\"  onMouseOver=\"this.className='ajaxMapHeaderHoverD'\" onMouseOut=\"this.className='ajaxMapHeaderD'\" title=\"");
				if (_jspx_meth_c_005fout_005f0(_jspx_th_c_005fotherwise_005f0,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\">\n");
				out.write("\t\t\t<td align=\"left\" width=\"21\" style=\"padding:0;padding-left:5px\"><a href=\"");
				if (_jspx_meth_c_005fout_005f1(_jspx_th_c_005fotherwise_005f0,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				// The icon's src is filled with a path that depends on cate.status, and the
				// surrounding link points to cate.alarmUrl.
				out.write("\"><img src='");
				if (_jspx_meth_c_005fout_005f2(_jspx_th_c_005fotherwise_005f0,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("' border=\"0\" align=\"absmiddle\"  title=\"View Alarms\"></a></td>\n");
				out.write("\t\t\t<td align=\"left\" title=\"");
				if (_jspx_meth_c_005fout_005f3(_jspx_th_c_005fotherwise_005f0,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				// In this layout the name is plain text; the default layout wraps the same name in
				// a link to cate.url.
				out.write("\" style=\"padding:0;padding-left:5px;\">");
				if (_jspx_meth_c_005fout_005f4(_jspx_th_c_005fotherwise_005f0,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("</td>\n");
				out.write("\t\t    \t<td align=\"center\" width=\"80\">\n");
				out.write("\t\t\t\t");
				// Alarm cell: a dash for zero alarms, otherwise a red count linked to the alarm
				// page.
				if (_jspx_meth_c_005fchoose_005f2(_jspx_th_c_005fotherwise_005f0,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\n");
				out.write("\t\t\t</td>\n");
				out.write("\t\t\t<td title=\"");
				// The device cell's title repeats the tip text. Its content comes from the
				// following choose on cate.total.
				if (_jspx_meth_c_005fout_005f7(_jspx_th_c_005fotherwise_005f0,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\" width=\"80\" align=\"center\">\n");
				out.write("\t\t\t\t");
				// True from any of these calls leaves the row unfinished and goes back up through
				// the loop to _jspService.
				if (_jspx_meth_c_005fchoose_005f3(_jspx_th_c_005fotherwise_005f0,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\n");
				out.write("\t\t\t</td>\n");
				out.write("\t\t</tr>\n");
				out.write("\t\t");
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise
					.reuse(_jspx_th_c_005fotherwise_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise
				.reuse(_jspx_th_c_005fotherwise_005f0);
		return false;
	}

	/**
	 * Writes cate.tipDisplay into the row title. None of these c:out tags sets a default, so a
	 * null property writes an empty string and the attribute is left empty.
	 */
	private boolean _jspx_meth_c_005fout_005f0(
			JspTag _jspx_th_c_005fotherwise_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f0 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f0.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		_jspx_th_c_005fout_005f0.setValue("${cate.tipDisplay}");
		int _jspx_eval_c_005fout_005f0 = _jspx_th_c_005fout_005f0.doStartTag();
		if (_jspx_th_c_005fout_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f0);
		return false;
	}

	/**
	 * Writes cate.alarmUrl as the href of the icon link. An & in the URL is written as &amp;,
	 * which the browser reads back as & inside the attribute.
	 */
	private boolean _jspx_meth_c_005fout_005f1(
			JspTag _jspx_th_c_005fotherwise_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f1 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f1.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f1.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		_jspx_th_c_005fout_005f1.setValue("${cate.alarmUrl}");
		int _jspx_eval_c_005fout_005f1 = _jspx_th_c_005fout_005f1.doStartTag();
		if (_jspx_th_c_005fout_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f1);
		return false;
	}

	/**
	 * Builds the icon path by putting cate.status into a fixed path. A status of 3 gives
	 * /webclient/devices/images/status3.gif. A null status gives
	 * /webclient/devices/images/status.gif, because EL turns null into an empty string inside a
	 * composite expression.
	 */
	private boolean _jspx_meth_c_005fout_005f2(
			JspTag _jspx_th_c_005fotherwise_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f2 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f2.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f2.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		_jspx_th_c_005fout_005f2
				.setValue("/webclient/devices/images/status${cate.status}.gif");
		int _jspx_eval_c_005fout_005f2 = _jspx_th_c_005fout_005f2.doStartTag();
		if (_jspx_th_c_005fout_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f2);
		return false;
	}

	/**
	 * Writes cate.tipDisplay again, this time as the title of the name cell.
	 */
	private boolean _jspx_meth_c_005fout_005f3(
			JspTag _jspx_th_c_005fotherwise_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f3 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f3.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f3.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		_jspx_th_c_005fout_005f3.setValue("${cate.tipDisplay}");
		int _jspx_eval_c_005fout_005f3 = _jspx_th_c_005fout_005f3.doStartTag();
		if (_jspx_th_c_005fout_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f3);
		return false;
	}

	/**
	 * Writes cate.displayName as the visible text of the name cell, escaped like every other c:out
	 * value here.
	 */
	private boolean _jspx_meth_c_005fout_005f4(
			JspTag _jspx_th_c_005fotherwise_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f4 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f4.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f4.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		_jspx_th_c_005fout_005f4.setValue("${cate.displayName}");
		int _jspx_eval_c_005fout_005f4 = _jspx_th_c_005fout_005f4.doStartTag();
		if (_jspx_th_c_005fout_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f4);
		return false;
	}

	/**
	 * Alarm cell choice for the customer layout. Both branches have this choose as parent, so at
	 * most one writes: either a dash or the linked count.
	 */
	private boolean _jspx_meth_c_005fchoose_005f2(
			JspTag _jspx_th_c_005fotherwise_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:choose
		ChooseTag _jspx_th_c_005fchoose_005f2 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose
				.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f2.setPageContext(_jspx_page_context);
		_jspx_th_c_005fchoose_005f2.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		int _jspx_eval_c_005fchoose_005f2 = _jspx_th_c_005fchoose_005f2.doStartTag();
		if (_jspx_eval_c_005fchoose_005f2 != Tag.SKIP_BODY) {
			do {
				out.write("\n");
				out.write("\t\t\t\t");
				if (_jspx_meth_c_005fwhen_005f2(_jspx_th_c_005fchoose_005f2,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\n");
				out.write("\t\t\t\t");
				if (_jspx_meth_c_005fotherwise_005f1(_jspx_th_c_005fchoose_005f2,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\n");
				out.write("\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose
					.reuse(_jspx_th_c_005fchoose_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f2);
		return false;
	}

	/**
	 * Zero-alarm case, writing a plain dash.
	 */
	private boolean _jspx_meth_c_005fwhen_005f2(
			JspTag _jspx_th_c_005fchoose_005f2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:when
		WhenTag _jspx_th_c_005fwhen_005f2 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f2.setPageContext(_jspx_page_context);
		_jspx_th_c_005fwhen_005f2
				.setParent((Tag) _jspx_th_c_005fchoose_005f2);
		// EL == coerces before comparing. An Integer 0 is compared with '0' as a number and
		// matches. A String "00" is compared as text and does not match, so it shows as a red "00"
		// link.
		_jspx_th_c_005fwhen_005f2.setTest("${cate.alarms=='0'}");
		int _jspx_eval_c_005fwhen_005f2 = _jspx_th_c_005fwhen_005f2
				.doStartTag();
		if (_jspx_eval_c_005fwhen_005f2 != Tag.SKIP_BODY) {
			do {
				out.write(" - ");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f2.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
					.reuse(_jspx_th_c_005fwhen_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.reuse(_jspx_th_c_005fwhen_005f2);
		return false;
	}

	/**
	 * Non-zero alarms: writes a link to cate.alarmUrl with the count in a red span. For example,
	 * alarms of 4 give a red 4 that opens the alarm page.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f1(
			JspTag _jspx_th_c_005fchoose_005f2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f1 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f1.setPageContext(_jspx_page_context);
		_jspx_th_c_005fotherwise_005f1
				.setParent((Tag) _jspx_th_c_005fchoose_005f2);
		int _jspx_eval_c_005fotherwise_005f1 = _jspx_th_c_005fotherwise_005f1
				.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f1 != Tag.SKIP_BODY) {
			do {
				out.write("<a href=\"");
				if (_jspx_meth_c_005fout_005f5(_jspx_th_c_005fotherwise_005f1,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\"><span title=\"View Alarms\" class=\"redFont\">");
				if (_jspx_meth_c_005fout_005f6(_jspx_th_c_005fotherwise_005f1,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("</span></a>");
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f1
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise
					.reuse(_jspx_th_c_005fotherwise_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise
				.reuse(_jspx_th_c_005fotherwise_005f1);
		return false;
	}

	/**
	 * Writes cate.alarmUrl as the href of the count link, the same target the row's icon link
	 * uses.
	 */
	private boolean _jspx_meth_c_005fout_005f5(
			JspTag _jspx_th_c_005fotherwise_005f1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0) throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f5 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f5.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f5
				.setParent((Tag) _jspx_th_c_005fotherwise_005f1);
		_jspx_th_c_005fout_005f5.setValue("${cate.alarmUrl}");
		int _jspx_eval_c_005fout_005f5 = _jspx_th_c_005fout_005f5.doStartTag();
		if (_jspx_th_c_005fout_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f5);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f5);
		return false;
	}

	/**
	 * Writes cate.alarms inside the red span. This is the same value the when test compared with
	 * '0'.
	 */
	private boolean _jspx_meth_c_005fout_005f6(
			JspTag _jspx_th_c_005fotherwise_005f1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f6 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f6.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f6
				.setParent((Tag) _jspx_th_c_005fotherwise_005f1);
		_jspx_th_c_005fout_005f6.setValue("${cate.alarms}");
		int _jspx_eval_c_005fout_005f6 = _jspx_th_c_005fout_005f6.doStartTag();
		if (_jspx_th_c_005fout_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f6);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f6);
		return false;
	}

	/**
	 * Writes cate.tipDisplay as the title of the device cell, so the row, the name cell and the
	 * device cell all show the same tooltip.
	 */
	private boolean _jspx_meth_c_005fout_005f7(
			JspTag _jspx_th_c_005fotherwise_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f7 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f7.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f7
				.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		_jspx_th_c_005fout_005f7.setValue("${cate.tipDisplay}");
		int _jspx_eval_c_005fout_005f7 = _jspx_th_c_005fout_005f7
				.doStartTag();
		if (_jspx_th_c_005fout_005f7.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f7);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f7);
		return false;
	}

	/**
	 * Device cell choice for the customer layout. It depends on cate.total, not on the alarm
	 * count.
	 */
	private boolean _jspx_meth_c_005fchoose_005f3(
			JspTag _jspx_th_c_005fotherwise_005f0,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:choose
		ChooseTag _jspx_th_c_005fchoose_005f3 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose
				.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f3.setPageContext(_jspx_page_context);
		_jspx_th_c_005fchoose_005f3
				.setParent((Tag) _jspx_th_c_005fotherwise_005f0);
		int _jspx_eval_c_005fchoose_005f3 = _jspx_th_c_005fchoose_005f3
				.doStartTag();
		if (_jspx_eval_c_005fchoose_005f3 != Tag.SKIP_BODY) {
			do {
				out.write("\n");
				out.write("\t\t\t\t");
				if (_jspx_meth_c_005fwhen_005f3(_jspx_th_c_005fchoose_005f3,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\n");
				out.write("\t\t\t\t");
				if (_jspx_meth_c_005fotherwise_005f2(_jspx_th_c_005fchoose_005f3,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("\n");
				out.write("\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f3
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose
					.reuse(_jspx_th_c_005fchoose_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f3);
		return false;
	}

	/**
	 * A total of '0' gives a dash. The hide rule checks the same total, so this dash can only
	 * appear when hideCategory is not 'true'; otherwise the whole row is dropped before this cell
	 * is reached.
	 */
	private boolean _jspx_meth_c_005fwhen_005f3(
			JspTag _jspx_th_c_005fchoose_005f3,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:when
		WhenTag _jspx_th_c_005fwhen_005f3 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f3.setPageContext(_jspx_page_context);
		_jspx_th_c_005fwhen_005f3
				.setParent((Tag) _jspx_th_c_005fchoose_005f3);
		_jspx_th_c_005fwhen_005f3.setTest("${cate.total=='0'}");
		int _jspx_eval_c_005fwhen_005f3 = _jspx_th_c_005fwhen_005f3
				.doStartTag();
		if (_jspx_eval_c_005fwhen_005f3 != Tag.SKIP_BODY) {
			do {
				out.write(" - ");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f3.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
					.reuse(_jspx_th_c_005fwhen_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.reuse(_jspx_th_c_005fwhen_005f3);
		return false;
	}

	/**
	 * Non-zero total: writes cate.error in a red span, then a slash, then cate.total, with no link
	 * in this layout. For example, an error of 2 and a total of 10 give a red 2 followed by /10.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f2(
			JspTag _jspx_th_c_005fchoose_005f3,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f2 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f2.setPageContext(_jspx_page_context);
		_jspx_th_c_005fotherwise_005f2
				.setParent((Tag) _jspx_th_c_005fchoose_005f3);
		int _jspx_eval_c_005fotherwise_005f2 = _jspx_th_c_005fotherwise_005f2
				.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f2 != Tag.SKIP_BODY) {
			do {
				out.write("<span class=\"redFont\">");
				if (_jspx_meth_c_005fout_005f8(_jspx_th_c_005fotherwise_005f2,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				out.write("</span>/");
				if (_jspx_meth_c_005fout_005f9(_jspx_th_c_005fotherwise_005f2,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f0))
					return true;
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f2
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f2.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise
					.reuse(_jspx_th_c_005fotherwise_005f2);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise
				.reuse(_jspx_th_c_005fotherwise_005f2);
		return false;
	}

	/**
	 * Writes cate.error inside the red span in front of the slash.
	 */
	private boolean _jspx_meth_c_005fout_005f8(
			JspTag _jspx_th_c_005fotherwise_005f2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f8 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f8.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f8
				.setParent((Tag) _jspx_th_c_005fotherwise_005f2);
		_jspx_th_c_005fout_005f8.setValue("${cate.error}");
		int _jspx_eval_c_005fout_005f8 = _jspx_th_c_005fout_005f8
				.doStartTag();
		if (_jspx_th_c_005fout_005f8.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f8);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f8);
		return false;
	}

	/**
	 * Writes cate.total after the slash. It is the same value the when test compared with '0'.
	 */
	private boolean _jspx_meth_c_005fout_005f9(
			JspTag _jspx_th_c_005fotherwise_005f2,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f0)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f9 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f9.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f9
				.setParent((Tag) _jspx_th_c_005fotherwise_005f2);
		_jspx_th_c_005fout_005f9.setValue("${cate.total}");
		int _jspx_eval_c_005fout_005f9 = _jspx_th_c_005fout_005f9
				.doStartTag();
		if (_jspx_th_c_005fout_005f9.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f9);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f9);
		return false;
	}

	/**
	 * Non-customer branch of the outer choice. It runs when isCustomer is false or missing, and
	 * its body runs once and calls the default-layout loop.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f3(
			JspTag _jspx_th_c_005fchoose_005f0,
			PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f3 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f3.setPageContext(_jspx_page_context);
		_jspx_th_c_005fotherwise_005f3
				.setParent((Tag) _jspx_th_c_005fchoose_005f0);
		int _jspx_eval_c_005fotherwise_005f3 = _jspx_th_c_005fotherwise_005f3
				.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f3 != Tag.SKIP_BODY) {
			do {
				out.write('\n');
				out.write('\t');
				out.write('\t');
				if (_jspx_meth_c_005fforEach_005f1(_jspx_th_c_005fotherwise_005f3,
						_jspx_page_context))
					return true;
				out.write('\n');
				out.write('\t');
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f3
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise
					.reuse(_jspx_th_c_005fotherwise_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise
				.reuse(_jspx_th_c_005fotherwise_005f3);
		return false;
	}

	/**
	 * Default-layout loop over cateList. It uses the same attribute names cate and loopstatus as
	 * the customer loop, and it has its own counter array for pushed bodies. Only one branch of
	 * the outer choice runs, so the two loops never run in the same request.
	 */
	private boolean _jspx_meth_c_005fforEach_005f1(
			JspTag _jspx_th_c_005fotherwise_005f3,
			PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:forEach
		ForEachTag _jspx_th_c_005fforEach_005f1 = (ForEachTag) _005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems
				.get(ForEachTag.class);
		_jspx_th_c_005fforEach_005f1.setPageContext(_jspx_page_context);
		_jspx_th_c_005fforEach_005f1
				.setParent((Tag) _jspx_th_c_005fotherwise_005f3);
		_jspx_th_c_005fforEach_005f1.setVar("cate");
		_jspx_th_c_005fforEach_005f1.setItems("${cateList}");
		_jspx_th_c_005fforEach_005f1.setVarStatus("loopstatus");
		// Counter for this loop only, starting at 0. It is passed by reference to every method
		// that writes part of one of its rows.
		int[] _jspx_push_body_count_c_005fforEach_005f1 = new int[] { 0 };
		try {
			int _jspx_eval_c_005fforEach_005f1 = _jspx_th_c_005fforEach_005f1
					.doStartTag();
			if (_jspx_eval_c_005fforEach_005f1 != Tag.SKIP_BODY) {
				do {
					out.write('\n');
					out.write('\t');
					out.write('\t');
					if (_jspx_meth_c_005fchoose_005f4(_jspx_th_c_005fforEach_005f1,
							_jspx_page_context,
							_jspx_push_body_count_c_005fforEach_005f1))
						return true;
					out.write("\n  \t\t");
					int evalDoAfterBody = _jspx_th_c_005fforEach_005f1
							.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			// The return inside the try still passes through the finally block, which returns the
			// handler to the pool.
			if (_jspx_th_c_005fforEach_005f1.doEndTag() == Tag.SKIP_PAGE)
				return true;
		} catch (Throwable _jspx_exception) {
			// Same unwinding as in the customer loop: pop as many bodies as were recorded, then
			// pass the failure to the loop tag.
			while (_jspx_push_body_count_c_005fforEach_005f1[0]-- > 0)
				out = _jspx_page_context.popBody();
			_jspx_th_c_005fforEach_005f1.doCatch(_jspx_exception);
		} finally {
			_jspx_th_c_005fforEach_005f1.doFinally();
			_005fjspx_005ftagPool_005fc_005fforEach_0026_005fvarStatus_005fvar_005fitems
					.reuse(_jspx_th_c_005fforEach_005f1);
		}
		return false;
	}

	/**
	 * Per-category choice for the default layout, started afresh for each element and using the
	 * same hide rule as the customer layout.
	 */
	private boolean _jspx_meth_c_005fchoose_005f4(
			JspTag _jspx_th_c_005fforEach_005f1,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:choose
		ChooseTag _jspx_th_c_005fchoose_005f4 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose
				.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f4.setPageContext(_jspx_page_context);
		_jspx_th_c_005fchoose_005f4
				.setParent((Tag) _jspx_th_c_005fforEach_005f1);
		int _jspx_eval_c_005fchoose_005f4 = _jspx_th_c_005fchoose_005f4
				.doStartTag();
		if (_jspx_eval_c_005fchoose_005f4 != Tag.SKIP_BODY) {
			do {
				out.write('\n');
				out.write('\t');
				out.write('\t');
				if (_jspx_meth_c_005fwhen_005f4(_jspx_th_c_005fchoose_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write('\n');
				out.write('\t');
				out.write('\t');
				if (_jspx_meth_c_005fotherwise_005f4(_jspx_th_c_005fchoose_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\n  \t");
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f4
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose
					.reuse(_jspx_th_c_005fchoose_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f4);
		return false;
	}

	/**
	 * Same hide test as the customer layout. With hideCategory "true" and a total of 0, only
	 * whitespace is written and no row appears; with hideCategory "false", every category gets a
	 * row whatever its total.
	 */
	private boolean _jspx_meth_c_005fwhen_005f4(
			JspTag _jspx_th_c_005fchoose_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:when
		WhenTag _jspx_th_c_005fwhen_005f4 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f4.setPageContext(_jspx_page_context);
		_jspx_th_c_005fwhen_005f4
				.setParent((Tag) _jspx_th_c_005fchoose_005f4);
		_jspx_th_c_005fwhen_005f4
				.setTest("${(hideCategory eq 'true') && (cate.total=='0')}");
		int _jspx_eval_c_005fwhen_005f4 = _jspx_th_c_005fwhen_005f4
				.doStartTag();
		if (_jspx_eval_c_005fwhen_005f4 != Tag.SKIP_BODY) {
			do {
				out.write('\n');
				out.write('\t');
				out.write('\t');
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f4.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
					.reuse(_jspx_th_c_005fwhen_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.reuse(_jspx_th_c_005fwhen_005f4);
		return false;
	}

	/**
	 * Row of the default layout, styled with ajaxMapHeader and hovered with ajaxMapHeaderHover. It
	 * differs from the customer row in two places: the display name is a link to cate.url, and the
	 * whole device cell is wrapped in a link to cate.url. The icon link and the alarm count still
	 * point to cate.alarmUrl.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f4(
			JspTag _jspx_th_c_005fchoose_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f4 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f4.setPageContext(_jspx_page_context);
		_jspx_th_c_005fotherwise_005f4
				.setParent((Tag) _jspx_th_c_005fchoose_005f4);
		int _jspx_eval_c_005fotherwise_005f4 = _jspx_th_c_005fotherwise_005f4
				.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f4 != Tag.SKIP_BODY) {
			do {
				// The row title comes from cate.tipDisplay, as in the customer row, and is escaped
				// by c:out.
				out.write("\n  \t\t<tr class=\"ajaxMapHeader\" onMouseOver=\"this.className='ajaxMapHeaderHover'\"  onMouseOut=\"this.className='ajaxMapHeader'\" title=\"");
				if (_jspx_meth_c_005fout_005f10(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\">\n");
				out.write("    \t\t\t<td align=\"left\" width=\"21\" style=\"padding:0;padding-left:5px\"><a href=\"");
				if (_jspx_meth_c_005fout_005f11(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\"><img src='");
				if (_jspx_meth_c_005fout_005f12(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("' border=\"0\" align=\"absmiddle\"  title=\"View Alarms\"></a></td>\n");
				out.write("\t\t\t<td align=\"left\" title=\"");
				if (_jspx_meth_c_005fout_005f13(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\" style=\"padding:0;padding-left:5px;\"><a href=\"");
				if (_jspx_meth_c_005fout_005f14(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				// Closes the quoted href and the opening a tag before the link text is written.
				out.write('"');
				out.write('>');
				if (_jspx_meth_c_005fout_005f15(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("</a></td>\n");
				out.write("\t\t    \t<td align=\"center\" width=\"80\">\n");
				out.write("\t\t\t\t");
				if (_jspx_meth_c_005fchoose_005f5(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\n");
				out.write("\t\t\t</td>\n");
				out.write("\t\t\t<td title=\"");
				if (_jspx_meth_c_005fout_005f18(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\" width=\"80\" align=\"center\">\n");
				// The link opens before the device choose and closes after it, so even the dash
				// for a zero total links to cate.url.
				out.write("\t\t\t\t<a href=\"");
				if (_jspx_meth_c_005fout_005f19(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\">\n");
				out.write("\t\t\t\t\t");
				if (_jspx_meth_c_005fchoose_005f6(_jspx_th_c_005fotherwise_005f4,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\n");
				out.write("\t\t\t\t</a>\n");
				out.write("\t\t\t</td>\n");
				out.write("  \t\t</tr>\n");
				out.write("  \t");
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f4
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f4.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise
					.reuse(_jspx_th_c_005fotherwise_005f4);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise
				.reuse(_jspx_th_c_005fotherwise_005f4);
		return false;
	}

	/**
	 * Row title from cate.tipDisplay. A null tip leaves the title empty.
	 */
	private boolean _jspx_meth_c_005fout_005f10(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f10 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f10.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f10
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		_jspx_th_c_005fout_005f10.setValue("${cate.tipDisplay}");
		int _jspx_eval_c_005fout_005f10 = _jspx_th_c_005fout_005f10
				.doStartTag();
		if (_jspx_th_c_005fout_005f10.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f10);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f10);
		return false;
	}

	/**
	 * cate.alarmUrl as the icon link target, with & written as &amp;.
	 */
	private boolean _jspx_meth_c_005fout_005f11(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f11 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f11.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f11
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		_jspx_th_c_005fout_005f11.setValue("${cate.alarmUrl}");
		int _jspx_eval_c_005fout_005f11 = _jspx_th_c_005fout_005f11
				.doStartTag();
		if (_jspx_th_c_005fout_005f11.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f11);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f11);
		return false;
	}

	/**
	 * Icon path from cate.status, built with the same pattern as the customer row: a status of 1
	 * gives /webclient/devices/images/status1.gif.
	 */
	private boolean _jspx_meth_c_005fout_005f12(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f12 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f12.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f12
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		_jspx_th_c_005fout_005f12
				.setValue("/webclient/devices/images/status${cate.status}.gif");
		int _jspx_eval_c_005fout_005f12 = _jspx_th_c_005fout_005f12
				.doStartTag();
		if (_jspx_th_c_005fout_005f12.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f12);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f12);
		return false;
	}

	/**
	 * cate.tipDisplay as the title of the name cell.
	 */
	private boolean _jspx_meth_c_005fout_005f13(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f13 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f13.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f13
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		_jspx_th_c_005fout_005f13.setValue("${cate.tipDisplay}");
		int _jspx_eval_c_005fout_005f13 = _jspx_th_c_005fout_005f13
				.doStartTag();
		if (_jspx_th_c_005fout_005f13.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f13);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f13);
		return false;
	}

	/**
	 * cate.url as the href of the name link. The same value is written again later as the device
	 * cell's link.
	 */
	private boolean _jspx_meth_c_005fout_005f14(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f14 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f14.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f14
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		_jspx_th_c_005fout_005f14.setValue("${cate.url}");
		int _jspx_eval_c_005fout_005f14 = _jspx_th_c_005fout_005f14
				.doStartTag();
		if (_jspx_th_c_005fout_005f14.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f14);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f14);
		return false;
	}

	/**
	 * cate.displayName as the link text of the name cell.
	 */
	private boolean _jspx_meth_c_005fout_005f15(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f15 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f15.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f15
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		_jspx_th_c_005fout_005f15.setValue("${cate.displayName}");
		int _jspx_eval_c_005fout_005f15 = _jspx_th_c_005fout_005f15
				.doStartTag();
		if (_jspx_th_c_005fout_005f15.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f15);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f15);
		return false;
	}

	/**
	 * Alarm cell choice for the default layout, with the same two cases as the customer layout.
	 */
	private boolean _jspx_meth_c_005fchoose_005f5(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:choose
		ChooseTag _jspx_th_c_005fchoose_005f5 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose
				.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f5.setPageContext(_jspx_page_context);
		_jspx_th_c_005fchoose_005f5
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		int _jspx_eval_c_005fchoose_005f5 = _jspx_th_c_005fchoose_005f5
				.doStartTag();
		if (_jspx_eval_c_005fchoose_005f5 != Tag.SKIP_BODY) {
			do {
				out.write("\n");
				out.write("\t\t\t\t");
				if (_jspx_meth_c_005fwhen_005f5(_jspx_th_c_005fchoose_005f5,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\n");
				out.write("\t\t\t\t");
				if (_jspx_meth_c_005fotherwise_005f5(_jspx_th_c_005fchoose_005f5,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\n");
				out.write("\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f5
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose
					.reuse(_jspx_th_c_005fchoose_005f5);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f5);
		return false;
	}

	/**
	 * Zero alarms give an unlinked dash; as in the customer layout, '0' matches a numeric 0 after
	 * coercion.
	 */
	private boolean _jspx_meth_c_005fwhen_005f5(
			JspTag _jspx_th_c_005fchoose_005f5,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:when
		WhenTag _jspx_th_c_005fwhen_005f5 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f5.setPageContext(_jspx_page_context);
		_jspx_th_c_005fwhen_005f5
				.setParent((Tag) _jspx_th_c_005fchoose_005f5);
		_jspx_th_c_005fwhen_005f5.setTest("${cate.alarms=='0'}");
		int _jspx_eval_c_005fwhen_005f5 = _jspx_th_c_005fwhen_005f5
				.doStartTag();
		if (_jspx_eval_c_005fwhen_005f5 != Tag.SKIP_BODY) {
			do {
				out.write(" - ");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f5.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
					.reuse(_jspx_th_c_005fwhen_005f5);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.reuse(_jspx_th_c_005fwhen_005f5);
		return false;
	}

	/**
	 * Non-zero alarms: a red count linked to cate.alarmUrl. For example, alarms of 7 give a red 7
	 * that opens the alarm page.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f5(
			JspTag _jspx_th_c_005fchoose_005f5,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f5 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f5.setPageContext(_jspx_page_context);
		_jspx_th_c_005fotherwise_005f5
				.setParent((Tag) _jspx_th_c_005fchoose_005f5);
		int _jspx_eval_c_005fotherwise_005f5 = _jspx_th_c_005fotherwise_005f5
				.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f5 != Tag.SKIP_BODY) {
			do {
				out.write("<a href=\"");
				if (_jspx_meth_c_005fout_005f16(_jspx_th_c_005fotherwise_005f5,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\"><span title=\"View Alarms\"  class=\"redFont\">");
				if (_jspx_meth_c_005fout_005f17(_jspx_th_c_005fotherwise_005f5,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("</span></a>");
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f5
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f5.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise
					.reuse(_jspx_th_c_005fotherwise_005f5);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise
				.reuse(_jspx_th_c_005fotherwise_005f5);
		return false;
	}

	/**
	 * cate.alarmUrl as the href of the count link.
	 */
	private boolean _jspx_meth_c_005fout_005f16(
			JspTag _jspx_th_c_005fotherwise_005f5,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f16 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f16.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f16
				.setParent((Tag) _jspx_th_c_005fotherwise_005f5);
		_jspx_th_c_005fout_005f16.setValue("${cate.alarmUrl}");
		int _jspx_eval_c_005fout_005f16 = _jspx_th_c_005fout_005f16
				.doStartTag();
		if (_jspx_th_c_005fout_005f16.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f16);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f16);
		return false;
	}

	/**
	 * cate.alarms inside the red span.
	 */
	private boolean _jspx_meth_c_005fout_005f17(
			JspTag _jspx_th_c_005fotherwise_005f5,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f17 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f17.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f17
				.setParent((Tag) _jspx_th_c_005fotherwise_005f5);
		_jspx_th_c_005fout_005f17.setValue("${cate.alarms}");
		int _jspx_eval_c_005fout_005f17 = _jspx_th_c_005fout_005f17
				.doStartTag();
		if (_jspx_th_c_005fout_005f17.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f17);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f17);
		return false;
	}

	/**
	 * cate.tipDisplay as the title of the device cell.
	 */
	private boolean _jspx_meth_c_005fout_005f18(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f18 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f18.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f18
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		_jspx_th_c_005fout_005f18.setValue("${cate.tipDisplay}");
		int _jspx_eval_c_005fout_005f18 = _jspx_th_c_005fout_005f18
				.doStartTag();
		if (_jspx_th_c_005fout_005f18.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f18);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f18);
		return false;
	}

	/**
	 * cate.url as the href that wraps the whole device cell content.
	 */
	private boolean _jspx_meth_c_005fout_005f19(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f19 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f19.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f19
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		_jspx_th_c_005fout_005f19.setValue("${cate.url}");
		int _jspx_eval_c_005fout_005f19 = _jspx_th_c_005fout_005f19
				.doStartTag();
		if (_jspx_th_c_005fout_005f19.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f19);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f19);
		return false;
	}

	/**
	 * Device cell choice for the default layout. Its output sits inside the cate.url link opened
	 * just before it.
	 */
	private boolean _jspx_meth_c_005fchoose_005f6(
			JspTag _jspx_th_c_005fotherwise_005f4,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:choose
		ChooseTag _jspx_th_c_005fchoose_005f6 = (ChooseTag) _005fjspx_005ftagPool_005fc_005fchoose
				.get(ChooseTag.class);
		_jspx_th_c_005fchoose_005f6.setPageContext(_jspx_page_context);
		_jspx_th_c_005fchoose_005f6
				.setParent((Tag) _jspx_th_c_005fotherwise_005f4);
		int _jspx_eval_c_005fchoose_005f6 = _jspx_th_c_005fchoose_005f6
				.doStartTag();
		if (_jspx_eval_c_005fchoose_005f6 != Tag.SKIP_BODY) {
			do {
				out.write("\n\t\t\t\t\t");
				if (_jspx_meth_c_005fwhen_005f6(_jspx_th_c_005fchoose_005f6,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\n\t\t\t\t\t");
				if (_jspx_meth_c_005fotherwise_005f6(_jspx_th_c_005fchoose_005f6,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("\n\t\t\t\t\t");
				int evalDoAfterBody = _jspx_th_c_005fchoose_005f6
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fchoose_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fchoose
					.reuse(_jspx_th_c_005fchoose_005f6);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fchoose.reuse(_jspx_th_c_005fchoose_005f6);
		return false;
	}

	/**
	 * A total of '0' gives a dash, still inside the device link. As with the alarms test, a
	 * numeric 0 matches and the string "00" does not.
	 */
	private boolean _jspx_meth_c_005fwhen_005f6(
			JspTag _jspx_th_c_005fchoose_005f6,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:when
		WhenTag _jspx_th_c_005fwhen_005f6 = (WhenTag) _005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.get(WhenTag.class);
		_jspx_th_c_005fwhen_005f6.setPageContext(_jspx_page_context);
		_jspx_th_c_005fwhen_005f6
				.setParent((Tag) _jspx_th_c_005fchoose_005f6);
		_jspx_th_c_005fwhen_005f6.setTest("${cate.total=='0'}");
		int _jspx_eval_c_005fwhen_005f6 = _jspx_th_c_005fwhen_005f6
				.doStartTag();
		if (_jspx_eval_c_005fwhen_005f6 != Tag.SKIP_BODY) {
			do {
				out.write(" - ");
				int evalDoAfterBody = _jspx_th_c_005fwhen_005f6.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fwhen_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
					.reuse(_jspx_th_c_005fwhen_005f6);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fwhen_0026_005ftest
				.reuse(_jspx_th_c_005fwhen_005f6);
		return false;
	}

	/**
	 * Non-zero total: red cate.error, a slash, then cate.total, all inside the device link. For
	 * example, an error of 0 and a total of 12 give a red 0 followed by /12.
	 */
	private boolean _jspx_meth_c_005fotherwise_005f6(
			JspTag _jspx_th_c_005fchoose_005f6,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:otherwise
		OtherwiseTag _jspx_th_c_005fotherwise_005f6 = (OtherwiseTag) _005fjspx_005ftagPool_005fc_005fotherwise
				.get(OtherwiseTag.class);
		_jspx_th_c_005fotherwise_005f6.setPageContext(_jspx_page_context);
		_jspx_th_c_005fotherwise_005f6
				.setParent((Tag) _jspx_th_c_005fchoose_005f6);
		int _jspx_eval_c_005fotherwise_005f6 = _jspx_th_c_005fotherwise_005f6
				.doStartTag();
		if (_jspx_eval_c_005fotherwise_005f6 != Tag.SKIP_BODY) {
			do {
				out.write("<span class=\"redFont\">");
				if (_jspx_meth_c_005fout_005f20(_jspx_th_c_005fotherwise_005f6,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				out.write("</span>/");
				if (_jspx_meth_c_005fout_005f21(_jspx_th_c_005fotherwise_005f6,
						_jspx_page_context,
						_jspx_push_body_count_c_005fforEach_005f1))
					return true;
				int evalDoAfterBody = _jspx_th_c_005fotherwise_005f6
						.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fotherwise_005f6.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fotherwise
					.reuse(_jspx_th_c_005fotherwise_005f6);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fotherwise
				.reuse(_jspx_th_c_005fotherwise_005f6);
		return false;
	}

	/**
	 * cate.error inside the red span.
	 */
	private boolean _jspx_meth_c_005fout_005f20(
			JspTag _jspx_th_c_005fotherwise_005f6,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f20 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f20.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f20
				.setParent((Tag) _jspx_th_c_005fotherwise_005f6);
		_jspx_th_c_005fout_005f20.setValue("${cate.error}");
		int _jspx_eval_c_005fout_005f20 = _jspx_th_c_005fout_005f20
				.doStartTag();
		if (_jspx_th_c_005fout_005f20.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f20);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f20);
		return false;
	}

	/**
	 * cate.total after the slash.
	 */
	private boolean _jspx_meth_c_005fout_005f21(
			JspTag _jspx_th_c_005fotherwise_005f6,
			PageContext _jspx_page_context,
			int[] _jspx_push_body_count_c_005fforEach_005f1)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:out
		OutTag _jspx_th_c_005fout_005f21 = (OutTag) _005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.get(OutTag.class);
		_jspx_th_c_005fout_005f21.setPageContext(_jspx_page_context);
		_jspx_th_c_005fout_005f21
				.setParent((Tag) _jspx_th_c_005fotherwise_005f6);
		_jspx_th_c_005fout_005f21.setValue("${cate.total}");
		int _jspx_eval_c_005fout_005f21 = _jspx_th_c_005fout_005f21
				.doStartTag();
		if (_jspx_th_c_005fout_005f21.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
					.reuse(_jspx_th_c_005fout_005f21);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fout_0026_005fvalue_005fnobody
				.reuse(_jspx_th_c_005fout_005f21);
		return false;
	}

	/**
	 * Footer cell, written only when uiProps._hideInfraStructureView eq false. EL eq is false
	 * whenever one side is null, so a null property hides the cell just as true does. Boolean
	 * false, or the string "false" after coercion, shows it.
	 */
	private boolean _jspx_meth_c_005fif_005f0(PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:if
		IfTag _jspx_th_c_005fif_005f0 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest
				.get(IfTag.class);
		_jspx_th_c_005fif_005f0.setPageContext(_jspx_page_context);
		_jspx_th_c_005fif_005f0.setParent(null);
		_jspx_th_c_005fif_005f0
				.setTest("${uiProps._hideInfraStructureView eq false}");
		int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
		if (_jspx_eval_c_005fif_005f0 != Tag.SKIP_BODY) {
			do {
				out.write(" \n\t\t<td colspan=\"4\" valign=\"middle\" class=\"widgetRowHeader\"");
				out.write("style=\"border-bottom:0px;padding-right:5px;\"");
				out.write(" align=\"right\">");
				if (_jspx_meth_c_005fif_005f1(_jspx_th_c_005fif_005f0,
						_jspx_page_context))
					return true;
				// The non-breaking space gives the cell content even when the add link below is
				// not written.
				out.write("&nbsp; </td>   \n");
				out.write("   ");
				int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fif_005f0.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fif_0026_005ftest
					.reuse(_jspx_th_c_005fif_005f0);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fif_0026_005ftest
				.reuse(_jspx_th_c_005fif_005f0);
		return false;
	}

	/**
	 * Add link inside the footer cell. The test requires isAuthorized to be true and serverRole to
	 * differ from 'Probe'. && stops at a false or null isAuthorized, while a null serverRole
	 * counts as different from 'Probe' and passes.
	 */
	private boolean _jspx_meth_c_005fif_005f1(JspTag _jspx_th_c_005fif_005f0,
			PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// c:if
		IfTag _jspx_th_c_005fif_005f1 = (IfTag) _005fjspx_005ftagPool_005fc_005fif_0026_005ftest
				.get(IfTag.class);
		_jspx_th_c_005fif_005f1.setPageContext(_jspx_page_context);
		_jspx_th_c_005fif_005f1.setParent((Tag) _jspx_th_c_005fif_005f0);
		_jspx_th_c_005fif_005f1
				.setTest("${isAuthorized && serverRole != 'Probe'}");
		int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
		if (_jspx_eval_c_005fif_005f1 != Tag.SKIP_BODY) {
			do {
				// The link calls the client-side AddCategory function; its text is a plus sign
				// followed by the localized label.
				out.write("<a href=\"javascript:AddCategory();\" style=\"line-height:19px;\"> +");
				if (_jspx_meth_fmt_005fmessage_005f3(_jspx_th_c_005fif_005f1,
						_jspx_page_context))
					return true;
				out.write("</a>");
				int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_005fif_005f1.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005fc_005fif_0026_005ftest
					.reuse(_jspx_th_c_005fif_005f1);
			return true;
		}
		_005fjspx_005ftagPool_005fc_005fif_0026_005ftest
				.reuse(_jspx_th_c_005fif_005f1);
		return false;
	}

	/**
	 * Writes the localized link text for the newinfraview key. Its parent is the enclosing c:if,
	 * so it runs only when that test passes.
	 */
	private boolean _jspx_meth_fmt_005fmessage_005f3(
			JspTag _jspx_th_c_005fif_005f1,
			PageContext _jspx_page_context)
			throws Throwable {
		PageContext pageContext = _jspx_page_context;
		JspWriter out = _jspx_page_context.getOut();
		// fmt:message
		MessageTag _jspx_th_fmt_005fmessage_005f3 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.get(MessageTag.class);
		_jspx_th_fmt_005fmessage_005f3.setPageContext(_jspx_page_context);
		_jspx_th_fmt_005fmessage_005f3
				.setParent((Tag) _jspx_th_c_005fif_005f1);
		_jspx_th_fmt_005fmessage_005f3
				.setKey("webclient.widget.catlist.newinfraview");
		int _jspx_eval_fmt_005fmessage_005f3 = _jspx_th_fmt_005fmessage_005f3
				.doStartTag();
		if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == Tag.SKIP_PAGE) {
			_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
					.reuse(_jspx_th_fmt_005fmessage_005f3);
			return true;
		}
		_005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody
				.reuse(_jspx_th_fmt_005fmessage_005f3);
		return false;
	}
}
