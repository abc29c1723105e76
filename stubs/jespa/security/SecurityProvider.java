// Stand-in for the NTLM library's SecurityProvider: holds the identity its handshake established.
package jespa.security;

public class SecurityProvider {
    private final SecurityPrincipal identity;

    public SecurityProvider(SecurityPrincipal identity) {
        this.identity = identity;
    }

    public SecurityPrincipal getIdentity() {
        return identity;
    }
}
