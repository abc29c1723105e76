// Stand-in for the monitoring server's NCMUtil: only the members the web client calls.
package com.adventnet.ncm;

public class NCMUtil {
}
