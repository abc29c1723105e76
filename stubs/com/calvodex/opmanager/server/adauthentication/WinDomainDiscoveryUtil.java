// Stand-in for the monitoring server's WinDomainDiscoveryUtil: only the members the web client calls.
package com.calvodex.opmanager.server.adauthentication;

public class WinDomainDiscoveryUtil {
}
