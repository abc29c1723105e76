/*
 * Serves the main console layout page. _jspService writes fixed HTML and JavaScript through the
 * page's buffered writer, and at four points hands off to private helpers. Each helper drives one
 * custom tag: the choose block with its when and otherwise branches and their out tags, the
 * localized title message, and the Tiles insert of "MainPage". Each helper borrows a tag handler
 * from a pool built in _jspInit, sets its page context and parent, runs doStartTag and doEndTag,
 * and returns the handler to the pool. A true result from a helper means a tag asked to skip the
 * rest of the page, so the caller returns at once.
 */
package com.me.webclient.common.jsp;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.el.ExpressionFactory;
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
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.tomcat.InstanceManager;

/**
 * The page base class handles servlet life-cycle dispatch. JspSourceDependent exposes
 * getDependants, so the container can see which included file this page depends on.
 */
public final class ConsoleLayout_jsp extends HttpJspBase implements JspSourceDependent {

	private static final JspFactory jspxFactory = JspFactory.getDefaultFactory();

	/**
	 * Maps the path of the one statically included fragment to a long value recorded for it.
	 * getDependants hands out this same map object, not a copy.
	 */
	private static Map<String,Long> jspxDependants;

	static {
		jspxDependants = new HashMap<>(1);
		jspxDependants.put("/webclient/common/jspf/commonIncludes.jspf", Long.valueOf(1412024035000L));
	}

	public Map<String,Long> getDependants() {
		return jspxDependants;
	}

	/**
	 * There is one handler pool per distinct tag usage. Both out-value pools hold OutTag handlers,
	 * but they are kept apart by which attributes get set: value only, or value plus default. That
	 * way a borrowed handler only ever receives the same attribute set.
	 */
	private TagHandlerPool chooseTagPool;
	private TagHandlerPool whenTagPool;
	private TagHandlerPool outValueNobodyPool;
	private TagHandlerPool otherwiseTagPool;
	private TagHandlerPool outValueDefaultNobodyPool;
	private TagHandlerPool fmtMessageKeyNobodyPool;
	private TagHandlerPool tilesInsertAttributeNobodyPool;

	private ExpressionFactory elExpressionFactory;

	private InstanceManager jspInstanceManager;

	/**
	 * Must run before any request is served, because every helper calls get on these pool fields
	 * and would otherwise dereference null.
	 */
	public void _jspInit() {
		chooseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		whenTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		outValueNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		otherwiseTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		outValueDefaultNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		fmtMessageKeyNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
		tilesInsertAttributeNobodyPool = TagHandlerPool.getTagHandlerPool(getServletConfig());


		ServletContext servletContext = getServletConfig().getServletContext();
		// The expression factory comes from the JSP application context bound to this servlet's
		// ServletContext.
		elExpressionFactory = jspxFactory.getJspApplicationContext(servletContext).getExpressionFactory();
		jspInstanceManager = InstanceManagerFactory.getInstanceManager(getServletConfig());
	}

	/**
	 * Releases each pool filled in _jspInit, so this relies on _jspInit having run and set every
	 * field.
	 */
	public void _jspDestroy() {
		chooseTagPool.release();
		whenTagPool.release();
		outValueNobodyPool.release();
		otherwiseTagPool.release();
		outValueDefaultNobodyPool.release();
		fmtMessageKeyNobodyPool.release();
		tilesInsertAttributeNobodyPool.release();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {
		HttpSession session = null;
		JspWriter out = null;
		Object page = this;
		JspWriter jspxOut = null;
		PageContext jspxPageContext = null;

		try {
			// The content type and UTF-8 charset are set before the page context and writer exist,
			// so the charset applies to everything written afterwards.
			response.setContentType("text/html;charset=UTF-8");
			// The arguments pass no error page URL, request a session, use an 8192-character
			// buffer and turn autoflush on. With autoflush, a full buffer is flushed to the client
			// instead of raising an overflow. The catch block can therefore only discard output
			// that has not been flushed yet.
			PageContext pageContext = jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			jspxPageContext = pageContext;
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			jspxOut = out;


			out.write("\n\n");
			// The script tracks the browser's inner size. setScreenSize reports it with a GET to
			// /ScreenDetails.do and appends a random sid so that every request URL differs. Only a
			// non-200 status triggers an alert.
			out.write("<script language=\"JavaScript\">\n\nvar screenW = 640, screenH = 480;\nvar screenWidth = 1024, screenHeight = 678;\n\nfunction getUpdatedScreenSize() {\n    if( typeof( window.innerWidth ) == 'number' ) {\n        //Non-IE\n        screenWidth = window.innerWidth;\n        screenHeight = window.innerHeight;\n    } \n    else if(document.documentElement && (document.documentElement.clientWidth || document.documentElement.clientHeight)) \n   {\n        //IE 6+ in 'standards compliant mode'\n        screenWidth = document.documentElement.clientWidth;\n        screenHeight = document.documentElement.clientHeight;\n    } \n    else if( document.body && ( document.body.clientWidth || document.body.clientHeight ) ) {\n        //IE 4 compatible\n        screenWidth = document.body.clientWidth;\n        screenHeight = document.body.clientHeight;\n    }\n    //window.alert( 'Width XXXX= ' + screenWidth );\n    //window.alert( 'Height XXXX= ' + screenHeight );\n}\n\n//window.onresize= onWindowResizing();\n\nfunction onWindowResizing() {\n    getUpdatedScreenSize();\n");
			out.write("    //alert(\"The window has been resized!\");\n    setScreenSize();\n}\n\n\nvar xmlHttp\n\nfunction setScreenSize()\n{\n    xmlHttp=GetXmlHttpObject()\n    if (xmlHttp==null)\n    {\n        alert (\"Browser does not support HTTP Request\")\n        return\n    } \n\n    var url=\"/ScreenDetails.do?ScreenWidth=\" + screenWidth + \"&ScreenHeight=\" + screenHeight;\n    url=url+\"&sid=\"+Math.random()\n    //alert(\" THE URL TO BE SENT IS >>>>>>>>>>>>>>>>>>  \"+ url);\n    xmlHttp.onreadystatechange=processReqChange \n    xmlHttp.open(\"GET\",url,true)\n    xmlHttp.send(null)\n} \n\nfunction processReqChange() \n{\n    // only if xmlHttp shows \"complete\"\n    if (xmlHttp.readyState == 4) \n    {\n        // only if \"OK\"\n        if (xmlHttp.status == 200) \n        {\n            // ...processing statements go here...\n            //response  = xmlHttp.responsetext;\n        } \n        else \n        {\n    \t    alert(\"There was a problem retrieving the XML data:\\n\" + xmlHttp.statusText);\n        }\n    }\n    //alert(\"Status Text:\\n\" + xmlHttp.statusText);\n}\t\t\n");
			out.write("\n/*\nfunction GetXmlHttpObject()\n{ \n    var objXMLHttp=null\n    if (window.XMLHttpRequest)\n    {\n        objXMLHttp=new XMLHttpRequest()\n    }\n    else if (window.ActiveXObject)\n    {\n        objXMLHttp=new ActiveXObject(\"Microsoft.XMLHTTP\")\n    }\n    return objXMLHttp\n} \n*/\n\n\n\n</script>\n\n\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Frameset//EN\" \"http://www.w3.org/TR/html4/frameset.dtd\">\n\n");
			out.write("\n\n\n\n\n\n\n\n\n");
			out.write("\n\n\n<LINK REL=\"SHORTCUT ICON\" HREF=\"/images/logo32x32.ico\">\n");
			// Emits either a redirect script or a skin stylesheet link. It returns true only when
			// a tag asked to skip the page, and then nothing more is written.
			if (doChoose(jspxPageContext))
				return;
			out.write("\n\n<link href=\"/webclient/common/css/commonstyles.css\" rel=\"stylesheet\" type=\"text/css\" >\n");
			out.write("\n\n<script language=\"JavaScript\" SRC=\"/webclient/common/js/common.js\"></script>\n<link rel=\"stylesheet\" href=\"/webclient/common/css/fxpopup.css\" type=\"text/css\">\n\n");
			out.write("\n\n\n<!-- MAIN LAYOUT PAGE -->\n<html>\n<head>\n<title>");
			// Fills the title element from a localized message, between the literal opening and
			// closing title tags.
			if (doMessageTitle(jspxPageContext))
				return;
			// submitPeriod loads a dashboard availability fragment into the element with id
			// "Main". It adds the current time in milliseconds as opmid so that each URL differs,
			// and hides the loader image once the request completes, whatever the status.
			out.write("</title>\n<script language=\"javascript\" >\nvar newframeURL = \"\";\nwindow.onfocus = function()\n{\n    //delayhideActmenu(0);\n}\n\n/*\nfunction openThisUrl(url)\n{\n\topenpopup(url,800,450,document.body.scrollHeight ,'',true);\t\t\n}\n*/\n\nfunction openThisUrl(url)\n{\n    openinNewWindow(url);\n\t//openpopup(url,975,800,document.body.scrollHeight ,'',true );\t\t\n}\n\nfunction openinNewWindow(url)\n{\n        win_name=\"Reports\";\n        win_props=\"width=875,height=600,left=50,top=50,location=no,directories=no,status=no,menubar=no,toolbar=no,resizable=yes,scrollbars=yes\";\n\n        custwindow = window.open(url,win_name,win_props);\n        custwindow.opener = window;\n\n\tnavapp = navigator.appVersion;\n\tif(navapp.indexOf(\"MSIE\")== -1)\n\t{\n\t\tcustwindow.focus();\n\t}\n}\n\nvar previousSelIs = '';\n\nfunction init()\n{\n\tpreviousSelIs = 'Map';\n}\n\nfunction submitPeriod(periodIs, viewId, objectName,label,count,jgraphView)\n{\n\t//var xhttp = new XMLHttpRequest();\n    var xhttp = GetXmlHttpObject();\n\txhttp.open(\"GET\", \"/reports/Availability.do?period=\"+periodIs +\"&viewId=\"+viewId +\"&objectName=\"+objectName +\"&jgraphMap=\"+jgraphView +\"&reportType=dashboard&snapshotPage=true&viewName=\"+label+\"&viewCount=\"+count+\"&opmid=\"+(new Date()).getTime(),true);\n");
			out.write("    displayAjaxImage('ajaxloader');    \n\txhttp.setRequestHeader(\"Cache-Control\",\"no-cache\");\n\txhttp.onreadystatechange = function()\n\t{\n\t\tif (xhttp.readyState == 4)\n\t\t{\n            if (xhttp.status == 200) \n            {\n\t\t\t    var msg = xhttp.responseText;\n\t\t\t    var tabToShow= document.getElementById(\"Main\");\n\t\t\t    tabToShow.innerHTML=msg;\n                \n            }\n            else {\n                 alert(\"Problem retrieving the XML data: \" + xhttp.statusText);\n            }\n            displayAjaxContent(ajaxloader,'','false','false');\n\t\t}\n\t}\n\txhttp.send(null);\n\n}\n\n</script>\n</head>\n\n<body onload=\"init();\">\n\n");
			out.write("\n\n<table width=\"100%\" align=\"center\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n\t\n\t<tr>\n\t\t<!-- TREE AND ACTIONS TABLE \n                <td valign=\"top\">");
			out.write("</td>\n                -->\n\t\t<td valign=\"top\"></td>\n\t</tr>     \n\t\n     <tr>\n\t\t<!-- MAIN PAGE -->\n\n\t\t<td valign=\"top\">\n            <table style=\"height:416px\" width=\"100%\" align=\"center\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n        \t<tr>\n       \t<!-- below style class change is for IT360-5985- the width is needed as 0px for it360 central snapshot view -->\t\n\t\t<td class=\"mainLayoutSpacerStyle\" valign=\"top\"><img src=\"/webclient/common/images/spacer.gif\"  /> </td>\n        <td valign=\"top\">\n\t        <div id=\"Main\">");
			// Inserts the tile bound to the "MainPage" attribute inside the "Main" div. That div
			// is also what submitPeriod later overwrites on the client.
			if (doInsertMainPage(jspxPageContext))
				return;
			out.write("</div> </td>\n        <td class=\"mainLayoutSpacerStyle\" valign=\"top\"> <img src=\"/webclient/common/images/spacer.gif\"  /></td>\n\t</tr> \n</table>\n <div class=\"div10\"></div>\n</body>\n</html>\n\n");
		} catch (Throwable t) {
			// SkipPageException is the normal way a tag ends the page early, so it is swallowed
			// without error handling.
			if (!(t instanceof SkipPageException)) {
				out = jspxOut;
				// Unflushed output is cleared so that error content is not appended to a
				// half-written page. An IOException while clearing is ignored, so the original
				// throwable still reaches the handling below.
				if (out != null && out.getBufferSize() != 0)
					try {
						out.clearBuffer();
					} catch (java.io.IOException e) {
					}
				// With a page context, the throwable goes to the page's error handling. If
				// getPageContext itself failed, the throwable is wrapped in a ServletException
				// instead.
				if (jspxPageContext != null)
					jspxPageContext.handlePageException(t);
				else
					throw new ServletException(t);
			}
		} finally {
			// Runs on every path, including the early returns after a helper reports skip-page, so
			// the page context is always handed back to the factory.
			jspxFactory.releasePageContext(jspxPageContext);
		}
	}

	/**
	 * Runs the top-level choose tag, so its parent is null. The body writes a newline, tries the
	 * when branch, then the otherwise branch. In JSTL, each branch asks the enclosing ChooseTag
	 * whether an earlier sibling already matched, so at most one branch writes its body. The loop
	 * repeats only while doAfterBody returns EVAL_BODY_AGAIN.
	 */
	private boolean doChoose(PageContext jspxPageContext) throws Throwable {

		PageContext pageContext = jspxPageContext;
		JspWriter out = jspxPageContext.getOut();

		ChooseTag _jspx_th_c_choose_0 = (ChooseTag) chooseTagPool.get(org.apache.taglibs.standard.tag.common.core.ChooseTag.class);
		_jspx_th_c_choose_0.setPageContext(jspxPageContext);
		_jspx_th_c_choose_0.setParent(null);
		int _jspx_eval_c_choose_0 = _jspx_th_c_choose_0.doStartTag();
		if (_jspx_eval_c_choose_0 != Tag.SKIP_BODY) {
			do {
				out.write('\n');
				if (doWhen((JspTag) _jspx_th_c_choose_0, jspxPageContext))
					return true;
				out.write('\n');
				if (doOtherwise((JspTag) _jspx_th_c_choose_0, jspxPageContext))
					return true;
				out.write('\n');
				int evalDoAfterBody = _jspx_th_c_choose_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_choose_0.doEndTag() == Tag.SKIP_PAGE) {
			chooseTagPool.reuse(_jspx_th_c_choose_0);
			return true;
		}
		chooseTagPool.reuse(_jspx_th_c_choose_0);
		return false;
	}

	/**
	 * Runs the when branch, with the choose tag as its parent. If the test holds, it writes a
	 * script that sends the browser to the URL held in apiclientUrl.
	 */
	private boolean doWhen(JspTag _jspx_th_c_choose_0, PageContext jspxPageContext) throws Throwable {

		PageContext pageContext = jspxPageContext;
		JspWriter out = jspxPageContext.getOut();

		WhenTag _jspx_th_c_when_0 = (WhenTag) whenTagPool.get(org.apache.taglibs.standard.tag.el.core.WhenTag.class);
		_jspx_th_c_when_0.setPageContext(jspxPageContext);
		_jspx_th_c_when_0.setParent((Tag) _jspx_th_c_choose_0);

		// Example: selectedskin "Apiclient" makes the test true and the redirect is written. With
		// selectedskin "blue" and showApiclient unset, EL compares null as an empty string, so the
		// test is false and the otherwise branch writes the link to blue.css.
		_jspx_th_c_when_0.setTest("${selectedskin == 'Apiclient' || showApiclient == 'true'}");
		int _jspx_eval_c_when_0 = _jspx_th_c_when_0.doStartTag();
		if (_jspx_eval_c_when_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n<script>\nwindow.location.href=\"");
				if (doOutUrl((JspTag) _jspx_th_c_when_0, jspxPageContext))
					return true;
				out.write("\";\n</script>\n");
				int evalDoAfterBody = _jspx_th_c_when_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_when_0.doEndTag() == Tag.SKIP_PAGE) {
			whenTagPool.reuse(_jspx_th_c_when_0);
			return true;
		}
		whenTagPool.reuse(_jspx_th_c_when_0);
		return false;
	}

	/**
	 * This out tag has no body, so the result of doStartTag is not checked. The tag writes the
	 * evaluated value of apiclientUrl itself, through the page context's current writer, between
	 * the quotes written by doWhen.
	 */
	private boolean doOutUrl(JspTag _jspx_th_c_when_0, PageContext jspxPageContext) throws Throwable {

		PageContext pageContext = jspxPageContext;
		jspxPageContext.getOut();

		OutTag outUrlTag = (OutTag) outValueNobodyPool.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outUrlTag.setPageContext(jspxPageContext);
		outUrlTag.setParent((Tag) _jspx_th_c_when_0);

		outUrlTag.setValue("${apiclientUrl}");
		outUrlTag.doStartTag();
		if (outUrlTag.doEndTag() == Tag.SKIP_PAGE) {
			outValueNobodyPool.reuse(outUrlTag);
			return true;
		}
		outValueNobodyPool.reuse(outUrlTag);
		return false;
	}

	/**
	 * Runs the otherwise branch. It writes a stylesheet link whose file name is the skin printed
	 * by doOutSkin, wrapped by the literal "/webclient/common/css/" prefix and ".css" suffix.
	 */
	private boolean doOtherwise(JspTag _jspx_th_c_choose_0, PageContext jspxPageContext) throws Throwable {

		PageContext pageContext = jspxPageContext;
		JspWriter out = jspxPageContext.getOut();

		OtherwiseTag _jspx_th_c_otherwise_0 = (OtherwiseTag) otherwiseTagPool.get(org.apache.taglibs.standard.tag.common.core.OtherwiseTag.class);
		_jspx_th_c_otherwise_0.setPageContext(jspxPageContext);
		_jspx_th_c_otherwise_0.setParent((Tag) _jspx_th_c_choose_0);
		int _jspx_eval_c_otherwise_0 = _jspx_th_c_otherwise_0.doStartTag();
		if (_jspx_eval_c_otherwise_0 != Tag.SKIP_BODY) {
			do {
				out.write("\n<link href=\"/webclient/common/css/");
				if (doOutSkin((JspTag) _jspx_th_c_otherwise_0, jspxPageContext))
					return true;
				out.write(".css\" rel=\"stylesheet\" type=\"text/css\">\n");
				int evalDoAfterBody = _jspx_th_c_otherwise_0.doAfterBody();
				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
		}
		if (_jspx_th_c_otherwise_0.doEndTag() == Tag.SKIP_PAGE) {
			otherwiseTagPool.reuse(_jspx_th_c_otherwise_0);
			return true;
		}
		otherwiseTagPool.reuse(_jspx_th_c_otherwise_0);
		return false;
	}

	/**
	 * Prints the skin name with a fallback. The value is selectedskin, and when that evaluates to
	 * null, the context init parameter defaultSkin is printed instead. Example: selectedskin
	 * absent and defaultSkin "classic" give "/webclient/common/css/classic.css".
	 */
	private boolean doOutSkin(JspTag _jspx_th_c_otherwise_0, PageContext jspxPageContext) throws Throwable {

		PageContext pageContext = jspxPageContext;
		jspxPageContext.getOut();

		OutTag outSkinTag = (OutTag) outValueDefaultNobodyPool.get(org.apache.taglibs.standard.tag.el.core.OutTag.class);
		outSkinTag.setPageContext(jspxPageContext);
		outSkinTag.setParent((Tag) _jspx_th_c_otherwise_0);

		outSkinTag.setValue("${selectedskin}");

		outSkinTag.setDefault("${initParam.defaultSkin}");
		outSkinTag.doStartTag();
		if (outSkinTag.doEndTag() == Tag.SKIP_PAGE) {
			outValueDefaultNobodyPool.reuse(outSkinTag);
			return true;
		}
		outValueDefaultNobodyPool.reuse(outSkinTag);
		return false;
	}

	/**
	 * Prints the message for key "webclient.mainviewpage.title" from the localization context in
	 * effect for the page. In JSTL, a missing key is printed wrapped in question marks instead of
	 * failing.
	 */
	private boolean doMessageTitle(PageContext jspxPageContext) throws Throwable {

		PageContext pageContext = jspxPageContext;
		jspxPageContext.getOut();

		MessageTag _jspx_th_fmt_message_key_nobody_0 = (MessageTag) fmtMessageKeyNobodyPool.get(org.apache.taglibs.standard.tag.el.fmt.MessageTag.class);
		_jspx_th_fmt_message_key_nobody_0.setPageContext(jspxPageContext);
		_jspx_th_fmt_message_key_nobody_0.setParent(null);
		_jspx_th_fmt_message_key_nobody_0.setKey("webclient.mainviewpage.title");
		_jspx_th_fmt_message_key_nobody_0.doStartTag();
		if (_jspx_th_fmt_message_key_nobody_0.doEndTag() == Tag.SKIP_PAGE) {
			fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_key_nobody_0);
			return true;
		}
		fmtMessageKeyNobodyPool.reuse(_jspx_th_fmt_message_key_nobody_0);
		return false;
	}

	/**
	 * Inserts the "MainPage" attribute of the current Tiles context at top level (null parent).
	 * The content comes from the tile definition that uses this layout, not from this class.
	 */
	private boolean doInsertMainPage(PageContext jspxPageContext) throws Throwable {

		PageContext pageContext = jspxPageContext;
		jspxPageContext.getOut();

		InsertTag _jspx_th_tiles_insert_attribute_nobody_0 = (InsertTag) tilesInsertAttributeNobodyPool
				.get(org.apache.struts.taglib.tiles.InsertTag.class);
		_jspx_th_tiles_insert_attribute_nobody_0.setPageContext(jspxPageContext);
		_jspx_th_tiles_insert_attribute_nobody_0.setParent(null);
		_jspx_th_tiles_insert_attribute_nobody_0.setAttribute("MainPage");
		_jspx_th_tiles_insert_attribute_nobody_0.doStartTag();
		if (_jspx_th_tiles_insert_attribute_nobody_0.doEndTag() == Tag.SKIP_PAGE) {
			tilesInsertAttributeNobodyPool.reuse(_jspx_th_tiles_insert_attribute_nobody_0);
			return true;
		}
		tilesInsertAttributeNobodyPool.reuse(_jspx_th_tiles_insert_attribute_nobody_0);
		return false;
	}
}
