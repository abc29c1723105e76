// Stand-in for the monitoring server's AuthorizationAdmin: only the members the web client calls.
package com.adventnet.security.authorization;

public class AuthorizationAdmin {
}
