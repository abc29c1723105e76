// Stand-in for the monitoring server's back-end API: only the members the web client calls.
package com.adventnet.nms.commonbe;

public interface GenericBEAPI {
    boolean isReadyForConnection();
}
