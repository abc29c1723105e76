// Stand-in for the monitoring server's ZCUtil (the registration's customer record): with no
// registration there is no customer ID.
package com.me.tools.zcutil;

public class ZCUtil {
    public String getCreatorId() {
        return null;
    }
}
