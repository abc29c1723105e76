/*
 * Drives /SavePreferences.do as admin: the form's current values, saving skin, refresh interval or
 * session time-out and language, and changing the password. Each test signs in first. Afterwards
 * the admin's stored preferences are deleted and the password is set back to "admin" as an SHA2
 * hash, so the next sign-in works. stored() reads the row straight from the database to show what
 * a save wrote.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.adventnet.me.opmanager.server.apminteg.IT360Util;

import host.Settings;
import host.Web;

/** The preferences window at /SavePreferences.do: skin, refresh or time-out, language, password. */
class PreferencesTest {
    private final Web web = new Web();

    @BeforeEach
    void signIn() throws Exception {
        web.login("admin", "admin");
    }

    @AfterEach
    void cleanUp() throws Exception {
        // With the row gone, the next test sees the defaults again, such as skin "default" and
        // language en_US.
        Web.sql("DELETE FROM USERWEBCLIENTSTATEPROPS WHERE USERID=1");
        Web.sql("UPDATE UserPasswordTable SET PASSWORD=SHA2('admin', 256) WHERE USERID=1");
    }

    /** The admin's stored preferences: skin, refresh interval, session time-out, language. */
    private static String stored() throws Exception {
        // The result of rs.next() is not checked: if the admin has no row, getString throws
        // SQLException.
        try (Connection c = Settings.openConnection(); PreparedStatement ps = c.prepareStatement(
                "SELECT SELECTEDSKIN, REFRESHINTERVAL, SESSIONTIMEOUT, LANGUAGE FROM USERWEBCLIENTSTATEPROPS WHERE USERID=1");
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) + " " + rs.getString(4);
        }
    }

    private String save(String... fields) throws Exception {
        // The request starts with the pair SavePreferences=true, then the caller's name/value
        // pairs in order.
        String[] form = new String[fields.length + 2];
        form[0] = "SavePreferences";
        form[1] = "true";
        System.arraycopy(fields, 0, form, 2, fields.length);
        return web.post("/SavePreferences.do", form).body();
    }

    @Test
    void formShowsTheCurrentPreferencesAndSavingStoresThem() throws Exception {
        String form = web.get("/SavePreferences.do").body();
        assertTrue(form.contains("<option value=\"default\" selected>default</option>"), form);
        assertTrue(form.contains("value=\"RefreshPage\" checked") && form.contains("name=\"pagerefreshinterval\" value=\"10\""), form);
        assertTrue(form.contains("<option value=\"en_US\" selected>English (US)</option>"), form);
        assertTrue(form.contains("<option value=\"OliveGreen\" style=\"background:rgb(217,226,212);color:rgb(98,135,86)\">"), form);

        String saved = save("selectedskin", "OliveGreen", "pageorsession", "RefreshPage", "pagerefreshinterval", "5", "sellang", "fr_FR");
        assertTrue(saved.contains("showMessage('Preferences saved.');"), saved);
        // The refresh interval is given in minutes and stored in seconds, so 5 becomes 300. The
        // session time-out it doesn't use is stored as -1.
        assertEquals("OliveGreen 300 -1 fr_FR", stored());
        form = web.get("/SavePreferences.do").body();
        assertTrue(form.contains("<option value=\"OliveGreen\" selected>") && form.contains("name=\"pagerefreshinterval\" value=\"5\""), form);
        assertTrue(form.contains("<option value=\"fr_FR\" selected>French</option>"), form);

        save("selectedskin", "OliveGreen", "pageorsession", "ExpireSession", "sessionexpiryinterval", "30", "sellang", "fr_FR");
        // Choosing ExpireSession inverts this: 30 minutes is stored as 1800 seconds and the
        // refresh interval as -1.
        assertEquals("OliveGreen -1 1800 fr_FR", stored());
        form = web.get("/SavePreferences.do").body();
        assertTrue(form.contains("value=\"ExpireSession\" checked") && form.contains("name=\"sessionexpiryinterval\" value=\"30\""), form);
    }

    @Test
    void integratedModeKeepsTheSignedInUser() throws Exception {
        // The flag is a static field, so it is reset in finally to keep other tests from seeing it
        // set.
        IT360Util.isIT360 = true;
        try {
            String form = web.get("/SavePreferences.do").body();
            assertTrue(form.contains("<option value=\"default\" selected>default</option>"), form);
        } finally {
            IT360Util.isIT360 = false;
        }
    }

    @Test
    void wrongCurrentPasswordIsRefusedWithItsMessage() throws Exception {
        String page = save("selectedskin", "default", "oldpassword", "wrong", "newpassword", "new1", "confirmpassword", "new1");
        assertTrue(page.contains("showError('The current password is wrong.');"), page);
        assertTrue(page.contains("id=\"changePassword\""), page);
        // A fresh client signs in with the rejected new password to show that the password did not
        // change.
        assertTrue(new Web().login("admin", "new1").body().contains("The user name or password is wrong."));
    }

    @Test
    void mismatchedNewPasswordsAreRefused() throws Exception {
        String page = save("selectedskin", "default", "oldpassword", "admin", "newpassword", "new1", "confirmpassword", "new2");
        assertTrue(page.contains("showError('The new passwords do not match.');"), page);
        // Besides the error, the change-password section stays open, with its red Hide link and a
        // tab-indented "Click here".
        assertTrue(page.contains("style=\"color:#ed1c24;\">Hide</a>") && page.contains("\t\tClick here\n"), page);
    }

    @Test
    void rightCurrentPasswordChangesIt() throws Exception {
        String page = save("selectedskin", "default", "oldpassword", "admin", "newpassword", "new1", "confirmpassword", "new1");
        assertTrue(page.contains("showMessage('Your password is changed.');"), page);
        // After the change, the old password fails; the cleanup sets it back for later tests.
        assertTrue(new Web().login("admin", "admin").body().contains("The user name or password is wrong."));
    }
}
