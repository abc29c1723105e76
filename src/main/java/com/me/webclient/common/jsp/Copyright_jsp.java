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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.InstanceManagerFactory;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.tomcat.InstanceManager;

public final class Copyright_jsp extends HttpJspBase implements JspSourceDependent {
    private static final JspFactory jspFactory = JspFactory.getDefaultFactory();
    private static Map<String, Long> dependants;
    /**
     * Created in _jspInit and released in _jspDestroy; doOutTag borrows OutTag handlers from it
     * and gives them back.
     */
    private TagHandlerPool tagPool;
    private ExpressionFactory expressionFactory;
    private InstanceManager instanceManager;

    public Map<String, Long> getDependants() {
        return dependants;
    }

    public void _jspInit() {
        this.tagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
        this.expressionFactory = jspFactory.getJspApplicationContext(getServletConfig().getServletContext())
                .getExpressionFactory();
        this.instanceManager = InstanceManagerFactory.getInstanceManager(getServletConfig());
    }

    public void _jspDestroy() {
        this.tagPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspWriter jspx_out;
        HttpSession session = null;
        JspWriter out = null;
        Object page = this;
        JspWriter jspx_out2 = null;
        PageContext jspx_page_context = null;
        try {
            response.setContentType("text/html;charset=UTF-8");
            // The arguments ask for a session and an 8192-character buffer with autoflush, so
            // output is held until the buffer fills or the page ends.
            PageContext pageContext = jspFactory.getPageContext(this, request, response, null, true, 8192, true);
            jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            jspx_out = pageContext.getOut();
            jspx_out2 = jspx_out;
            jspx_out.write("\n\n\n\n\t<html>\n\t\t<body>\n\t\t\t");
            // A true result means the tag asked to skip the rest of the page, so the closing body
            // and html tags are not written.
            if (doOutTag(jspx_page_context)) {
                return;
            }
            jspx_out.write("\n\t\t</body>\n\t</html>\n");
        } catch (Throwable t) {
            // SkipPageException ends the page quietly; any other failure first discards buffered
            // output so a partial page is not sent before the error is handled.
            if (!(t instanceof SkipPageException)) {
                jspx_out = jspx_out2;
                if (jspx_out != null && jspx_out.getBufferSize() != 0) {
                    try {
                        jspx_out.clearBuffer();
                    } catch (IOException e) {
                    }
                }
                // If getting the page context itself failed, there is no context to pass the error
                // to, so it is wrapped and rethrown instead.
                if (jspx_page_context != null) {
                    jspx_page_context.handlePageException(t);
                    return;
                }
                throw new ServletException(t);
            }
        } finally {
            // Runs on every path, including the early return after a skipped page.
            jspFactory.releasePageContext(jspx_page_context);
        }
    }

    private boolean doOutTag(PageContext _jspx_page_context) throws Throwable {
        PageContext pageContext = _jspx_page_context;
        _jspx_page_context.getOut();
        OutTag _jspx_th_c_out_0 = (OutTag) this.tagPool.get(OutTag.class);
        _jspx_th_c_out_0.setPageContext(_jspx_page_context);
        _jspx_th_c_out_0.setParent(null);
        _jspx_th_c_out_0.setValue("${rebrandProps.copyRight}");
        _jspx_th_c_out_0.setEscapeXml("false");
        _jspx_th_c_out_0.doStartTag();
        // 5 is Tag.SKIP_PAGE; the handler goes back to the pool on both paths so later requests
        // can reuse it.
        if (_jspx_th_c_out_0.doEndTag() == 5) {
            this.tagPool.reuse(_jspx_th_c_out_0);
            return true;
        }
        this.tagPool.reuse(_jspx_th_c_out_0);
        return false;
    }
}
