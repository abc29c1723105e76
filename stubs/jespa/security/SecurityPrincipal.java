// Stand-in for the NTLM library's SecurityPrincipal: the Windows user (domain and user name) that
// a handshake authenticated.
package jespa.security;

import java.security.Principal;

public class SecurityPrincipal implements Principal {
    private final String domain;
    private final String username;

    public SecurityPrincipal(String domain, String username) {
        this.domain = domain;
        this.username = username;
    }

    public String getName() {
        return domain + "\\" + username;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }
}
