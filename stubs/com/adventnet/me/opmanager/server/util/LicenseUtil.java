// Stand-in for the monitoring server's LicenseUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

public class LicenseUtil {
}
