/*
 * Drives the sign-in guard, local and domain sign-in, password expiry, first sign-in, sign-out and
 * the device licence limit over HTTP. Helpers add local users with the password "pw", add Server
 * devices named signin-devN, and count rows; cleanUp removes everything named signin-%, the
 * signin-corp domain rows, the ShowAds setting and conf/startup.txt after each test. signedIn()
 * probes a guarded page to tell whether the session passed the guard, and several tests sign in as
 * admin with the password admin.
 */
package com.adventnet.nms.webclient.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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

/** The guard, local and domain sign-in, and sign-out, driven over HTTP. */
class SignInTest {
    private final Web web = new Web();

    /** Adds a local user with the password "pw" in the group. */
    private static void user(String name, String group) throws Exception {
        // The domain name is stored as the literal string 'NULL' for a local user, not as SQL
        // NULL.
        Web.sql("INSERT INTO UserPasswordTable (USERNAME, DOMAINNAME, PASSWORD) VALUES (?, 'NULL', SHA2('pw', 256))", name);
        // The group row copies the USERID assigned by the insert above.
        Web.sql("INSERT INTO UserGroupTable SELECT USERID, USERNAME, ? FROM UserPasswordTable WHERE USERNAME=?", group, name);
    }

    private static void devices(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            // Rows are named signin-dev0, signin-dev1 and so on, so cleanUp can remove them by the
            // signin- prefix.
            Web.sql("INSERT INTO OpManagerObject (NAME, CATEGORY) VALUES (?, 'Server')", "signin-dev" + i);
        }
    }

    private static int count(String sql) throws Exception {
        // Returns the first column of the first row; callers pass COUNT(*) queries, which return a
        // single row.
        try (Connection c = Settings.openConnection(); PreparedStatement ps = c.prepareStatement(sql);
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /** Whether the session passes the guard: a guarded page answers instead of the way to sign-in. */
    private boolean signedIn() throws Exception {
        return !web.get("/webclient/common/jsp/Copyright.jsp").uri().getPath().equals("/");
    }

    @AfterEach
    void cleanUp() throws Exception {
        Web.removeUsers("signin-%");
        Web.sql("DELETE FROM ADDomainUser WHERE DOMAINNAME='signin-corp'");
        Web.sql("DELETE FROM ADDomainInfo WHERE DOMAINNAME='signin-corp'");
        Web.sql("DELETE FROM OpManagerObject WHERE NAME LIKE 'signin-%'");
        Web.sql("DELETE FROM SystemSettings WHERE NAME='ShowAds'");
        // The path is relative to the working directory, and a missing file is not an error.
        Files.deleteIfExists(Path.of("conf/startup.txt"));
    }

    @Test
    void guardSendsAnUnsignedRequestToSignInAndLetsTheSignInPagesPass() throws Exception {
        HttpResponse<String> page = web.get("/webclient/common/jsp/Copyright.jsp");
        // An unsigned request ends at "/", whose page points the browser on to /PreLogin.do.
        assertEquals("/", page.uri().getPath());
        assertTrue(page.body().contains("url=/PreLogin.do"), page.body());
        HttpResponse<String> signIn = web.get("/PreLogin.do");
        assertEquals("/PreLogin.do", signIn.uri().getPath());
        assertTrue(signIn.body().contains("action=\"/jsp/Login.do\""), signIn.body());
        // The expired-session text shows even on a first visit with no earlier session.
        assertTrue(signIn.body().contains("Your session has expired"), signIn.body());
    }

    @Test
    void guardKeepsAdminPagesFromOtherUsers() throws Exception {
        user("signin-oper", "Operators");
        // The Operators user passes the guard for ordinary pages but is refused the admin settings
        // page.
        web.login("signin-oper", "pw");
        assertTrue(signedIn());
        HttpResponse<String> page = web.get("/admin/Settings.do");
        assertTrue(page.body().contains("You are not authorized to view this page."), page.body());
    }

    @Test
    void goodPasswordSignsInAndOpensTheConsole() throws Exception {
        // Two devices keep the console from opening the discovery page, which a sign-in with none
        // opens, and stay under the limit of 10.
        devices(2);
        HttpResponse<String> page = web.login("admin", "admin");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("<!-- This page is the Master home page layout -->"), page.body());
        assertTrue(signedIn());
    }

    @Test
    void signInGivesTheSessionANewId() throws Exception {
        // Only the name=value part before the first ";" of the pre-sign-in cookie is kept.
        String before = web.get("/PreLogin.do").headers().firstValue("Set-Cookie").orElseThrow().split(";")[0];
        web.login("admin", "admin");
        assertTrue(signedIn());
        // A fresh client sending the old cookie is sent to "/", so the id held before sign-in is
        // no longer a signed-in session.
        assertEquals("/", new Web().get("/webclient/common/jsp/Copyright.jsp", "Cookie", before).uri().getPath());
    }

    @Test
    void firstSignInWithoutDevicesOpensTheDiscoveryPage() throws Exception {
        HttpResponse<String> page = web.login("admin", "admin");
        assertTrue(page.body().contains("No devices are monitored yet."), page.body());
    }

    @Test
    void wrongPasswordShowsTheSignInPageWithItsError() throws Exception {
        HttpResponse<String> page = web.login("admin", "wrong");
        assertTrue(page.body().contains("The user name or password is wrong."), page.body());
        assertTrue(page.body().contains("name=\"password\""), page.body());
        assertFalse(signedIn());
    }

    @Test
    void emptyUserNameIsRefused() throws Exception {
        // A single space counts as an empty user name.
        HttpResponse<String> page = web.login(" ", "admin");
        assertTrue(page.body().contains("Enter your user name."), page.body());
    }

    @Test
    void expiredPasswordIsChangedOnItsPageAndTheNewOneSignsIn() throws Exception {
        user("signin-old", "Operators");
        devices(2);
        Web.sql("UPDATE UserPasswordTable SET PASSWORDEXPIRY=1 WHERE USERNAME='signin-old'");
        HttpResponse<String> page = web.login("signin-old", "pw");
        assertTrue(page.body().contains("Your password has expired."), page.body());
        assertTrue(page.body().contains("action=\"/PasswordExpiry.do\""), page.body());
        // The same session posts the change; the wrong current password is refused first and
        // changes nothing, so the next post with "pw" still succeeds.
        String wrong = web.post("/PasswordExpiry.do", "SavePreferences", "true", "oldpassword", "bad",
                "newpassword", "new1", "confirmpassword", "new1").body();
        assertTrue(wrong.contains("The current password is wrong."), wrong);
        String changed = web.post("/PasswordExpiry.do", "SavePreferences", "true", "oldpassword", "pw",
                "newpassword", "new1", "confirmpassword", "new1").body();
        assertTrue(changed.contains("Your password is changed."), changed);
        // New clients are used so these sign-ins do not reuse the session that changed the
        // password.
        assertTrue(new Web().login("signin-old", "pw").body().contains("The user name or password is wrong."));
        String console = new Web().login("signin-old", "new1").body();
        assertTrue(console.contains("<!-- This page is the Master home page layout -->"), console);
    }

    @Test
    void firstSignInAsksForANewPassword() throws Exception {
        user("signin-new", "Operators");
        // FIRSTLOGIN holds the string 'true'.
        Web.sql("UPDATE UserPasswordTable SET FIRSTLOGIN='true' WHERE USERNAME='signin-new'");
        HttpResponse<String> page = web.login("signin-new", "pw");
        assertTrue(page.body().contains("You must change your password before you go on."), page.body());
    }

    @Test
    void refusedSignInLeavesTheSessionSignedOut() throws Exception {
        user("signin-off", "Operators");
        Web.sql("UPDATE UserPasswordTable SET STATUS='DISABLED' WHERE USERNAME='signin-off'");
        HttpResponse<String> page = web.login("signin-off", "pw");
        assertTrue(page.body().contains("Your account is disabled."), page.body());
        assertFalse(signedIn());
    }

    @Test
    void domainUserSignsInAndIsAdded() throws Exception {
        // The domain row has AUTOLOGIN 'true', and the domain user's stored hash is of "secret".
        Web.sql("INSERT INTO ADDomainInfo (DOMAINNAME, DOMAINCONTROLLER, AUTOLOGIN) VALUES ('signin-corp', 'dc1', 'true')");
        Web.sql("INSERT INTO ADDomainUser VALUES ('signin-corp', 'signin-jane', SHA2('secret', 256))");
        HttpResponse<String> refused = web.post("/jsp/Login.do", "userName", "signin-jane", "password", "bad",
                "domainName", "signin-corp", "authType", "adUserLogin");
        // After the bad password is refused, the right one signs in and adds a product user row
        // marked AUTOCREATED, counted below.
        assertTrue(refused.body().contains("The domain did not accept"), refused.body());
        web.post("/jsp/Login.do", "userName", "signin-jane", "password", "secret",
                "domainName", "signin-corp", "authType", "adUserLogin");
        assertTrue(signedIn());
        assertEquals(1, count("SELECT COUNT(*) FROM UserPasswordTable WHERE USERNAME='signin-jane'"
                + " AND DOMAINNAME='signin-corp' AND AUTOCREATED='true'"));
    }

    @Test
    void signOutEndsTheSession() throws Exception {
        web.login("admin", "admin");
        HttpResponse<String> page = web.get("/Logout.do");
        assertTrue(page.body().contains("You have signed out."), page.body());
        assertFalse(signedIn());
    }

    @Test
    void devicesOverTheLicenceOpenTheOverLimitPage() throws Exception {
        // Eleven devices against an allowance of 10 show both numbers on the over-limit page.
        devices(11);
        HttpResponse<String> page = web.login("admin", "admin");
        assertTrue(page.body().contains("Allowed: 10"), page.body());
        assertTrue(page.body().contains("Present: 11"), page.body());
    }

    @Test
    void overTheLicenceTheRequestedPageDoesNotRun() throws Exception {
        // Signing in first, while under the limit, means the limit is met only by the following
        // request.
        web.login("admin", "admin");
        devices(11);
        // The post would store a ShowAds setting; a count of 0 shows the requested action did not
        // run.
        HttpResponse<String> page = web.post("/PreLogin.do", "ShowAds", "later");
        assertTrue(page.body().contains("Licence limit exceeded"), page.body());
        assertEquals(0, count("SELECT COUNT(*) FROM SystemSettings WHERE NAME='ShowAds'"));
    }
}
