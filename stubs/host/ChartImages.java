// Stand-in for the monitoring server's chart renderer and the servlet that shows its charts
// (/servlet/OpManagerDisplayChart?filename=...): the renderer is not rebuilt, so a chart named in the
// home folder's temp folder is answered with a blank placeholder PNG.
package host;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.nms.util.NmsUtil;

public class ChartImages extends HttpServlet {
    private static final long serialVersionUID = 1L;

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String name = request.getParameter("filename");
        File temp = new File(NmsUtil.AIM_ROOT, "temp").getCanonicalFile();
        if (name == null || !temp.equals(new File(temp, name).getCanonicalFile().getParentFile())) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        BufferedImage blank = new BufferedImage(300, 150, BufferedImage.TYPE_INT_RGB);
        blank.getGraphics().fillRect(0, 0, 300, 150);
        response.setContentType("image/png");
        ImageIO.write(blank, "png", response.getOutputStream());
    }
}
