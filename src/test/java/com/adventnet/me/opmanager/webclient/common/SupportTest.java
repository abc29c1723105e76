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
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import host.Settings;
import host.Web;

class SupportTest {
    private final Web web = new Web();
    private final File home = Settings.dir("home");

    @BeforeEach
    void signIn() throws Exception {
        web.login("admin", "admin");
    }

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
        HttpResponse<String> r = web.get("/SIF.do?requestid=FORM&fromAddress=admin%40example.org");
        Matcher m = Pattern.compile("<sifpath>(.+\\.zip)</sifpath>").matcher(r.body());
        assertTrue(m.find(), r.body());
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(home, "support/" + m.group(1))))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
                entries.put(e.getName(), new String(zip.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        assertTrue(entries.get("support/conf/database_params.conf").contains("url "), entries.keySet().toString());
        assertTrue(entries.get("support/debug/dbinfo.log").contains("INSTALLATION AND JVM INFORMATION"));
        assertTrue(entries.get("support/logs/logs/stdout.txt").contains("Generated Thread Dump"));
    }

    @Test
    void disablingTheToolbarIsStored() throws Exception {
        web.get("/SIF.do?status=disable");
        assertEquals("disable", query("SELECT PARAMVALUE FROM BenchmarkUploadDetails WHERE PARAMNAME = ?", "showtoolbar"));
    }

    @Test
    void supportFileListShowsNameAndSize() throws Exception {
        Files.write(new File(home, "support/listed.txt").toPath(), new byte[3 * 1024]);
        String page = web.get("/SupportFileList.do").body();
        assertTrue(page.contains("<td>listed.txt</td>"), page);
        assertTrue(page.contains("<td>3</td>"), page);
    }
}
