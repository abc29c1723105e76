/*
 * Drives the pre-sign-in page and the show-user-details endpoint through a Web client over HTTP.
 * It checks the page text, password encoding for cookie sign-in, the stored ShowAds setting, the
 * starting-server page, and the switch that hides the first-user hint. A test may leave behind a
 * SystemSettings row, the conf/loginData.properties file or the server.ready property changed.
 * cleanUp restores all three after every test so the order of tests does not matter.
 */
package com.adventnet.me.opmanager.webclient.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.Settings;
import host.Web;

/** The page before sign-in and the show-user-details answer, driven over HTTP. */
class PreLoginTest {
    /**
     * JUnit creates one test instance per test method by default, so each test gets its own Web
     * and no cookies or session carry over between tests.
     */
    private final Web web = new Web();

    @AfterEach
    void cleanUp() throws Exception {
        Web.sql("DELETE FROM SystemSettings WHERE NAME='ShowAds'");
        // Deleting the file undoes the hide request, which writes showUserDetails=false there;
        // without this the first-user hint test would fail whenever it ran after that one.
        Files.deleteIfExists(Path.of("conf/loginData.properties"));
        // Set back to true rather than cleared, because loadingPageWhileTheServerStarts sets it to
        // false and the other tests expect the normal sign-in page.
        System.setProperty("server.ready", "true");
    }

    @Test
    void signInPageShowsTheFirstUserHint() throws Exception {
        HttpResponse<String> page = web.get("/PreLogin.do");
        assertTrue(page.body().contains("The first user is admin, with the password admin."), page.body());
        assertTrue(page.body().contains("<option value=\"adUserLogin\">"), page.body());
    }

    @Test
    void encryptedPasswordSignsInFromTheCookieData() throws Exception {
        // The body of the EncryptPassword post is the encoded password; it must differ from the
        // plain text before it is sent back as the cookie password.
        String coded = web.post("/PreLogin.do", "EncryptPassword", "admin").body();
        assertNotEquals("admin", coded);
        // loginFromCookieData=true makes sign-in accept the encoded value. Success is judged by
        // then reaching a page inside the web client without being sent to the root path.
        web.post("/jsp/Login.do", "userName", "admin", "password", coded, "loginFromCookieData", "true");
        assertEquals(200, web.get("/webclient/common/jsp/Copyright.jsp").statusCode());
        assertNotEquals("/", web.get("/webclient/common/jsp/Copyright.jsp").uri().getPath());
    }

    @Test
    void showAdsIsStored() throws Exception {
        web.post("/PreLogin.do", "ShowAds", "false");
        try (Connection c = Settings.openConnection();
                PreparedStatement ps = c.prepareStatement("SELECT VALUE FROM SystemSettings WHERE NAME='ShowAds'");
                ResultSet rs = ps.executeQuery()) {
            assertTrue(rs.next());
            assertEquals("false", rs.getString(1));
        }
    }

    @Test
    void loadingPageWhileTheServerStarts() throws Exception {
        System.setProperty("server.ready", "false");
        assertTrue(web.get("/PreLogin.do").body().contains("The server is starting."));
        // requestid=loading answers only a short status text, compared after trim so surrounding
        // whitespace does not matter.
        assertEquals("still loading", web.get("/PreLogin.do?requestid=loading").body().trim());
    }

    @Test
    void showUserDetailsAnswersAndIsSwitchedOff() throws Exception {
        assertTrue(web.get("/ShowUserDetails.do").body().contains("<response>\n<result>true</result>\n</response>"));
        // The plain request answers true. requestid=hide answers false and persists
        // showUserDetails=false, after which the sign-in page no longer shows the first-user hint.
        assertTrue(web.get("/ShowUserDetails.do?requestid=hide").body().contains("<result>false</result>"));
        assertTrue(Files.readString(Path.of("conf/loginData.properties")).contains("showUserDetails=false"));
        assertFalse(web.get("/PreLogin.do").body().contains("The first user is admin"));
    }
}
