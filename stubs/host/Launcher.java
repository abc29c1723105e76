// Stand-in for the monitoring server's start-up of its web container: applies the schema, then serves
// src/main/webapp from embedded Tomcat 8.5 on the port in settings.properties, with the home folder
// as AIM_ROOT.
package host;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.valves.AccessLogValve;
import org.apache.commons.io.output.TeeOutputStream;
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
        // The server's console goes to logs/ as well, and support files are kept in support/.
        new File(home, "support").mkdirs();
        System.setOut(new PrintStream(new TeeOutputStream(System.out,
                new FileOutputStream(new File(home, "logs/stdout.txt"), true)), true));
        System.setErr(new PrintStream(new TeeOutputStream(System.err,
                new FileOutputStream(new File(home, "logs/stderr.txt"), true)), true));
        // Uploads to the vendor's upload server go through HTTPClient's proxy to the receiver here.
        String uploadPort = Settings.get("upload.port");
        int receiverPort = UploadReceiver.start(uploadPort == null ? 0 : Integer.parseInt(uploadPort),
                new File(home, "uploads"));
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(receiverPort));
        Tomcat tomcat = new Tomcat();
        tomcat.setPort(port);
        tomcat.setBaseDir(new File(home, "temp/tomcat").getAbsolutePath());
        Context ctx = tomcat.addWebapp("", Settings.dir("webapp").getAbsolutePath());
        StandardJarScanner scanner = (StandardJarScanner) ctx.getJarScanner();
        scanner.setScanManifest(false);
        AccessLogValve accessLog = new AccessLogValve();
        accessLog.setDirectory(new File(home, "tomcat/logs").getAbsolutePath());
        tomcat.getHost().getPipeline().addValve(accessLog);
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
