/*
 * Renders the HTML form rows for editing a range-based widget, along with the browser scripts that
 * check those rows before the form is submitted. The rows are category, bview and show selects, a
 * numeric showOnly box, a customer select shown only when serverRole is 'Central', and critical
 * and attention threshold inputs. _jspService writes the static markup in page order and calls one
 * private helper per JSTL tag. Each helper takes a handler from a pool, sets its page context,
 * parent and attributes, runs it and puts it back with reuse. A helper returns true only when its
 * tag's doEndTag reports SKIP_PAGE (5), and its caller then returns at once so nothing more is
 * written. The pools are built in _jspInit and released in _jspDestroy.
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
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * The handler pools and EL factory are instance fields, so every request served by this servlet
 * instance shares them. Only the PageContext and writer are created per request, inside
 * _jspService.
 */
public final class editRange_jsp
  extends HttpJspBase
  implements JspSourceDependent
{
  /**
   * The default factory supplies the per-request PageContext in _jspService and, in _jspInit, the
   * application context from which the EL expression factory is taken.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();
  /**
   * Maps the path of each included fragment to a timestamp. It is filled once in the static block
   * and returned as is by getDependants.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;
  /**
   * Pool for fmt:message handlers that only receive a key. Every message helper in this class
   * draws from it, whether the tag is top-level or nested in c:if.
   */
  private TagHandlerPool _jspx_tagPool_fmt_message_key;
  /**
   * Pool for c:forEach handlers configured with items, var and varStatus. All four option loops
   * take their handler from here.
   */
  private TagHandlerPool _jspx_tagPool_c_forEach_var_varStatus_items;
  /**
   * Pool for c:out handlers that only ever get a value. It is kept apart from the
   * value-plus-default pool, so a handler taken here has never had a default set on it.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value;
  /**
   * Pool for c:if handlers. It serves the top-level conditions and also the checks that mark an
   * option as selected inside the loops.
   */
  private TagHandlerPool _jspx_tagPool_c_if_test;
  /**
   * Pool used only by _jspx_meth_c_out_1, the one c:out in the page that also sets a default.
   */
  private TagHandlerPool _jspx_tagPool_c_out_value_default;
  /**
   * The web application's EL expression factory, looked up once in _jspInit.
   */
  private ExpressionFactory _el_expressionfactory;
  /**
   * Instance manager taken from the servlet config in _jspInit.
   */
  private InstanceManager _jsp_instancemanager;
  
  public editRange_jsp() {}
  
  /**
   * Lets the container see which included fragments this page depends on. It returns the shared
   * static map itself rather than a copy, so callers see any change made to it.
   */
  public Map<String, Long> getDependants()
  {
    return _jspx_dependants;
  }
  
  /**
   * Runs before the servlet serves requests. Every pool field must be set here, because each
   * helper and _jspDestroy dereference them without a null check.
   */
  public void _jspInit()
  {
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_varStatus_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_default = TagHandlerPool.getTagHandlerPool(getServletConfig());
    // Takes the servlet context through the config to reach the JSP application context, which
    // owns the expression factory.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = InstanceManagerFactory.getInstanceManager(getServletConfig());
  }
  
  /**
   * Releases each of the five pools created in _jspInit so their idle handlers are let go. The EL
   * factory and instance manager fields are left untouched.
   */
  public void _jspDestroy()
  {
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_c_forEach_var_varStatus_items.release();
    _jspx_tagPool_c_out_value.release();
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_out_value_default.release();
  }
  
  /**
   * Streams the fragment top to bottom into a buffered writer. Each tag helper writes into the
   * same page writer, so the call order here is the order of the rows in the HTML. Any Throwable
   * from a helper lands in the catch block, and the finally block hands the page context back on
   * every exit, including the early returns taken on SKIP_PAGE.
   */
  public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
    throws IOException, ServletException
  {
    final PageContext pageContext;
    javax.servlet.http.HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;
    try {
      // The content type is set before the page context and its writer exist, so it is in place
      // before any byte of output.
      response.setContentType("text/html");
      // The arguments mean no error page URL, a session required, an 8192-character buffer and
      // autoflush on. The buffer lets the catch block throw away partial output if a tag fails
      // before the buffer first fills.
      pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
      _jspx_page_context = pageContext;
      pageContext.getServletContext();
      pageContext.getServletConfig();
      // Because the session flag passed above is true, the page context holds an HttpSession for
      // this request, creating one if needed.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept in a separate variable so the catch block can point out back at the page-level writer
      // before clearing it.
      _jspx_out = out;
      out.write("\n\n<tr><th align=\"left\" valign=\"middle\">");
      // Same pattern at every helper call: true means the tag asked to skip the rest of the page.
      // Returning here still runs the finally block, so the page context is released.
      if (_jspx_meth_fmt_message_0(_jspx_page_context)) {
        return;
      }
      // The select named category gets its option elements from the first loop helper. The tabs
      // and newlines in these strings only shape the HTML source.
      out.write("</th><td height=\"28\">\n\t\t<select name=\"category\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t\t\t");
      if (_jspx_meth_c_forEach_0(_jspx_page_context)) {
        return;
      }
      out.write("\n</select></td></tr>\n");
      // Writing the int 10 emits a single newline character, which separates the blocks of markup
      // that come from different fragments.
      out.write(10);
      out.write("<tr><th align=\"left\" valign=\"middle\">");
      if (_jspx_meth_fmt_message_1(_jspx_page_context)) {
        return;
      }
      // The bview select follows the same shape as the category one: a label cell, then a select
      // filled by its own loop.
      out.write("</th><td height=\"28\">\n\t\t<select name=\"bview\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t\t\t");
      if (_jspx_meth_c_forEach_1(_jspx_page_context)) {
        return;
      }
      out.write("\n</select></td></tr>\n");
      out.write(10);
      out.write("<tr><th align=\"left\" valign=\"middle\" style=\"width:100px\">");
      if (_jspx_meth_fmt_message_2(_jspx_page_context)) {
        return;
      }
      // onChange calls enableTop, defined in the last script block, which disables the showOnly
      // box whenever the value '0' is chosen.
      out.write("</th><td height=\"25\">\n\t\t<span>\n\t\t\t<select name=\"show\" style=\"width:165px\" class=\"tableOne txtGlobal\" onChange=\"enableTop(this.value)\">\n\t\t\t\t");
      if (_jspx_meth_c_forEach_2(_jspx_page_context)) {
        return;
      }
      out.write("\n\t\t\t</select>\n\t\t</span>\n\t\t<span>\n\t\t\t<input name=\"showOnly\" style=\"width:50px;text-align:right\" id=\"copyNoOfDisp\" class=\"tableOne txtGlobal\"  ");
      // Puts a disabled attribute inside the showOnly input tag when show is 0 or empty. The box
      // therefore starts in the same state enableTop would give it for the selected option.
      if (_jspx_meth_c_if_0(_jspx_page_context)) {
        return;
      }
      out.write(" value=");
      // The box's value comes from c:out, which falls back to 10 when showOnly is null.
      if (_jspx_meth_c_out_1(_jspx_page_context)) {
        return;
      }
      // validateRange only checks showOnly while it is enabled, and rejects any value equal to 0,
      // so "0" or "00" both trigger the alert. When the box is disabled it resets the value to 10,
      // the same number c:out uses as its fallback.
      out.write(" />\n\t\t</span>\n</td></tr>\n<script>\nfunction validateRange()\n{\n\tvar showOnlyField = document.WidgetForm.showOnly;\n\tif(!(showOnlyField.disabled) && (!isNumeric(showOnlyField.value) || showOnlyField.value==0))\n\t{\n\t\talert(\"");
      // The localized message is written straight into the double-quoted JavaScript string of the
      // alert call.
      if (_jspx_meth_fmt_message_4(_jspx_page_context)) {
        return;
      }
      out.write("\");\n\t\tdocument.WidgetForm.showOnly.select();\n\t\treturn false;\n\t}\n\tif(showOnlyField.disabled)\n\t{\n\t\tshowOnlyField.value=10;\n\t}\n\treturn true;\n}\n</script>\n");
      out.write(10);
      // The whole customer row, label and select together, is written only when serverRole equals
      // 'Central'. Otherwise nothing appears between the two newlines.
      if (_jspx_meth_c_if_1(_jspx_page_context)) {
        return;
      }
      out.write(10);
      out.write(10);
      out.write("\n<tr id=\"colorDiv\">\n\t<th align=\"left\" valign=\"middle\" style=\"width:100px\">");
      // Label for the threshold row whose tr has id colorDiv.
      if (_jspx_meth_fmt_message_11(_jspx_page_context)) {
        return;
      }
      // The first colored cell carries the critical message as its title and is followed by ">"
      // and the criticalValue input. The attention cell and input below repeat this shape.
      out.write("</th>\n\t<td height=\"25\">\n\t\t<table width=\"220px\" cellspacing=\"2\" cellpadding=\"0\" border=\"0\" class=\"txtGlobal\">\n\t\t\t<tr>\n\t\t\t\t<td width=\"40px\" bgcolor=\"#C8443F\" title=\"");
      if (_jspx_meth_fmt_message_12(_jspx_page_context)) {
        return;
      }
      out.write("\"></td>\n\t\t\t\t<td>&gt;</td>\n\t\t\t\t<td><input type=\"text\" name=\"criticalValue\" style=\"width:50px\" class=\"inputPasDet\" value=\"");
      if (_jspx_meth_c_out_18(_jspx_page_context)) {
        return;
      }
      out.write("\"/></td>\n\t\t\t\t<td width=\"40px\" bgcolor=\"#F6F905\" title=\"");
      if (_jspx_meth_fmt_message_13(_jspx_page_context)) {
        return;
      }
      out.write("\"></td>\n\t\t\t\t<td>&gt;</td>\n\t\t\t\t<td><input type=\"text\" name=\"attentionValue\" style=\"width:50px\" class=\"inputPasDet\" value=\"");
      if (_jspx_meth_c_out_22(_jspx_page_context)) {
        return;
      }
      // validateColoringValues requires both inputs to be numeric and below 100. For example,
      // "150" >= 100 is true after JavaScript turns the string into a number, so 150 is refused
      // while 99 passes.
      out.write("\"/></td>\n\t\t\t</tr>\n\t\t</table>\n\t</td>\n</tr>\n<script>\nfunction validateColoringValues()\n{\n\tvar criticalVal = document.WidgetForm.criticalValue.value;\n\tvar attentionVal = document.WidgetForm.attentionValue.value;\n\tif(!isNumeric(criticalVal) || criticalVal >=100)\n\t{\n\t\talert(\"");
      if (_jspx_meth_fmt_message_15(_jspx_page_context)) {
        return;
      }
      out.write("\");\n\t\tdocument.WidgetForm.criticalValue.select();\n\t\treturn false;\n\t}\n\n\tif(!isNumeric(attentionVal) || attentionVal >=100)\n\t{\n\t\talert(\"");
      if (_jspx_meth_fmt_message_16(_jspx_page_context)) {
        return;
      }
      // The last check compares parseInt results. With critical 80, an attention of 80 is refused
      // because 80 >= 80, while 79 is accepted, so attention must be strictly lower than critical.
      out.write("\");\n\t\tdocument.WidgetForm.attentionValue.select();\n\t\treturn false;\n\t}\n\n\tif(parseInt(attentionVal) >= parseInt(criticalVal))\n\t{\n\t\talert(\"");
      if (_jspx_meth_fmt_message_17(_jspx_page_context)) {
        return;
      }
      out.write("\");\n\t\tdocument.WidgetForm.attentionValue.select();\n\t\treturn false;\n\t}\n\treturn true;\n}\n</script>\n");
      // enableTop compares dispVal against the string '0', matching the option values written by
      // the show loop. widgetSpecificValidation returns true unconditionally.
      out.write("\n<script>\nfunction enableTop(dispVal)\n{\n\tdocument.getElementById('copyNoOfDisp').disabled = (dispVal=='0') ? true : false;\n}\nfunction widgetSpecificValidation()\n{\n\treturn true;\n}\n</script>\n");
    } catch (Throwable t) {
      // SkipPageException is how a tag ends the page on purpose, so it is swallowed and no error
      // handling runs.
      if (!(t instanceof SkipPageException)) {
        // Points out back at the page-level writer remembered in _jspx_out before touching its
        // buffer.
        out = _jspx_out;
        // A buffer size of 0 means the writer is unbuffered and there is nothing to clear.
        if ((out != null) && (out.getBufferSize() != 0))
          try {
            // Discards output not yet sent, so error handling does not start after half a table.
            // An IOException here is ignored so that the original Throwable still reaches the
            // handling below.
            out.clearBuffer();
          } catch (java.io.IOException e) {}
        // A null page context means getPageContext itself failed. In that case there is no
        // page-level handling available, and the Throwable is wrapped in a ServletException
        // instead.
        if (_jspx_page_context != null) { _jspx_page_context.handlePageException(t);
        } else
          throw new ServletException(t);
      }
    } finally {
      // Runs on every exit path, including the early returns and rethrown errors, so each context
      // taken from the factory is handed back.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
  
  /**
   * Writes the localized label for key webclient.common.widgets.category. It returns true only
   * when the tag's doEndTag gives 5, which is Tag.SKIP_PAGE.
   */
  private boolean _jspx_meth_fmt_message_0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    // The handler goes back to the pool through reuse on both exit paths below, so a later message
    // helper can take it again.
    MessageTag _jspx_th_fmt_message_0 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    // A null parent marks a top-level tag with no enclosing tag.
    _jspx_th_fmt_message_0.setParent(null);
    

    _jspx_th_fmt_message_0.setKey("webclient.common.widgets.category");
    // The message text is produced in doEndTag, so no body is evaluated between start and end.
    int _jspx_eval_fmt_message_0 = _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_0);
    return false;
  }
  
  /**
   * Writes one option per element of categoryList. Its value comes from cate, its label from
   * categoryDispList at the same position, and it is marked selected when cate equals category.
   */
  private boolean _jspx_meth_c_forEach_0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag)_jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent(null);
    

    // The items string is an EL expression that the tag evaluates when it starts. A null or empty
    // list yields no iterations and an empty select.
    _jspx_th_c_forEach_0.setItems("${categoryList}");
    

    _jspx_th_c_forEach_0.setVar("cate");
    

    // The status variable exposes a 1-based count that _jspx_meth_c_out_3 turns into a list index.
    _jspx_th_c_forEach_0.setVarStatus("status");
    // A one-element array counts body contents pushed on the page context. It is shared by
    // reference with the nested helpers, and the catch block pops that many bodies to get back to
    // the page writer.
    int[] _jspx_push_body_count_c_forEach_0 = { 0 };
    try
    {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      // 0 is SKIP_BODY, returned when there is nothing to iterate.
      if (_jspx_eval_c_forEach_0 != 0) {
        int evalDoAfterBody;
        do {
          // Each pass writes option value=' then the value, a closing quote and a space, an
          // optional selected, a space, then '>' and the label.
          out.write("\n\t\t\t<option value='");
          // A return inside the try still passes through finally, which runs doFinally and returns
          // the loop handler to its pool.
          if (_jspx_meth_c_out_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          // The ints 39 and 32 write a single quote and a space; 62, further down, writes '>'.
          out.write(39);
          out.write(32);
          if (_jspx_meth_c_if_2(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write(32);
          out.write(62);
          if (_jspx_meth_c_out_3(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</option>\n\t\t\t");
          // 2 is IterationTag.EVAL_BODY_AGAIN, so the body is written again for each remaining
          // item.
          evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
        } while (evalDoAfterBody == 2);
      }
      if (_jspx_th_c_forEach_0.doEndTag() == 5) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0) out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      // doFinally clears the loop's per-run state, and only after that is the handler put back for
      // reuse.
      _jspx_th_c_forEach_0.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }
  
  /**
   * Writes the current cate as the option value. c:out escapes XML characters by default, so a
   * quote inside the value is written as an entity instead of closing the single-quoted attribute.
   */
  private boolean _jspx_meth_c_out_2(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_2 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    // The enclosing loop handler becomes this tag's parent, linking the nested tag to its
    // surrounding tag.
    _jspx_th_c_out_2.setParent((Tag)_jspx_th_c_forEach_0);
    

    _jspx_th_c_out_2.setValue("${cate}");
    int _jspx_eval_c_out_2 = _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_2);
    return false;
  }
  
  /**
   * Writes the word selected when cate equals category. EL equality coerces its operands, so a
   * cate of 5 and a category of "5" compare as equal.
   */
  private boolean _jspx_meth_c_if_2(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    IfTag _jspx_th_c_if_2 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag)_jspx_th_c_forEach_0);
    

    _jspx_th_c_if_2.setTest("${cate == category}");
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    // The body loop runs at most once here, because the if tag's doAfterBody does not ask to
    // repeat.
    if (_jspx_eval_c_if_2 != 0) {
      int evalDoAfterBody;
      do {
        out.write("selected");
        evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_2.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }
  
  /**
   * The label comes from categoryDispList at status.count-1. On the first pass count is 1, giving
   * index 0; on the third pass the label is categoryDispList[2]. This relies on both lists holding
   * their entries in the same order.
   */
  private boolean _jspx_meth_c_out_3(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_3 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag)_jspx_th_c_forEach_0);
    

    _jspx_th_c_out_3.setValue("${categoryDispList[status.count-1]}");
    int _jspx_eval_c_out_3 = _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_3);
    return false;
  }
  
  /**
   * Writes the localized label for key webclient.common.widgets.bview in the header cell of the
   * bview row.
   */
  private boolean _jspx_meth_fmt_message_1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_1 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent(null);
    

    _jspx_th_fmt_message_1.setKey("webclient.common.widgets.bview");
    int _jspx_eval_fmt_message_1 = _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_1);
    return false;
  }
  
  /**
   * Fills the bview select. Option values come from bviewValList and labels from bviewList, paired
   * by position, and an option is marked selected when bv equals bview.
   */
  private boolean _jspx_meth_c_forEach_1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    ForEachTag _jspx_th_c_forEach_1 = (ForEachTag)_jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_1.setParent(null);
    

    _jspx_th_c_forEach_1.setItems("${bviewValList}");
    

    _jspx_th_c_forEach_1.setVar("bv");
    

    // The name status is reused from the category loop. The name is safe to repeat because each
    // loop handles its own variable scope while it runs.
    _jspx_th_c_forEach_1.setVarStatus("status");
    int[] _jspx_push_body_count_c_forEach_1 = { 0 };
    try
    {
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != 0) {
        int evalDoAfterBody;
        do {
          out.write("\n\t\t\t<option value='");
          if (_jspx_meth_c_out_4(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write(39);
          out.write(32);
          if (_jspx_meth_c_if_3(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          // Unlike the category loop, no space is written before '>', so a matching option renders
          // as value='x' selected> with the attribute ending right at the bracket.
          out.write(62);
          if (_jspx_meth_c_out_5(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("</option>\n\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
        } while (evalDoAfterBody == 2);
      }
      if (_jspx_th_c_forEach_1.doEndTag() == 5) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_1[0]-- > 0) out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_1.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_1);
    }
    return false;
  }
  
  /**
   * Writes bv, XML-escaped, as the option value inside the single quotes.
   */
  private boolean _jspx_meth_c_out_4(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_4 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag)_jspx_th_c_forEach_1);
    

    _jspx_th_c_out_4.setValue("${bv}");
    int _jspx_eval_c_out_4 = _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_4);
    return false;
  }
  
  /**
   * Marks the option selected when bv equals bview under EL's coercing equality.
   */
  private boolean _jspx_meth_c_if_3(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    IfTag _jspx_th_c_if_3 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_3.setPageContext(_jspx_page_context);
    _jspx_th_c_if_3.setParent((Tag)_jspx_th_c_forEach_1);
    

    _jspx_th_c_if_3.setTest("${bv == bview}");
    int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
    if (_jspx_eval_c_if_3 != 0) {
      int evalDoAfterBody;
      do {
        out.write("selected");
        evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_3.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_3);
    return false;
  }
  
  /**
   * The label is bviewList at status.count-1, so the second value in bviewValList gets
   * bviewList[1] as its label.
   */
  private boolean _jspx_meth_c_out_5(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_5 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag)_jspx_th_c_forEach_1);
    

    _jspx_th_c_out_5.setValue("${bviewList[status.count-1]}");
    int _jspx_eval_c_out_5 = _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_5);
    return false;
  }
  
  /**
   * Writes the localized label for key webclient.common.widgets.show.
   */
  private boolean _jspx_meth_fmt_message_2(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_2 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent(null);
    

    _jspx_th_fmt_message_2.setKey("webclient.common.widgets.show");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    return false;
  }
  
  /**
   * Fills the show select. The value is st from showTypeList and the label comes from
   * showTypeValues at the same position. The option whose value is '0' is the one enableTop reacts
   * to.
   */
  private boolean _jspx_meth_c_forEach_2(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    ForEachTag _jspx_th_c_forEach_2 = (ForEachTag)_jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_2.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_2.setParent(null);
    

    _jspx_th_c_forEach_2.setItems("${showTypeList}");
    

    _jspx_th_c_forEach_2.setVar("st");
    

    _jspx_th_c_forEach_2.setVarStatus("status");
    int[] _jspx_push_body_count_c_forEach_2 = { 0 };
    try
    {
      int _jspx_eval_c_forEach_2 = _jspx_th_c_forEach_2.doStartTag();
      if (_jspx_eval_c_forEach_2 != 0) {
        int evalDoAfterBody;
        do {
          // Each option starts on its own indented line inside the show select's span.
          out.write("\n\t\t\t\t<option value='");
          if (_jspx_meth_c_out_6(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
            return true;
          out.write(39);
          out.write(32);
          if (_jspx_meth_c_if_4(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
            return true;
          out.write(32);
          out.write(62);
          if (_jspx_meth_c_out_7(_jspx_th_c_forEach_2, _jspx_page_context, _jspx_push_body_count_c_forEach_2))
            return true;
          out.write("</option>\n\t\t\t\t");
          evalDoAfterBody = _jspx_th_c_forEach_2.doAfterBody();
        } while (evalDoAfterBody == 2);
      }
      if (_jspx_th_c_forEach_2.doEndTag() == 5) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_2[0]-- > 0) out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_2.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_2.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_2);
    }
    return false;
  }
  
  /**
   * Writes st, XML-escaped, as the option value; enableTop later compares this string with '0'.
   */
  private boolean _jspx_meth_c_out_6(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_6 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag)_jspx_th_c_forEach_2);
    

    _jspx_th_c_out_6.setValue("${st}");
    int _jspx_eval_c_out_6 = _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_6);
    return false;
  }
  
  /**
   * Marks the option selected when st equals show, so the initial selection matches the current
   * widget setting.
   */
  private boolean _jspx_meth_c_if_4(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    IfTag _jspx_th_c_if_4 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_4.setPageContext(_jspx_page_context);
    _jspx_th_c_if_4.setParent((Tag)_jspx_th_c_forEach_2);
    

    _jspx_th_c_if_4.setTest("${st == show}");
    int _jspx_eval_c_if_4 = _jspx_th_c_if_4.doStartTag();
    if (_jspx_eval_c_if_4 != 0) {
      int evalDoAfterBody;
      do {
        out.write("selected");
        evalDoAfterBody = _jspx_th_c_if_4.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_4.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_4);
    return false;
  }
  
  /**
   * The label is showTypeValues at status.count-1; for example, the fourth show type is labelled
   * with showTypeValues[3].
   */
  private boolean _jspx_meth_c_out_7(JspTag _jspx_th_c_forEach_2, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_2)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_7 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_7.setPageContext(_jspx_page_context);
    _jspx_th_c_out_7.setParent((Tag)_jspx_th_c_forEach_2);
    

    _jspx_th_c_out_7.setValue("${showTypeValues[status.count-1]}");
    int _jspx_eval_c_out_7 = _jspx_th_c_out_7.doStartTag();
    if (_jspx_th_c_out_7.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_7);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_7);
    return false;
  }
  
  /**
   * Writes disabled="disabled" when show is 0 or empty. A null show counts as empty, and a show of
   * "0" equals 0 after EL coercion, so both disable the box; a show of 5 leaves it enabled.
   */
  private boolean _jspx_meth_c_if_0(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    IfTag _jspx_th_c_if_0 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    

    // The empty operator is true for null as well as for empty strings and collections, so a
    // missing show attribute also disables the box.
    _jspx_th_c_if_0.setTest("${show==0 || empty show}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != 0) {
      int evalDoAfterBody;
      do {
        out.write(" disabled=\"disabled\" ");
        evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_0.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }
  
  /**
   * Writes showOnly, or the default "10" when showOnly is null. An empty string is not null, so it
   * is written unchanged.
   */
  private boolean _jspx_meth_c_out_1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    // The handler is taken from the value-plus-default pool, so it must also be returned there by
    // both reuse calls below.
    OutTag _jspx_th_c_out_1 = (OutTag)_jspx_tagPool_c_out_value_default.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent(null);
    

    _jspx_th_c_out_1.setValue("${showOnly}");
    

    _jspx_th_c_out_1.setDefault("10");
    int _jspx_eval_c_out_1 = _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == 5) {
      _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value_default.reuse(_jspx_th_c_out_1);
    return false;
  }
  
  /**
   * Provides the alert text that validateRange shows for a rejected showOnly value, using key
   * webclient.admin.profiledetails.enter.
   */
  private boolean _jspx_meth_fmt_message_4(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_4 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent(null);
    

    _jspx_th_fmt_message_4.setKey("webclient.admin.profiledetails.enter");
    int _jspx_eval_fmt_message_4 = _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_4);
    return false;
  }
  
  /**
   * Writes the customer row only when serverRole equals 'Central'. The nested message and loop
   * helpers receive this tag as their parent.
   */
  private boolean _jspx_meth_c_if_1(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    IfTag _jspx_th_c_if_1 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent(null);
    

    _jspx_th_c_if_1.setTest("${serverRole == 'Central'}");
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    // The body runs once when the test holds, writing the label cell followed by the customerId
    // select.
    if (_jspx_eval_c_if_1 != 0) {
      int evalDoAfterBody;
      do {
        out.write("\n\t<tr><th align=\"left\" valign=\"middle\">");
        if (_jspx_meth_fmt_message_7(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("</th><td height=\"28\"><select name=\"customerId\" style=\"width:220px\" class=\"tableOne txtGlobal\">\n\t");
        if (_jspx_meth_c_forEach_3(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write("\n\t</select></td></tr>\n");
        evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_1.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }
  
  /**
   * Writes the label for key webclient.common.widgets.sitelist, nested inside the Central-only
   * condition.
   */
  private boolean _jspx_meth_fmt_message_7(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_7 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_7.setParent((Tag)_jspx_th_c_if_1);
    

    _jspx_th_fmt_message_7.setKey("webclient.common.widgets.sitelist");
    int _jspx_eval_fmt_message_7 = _jspx_th_fmt_message_7.doStartTag();
    if (_jspx_th_fmt_message_7.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_7);
    return false;
  }
  
  /**
   * Iterates customerMap. For a Map each item is a Map.Entry, so map.key gives the option value
   * and map.value its label, in the map's own iteration order.
   */
  private boolean _jspx_meth_c_forEach_3(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    ForEachTag _jspx_th_c_forEach_3 = (ForEachTag)_jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_3.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_3.setParent((Tag)_jspx_th_c_if_1);
    

    // With a null or empty customerMap the loop writes no options, and the customerId select stays
    // empty.
    _jspx_th_c_forEach_3.setItems("${customerMap}");
    

    _jspx_th_c_forEach_3.setVar("map");
    

    _jspx_th_c_forEach_3.setVarStatus("status");
    int[] _jspx_push_body_count_c_forEach_3 = { 0 };
    try {
      int _jspx_eval_c_forEach_3 = _jspx_th_c_forEach_3.doStartTag();
      if (_jspx_eval_c_forEach_3 != 0) {
        int evalDoAfterBody;
        do {
          out.write("\n\t\t<option value='");
          if (_jspx_meth_c_out_8(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write(39);
          out.write(32);
          if (_jspx_meth_c_if_5(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write(62);
          if (_jspx_meth_c_out_10(_jspx_th_c_forEach_3, _jspx_page_context, _jspx_push_body_count_c_forEach_3))
            return true;
          out.write("</option>\n\t");
          evalDoAfterBody = _jspx_th_c_forEach_3.doAfterBody();
        } while (evalDoAfterBody == 2);
      }
      if (_jspx_th_c_forEach_3.doEndTag() == 5) {
        return true;
      }
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_3[0]-- > 0) out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_3.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_3.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_3);
    }
    return false;
  }
  
  /**
   * Writes the entry key, XML-escaped, as the option value.
   */
  private boolean _jspx_meth_c_out_8(JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_8 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_8.setPageContext(_jspx_page_context);
    _jspx_th_c_out_8.setParent((Tag)_jspx_th_c_forEach_3);
    

    _jspx_th_c_out_8.setValue("${map.key}");
    int _jspx_eval_c_out_8 = _jspx_th_c_out_8.doStartTag();
    if (_jspx_th_c_out_8.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_8);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_8);
    return false;
  }
  
  /**
   * Selects the option whose key equals customerId, using EL's coercing equality, so a Long key
   * matches a String id holding the same digits.
   */
  private boolean _jspx_meth_c_if_5(JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    IfTag _jspx_th_c_if_5 = (IfTag)_jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_5.setPageContext(_jspx_page_context);
    _jspx_th_c_if_5.setParent((Tag)_jspx_th_c_forEach_3);
    

    _jspx_th_c_if_5.setTest("${map.key == customerId}");
    int _jspx_eval_c_if_5 = _jspx_th_c_if_5.doStartTag();
    if (_jspx_eval_c_if_5 != 0) {
      int evalDoAfterBody;
      do {
        out.write("selected");
        evalDoAfterBody = _jspx_th_c_if_5.doAfterBody();
      } while (evalDoAfterBody == 2);
    }
    if (_jspx_th_c_if_5.doEndTag() == 5) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_5);
    return false;
  }
  
  /**
   * Writes the entry value as the visible label of the customer option.
   */
  private boolean _jspx_meth_c_out_10(JspTag _jspx_th_c_forEach_3, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_3)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_10 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_10.setPageContext(_jspx_page_context);
    _jspx_th_c_out_10.setParent((Tag)_jspx_th_c_forEach_3);
    

    _jspx_th_c_out_10.setValue("${map.value}");
    int _jspx_eval_c_out_10 = _jspx_th_c_out_10.doStartTag();
    if (_jspx_th_c_out_10.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_10);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_10);
    return false;
  }
  
  /**
   * Label for the coloring row, from key webclient.widget.threshold.coloring.
   */
  private boolean _jspx_meth_fmt_message_11(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_11 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_11.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_11.setParent(null);
    

    _jspx_th_fmt_message_11.setKey("webclient.widget.threshold.coloring");
    int _jspx_eval_fmt_message_11 = _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_11);
    return false;
  }
  
  /**
   * Supplies the title attribute of the first colored cell, which sits next to the criticalValue
   * input.
   */
  private boolean _jspx_meth_fmt_message_12(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_12 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_12.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_12.setParent(null);
    

    _jspx_th_fmt_message_12.setKey("webclient.widget.threshold.critical");
    int _jspx_eval_fmt_message_12 = _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_12);
    return false;
  }
  
  /**
   * Fills the criticalValue input. A null criticalValue writes nothing, so the field starts blank,
   * and validateColoringValues then rejects it unless isNumeric accepts the blank value.
   */
  private boolean _jspx_meth_c_out_18(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_18 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_18.setPageContext(_jspx_page_context);
    _jspx_th_c_out_18.setParent(null);
    

    _jspx_th_c_out_18.setValue("${criticalValue}");
    int _jspx_eval_c_out_18 = _jspx_th_c_out_18.doStartTag();
    if (_jspx_th_c_out_18.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_18);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_18);
    return false;
  }
  
  /**
   * Supplies the title attribute of the second colored cell, which sits next to the attentionValue
   * input.
   */
  private boolean _jspx_meth_fmt_message_13(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_13 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_13.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_13.setParent(null);
    

    _jspx_th_fmt_message_13.setKey("webclient.widget.threshold.attention");
    int _jspx_eval_fmt_message_13 = _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_13);
    return false;
  }
  
  /**
   * Fills the attentionValue input. Without a default, a null attribute leaves the field blank.
   */
  private boolean _jspx_meth_c_out_22(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    OutTag _jspx_th_c_out_22 = (OutTag)_jspx_tagPool_c_out_value.get(OutTag.class);
    _jspx_th_c_out_22.setPageContext(_jspx_page_context);
    _jspx_th_c_out_22.setParent(null);
    

    _jspx_th_c_out_22.setValue("${attentionValue}");
    int _jspx_eval_c_out_22 = _jspx_th_c_out_22.doStartTag();
    if (_jspx_th_c_out_22.doEndTag() == 5) {
      _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_22);
      return true;
    }
    _jspx_tagPool_c_out_value.reuse(_jspx_th_c_out_22);
    return false;
  }
  
  /**
   * Alert text shown when criticalValue is not numeric or is 100 or more.
   */
  private boolean _jspx_meth_fmt_message_15(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_15 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_15.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_15.setParent(null);
    

    _jspx_th_fmt_message_15.setKey("webclient.widget.threshold.limit");
    int _jspx_eval_fmt_message_15 = _jspx_th_fmt_message_15.doStartTag();
    if (_jspx_th_fmt_message_15.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_15);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_15);
    return false;
  }
  
  /**
   * Uses the same key, webclient.widget.threshold.limit, as the critical alert, so both
   * out-of-range cases show the same text.
   */
  private boolean _jspx_meth_fmt_message_16(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_16 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_16.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_16.setParent(null);
    

    _jspx_th_fmt_message_16.setKey("webclient.widget.threshold.limit");
    int _jspx_eval_fmt_message_16 = _jspx_th_fmt_message_16.doStartTag();
    if (_jspx_th_fmt_message_16.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_16);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_16);
    return false;
  }
  
  /**
   * Alert text shown when the attention value is not below the critical value.
   */
  private boolean _jspx_meth_fmt_message_17(PageContext _jspx_page_context)
    throws Throwable
  {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    

    MessageTag _jspx_th_fmt_message_17 = (MessageTag)_jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_17.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_17.setParent(null);
    

    _jspx_th_fmt_message_17.setKey("webclient.widget.threshold.valless");
    int _jspx_eval_fmt_message_17 = _jspx_th_fmt_message_17.doStartTag();
    if (_jspx_th_fmt_message_17.doEndTag() == 5) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_17);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_17);
    return false;
  }
  

  /**
   * Records the five fragments this page includes, each with its timestamp, so getDependants can
   * report them. The initial capacity matches the number of entries.
   */
  static
  {
    _jspx_dependants = new HashMap<>(5);
    _jspx_dependants.put("/webclient/common/jspf/CategoryList.jspf", Long.valueOf(1412024035000L));
    _jspx_dependants.put("/webclient/common/jspf/RangeBasedList.jspf", Long.valueOf(1412024035000L));
    _jspx_dependants.put("/webclient/common/jspf/customerList.jspf", Long.valueOf(1412024035000L));
    _jspx_dependants.put("/webclient/common/jspf/ColoringValues.jspf", Long.valueOf(1412024035000L));
    _jspx_dependants.put("/webclient/common/jspf/BVList.jspf", Long.valueOf(1412024035000L));
  }
}
