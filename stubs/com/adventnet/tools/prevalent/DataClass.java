// Stand-in for the monitoring server's licence data: no licence is read, so it holds no user.
package com.adventnet.tools.prevalent;

public class DataClass {
    public User getUserObject(String userName) {
        return null;
    }
}
