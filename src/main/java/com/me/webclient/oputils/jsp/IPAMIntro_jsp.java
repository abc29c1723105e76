/*
 * Renders a fixed introduction page as HTML: a styled head whose image-map background can be
 * swapped by script, a message bar of three text links and one icon link, and a script that rounds
 * those links' corners once the DOM is ready. _jspInit prepares a pool of fmt:message tag
 * handlers, plus EL and instance-manager services. _jspService then writes the markup in chunks
 * and calls nine helpers in page order, each inserting localized text found by a message key. Each
 * helper borrows a handler from the pool, runs it and returns it. If a helper returns true, the
 * rest of the output is abandoned. _jspDestroy releases the pool, so it must come after _jspInit
 * and after the last request.
 */
package com.me.webclient.oputils.jsp;

import javax.servlet.ServletException;

import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * The servlet container drives this page through the HttpJspBase lifecycle. It calls _jspInit
 * once, then _jspService for each request, then _jspDestroy at shutdown. JspSourceDependent
 * requires getDependants.
 */
public final class IPAMIntro_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * This factory is shared by all instances. It hands out and reclaims the per-request PageContext
   * and supplies the application context used for the expression factory.
   */
  private static final javax.servlet.jsp.JspFactory _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();

  /**
   * This field is private and is not assigned anywhere in this class, so getDependants returns
   * null.
   */
  private static java.util.Map<java.lang.String,java.lang.Long> _jspx_dependants;

  /**
   * This pool holds MessageTag handlers for tags with only a key attribute and no body. All nine
   * helpers share it. It is filled lazily by get, emptied by release, and exists only between
   * _jspInit and _jspDestroy.
   */
  private org.apache.jasper.runtime.TagHandlerPool _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody;

  /**
   * Both services are looked up from the servlet config in _jspInit.
   */
  private javax.el.ExpressionFactory _el_expressionfactory;
  private org.apache.tomcat.InstanceManager _jsp_instancemanager;

  /**
   * This returns the map by reference, not a copy.
   */
  public java.util.Map<java.lang.String,java.lang.Long> getDependants() {
    return _jspx_dependants;
  }

  public void _jspInit() {
    // The pool must exist before any request arrives, because every helper calls get on it without
    // a null check.
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    // The expression factory comes from the JSP application context of this servlet's
    // ServletContext.
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_instancemanager = org.apache.jasper.runtime.InstanceManagerFactory.getInstanceManager(getServletConfig());
  }

  public void _jspDestroy() {
    // Releasing discards the pooled handlers. Any helper that runs after this would be using a
    // released pool.
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.release();
  }

  /**
   * This method handles one request by streaming the page through a buffered JspWriter. Fixed
   * markup and localized fragments are interleaved strictly in document order, so moving a write
   * or a helper call moves that text in the HTML.
   */
  public void _jspService(final javax.servlet.http.HttpServletRequest request, final javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    final javax.servlet.jsp.PageContext pageContext;
    // The session, writer and page context start as null so that the catch and finally blocks can
    // tell how far setup got before a failure.
    javax.servlet.http.HttpSession session = null;
    final javax.servlet.ServletContext application;
    final javax.servlet.ServletConfig config;
    javax.servlet.jsp.JspWriter out = null;
    final java.lang.Object page = this;
    javax.servlet.jsp.JspWriter _jspx_out = null;
    javax.servlet.jsp.PageContext _jspx_page_context = null;


    try {
      // The content type is set first, while the response cannot yet be committed, so that the
      // header is sent.
      response.setContentType("text/html");
      // The arguments mean: no error-page URL, a session is required, an 8192-character buffer,
      // and autoflush on. Once more than 8192 characters have been written, earlier output is
      // flushed to the client and can no longer be cleared.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the page context was created with a session required, this returns a session,
      // creating one if needed.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // The original writer is kept in _jspx_out so the catch block can reach it even if out has
      // been reassigned.
      _jspx_out = out;

      // The first head chunk loads script and style resources and sets the image map's height. It
      // also places five absolutely positioned anchors over the background image; each anchor's
      // width and left offset pick one region along the top strip.
      out.write("\n\n\n<html><head>\n<script>!window.jQuery && document.write(unescape('%3Cscript src=\"/webclient/common/js/jquery-1.4.2.min.js\"%3E%3C/script%3E'))</script>\n<script type=\"text/javascript\" src=\"/webclient/common/js/jquery.corner.js\"></script>\n<link href=\"/images/logo32x32.ico\" rel=\"SHORTCUT ICON\">\n<link type=\"text/css\" rel=\"stylesheet\" href=\"/webclient/common/css/commonstyles.css\">\n\n<style type=\"text/css\">\n\tbody{margin-left:0;margin-top:0;margin-right:0;margin-bottom:0;}\n\t#image_map{height:1021px; background:url(/webclient/common/images/ipam_intro_link1.png) no-repeat; position:relative;} \n\t#image_map a{display:block;position:absolute;} \n\t#image_map a#link1{width:96px;height:18px; top:28px;left:4px;} \n\t#image_map a#link2{width:106px;height:18px;top:28px;left:106px;}\n\t#image_map a#link3{width:168px;height:18px;top:28px;left:216px;}\n\t#image_map a#link4{width:122px;height:18px;top:28px;left:390px;}\n\t#image_map a#link5{width:104px;height:18px;top:28px;left:519px;} \n\t\n\t.mseOver{ background-color:#000; filter:alpha(opacity=3); -moz-opacity: 0.20; opacity: 0.11;}\n");
      // Three of the message-bar links, link6, link7 and link9, get the same float-right, gradient
      // button styling, with a flat background colour as the last fallback.
      out.write("\t.mseOut{background-color:none;}\n\t\n\t#oputilsMsg{width:1145px; height:50px; background-color:#fff8a3; border:1px solid #ffe6a3; position:relative;}\n\t#oputilsMsg a{display:block; }\n\t#oputilsMsg a#link6{float:right;white-space: nowrap;min-width:100px;\t\n\tmargin-top:12px; margin-right:10px; font-family:verdana, Geneva, sans-serif;  font-size:16px; color:#fff;text-align:center;text-decoration:none;padding:2px 10px 2px 10px; \n\tbackground-image: -webkit-gradient(linear, 0% 0%, 0% 100%, from(#8bc24d), to(#6fa732));\n\tbackground-image: -webkit-linear-gradient(top, #8bc24d, #6fa732);\n\tbackground-image:    -moz-linear-gradient(top, #8bc24d, #6fa732);\n\tbackground-image:     -ms-linear-gradient(top, #8bc24d, #6fa732);\n\tbackground-image:      -o-linear-gradient(top, #8bc24d, #6fa732);\n\t_background-color:#6fa631;\n\t}\n\t#oputilsMsg a#link7\n\t{float:right;white-space: nowrap;min-width:100px;\n");
      // link8 is an 18 by 18 icon cut from a sprite by a negative background position.
      out.write("\tmargin-top:12px;  margin-right:10px; font-family:verdana, Geneva, sans-serif;  font-size:16px; color:#fff;text-align:center;text-decoration:none;padding:2px 10px 2px 10px;\n\tbackground-image: -webkit-gradient(linear, 0% 0%, 0% 100%, from(#8bc24d), to(#6fa732));\n\tbackground-image: -webkit-linear-gradient(top, #8bc24d, #6fa732);\n\tbackground-image:    -moz-linear-gradient(top, #8bc24d, #6fa732);\n\tbackground-image:     -ms-linear-gradient(top, #8bc24d, #6fa732);\n\tbackground-image:      -o-linear-gradient(top, #8bc24d, #6fa732);\n\t_background-color:#6fa631;\n\t}\n\t#oputilsMsg a#link8{width:18px; height:18px; margin-top:14px;margin-right:10px; float:right;  background:url(/webclient/common/images/it_automation_FrmIcon.png) no-repeat; background-position:-26px -100px;}\n\t#oputilsMsg a#link9{float:right;white-space: nowrap;min-width:100px;\n\tmargin-top:12px; margin-right:10px; font-family:verdana, Geneva, sans-serif;  font-size:16px; color:#fff;text-align:center;text-decoration:none;padding:2px 10px 2px 10px;\n\tbackground-image: -webkit-gradient(linear, 0% 0%, 0% 100%, from(#8bc24d), to(#6fa732));\n\tbackground-image: -webkit-linear-gradient(top, #8bc24d, #6fa732);\n\tbackground-image:    -moz-linear-gradient(top, #8bc24d, #6fa732);\n");
      // The ipamImgSwap function builds the background-image URL by concatenating ref into a file
      // name ending in .png. For example, ref 3 yields a name ending in link3.png. The chunk ends
      // inside the title element, so the next call supplies the title text.
      out.write("\tbackground-image:     -ms-linear-gradient(top, #8bc24d, #6fa732);\n\tbackground-image:      -o-linear-gradient(top, #8bc24d, #6fa732);\n\t_background-color:#6fa631;\n\t}\n\t\n\t#msgboxtxt{display:block; position:absolute; width:200px; height:27px; top:16px; left:10px; font:16px Arial, Helvetica, sans-serif;color:#ff8a01; font-weight:bold;}\n\t\n\t\n</style>\n<script>\n\tfunction ipamImgSwap(ref)\n\t{\n\t\tnewImage = \"url(/webclient/common/images/ipam_intro_link\"+ref+\".png)\"; //NO I18N\n        document.getElementById('image_map').style.backgroundImage = newImage;\t\t\n\t}\n</script>\n<script src=\"/webclient/common/js/common.js\" language=\"JavaScript\"></script>\n<title>CalvoDex OpManager ");
      // This writes the localized title. A true result means the tag asked to skip the rest of the
      // page, so no further markup is written. The finally block still releases the context.
      if (_jspx_meth_fmt_005fmessage_005f0(_jspx_page_context))
        return;
      out.write("</title>");
      // The body opens a full-width table cell holding the message bar and its text box.
      out.write("\n</head>\n<body>\n\n<table width=\"100%\" cellspacing=\"0\" cellpadding=\"0\" border=\"0\">\n\t<tbody><tr>\n\t<td valign=\"top\" aling=\"left\">\n\t\t<!--*************************Start OpUtils plug-in *********************-->\n\n\n\n\t\t\n\t\t\n\t\t\t\n\t<div id=\"oputilsMsg\">\n\t<div style=\"white-space:nowrap;\" id=\"msgboxtxt\">");
      // This uses the same key as the title, so the message box shows the same localized text as
      // the browser title.
      if (_jspx_meth_fmt_005fmessage_005f1(_jspx_page_context))
        return;
      // The icon link's href is whatever text the message key resolves to, so the target can
      // change through the resource bundle without code changes.
      out.write("</div> \n\t<a id=\"link8\" class=\"itaTags\" target=\"_blank\" href=\"");
      if (_jspx_meth_fmt_005fmessage_005f2(_jspx_page_context))
        return;
      out.write("\"></a>\n    <a id=\"link9\" class=\"itaTags\" target=\"_blank\" href=\"");
      // The href of link9 comes from a message key.
      if (_jspx_meth_fmt_005fmessage_005f3(_jspx_page_context))
        return;
      out.write("\">");
      // This is the visible label of link9.
      if (_jspx_meth_fmt_005fmessage_005f4(_jspx_page_context))
        return;
      out.write("</a>\n\t<a id=\"link6\" class=\"itaTags\" target=\"_blank\" href=\"");
      // The href of link6 comes from a message key.
      if (_jspx_meth_fmt_005fmessage_005f5(_jspx_page_context))
        return;
      out.write("\">");
      // This is the visible label of link6.
      if (_jspx_meth_fmt_005fmessage_005f6(_jspx_page_context))
        return;
      out.write("</a>\n\t<a id=\"link7\" class=\"itaTags\" target=\"_blank\" href=\"");
      // The href of link7 comes from a message key.
      if (_jspx_meth_fmt_005fmessage_005f7(_jspx_page_context))
        return;
      out.write("\">");
      // This is the visible label of link7.
      if (_jspx_meth_fmt_005fmessage_005f8(_jspx_page_context))
        return;
      // This closes the message bar div after its fourth anchor.
      out.write("</a>\n\t\n</div>\n");
      // The closing chunk registers a DOM-ready handler that applies round corners to every
      // element with class itaTags, which are the four message-bar anchors. The script sits after
      // the closing html tag, so it runs once the markup above has been parsed.
      out.write("\n\n<img id=\"sampleImage\" width=\"100%\" />\n\t\t\t\n\t\t\n\n\n\t\t\n\t\t<!--*************************End OpUtils plug-in Screen shot Table*********************-->\n\t</td>\n</tr>\n</tbody></table>\n\n\n</body></html>\n<script language=\"javascript\">\n$(document).ready(workflowListOnLoadCall);\nfunction workflowListOnLoadCall() {\n\t$('.itaTags').each(function() {\n\t\t$(this).corner(\"round\");\t\t//No I18N\n        });\n}\n</script>\n");
    } catch (java.lang.Throwable t) {
      // SkipPageException is the normal way for a tag to stop a page, so it is swallowed without
      // clearing output or raising an error.
      if (!(t instanceof javax.servlet.jsp.SkipPageException)){
        // The writer is restored to the original page writer before the buffer is inspected.
        out = _jspx_out;
        // Unflushed partial HTML is discarded so an error page is not appended to half a document.
        // If more than 8192 characters were already flushed, only the unflushed tail is dropped. A
        // buffer size of zero means nothing is held to clear. An IOException during this cleanup
        // is ignored so the original Throwable is the one reported.
        if (out != null && out.getBufferSize() != 0)
          try { out.clearBuffer(); } catch (java.io.IOException e) {}
        // If getPageContext itself failed, there is no context to route an error page through, so
        // the Throwable is wrapped in a ServletException instead.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        else throw new ServletException(t);
      }
    } finally {
      // This runs on every path, including an early return after a skip, so the page context is
      // always handed back to the factory.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * This writes the localized plugin title for the title element. Every helper follows the same
   * steps: borrow a handler, bind it to this request's page context, give it no parent because the
   * tag is top level, set the key, then run the start and end tags. doEndTag writes the message to
   * the current writer. The handler goes back to the pool on both branches before the method
   * returns.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f0(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f0 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f0.setParent(null);
    _jspx_th_fmt_005fmessage_005f0.setKey("webclient.oputils.title.PluginTitle");
    // The start-tag result is only assigned.
    int _jspx_eval_fmt_005fmessage_005f0 = _jspx_th_fmt_005fmessage_005f0.doStartTag();
    // A true return passes SKIP_PAGE up to _jspService, which stops writing.
    if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
      return true;
    }
    // The handler is returned to the pool only when no exception is thrown. If doEndTag throws,
    // the handler is not reused.
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f0);
    return false;
  }

  /**
   * This writes the same title key again, into the msgboxtxt div.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f1(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f1 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f1.setParent(null);
    _jspx_th_fmt_005fmessage_005f1.setKey("webclient.oputils.title.PluginTitle");
    int _jspx_eval_fmt_005fmessage_005f1 = _jspx_th_fmt_005fmessage_005f1.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f1);
    return false;
  }

  /**
   * This supplies the help-link key as the href of the icon anchor link8.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f2(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f2 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f2.setParent(null);
    _jspx_th_fmt_005fmessage_005f2.setKey("webclient.admin.oputils.helpLink");
    int _jspx_eval_fmt_005fmessage_005f2 = _jspx_th_fmt_005fmessage_005f2.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f2);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f2);
    return false;
  }

  /**
   * This supplies the video-link key as the href of link9.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f3(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f3 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f3.setParent(null);
    _jspx_th_fmt_005fmessage_005f3.setKey("webclient.admin.oputils.videoLink");
    int _jspx_eval_fmt_005fmessage_005f3 = _jspx_th_fmt_005fmessage_005f3.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f3);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f3);
    return false;
  }

  /**
   * This writes the text shown inside link9.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f4(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f4 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f4.setParent(null);
    _jspx_th_fmt_005fmessage_005f4.setKey("webclient.common.netflow.device.mktg.integrate.message");
    int _jspx_eval_fmt_005fmessage_005f4 = _jspx_th_fmt_005fmessage_005f4.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f4);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f4);
    return false;
  }

  /**
   * This supplies the download-link key as the href of link6.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f5(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f5 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f5.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f5.setParent(null);
    _jspx_th_fmt_005fmessage_005f5.setKey("webclient.admin.oputils.downloadLink");
    int _jspx_eval_fmt_005fmessage_005f5 = _jspx_th_fmt_005fmessage_005f5.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f5);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f5);
    return false;
  }

  /**
   * This writes the text shown inside link6.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f6(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f6 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f6.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f6.setParent(null);
    _jspx_th_fmt_005fmessage_005f6.setKey("webclient.common.netflow.device.mktg.download");
    int _jspx_eval_fmt_005fmessage_005f6 = _jspx_th_fmt_005fmessage_005f6.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f6);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f6);
    return false;
  }

  /**
   * This supplies the demo-link key as the href of link7.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f7(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f7 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f7.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f7.setParent(null);
    _jspx_th_fmt_005fmessage_005f7.setKey("webclient.admin.oputils.demoLink");
    int _jspx_eval_fmt_005fmessage_005f7 = _jspx_th_fmt_005fmessage_005f7.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f7);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f7);
    return false;
  }

  /**
   * This writes the text shown inside link7, the last localized fragment before the message bar
   * closes.
   */
  private boolean _jspx_meth_fmt_005fmessage_005f8(final javax.servlet.jsp.PageContext _jspx_page_context)
          throws java.lang.Throwable {
    final javax.servlet.jsp.PageContext pageContext = _jspx_page_context;
    final javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    final MessageTag _jspx_th_fmt_005fmessage_005f8 = (MessageTag) _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.get(MessageTag.class);
    _jspx_th_fmt_005fmessage_005f8.setPageContext(_jspx_page_context);
    _jspx_th_fmt_005fmessage_005f8.setParent(null);
    _jspx_th_fmt_005fmessage_005f8.setKey("webclient.common.netflow.device.mktg.onlinedemo.message");
    int _jspx_eval_fmt_005fmessage_005f8 = _jspx_th_fmt_005fmessage_005f8.doStartTag();
    if (_jspx_th_fmt_005fmessage_005f8.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f8);
      return true;
    }
    _005fjspx_005ftagPool_005ffmt_005fmessage_0026_005fkey_005fnobody.reuse(_jspx_th_fmt_005fmessage_005f8);
    return false;
  }
}
