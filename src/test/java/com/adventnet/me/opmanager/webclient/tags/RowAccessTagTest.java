/*
 * Signs in as admin and loads a test JSP that prints columns of one row. It compares the trimmed
 * body with SELECTEDSKIN and LANGUAGE read straight from USERWEBCLIENTSTATEPROPS for user id 1.
 */
package com.adventnet.me.opmanager.webclient.tags;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import host.Settings;
import host.Web;

class RowAccessTagTest {
    @Test
    void pageReadsTheColumnsOfARowAndSkipsAMissingOne() throws Exception {
        Web web = new Web();
        web.login("admin", "admin");
        HttpResponse<String> page = web.get("/test/RowAccess.jsp");
        assertEquals(200, page.statusCode());
        String body = page.body().trim();
        try (Connection c = Settings.openConnection(); PreparedStatement ps = c.prepareStatement(
                "SELECT SELECTEDSKIN, LANGUAGE FROM USERWEBCLIENTSTATEPROPS WHERE USERID=1");
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            // The expected text is built from the live row, so the test holds for whatever skin
            // and language that user has stored.
            assertEquals("skin=" + rs.getString(1) + " language=" + rs.getString(2), body);
        }
    }
}
