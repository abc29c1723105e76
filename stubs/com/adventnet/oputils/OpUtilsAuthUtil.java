// Stand-in for the monitoring server's OpUtilsAuthUtil: only the members the web client calls.
package com.adventnet.oputils;

public class OpUtilsAuthUtil {
}
