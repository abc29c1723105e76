// Stand-in for the monitoring server's licensed user: no licence is read, so it has no mail address.
package com.adventnet.tools.prevalent;

public class User {
    public String getMailId() {
        return null;
    }
}
