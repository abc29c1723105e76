/*
 * Tests the add-on module's request handler, whose callers prove who they are with a ticket row in
 * ModuleTickets rather than a login session. The tests cover ticket validation, sync counts, paged
 * sync data, and adding and deleting users through the request utility. Each database test calls
 * Web.base first, so the server is running, and then moduleInstalled to write the module and
 * ticket rows. removeTheModule deletes those rows and the mail server rows after every test, so no
 * test sees another's data.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.adventnet.me.opmanager.webclient.common.oputils.OpUtilsRequestUtil;

/** The address-management module's link: its requests carry a ticket instead of a session. */
class IpamLinkTest {

    /**
     * Response bodies are read as key=value Properties text. A body with no RESULT line gives null
     * from getProperty.
     */
    private static Properties properties(String text) throws Exception {
        Properties p = new Properties();
        p.load(new StringReader(text));
        return p;
    }

    @AfterEach
    void removeTheModule() throws Exception {
        Web.sql("DELETE FROM InstalledModules WHERE MODULENAME='OpUtils'");
        Web.sql("DELETE FROM ModuleTickets WHERE MODULENAME='OpUtils'");
        Web.sql("DELETE FROM MailServer WHERE MAILSERVERNAME IN ('mail-a', 'mail-b')");
    }

    private static void moduleInstalled() throws Exception {
        // REPLACE INTO overwrites a row with the same key, so repeated setup does not duplicate
        // rows. A missing oputils.port property makes parseInt(null) throw NumberFormatException.
        Web.sql("REPLACE INTO InstalledModules (MODULENAME, ACTIVE, PROTOCOL, HOST, PORT) VALUES"
                + " ('OpUtils', 'true', 'http', 'localhost', ?)", Integer.parseInt(System.getProperty("oputils.port")));
        // Maps the ticket ipam-ticket to the user ipam-user with role Operator, which the validate
        // call is expected to return.
        Web.sql("REPLACE INTO ModuleTickets (TICKET, MODULENAME, USERNAME, ROLE) VALUES"
                + " ('ipam-ticket', 'OpUtils', 'ipam-user', 'Operator')");
    }

    @Test
    void ticketIsValidated() throws Exception {
        Web.base();
        moduleInstalled();
        // A fresh client with no session is used, so the ticket alone must be enough.
        Properties valid = properties(new Web().get("/OPMRequestHandler.do?action=validate&ticket=ipam-ticket").body());
        assertEquals("true", valid.getProperty("RESULT"));
        assertEquals("ipam-user", valid.getProperty("USERNAME"));
        assertEquals("Operator", valid.getProperty("ROLE"));
        // Without a session, a wrong ticket gets a body with no RESULT key at all.
        assertFalse(new Web().get("/OPMRequestHandler.do?action=validate&ticket=wrong").body().contains("RESULT"));
        Web signedIn = new Web();
        signedIn.login("admin", "admin");
        // With a signed-in session, the same wrong ticket gets an explicit RESULT=false.
        String refused = signedIn.get("/OPMRequestHandler.do?action=validate&ticket=wrong").body();
        assertEquals("false", properties(refused).getProperty("RESULT"), refused);
    }

    @Test
    void syncDataIsCountedAndPaged() throws Exception {
        Web.base();
        moduleInstalled();
        Web.sql("REPLACE INTO MailServer (MAILSERVERNAME, MAILSERVERPORT, FROMEMAILID) VALUES"
                + " ('mail-a', 25, 'a@example.com'), ('mail-b', 587, 'b@example.com')");
        Properties counts = properties(new Web().get("/OPMRequestHandler.do?action=getSyncCount&ticket=ipam-ticket").body());
        // The count is checked as at least 2, not exactly 2, since other mail server rows may
        // already exist.
        int mailServers = Integer.parseInt(counts.getProperty("mailServerSettings"));
        assertTrue(mailServers >= 2 && counts.getProperty("user") != null, counts.toString());
        String page = new Web().get("/OPMRequestHandler.do?action=getSyncData&category=mailServerSettings"
                + "&limit=1&offset=1&ticket=ipam-ticket").body();
        assertTrue(page.contains("<SyncData>") && page.contains("<MailServerSettings>"), page);
        // The split counts elements: n matches of "<MailServer " give n + 1 pieces. The trailing
        // space keeps <MailServerSettings> from matching, so limit=1, offset=1 must yield exactly
        // one.
        assertEquals(1, page.split("<MailServer ").length - 1, page);
        String all = new Web().get("/OPMRequestHandler.do?action=getSyncData&category=mailServerSettings"
                + "&limit=10&offset=0&ticket=ipam-ticket").body();
        // Offset 0 with limit 10 covers both inserted rows, and the check is on their attributes.
        assertTrue(all.contains("MAILSERVERNAME=\"mail-a\"") && all.contains("MAILSERVERPORT=\"587\""), all);
    }

    @Test
    void userChangesReachTheModule() throws Exception {
        Web.base();
        moduleInstalled();
        Properties user = new Properties();
        user.setProperty("userName", "ipam-op");
        // The role is given as "Operators", but the stored ROLES value is expected to be
        // "Operator".
        user.setProperty("roles", "Operators");
        user.setProperty("mailId", "op@example.com");
        user.setProperty("ticket", "ipam-ticket");
        assertTrue(OpUtilsRequestUtil.addModifyUser(user));
        // Reads the module's user table directly to confirm the change was written there.
        try (Connection c = Settings.openConnection(); ResultSet rs = c.createStatement()
                .executeQuery("SELECT ROLES, EMAILID FROM IpamModuleUser WHERE USERNAME='ipam-op'")) {
            assertTrue(rs.next());
            assertEquals("Operator op@example.com", rs.getString(1) + " " + rs.getString(2));
        }
        assertTrue(OpUtilsRequestUtil.deleteUser("ipam-ticket", "ipam-op"));
        // The second delete of the same user is expected to return false, since the row is already
        // gone.
        assertFalse(OpUtilsRequestUtil.deleteUser("ipam-ticket", "ipam-op"));
    }

    @Test
    void introPageOpens() throws Exception {
        Web web = new Web();
        web.login("admin", "admin");
        assertTrue(web.get("/webclient/oputils/jsp/IPAMIntro.jsp").body().contains("id=\"oputilsMsg\""));
    }
}
