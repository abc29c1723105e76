package host;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.connector.Connector;
import org.apache.catalina.connector.Request;
import org.apache.catalina.connector.Response;
import org.apache.struts.action.DynaActionForm;
import org.apache.struts.action.DynaActionFormClass;
import org.apache.struts.config.FormBeanConfig;
import org.apache.struts.config.FormPropertyConfig;

/** Test helper: a dynamic form as struts-config declares one, and a request and response as Tomcat builds them. */
public final class Container {
    private static int forms;

    private Container() {
    }

    /** A form of the given class; the properties are name, type, name, type, ... */
    public static DynaActionForm form(Class<?> type, String... properties) throws Exception {
        FormBeanConfig config = new FormBeanConfig();
        config.setName("testForm" + (++forms));
        config.setType(type.getName());
        config.setDynamic(true);
        for (int i = 0; i < properties.length; i += 2) {
            config.addFormPropertyConfig(new FormPropertyConfig(properties[i], properties[i + 1], null));
        }
        return (DynaActionForm) DynaActionFormClass.createDynaActionFormClass(config).newInstance();
    }

    /** A GET request to the running web app with the given query string, as Tomcat's connector builds it. */
    public static HttpServletRequest request(String query) throws Exception {
        return request(query, new ByteArrayOutputStream());
    }

    /** The same, with a response whose body goes to the given stream once it is flushed. */
    public static HttpServletRequest request(String query, ByteArrayOutputStream body) throws Exception {
        Connector connector = new Connector();
        connector.setParseBodyMethods("POST");
        Request request = new Request();
        request.setConnector(connector);
        org.apache.coyote.Request coyote = new org.apache.coyote.Request();
        coyote.method().setString("GET");
        coyote.queryString().setString(query);
        request.setCoyoteRequest(coyote);
        request.getMappingData().context = Web.context();
        Response response = new Response();
        response.setConnector(connector);
        response.setCoyoteResponse(coyoteResponse(body));
        response.setRequest(request);
        request.setResponse(response);
        return request;
    }

    /** The response of a request built here. */
    public static HttpServletResponse response(HttpServletRequest request) {
        return ((Request) request).getResponse();
    }

    private static org.apache.coyote.Response coyoteResponse(ByteArrayOutputStream body) {
        org.apache.coyote.Response coyote = new org.apache.coyote.Response();
        coyote.setOutputBuffer(new org.apache.coyote.OutputBuffer() {
            public int doWrite(ByteBuffer chunk) {
                int n = chunk.remaining();
                body.write(chunk.array(), chunk.arrayOffset() + chunk.position(), n);
                chunk.position(chunk.limit());
                return n;
            }

            public int doWrite(org.apache.tomcat.util.buf.ByteChunk chunk) {
                body.write(chunk.getBuffer(), chunk.getStart(), chunk.getLength());
                return chunk.getLength();
            }

            public long getBytesWritten() {
                return body.size();
            }
        });
        return coyote;
    }
}
