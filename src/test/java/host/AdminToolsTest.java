/*
 * Signs in as admin before each test and drives the admin and diagnostic pages over HTTP: log
 * listing, log level, thread dump, two query consoles, probe and central data and count
 * comparison, licence details, latest-build lookup, benchmark values, API key, the XML request
 * dispatcher and an account link page. removeRows deletes the ManagedObject, ProbeNATSettings,
 * NTServices, GroupTable and BenchmarkLocalValues rows the tests add. The comparison tests point
 * probe settings at this server's own port, so the probe answers from the same database.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

/** The admin and diagnostic tools, each driven over HTTP signed in as admin. */
class AdminToolsTest {
    private final Web web = new Web();

    @BeforeEach
    void signIn() throws Exception {
        web.login("admin", "admin");
    }

    /**
     * Returns text from the first occurrence of from, included, up to the next to, excluded; if
     * from is absent, start is -1 and substring throws StringIndexOutOfBoundsException.
     */
    private static String between(String text, String from, String to) {
        int start = text.indexOf(from);
        return text.substring(start, text.indexOf(to, start));
    }

    @AfterEach
    void removeRows() throws Exception {
        Web.sql("DELETE FROM ManagedObject WHERE NAME IN ('cmp-probe', 'cmp-own', 'cmp-other', 'cnt-up', 'cnt-down', 'req-dev')");
        Web.sql("DELETE FROM ProbeNATSettings WHERE ID BETWEEN 71 AND 74");
        Web.sql("DELETE FROM NTServices WHERE MOID = 7101");
        Web.sql("DELETE FROM GroupTable WHERE NAME = 'req-bv'");
        Web.sql("DELETE FROM BenchmarkLocalValues WHERE PARAMNAME IN ('query-row', 'bench-devices')");
    }

    @Test
    void logFilesAreListedNewestFirst() throws Exception {
        File logs = new File(Settings.dir("home"), "logs");
        logs.mkdirs();
        File older = new File(logs, "older-test.txt");
        File newer = new File(logs, "newer-test.txt");
        Files.writeString(older.toPath(), "a");
        Files.writeString(newer.toPath(), "b");
        // The older file is backdated one minute so the order holds even when both writes land on
        // the same timestamp.
        older.setLastModified(System.currentTimeMillis() - 60_000);
        String page = web.get("/viewLogs.do").body();
        String list = between(page, "<ul id=\"logFiles\">", "</ul>");
        // The contains check is needed because a missing older file gives -1, which would fail the
        // comparison only by chance of order.
        assertTrue(list.indexOf("newer-test.txt") < list.indexOf("older-test.txt") && list.contains("older-test.txt"), page);
    }

    @Test
    void changeLogLevelTogglesDebugLogging() throws Exception {
        Pattern level = Pattern.compile("<span id=\"logLevel\">(\\d)</span>");
        Matcher first = level.matcher(web.get("/changeLogLevel.do").body());
        Matcher second = level.matcher(web.get("/changeLogLevel.do").body());
        assertTrue(first.find() && second.find());
        // Two calls in a row must give different levels, each 3 or 5, so each call switches the
        // level.
        assertNotEquals(first.group(1), second.group(1));
        assertTrue("35".contains(first.group(1)) && "35".contains(second.group(1)));
    }

    @Test
    void threadDumpShowsThreadsWithStateAndTotals() throws Exception {
        String page = web.get("/threadDump.do").body();
        // (?s) lets .* cross line ends; a line like "main" prio=5 Thread id=1 RUNNABLE matches.
        assertTrue(page.matches("(?s).*\"main\" prio=\\d+ Thread id=\\d+ \\w+.*"), page);
        assertTrue(page.matches("(?s).*<td>Threads</td><td>\\d+</td>.*"), page);
    }

    @Test
    void queryConsoleShowsColumnsAndRows() throws Exception {
        // REPLACE lets the row be written again on a rerun without a key clash.
        Web.sql("REPLACE INTO BenchmarkLocalValues (PARAMNAME, PARAMVALUE) VALUES ('query-row', '7')");
        String page = web.post("/submitQuery.do", "query",
                "select PARAMNAME, PARAMVALUE from BenchmarkLocalValues where PARAMNAME='query-row'").body();
        assertTrue(page.contains("<th>PARAMNAME</th><th>PARAMVALUE</th>"), page);
        assertTrue(page.contains("<tr><td>query-row</td><td>7</td></tr>"), page);
    }

    @Test
    void queryConsoleRefusesChangesAndShowsDatabaseErrors() throws Exception {
        // Both delete and replace are refused before reaching the database, while a bad select
        // reaches it and its "Unknown column" error is shown.
        String refused = web.post("/submitQuery.do", "query", "delete from BenchmarkLocalValues").body();
        assertTrue(refused.contains("Only queries that read the database may be run here."), refused);
        String replaced = web.post("/submitQuery.do", "query",
                "replace into BenchmarkLocalValues (PARAMNAME, PARAMVALUE) values ('query-row', '8')").body();
        assertTrue(replaced.contains("Only queries that read the database may be run here."), replaced);
        assertTrue(web.post("/submitQuery.do", "query", "select x").body().contains("Unknown column"));
    }

    @Test
    void debugConsoleListsTablesAndMasksPasswords() throws Exception {
        // The page text is lower-cased so the check does not depend on how table names are cased.
        assertTrue(web.get("/webclient/common/jsp/runQuery.jsp?query=show%20tables").body()
                .toLowerCase().contains(">select * from <b>probenatsettings</b>"));
        String page = web.get("/webclient/common/jsp/runQuery.jsp?query="
                + "select%20'secret'%20as%20password,%20'shown'%20as%20other").body();
        // The column named password is masked while other values show; the absence of "secret<"
        // shows the value never reaches a cell.
        assertTrue(page.contains("********") && page.contains(">shown<") && !page.contains("secret<"), page);
        // A delete query never produces the fetch summary.
        assertFalse(web.get("/webclient/common/jsp/runQuery.jsp?query=delete%20from%20BenchmarkLocalValues").body()
                .contains("Total Records Fetched"));
    }

    @Test
    void dataComparisonListsRowsMissingInTheCentralServer() throws Exception {
        // The port of the running server is taken from the base URL so the probe settings can
        // point back at it.
        int port = URI.create(Web.base()).getPort();
        // cmp-probe is the region of probe 71; cmp-own belongs to probe 71 and cmp-other to probe
        // 72.
        Web.sql("REPLACE INTO ManagedObject (NAME, TYPE, STATUS, PROBEID) VALUES ('cmp-probe', 'Region', 5, 71),"
                + " ('cmp-own', 'Node', 5, 71), ('cmp-other', 'Node', 5, 72)");
        Web.sql("REPLACE INTO ProbeNATSettings (ID, PROBEID, PROBENATNAME, PROBENATPORT, PROBENATPROTOCOL, STATUS)"
                + " VALUES (71, 71, 'localhost', ?, 'http', 'ACTIVE')", port);
        String page = web.get("/dataComparision.do?operation=datacomp&requestid=submit&tablename=ManagedObject"
                + "&probename=cmp-probe").body();
        // Only the missed-rows table is searched, from id="missedrow" to the next </table>.
        String missing = between(page, "id=\"missedrow\"", "</table>");
        assertTrue(missing.contains("<td>cmp-other</td>") && !missing.contains("<td>cmp-own</td>"), page);
        Web.sql("REPLACE INTO NTServices (MOID) VALUES (7101)");
        // With the NTServices row present, this table name (cased "NTservices") is reported as
        // holding the same rows on both sides.
        page = web.get("/dataComparision.do?operation=datacomp&requestid=submit&tablename=NTservices&probename=cmp-probe").body();
        assertTrue(page.contains("The probe and the central server hold the same rows."), page);
    }

    @Test
    void countComparisonComparesCountsAndListsProbesDown() throws Exception {
        int port = URI.create(Web.base()).getPort();
        // cnt-up has status 5 under probe 73 and cnt-down status 1 under probe 74; probe 74 points
        // at port 1, where the test expects no answer, so it is listed as down.
        Web.sql("REPLACE INTO ManagedObject (NAME, TYPE, STATUS, PROBEID) VALUES ('cnt-up', 'Region', 5, 73),"
                + " ('cnt-down', 'Region', 1, 74)");
        Web.sql("REPLACE INTO ProbeNATSettings (ID, PROBEID, PROBENATNAME, PROBENATPORT, PROBENATPROTOCOL, STATUS)"
                + " VALUES (73, 73, 'localhost', ?, 'http', 'ACTIVE'), (74, 74, 'localhost', 1, 'http', 'ACTIVE')", port);
        String page = web.get("/dataComparision.do?operation=countcomp").body();
        assertTrue(page.contains("<th>cnt-up</th>") && page.matches("(?s).*Probes down: [^<]*cnt-down.*"), page);
        // the probe answers from this machine's database: its counts are the central's
        Matcher counts = Pattern.compile("<td>(\\d+)</td>").matcher(between(page, "<td>ManagedObject</td>", "</tr>"));
        assertTrue(counts.find(), page);
        String central = counts.group(1);
        // Every further count in the ManagedObject row must equal the first one.
        while (counts.find()) {
            assertEquals(central, counts.group(1), page);
        }
    }

    @Test
    void aboutShowsTheUnregisteredLicenceCountsAndBuild() throws Exception {
        String page = web.get("/licenseInfo.do").body();
        assertTrue(page.contains("<td>licUserType</td><td>Free</td>"), page);
        // A fresh installation is expected to show no evaluation days and build 1.
        assertTrue(page.contains("<td>EvaluationDays</td><td>0</td>") && page.contains("<td>BUILD_NUMBER</td><td>1</td>"));
        assertTrue(page.matches("(?s).*<td>deviceCount</td><td>\\d+</td>.*<td>usersCount</td><td>\\d+</td>.*")
                || page.matches("(?s).*<td>usersCount</td><td>\\d+</td>.*<td>deviceCount</td><td>\\d+</td>.*"), page);
        // With build.check.url unset, the latest build is "N/A".
        assertEquals("N/A", web.get("/aboutInfo.do?method=getLatestBuildNo").body().trim());
    }

    @Test
    void latestBuildComesFromABuildServerOnThisMachine() throws Exception {
        // Port 0 picks a free port; the handler answers "4321" with a matching Content-Length.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/build", exchange -> {
            byte[] body = "4321".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The property is set only around this request and cleared in finally, so other tests
            // still see "N/A".
            System.setProperty("build.check.url", "http://localhost:" + server.getAddress().getPort() + "/build");
            assertEquals("4321", web.get("/aboutInfo.do?method=getLatestBuildNo").body().trim());
        } finally {
            System.clearProperty("build.check.url");
            server.stop(0);
        }
    }

    @Test
    void communityPageShowsTheBenchmarkValues() throws Exception {
        Web.sql("REPLACE INTO BenchmarkLocalValues (PARAMNAME, PARAMVALUE) VALUES ('bench-devices', '42')");
        assertTrue(web.get("/community.do").body().contains("<td>bench-devices</td><td>42</td>"));
    }

    @Test
    void apiClientGetsTheSignedInUsersKey() throws Exception {
        String json = web.get("/newAPIClient.do").body();
        // The key is 32 lowercase hex characters, and a second call returns the same JSON, so the
        // key stays fixed for the user.
        assertTrue(json.matches("(?s)\\{\"userName\":\"admin\", \"apiKey\":\"[0-9a-f]{32}\" }\\s*"), json);
        assertEquals(json, web.get("/newAPIClient.do").body());
    }

    @Test
    void xmlRequestIsAnsweredByTheDispatcher() throws Exception {
        Web.sql("REPLACE INTO GroupTable (NAME, MEMBERNAME) VALUES ('req-bv', 'req-dev')");
        Web.sql("REPLACE INTO ManagedObject (NAME, DISPLAYNAME, TYPE) VALUES ('req-dev', 'Req Device', 'Node')");
        // Request 119 with a bvName property answers each member of the group as name and display
        // name.
        String xml = web.post("/processRequest.do", "RequestID", "119",
                "RequestXML", "<Request><Property name=\"bvName\" value=\"req-bv\"/></Request>").body();
        assertTrue(xml.contains("<Property name=\"req-dev\" value=\"Req Device\"/>"), xml);
        String error = web.post("/processRequest.do", "RequestID", "7", "RequestXML", "<Request/>").body();
        // A request id the server does not serve gets a fixed error response.
        assertEquals("<Response><Error>Request 7 is not served by this server</Error></Response>", error.trim());
    }

    @Test
    void zohoAccountIsLinkedChangedAndUnlinked() throws Exception {
        // Unlinking first makes the test start unlinked whatever an earlier run left, so the page
        // offers "add".
        web.get("/zohoAccount.do?operation=unmap");
        assertTrue(web.get("/zohoAccount.do").body().contains("name=\"operation\" value=\"add\""));
        String linked = web.post("/zohoAccount.do", "operation", "add", "zEmail", "ops@example.com", "zPassword", "x")
                .body();
        assertTrue(linked.contains("<span id=\"zEmail\">ops@example.com</span>"), linked);
        assertTrue(web.get("/zohoAccount.do?operation=edit").body().contains("value=\"update\""));
        // An update changes only the email; unlinking then removes the shown email span.
        String changed = web.post("/zohoAccount.do", "operation", "update", "zEmail", "noc@example.com").body();
        assertTrue(changed.contains("<span id=\"zEmail\">noc@example.com</span>"), changed);
        String unlinked = web.get("/zohoAccount.do?operation=unmap").body();
        assertTrue(unlinked.contains("The account is no longer linked.") && !unlinked.contains("id=\"zEmail\""));
    }
}
