package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.catalina.Wrapper;
import org.junit.jupiter.api.Test;

class CompiledPagesTest {
    @Test
    void compiledPageIsServedAtItsJspPath() throws Exception {
        Web web = new Web();
        web.login("admin", "admin");
        HttpResponse<String> page = web.get("/webclient/common/jsp/Copyright.jsp");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("<body>"), page.body());
    }

    /**
     * Arguments are name, value pairs. An odd count fails on pairs[i + 1]: props("a", "1", "b")
     * reaches i = 2 and throws ArrayIndexOutOfBoundsException.
     */
    private static Properties props(String... pairs) {
        Properties p = new Properties();
        for (int i = 0; i < pairs.length; i += 2) {
            p.setProperty(pairs[i], pairs[i + 1]);
        }
        return p;
    }

    @Test
    void rightPanelListWritesEachMenuWithItsLinksAndTheDeleteOptions() throws Exception {
        Web web = new Web();
        web.login("admin", "admin");
        String alone = web.get("/webclient/common/jsp/rightPanelList.jsp").body();
        // Fetched with no menu attributes set, the page still writes the delete option and its
        // confirm prompt.
        assertTrue(alone.contains(">Delete from this device</a>") && alone.contains("confirm(\"Delete this custom link?\")"), alone);
        // No literal JSTL tags may reach the output, which shows the tags were rendered rather
        // than copied through.
        assertFalse(alone.contains("<c:") || alone.contains("<fmt:"), alone);

        Properties links = props("displayName", "Custom Links", "menuName", "CustomLinks");
        // The "list" value is a Vector of Properties, so put is used, since setProperty only takes
        // strings.
        links.put("list", new Vector<>(List.of(props("id", "Add", "url", "/devices/CustomLinks.do?name=d"),
                props("id", "Wiki", "linkName", "Wiki", "url", "http://wiki/?a=1&b=2"))));
        Properties info = props("displayName", "Device Info", "menuName", "DeviceInfo");
        info.put("list", new Vector<>(List.of(props("id", "Switch Port Mapper", "url", "/spm"), props("id", "Ping", "url", "/ping"))));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        HttpServletRequest request = Container.request("", body);
        // The third menu has a "URL" key and no "list", and it is expected to render as a single
        // onclick link.
        request.setAttribute("rightPanelProps", new Vector<>(List.of(links, info, props("displayName", "Graphs", "URL", "go()"))));
        request.setAttribute("authorize", "true");
        request.setAttribute("showSwitchPortMap", "false");
        ((Wrapper) Web.context().findChild("rightPanelList_jsp")).allocate().service(request, Container.response(request));
        // Output stays in the response buffer until flushed, so without this the body stream could
        // still be empty.
        Container.response(request).flushBuffer();
        String page = body.toString(StandardCharsets.UTF_8);
        // Menus are numbered from 1 in list order, so Custom Links is MenuActions_1 and Device
        // Info is MenuActions_2.
        assertTrue(page.contains("onclick=\"showthemall('MenuActions_1')\"") && page.contains("<div id=\"MenuActions_2\""), page);
        assertTrue(page.contains("colspan=\"2\">\n                    <a href=\"/devices/CustomLinks.do?name=d\""), page);
        // The ampersand in the link's query is escaped as &amp; in the href.
        assertTrue(page.contains("title='Wiki'>") && page.contains("<a href=\"http://wiki/?a=1&amp;b=2\""), page);
        // Only the entry with a linkName (Wiki) gets a delete call that names its menu's div.
        assertTrue(page.contains("onclick=\"delMenu(this,'Wiki','MenuActions_1');\""), page);
        // With showSwitchPortMap set to "false", the /spm entry is expected to be left out while
        // Ping is still written.
        assertTrue(page.contains("\n\t\t\tPing</a>") && !page.contains("/spm"), page);
        assertTrue(page.contains("onclick=\"go()\" >") && page.contains("&nbsp;**Graphs&nbsp;"), page);
    }
}
