package host;

import javax.servlet.http.HttpServletRequest;

import org.apache.catalina.connector.Connector;
import org.apache.catalina.connector.Request;
import org.apache.struts.action.DynaActionForm;
import org.apache.struts.action.DynaActionFormClass;
import org.apache.struts.config.FormBeanConfig;
import org.apache.struts.config.FormPropertyConfig;

/** Test helper: a dynamic form as struts-config declares one, and a request as the container builds it. */
public final class Struts {
    private static int forms;

    private Struts() {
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

    /** A GET request with the given query string, as Tomcat's connector builds it. */
    public static HttpServletRequest request(String query) {
        Connector connector = new Connector();
        connector.setParseBodyMethods("POST");
        Request request = new Request();
        request.setConnector(connector);
        org.apache.coyote.Request coyote = new org.apache.coyote.Request();
        coyote.method().setString("GET");
        coyote.queryString().setString(query);
        request.setCoyoteRequest(coyote);
        return request;
    }
}
