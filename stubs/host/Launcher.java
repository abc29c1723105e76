// Stand-in for the monitoring server's start-up of its web container: applies the schema, then serves
// src/main/webapp from embedded Tomcat 8.5 on the port in settings.properties, with the home folder
// as AIM_ROOT.
package host;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(Settings.get("http.port"))).getServer().await();
    }

    /** Starts the web app on the given port (0: a free one) and returns the running Tomcat. */
    public static Tomcat start(int port) throws Exception {
        // crimson on the class path would else become the JAXP parser, and it fails on setFeature.
        System.setProperty("javax.xml.parsers.DocumentBuilderFactory",
                "com.sun.org.apache.xerces.internal.jaxp.DocumentBuilderFactoryImpl");
        System.setProperty("javax.xml.parsers.SAXParserFactory",
                "com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl");
        System.setProperty("javax.xml.transform.TransformerFactory",
                "com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl");
        applySchema();
        // the address-management module's server, on this machine
        IpamModule.start();
        File home = Settings.dir("home");
        new File(home, "logs").mkdirs();
        Tomcat tomcat = new Tomcat();
        tomcat.setPort(port);
        tomcat.setBaseDir(new File(home, "temp/tomcat").getAbsolutePath());
        Context ctx = tomcat.addWebapp("", Settings.dir("webapp").getAbsolutePath());
        StandardJarScanner scanner = (StandardJarScanner) ctx.getJarScanner();
        scanner.setScanManifest(false);
        tomcat.getConnector();
        tomcat.start();
        // What the server tells its pages about its web server: host name, port and scheme.
        String host = Settings.get("nms.server.host");
        System.setProperty("nms.server.host", host != null ? host : "localhost");
        System.setProperty("webserver.port", String.valueOf(tomcat.getConnector().getLocalPort()));
        System.setProperty("webserver.scheme", tomcat.getConnector().getScheme());
        // The server's start is over: it takes sign-ins from now on.
        System.setProperty("server.ready", "true");
        return tomcat;
    }

    /** Runs schema.sql (CREATE TABLE IF NOT EXISTS and the first rows) on the database. */
    static void applySchema() throws Exception {
        try (InputStream in = Launcher.class.getResourceAsStream("/schema.sql");
                Connection c = Settings.openConnection(); Statement st = c.createStatement()) {
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";\\s*\n")) {
                if (!sql.replaceAll("(?m)^--.*$", "").isBlank()) {
                    st.execute(sql);
                }
            }
        }
    }
}
