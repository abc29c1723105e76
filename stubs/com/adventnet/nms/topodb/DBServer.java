// Stand-in for the monitoring server's topology server: only its list filter, which keeps no icons here.
package com.adventnet.nms.topodb;

public class DBServer {
    public static final ListFilter filterList = new ListFilter();

    /** The icons of the server's list views: none are kept on this host. */
    public static class ListFilter {
        public void handleListIcon(com.adventnet.nms.util.XMLNode node, String operation) {
            throw new UnsupportedOperationException("list icons are not kept on this host");
        }
    }
}
