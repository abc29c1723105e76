// Stand-in for the monitoring server's ManagedGroupObject: a group of managed objects and its members.
package com.adventnet.nms.topodb;

public class ManagedGroupObject {
    private final String[] members;

    public ManagedGroupObject(String[] members) {
        this.members = members;
    }

    public String[] getGroupMembers() {
        return members;
    }
}
