/*
 * Exercises NTLM single sign-on over HTTP through a Web client that keeps its session between
 * calls. domainUser turns SSO on and stores the domain user, and when asked also a product user in
 * the Operators group; cleanUp removes the setting, users named ntlm-% and the NTLM-CORP domain
 * rows after each test. Tests send hand-built NTLM type 1 and type 3 messages in Authorization
 * headers and check the 401 challenge, the script that moves on to /ntlmv2, and whether a guarded
 * page then answers.
 */
package com.adventnet.nms.webclient.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.Settings;
import host.Web;

/** Windows single sign-on: the NTLM filters on the sign-in page and /ntlmv2, driven over HTTP. */
class NtlmSignOnTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with a fresh client and no
     * session cookie.
     */
    private final Web web = new Web();

    /** The Authorization header of an NTLM authenticate (type 3) message from the user, without responses. */
    private static String[] ntlm(String domain, String user) {
        // NTLM strings in this message are UTF-16LE, so each character of the domain and user
        // takes two bytes.
        byte[] d = domain.getBytes(StandardCharsets.UTF_16LE);
        byte[] u = user.getBytes(StandardCharsets.UTF_16LE);
        // The fixed part is 64 bytes: an 8-byte signature, a 4-byte type, six 8-byte security
        // buffers (48 bytes) and a 4-byte flags field; the domain and user bytes follow.
        ByteBuffer b = ByteBuffer.allocate(64 + d.length + u.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("NTLMSSP\0".getBytes(StandardCharsets.US_ASCII)).putInt(3);
        // Each pair is {length, offset} for the LM response, NT response, domain, user,
        // workstation and session key; the domain starts at 64, the user right after it at 64 +
        // d.length, and the four empty buffers point at 64.
        int[][] fields = {{0, 64}, {0, 64}, {d.length, 64}, {u.length, 64 + d.length}, {0, 64}, {0, 64}};
        for (int[] f : fields) {
            // Each buffer is written as length, maximum length (the same value) and offset.
            b.putShort((short) f[0]).putShort((short) f[0]).putInt(f[1]);
        }
        b.putInt(1).put(d).put(u);
        return new String[] {"Authorization", "NTLM " + Base64.getEncoder().encodeToString(b.array())};
    }

    /** Switches single sign-on on and keeps the Windows user in the domain; a product user too if asked. */
    private static void domainUser(String user, boolean productUser) throws Exception {
        Web.base();
        Web.sql("REPLACE INTO SystemSettings (NAME, VALUE) VALUES ('SSO_ENABLED', 'true')");
        Web.sql("INSERT INTO ADDomainUser VALUES ('NTLM-CORP', ?, SHA2('secret', 256))", user);
        if (productUser) {
            Web.sql("INSERT INTO UserPasswordTable (USERNAME, DOMAINNAME) VALUES (?, 'NTLM-CORP')", user);
            // The group row takes the USERID given to the product user that was just inserted.
            Web.sql("INSERT INTO UserGroupTable SELECT USERID, USERNAME, 'Operators' FROM UserPasswordTable"
                    + " WHERE USERNAME=?", user);
        }
    }

    private boolean signedIn() throws Exception {
        // A guarded page that ends at "/" means the session has not passed the guard.
        return !web.get("/webclient/common/jsp/Copyright.jsp").uri().getPath().equals("/");
    }

    @AfterEach
    void cleanUp() throws Exception {
        Web.sql("DELETE FROM SystemSettings WHERE NAME='SSO_ENABLED'");
        Web.removeUsers("ntlm-%");
        Web.sql("DELETE FROM ADDomainUser WHERE DOMAINNAME='NTLM-CORP'");
    }

    @Test
    void knownDomainUserIsChallengedThenSignedInAtNtlmv2() throws Exception {
        domainUser("ntlm-jdoe", true);
        // A 16-byte type 1 message: signature, type 1 and a flags int.
        byte[] negotiate = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .put("NTLMSSP\0".getBytes(StandardCharsets.US_ASCII)).putInt(1).putInt(0x201).array();
        HttpResponse<String> challenged = web.get("/PreLogin.do",
                "Authorization", "NTLM " + Base64.getEncoder().encodeToString(negotiate));
        assertEquals(401, challenged.statusCode());
        // substring(5) drops the "NTLM " prefix before decoding; byte 8 is the low byte of the
        // message type, which is 2 for a challenge.
        byte[] challenge = Base64.getDecoder().decode(
                challenged.headers().firstValue("WWW-Authenticate").orElseThrow().substring(5));
        assertEquals("NTLMSSP\0", new String(challenge, 0, 8, StandardCharsets.US_ASCII));
        assertEquals(2, challenge[8]);
        // Domain and user differ in case from the stored rows ("ntlm-corp" against NTLM-CORP,
        // "NTLM-JDoe" against ntlm-jdoe), so the test expects case to be ignored.
        HttpResponse<String> signIn = web.get("/PreLogin.do", ntlm("ntlm-corp", "NTLM-JDoe"));
        assertTrue(signIn.body().contains("<script>location.href='/ntlmv2';</script>"), signIn.body());
        HttpResponse<String> console = web.get("/ntlmv2", ntlm("ntlm-corp", "NTLM-JDoe"));
        assertEquals("/overview.do", console.uri().getPath());
        assertTrue(signedIn());
        // Exactly one client-state row for the user is expected after signing in through /ntlmv2.
        try (Connection c = Settings.openConnection(); PreparedStatement ps = c.prepareStatement(
                "SELECT COUNT(*) FROM USERWEBCLIENTSTATEPROPS p JOIN UserPasswordTable u ON u.USERID=p.USERID"
                        + " WHERE u.USERNAME='ntlm-jdoe'"); ResultSet rs = ps.executeQuery()) {
            rs.next();
            assertEquals(1, rs.getInt(1));
        }
        // A user it knows keeps single sign-on in the session: the sign-in page still moves on to /ntlmv2.
        assertTrue(web.get("/PreLogin.do", ntlm("ntlm-corp", "ntlm-jdoe")).body().contains("/ntlmv2"));
    }

    @Test
    void failedHandshakeSendsToTheSignInPageAndTheSessionSkipsNtlm() throws Exception {
        domainUser("ntlm-jdoe", true);
        // With no Authorization header the sign-in page answers 401 with the bare "NTLM"
        // challenge.
        HttpResponse<String> asked = web.get("/PreLogin.do");
        assertEquals(401, asked.statusCode());
        assertEquals("NTLM", asked.headers().firstValue("WWW-Authenticate").orElse(""));
        // An unknown user gets 401 and a refresh back to /PreLogin.do; after that the same session
        // sees the normal form without /ntlmv2.
        HttpResponse<String> failed = web.get("/PreLogin.do", ntlm("NTLM-CORP", "ntlm-nobody"));
        assertEquals(401, failed.statusCode());
        assertTrue(failed.body().contains("<meta http-equiv=\"Refresh\" content=\"0; URL=/PreLogin.do"), failed.body());
        HttpResponse<String> signIn = web.get("/PreLogin.do");
        assertEquals(200, signIn.statusCode());
        assertTrue(signIn.body().contains("action=\"/jsp/Login.do\""), signIn.body());
        assertFalse(signIn.body().contains("/ntlmv2"), signIn.body());
    }

    @Test
    void domainUserUnknownHereIsSentToSignInAndSkipsNtlm() throws Exception {
        domainUser("ntlm-guest", false);
        // A domain user without a product account ends at "/" and is not signed in.
        HttpResponse<String> page = web.get("/ntlmv2", ntlm("NTLM-CORP", "ntlm-guest"));
        assertEquals("/", page.uri().getPath());
        assertFalse(signedIn());
        HttpResponse<String> signIn = web.get("/PreLogin.do");
        assertEquals(200, signIn.statusCode());
        assertFalse(signIn.body().contains("/ntlmv2"), signIn.body());
    }

    @Test
    void withSingleSignOnOffTheSignInPagePasses() throws Exception {
        // cleanUp deletes SSO_ENABLED, so this test runs with single sign-on off and gets the form
        // with 200.
        HttpResponse<String> signIn = web.get("/PreLogin.do");
        assertEquals(200, signIn.statusCode());
        assertTrue(signIn.body().contains("action=\"/jsp/Login.do\""), signIn.body());
        assertFalse(signIn.body().contains("/ntlmv2"), signIn.body());
    }
}
