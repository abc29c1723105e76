/*
 * Fetches the two shared page scripts without signing in and checks that each defines, by a plain
 * text search, the functions the compiled pages call. Then, signed in, it checks that the console
 * home page and the CCTV tab list page load those scripts.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The page scripts the compiled pages load: served, with each function those pages call. */
class PageScriptsTest {
    @Test
    void scriptsDefineTheFunctionsThePagesCall() throws Exception {
        Web web = new Web();
        // The scripts are requested before login, so they must be served without a session.
        HttpResponse<String> dropdown = web.get("/webclient/common/js/dropdown.js");
        HttpResponse<String> common = web.get("/webclient/common/js/common.js");
        assertEquals(200, dropdown.statusCode());
        assertEquals(200, common.statusCode());
        for (String name : List.of("openWindow", "openHelp", "dropdownmenu", "delayhidemenu", "clearhidemenu",
                "dynamichide", "clickreturnvalue")) {
            // A text search for "function name(" only, so a function assigned as var name =
            // function would not match.
            assertTrue(dropdown.body().contains("function " + name + "("), name);
        }
        for (String name : List.of("gotoURL", "showMessage", "showError", "showAlertUpInfo", "GetXmlHttpObject",
                "displayAjaxImage", "displayAjaxContent", "showthemall", "delayhideDropDiv", "clearhideDropDiv",
                "delayhideDropDiv1", "clearhideDropDiv1", "noFunction", "showPopUp", "AddCategory", "openGraphWindow",
                "openURLinNewWindow", "trim", "MM_openBrWindow", "openFullWindow", "opennewMap", "opennewRack",
                "opennewFloor", "viewAllDashboards")) {
            assertTrue(common.body().contains("function " + name + "("), name);
        }
        // The same client keeps its cookies, so the later requests run in this session.
        web.login("admin", "admin");
        String console = web.get("/overview.do?selectedTab=Home").body();
        assertTrue(console.contains("/webclient/common/js/dropdown.js") && console.contains("/webclient/common/js/common.js"), console);
        assertTrue(web.get("/TabMenu.do?list=cctv").body().contains("/webclient/common/js/common.js"));
    }
}
