// Stand-in for the NTLM library's HttpSecurityServletRequest: the request wrapped with the security
// provider of its handshake, answering getUserPrincipal with the authenticated Windows user.
package jespa.http;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import jespa.security.SecurityProvider;

public class HttpSecurityServletRequest extends HttpServletRequestWrapper {
    private final SecurityProvider provider;

    public HttpSecurityServletRequest(HttpServletRequest request, SecurityProvider provider) {
        super(request);
        this.provider = provider;
    }

    public SecurityProvider getSecurityProvider() {
        return provider;
    }

    public Principal getUserPrincipal() {
        return provider.getIdentity();
    }
}
