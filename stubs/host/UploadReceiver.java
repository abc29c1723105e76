// Stand-in for the vendor's upload server that support files are posted to: a small HTTP receiver on
// this machine that keeps each posted request in uploads/ of the home folder. The launcher points
// HTTPClient's proxy system properties at it, so the code's fixed upload address ends up here.
package host;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public final class UploadReceiver {
    private UploadReceiver() {
    }

    /** Starts the receiver on the port (0: a free one) and returns the port it listens on. */
    public static int start(int port, File dir) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            int code = 404;
            if ("POST".equals(exchange.getRequestMethod())) {
                dir.mkdirs();
                try (InputStream in = exchange.getRequestBody(); OutputStream out = Files.newOutputStream(
                        File.createTempFile("upload-", ".txt", dir).toPath())) {
                    out.write(("POST " + exchange.getRequestURI() + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                    in.transferTo(out);
                }
                code = 200;
            }
            byte[] answer = (code == 200 ? "Received" : "Not found").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        return server.getAddress().getPort();
    }
}
