// Stand-in for the monitoring server's ZohoUtil: only the members the web client calls.
package com.calvodex.zohointeg;

public class ZohoUtil {
}
