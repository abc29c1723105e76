// Stand-in for the monitoring server's ProxyServerAuthenticator: the credentials its probe links give
// a proxy. No proxy is configured on this machine, so it answers none.
package com.me.opmanager.extranet.remote.communication.fw;

import java.net.Authenticator;

public class ProxyServerAuthenticator {
    public static Authenticator getAuthenticator() {
        return new Authenticator() {
        };
    }
}
