/*
 * Exercises the support pages through a signed-in client: the support bundle zip, the toolbar
 * switch, the support file list, the host details page, the support request form with its mail,
 * upload and error paths, and the support portal login. Each test signs in as admin first. The
 * after-each step removes the toolbar row and puts the portal login back, so tests do not see each
 * other's changes. Assertions read the served HTML, the files the server writes under the home
 * directory, or single values fetched through the query helper.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Settings;
import host.Web;

class SupportTest {
    /**
     * JUnit 5 makes a new test instance for each test method by default, so each test gets its own
     * client and its own sign-in.
     */
    private final Web web = new Web();
    /**
     * Base directory for the support/, mail/ and uploads/ folders that the tests write to or read
     * from.
     */
    private final File home = Settings.dir("home");

    @BeforeEach
    void signIn() throws Exception {
        web.login("admin", "admin");
    }

    /** The support portal's login as the schema seeds it, and no toolbar switch. */
    @AfterEach
    void restore() throws Exception {
        // Undoes the row that disablingTheToolbarIsStored writes and the username and password
        // that portalLoginIsSaved stores.
        Web.sql("DELETE FROM BenchmarkConfig WHERE NAME = ?", "showtoolbar");
        Web.sql("UPDATE FEED_LOGIN_PARAMS SET USERNAME = ?, PASSWORD = NULL WHERE PRODUCT_NAME = ?", "opmreq",
                "OpManagerSupport");
    }

    /**
     * Opens its own connection and binds each parameter at index i + 1, because JDBC parameter
     * indices start at 1. It returns column 1 of the first row, or null when no row matches. Any
     * further rows are ignored.
     */
    private static String query(String sql, Object... params) throws Exception {
        try (Connection c = Settings.openConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    @Test
    void supportBundleHoldsConfLogsDatabaseInfoAndThreadDump() throws Exception {
        // The response names the generated zip between sifpath tags. Group 1 of the pattern is
        // that name, which must end in .zip, and it is resolved under home/support.
        HttpResponse<String> r = web.get("/SIF.do?requestid=FORM&fromAddress=admin%40example.org");
        Matcher m = Pattern.compile("<sifpath>(.+\\.zip)</sifpath>").matcher(r.body());
        assertTrue(m.find(), r.body());
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(home, "support/" + m.group(1))))) {
            // readAllBytes on a ZipInputStream reads only the current entry, so each entry name is
            // mapped to its own text. Directory entries map to empty strings.
            for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
                entries.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // A missing entry makes get return null. Only this first check prints the entry names as
        // its failure message.
        assertTrue(entries.get("support/conf/database_params.conf").contains("url "), entries.keySet().toString());
        assertTrue(entries.get("support/debug/dbinfo.log").contains("INSTALLATION AND JVM INFORMATION"));
        assertTrue(entries.get("support/debug/dbinfo.log").contains("USER DETAILS"));
        assertTrue(entries.get("support/logs/logs/stdout.txt").contains("Generated Thread Dump"));
    }

    @Test
    void disablingTheToolbarIsStored() throws Exception {
        // The status value itself is what ends up in ENABLED. The after-each step deletes the row
        // again.
        web.get("/SIF.do?status=disable");
        assertEquals("disable", query("SELECT ENABLED FROM BenchmarkConfig WHERE NAME = ?", "showtoolbar"));
    }

    @Test
    void supportFileListShowsNameAndSize() throws Exception {
        // Writes 3 × 1024 = 3072 zero bytes. The list must show 3, so a size of 3072 bytes appears
        // as 3.
        Files.write(new File(home, "support/listed.txt").toPath(), new byte[3 * 1024]);
        String page = web.get("/SupportFileList.do").body();
        assertTrue(page.contains("<td>listed.txt</td>"), page);
        assertTrue(page.contains("<td>3</td>"), page);
    }

    @Test
    void supportPageShowsHostDetailsWithThreadCount() throws Exception {
        // Besides the status, the page must report MYSQL as the database, a thread count of one or
        // more digits, and log level 3.
        HttpResponse<String> r = web.get("/Support.do");
        assertEquals(200, r.statusCode(), r.body());
        assertTrue(r.body().contains("<td>Database</td><td>MYSQL</td>"), r.body());
        assertTrue(Pattern.compile("<td>Threads</td><td>\\d+</td>").matcher(r.body()).find(), r.body());
        assertTrue(r.body().contains("<span id=\"logLevel\">3</span>"), r.body());
    }

    @Test
    void requestFormIsFilledWithTheBuild() throws Exception {
        String page = web.get("/RequestSupport.do").body();
        assertTrue(page.contains("<input name=\"build\" value=\"1\">"), page);
    }

    /**
     * Flat alternating name/value pairs: seven pairs in fourteen elements. postRequest appends the
     * per-test fields after them.
     */
    private static final String[] REQUEST = {"firstTime", "false", "userType", "Registered User", "build", "1",
            "fromAddress", "me@example.org", "customerName", "Me", "phone", "123", "userMessage", "It broke"};

    private HttpResponse<String> postRequest(String path, String... more) throws Exception {
        // copyOf pads the array with nulls up to the new length, and arraycopy overwrites that
        // tail with the extra pairs. For example, 14 + 4 extra elements gives 18 elements, or nine
        // pairs.
        String[] form = Arrays.copyOf(REQUEST, REQUEST.length + more.length);
        System.arraycopy(more, 0, form, REQUEST.length, more.length);
        return web.post(path, form);
    }

    @Test
    void submitMailsTheRequestThroughThePrimaryMailServer() throws Exception {
        // Leaves exactly one mail server, localhost on port 25. The test then looks for the sent
        // mail as a file under home/mail.
        Web.sql("DELETE FROM MailServer");
        Web.sql("INSERT INTO MailServer (MAILSERVERNAME, MAILSERVERPORT) VALUES (?, ?)", "localhost", 25);
        // The nanoTime suffix tells this run's mail apart from mail files that earlier runs left
        // in the same folder.
        String subject = "Help " + System.nanoTime();
        try {
            String page = postRequest("/RequestSupport.do", "subject", subject, "Submit", "Send").body();
            assertTrue(page.contains("Your request has been sent to support."), page);
            // A file that cannot be read as text counts as not matching, rather than failing the
            // filter.
            File[] mails = new File(home, "mail").listFiles((d, n) -> {
                try {
                    return Files.readString(new File(d, n).toPath()).contains("Subject: " + subject);
                } catch (Exception e) {
                    return false;
                }
            });
            assertEquals(1, mails.length);
            String mail = Files.readString(mails[0].toPath());
            assertTrue(mail.contains("From: me@example.org") && mail.contains("It broke"), mail);
        } finally {
            Web.sql("DELETE FROM MailServer");
        }
    }

    @Test
    void submitWithoutMailServerSaysSo() throws Exception {
        Web.sql("DELETE FROM MailServer");
        String page = postRequest("/RequestSupport.do", "subject", "Help", "Submit", "Send").body();
        assertTrue(page.contains("No mail server is configured."), page);
    }

    @Test
    void uploadButtonOpensTheUploadPage() throws Exception {
        // The upload button leads to a page whose script opens the bundle form. That form carries
        // the fromAddress value taken from REQUEST.
        String page = postRequest("/RequestSupport.do", "subject", "Help", "upload", "Upload").body();
        assertTrue(page.contains("retrieveURL('/SIF.do?requestid=FORM&fromAddress=me@example.org')"), page);
    }

    @Test
    void uploadPostsTheSupportFileToTheUploadServer() throws Exception {
        String content = "bundle " + System.nanoTime();
        // The unique content identifies this upload among files in home/uploads. The form's
        // supportFile value names the file inside home/support.
        Files.writeString(new File(home, "support/upload-test.zip").toPath(), content);
        String page = postRequest("/RequestSupport.do?requestid=UPLOAD", "subject", "Help", "supportFile",
                "upload-test.zip").body();
        assertTrue(page.contains("The support file has been uploaded."), page);
        File[] received = new File(home, "uploads").listFiles((d, n) -> {
            try {
                return Files.readString(new File(d, n).toPath()).contains(content);
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(1, received.length);
        // The captured file must start with the POST request line to the upload server.
        assertTrue(Files.readString(received[0].toPath()).startsWith("POST http://files.example"));
    }

    @Test
    void uploadOfAMissingFileFails() throws Exception {
        // With no such file in home/support, the page must report the failure and name the support
        // address.
        String page = postRequest("/RequestSupport.do?requestid=UPLOAD", "subject", "Help", "supportFile",
                "no-such-file.zip").body();
        assertTrue(page.contains("could not be uploaded") && page.contains("support@product.example"), page);
    }

    @Test
    void portalLoginIsSaved() throws Exception {
        // Starts from the seeded login with no password.
        Web.sql("UPDATE FEED_LOGIN_PARAMS SET USERNAME = ?, PASSWORD = NULL WHERE PRODUCT_NAME = ?", "opmreq",
                "OpManagerSupport");
        String page = web.post("/SupportPortal.do", "username", "portaluser", "password", "secret",
                "SupportPortal", "Save").body();
        assertTrue(page.contains("Successfully updated the custom portal details."), page);
        // MySQL CONCAT returns NULL if any argument is NULL, so an unsaved password would give
        // null here, not the expected "portaluser secret".
        assertEquals("portaluser secret", query("SELECT CONCAT(USERNAME, ' ', PASSWORD) FROM FEED_LOGIN_PARAMS"
                + " WHERE PRODUCT_NAME = ?", "OpManagerSupport"));
    }

    @Test
    void portalPageIsShown() throws Exception {
        Web.sql("UPDATE FEED_LOGIN_PARAMS SET USERNAME = ? WHERE PRODUCT_NAME = ?", "opmreq", "OpManagerSupport");
        // Three visits in a row must each render the page with its submit button.
        for (int visit = 1; visit <= 3; visit++) {
            HttpResponse<String> r = web.get("/SupportPortal.do?requestid=portal");
            assertEquals(200, r.statusCode(), r.body());
            assertTrue(r.body().contains("<input type=\"submit\" name=\"SupportPortal\""), r.body());
        }
    }
}
