// Stand-in for the traffic module's CommonUtil: the protocol of the server that it links back to.
package com.adventnet.me.opmanager.npm;

public class CommonUtil {
    public static String opmProtocol = "http";
}
