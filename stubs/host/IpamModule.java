// Stand-in for the address-management module's server: a small HTTP receiver on this machine (port from
// the setting oputils.port, else a free one) that keeps the users this server sends it (table
// IpamModuleUser) and answers RESULT=true|false as properties.
package host;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class IpamModule {
    private IpamModule() {
    }

    /** Starts the receiver and records its port in the setting oputils.port. */
    public static void start() throws IOException {
        String port = Settings.get("oputils.port");
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost",
                port == null ? 0 : Integer.parseInt(port)), 0);
        server.createContext("/OPMRequestHandler.do", IpamModule::handle);
        server.start();
        System.setProperty("oputils.port", String.valueOf(server.getAddress().getPort()));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        boolean result = false;
        try (Connection c = Settings.openConnection()) {
            if ("addModifyUser".equals(params.get("action"))) {
                try (PreparedStatement ps = c.prepareStatement("REPLACE INTO IpamModuleUser"
                        + " (USERNAME, ROLES, EMAILID, LANDLINE, MOBILE) VALUES (?, ?, ?, ?, ?)")) {
                    String[] names = {"userName", "roles", "emailaddress", "landLine", "mobileNo"};
                    for (int i = 0; i < names.length; i++) {
                        ps.setString(i + 1, params.get(names[i]));
                    }
                    result = ps.executeUpdate() > 0;
                }
            } else if ("deleteUser".equals(params.get("action"))) {
                try (PreparedStatement ps = c.prepareStatement("DELETE FROM IpamModuleUser WHERE USERNAME=?")) {
                    ps.setString(1, params.get("userName"));
                    result = ps.executeUpdate() > 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] body = ("RESULT=" + result + "\n").getBytes(StandardCharsets.ISO_8859_1);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
