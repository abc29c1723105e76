// Stand-in for the monitoring server's RebrandingUtil: only the members the web client calls.
package com.adventnet.me.opmanager.rebrand;

public class RebrandingUtil {
}
