package com.adventnet.nms.webclient.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.Web;

class NtlmSignOnTest {

    /** An NTLM authenticate (type 3) message for the user, as a browser sends it, without responses. */
    static String ntlm(String domain, String user) {
        byte[] d = domain.getBytes(StandardCharsets.UTF_16LE);
        byte[] u = user.getBytes(StandardCharsets.UTF_16LE);
        ByteBuffer b = ByteBuffer.allocate(64 + d.length + u.length).order(ByteOrder.LITTLE_ENDIAN);
        b.put("NTLMSSP\0".getBytes(StandardCharsets.US_ASCII)).putInt(3);
        int[][] fields = {{0, 64}, {0, 64}, {d.length, 64}, {u.length, 64 + d.length}, {0, 64}, {0, 64}};
        for (int[] f : fields) {
            b.putShort((short) f[0]).putShort((short) f[0]).putInt(f[1]);
        }
        b.putInt(1).put(d).put(u);
        return "NTLM " + Base64.getEncoder().encodeToString(b.array());
    }

    static void sso(boolean on) throws Exception {
        Web.base();
        Web.sql("REPLACE INTO JespaConfiguration (PROPNAME, PROPVALUE) VALUES ('ENABLE_SSO', ?)", on + "");
    }

    @AfterEach
    void off() throws Exception {
        sso(false);
    }

    @Test
    void failedHandshakeSendsToLoginAndSkipsNtlmAfter() throws Exception {
        sso(true);
        Web web = new Web();
        HttpResponse<String> r = web.get("/ntlmv2");
        assertEquals(401, r.statusCode());
        assertTrue(r.body().contains("content=\"0; URL=/ntlmv2?null\""), r.body());
    }
}
