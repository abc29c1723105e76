// Stand-in for the NTLM library's HttpSecurityService and the domain controller behind it: does the
// NTLM handshake (no NTLM header: 401 asking for NTLM; a negotiate message: 401 with a challenge), reads
// the Windows user from the authenticate message and passes the request on, wrapped with that user, when
// the domain user is kept here (ADDomainUser); else the handshake fails.
package jespa.http;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.management.transaction.ConnectionPool;

import jespa.security.SecurityPrincipal;
import jespa.security.SecurityProvider;

public class HttpSecurityService {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The properties name the domain controller and service account; here the database stands for them. */
    public void init(Map<String, String> properties) {
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest req = (HttpServletRequest) request;
        String header = req.getHeader("Authorization");
        if (header == null || !header.startsWith("NTLM ")) {
            unauthorized(response, "NTLM");
            return;
        }
        byte[] m = Base64.getDecoder().decode(header.substring(5).trim());
        if (m.length >= 12 && new String(m, 0, 8, StandardCharsets.ISO_8859_1).equals("NTLMSSP\0") && m[8] == 1) {
            unauthorized(response, "NTLM " + Base64.getEncoder().encodeToString(challenge()));
            return;
        }
        SecurityPrincipal user = authenticate(m);
        if (user == null) {
            throw new ServletException("NTLM handshake failed");
        }
        chain.doFilter(new HttpSecurityServletRequest(req, new SecurityProvider(user)), response);
    }

    private static void unauthorized(ServletResponse response, String challenge) {
        HttpServletResponse res = (HttpServletResponse) response;
        res.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        res.setHeader("WWW-Authenticate", challenge);
    }

    /** An NTLM challenge (type 2) message: no target name, Unicode and NTLM flags, a fresh 8-byte challenge. */
    private static byte[] challenge() {
        byte[] nonce = new byte[8];
        RANDOM.nextBytes(nonce);
        ByteBuffer b = ByteBuffer.allocate(48).order(ByteOrder.LITTLE_ENDIAN);
        b.put("NTLMSSP\0".getBytes(StandardCharsets.ISO_8859_1)).putInt(2);
        b.putShort((short) 0).putShort((short) 0).putInt(48); // target name: empty
        b.putInt(0x201).put(nonce).putLong(0); // flags, challenge, context
        b.putShort((short) 0).putShort((short) 0).putInt(48); // target information: empty
        return b.array();
    }

    /** The user of an NTLM authenticate (type 3) message, when that domain user is kept here. */
    private SecurityPrincipal authenticate(byte[] m) throws ServletException {
        if (m.length < 64 || !new String(m, 0, 8, StandardCharsets.ISO_8859_1).equals("NTLMSSP\0") || m[8] != 3) {
            return null;
        }
        boolean unicode = (m[60] & 1) != 0;
        String domain = field(m, 28, unicode);
        String username = field(m, 36, unicode);
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT 1 FROM ADDomainUser WHERE DOMAINNAME=? AND USERNAME=?")) {
            ps.setString(1, domain);
            ps.setString(2, username);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? new SecurityPrincipal(domain, username) : null;
            }
        } catch (SQLException e) {
            throw new ServletException(e);
        }
    }

    /** A security buffer of the message: length (2 bytes) and offset (4 bytes), little-endian. */
    private static String field(byte[] m, int at, boolean unicode) {
        int len = (m[at] & 0xff) | (m[at + 1] & 0xff) << 8;
        int off = (m[at + 4] & 0xff) | (m[at + 5] & 0xff) << 8 | (m[at + 6] & 0xff) << 16 | (m[at + 7] & 0xff) << 24;
        return new String(m, off, len, unicode ? StandardCharsets.UTF_16LE : StandardCharsets.ISO_8859_1);
    }
}
