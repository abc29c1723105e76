// Stand-in for the VMware monitoring add-on's licence check. It reads no licence and grants nothing:
// the add-on is not licensed (no days left, no hosts allowed).
package com.calvodex.opmanager.vservers.util;

public class VirtualDeviceLicense {
    /** Days left of the add-on's licence; negative: expired or none. */
    public static int getRemainingDays() {
        return -1;
    }

    /** Hosts the licence allows; 0: none. */
    public static int getAllowedVHostsCount() {
        return 0;
    }
}
