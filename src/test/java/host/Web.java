package host;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;

/** Test helper: the launcher started once on a free port, and a browser-like client with its cookies. */
public final class Web {
    private static Tomcat tomcat;
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
            .followRedirects(HttpClient.Redirect.NORMAL).build();

    public static synchronized String base() throws Exception {
        if (tomcat == null) {
            tomcat = Launcher.start(0);
            // Test pages (src/test/webapp) are served under /test.
            ((Context) tomcat.getHost().findChild("")).getResources().createWebResourceSet(
                    WebResourceRoot.ResourceSetType.PRE, "/test",
                    new File(Settings.dir("webapp"), "../../test/webapp").getCanonicalPath(), null, "/");
        }
        return "http://localhost:" + tomcat.getConnector().getLocalPort();
    }

    /** The running web app, started if need be. */
    static Context context() throws Exception {
        base();
        return (Context) tomcat.getHost().findChild("");
    }

    public HttpResponse<String> get(String path) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(base() + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    /** A GET with request headers; the arguments are name, value, name, value, ... */
    public HttpResponse<String> get(String path, String... headers) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(base() + path)).headers(headers).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    /** Posts a form; the arguments are name, value, name, value, ... */
    public HttpResponse<String> post(String path, String... form) throws Exception {
        String body = Stream.iterate(0, i -> i < form.length, i -> i + 2)
                .map(i -> URLEncoder.encode(form[i], StandardCharsets.UTF_8) + "="
                        + URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        return client.send(HttpRequest.newBuilder(URI.create(base() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
    }

    /** Signs in through the login form, as a user does; the session stays in this client. */
    public HttpResponse<String> login(String user, String password) throws Exception {
        return post("/jsp/Login.do", "userName", user, "password", password);
    }

    /** Removes the dashboards whose names start with the prefix, with their widgets and places in CCTV views. */
    public static void removeDashboards(String prefix) throws Exception {
        sql("DELETE d, wa, w, wp, cd FROM Dashboard d LEFT JOIN WidgetAssociation wa ON wa.DASHBOARDID=d.DASHBOARDID"
                + " LEFT JOIN Widget w ON w.WIDGETID=wa.WIDGETID LEFT JOIN WidgetProps wp ON wp.WIDGETID=wa.WIDGETID"
                + " LEFT JOIN CctvDashboards cd ON cd.DASHBOARDID=d.DASHBOARDID WHERE d.DASHBOARDNAME LIKE ?", prefix + "%");
    }

    /** Removes the users whose names match the LIKE pattern, with their groups, settings, API keys and tabs. */
    public static void removeUsers(String pattern) throws Exception {
        for (String rows : new String[] {"USERWEBCLIENTSTATEPROPS WHERE USERID", "APIKeyDetails WHERE USERID",
            "TabDefinition WHERE OWNER"}) {
            sql("DELETE FROM " + rows + " IN (SELECT USERID FROM UserPasswordTable WHERE USERNAME LIKE ?)", pattern);
        }
        sql("DELETE FROM UserGroupTable WHERE USERNAME LIKE ?", pattern);
        sql("DELETE FROM UserPasswordTable WHERE USERNAME LIKE ?", pattern);
    }

    /** Runs an SQL statement with parameters on the program's database. */
    public static int sql(String sql, Object... params) throws Exception {
        try (Connection c = Settings.openConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            return ps.executeUpdate();
        }
    }
}
