// Stand-in for the monitoring server's front-end API: the users signed in to the web client, which
// this host does not count, so none.
package com.adventnet.nms.commonfe;

import java.util.ArrayList;
import java.util.List;

public class GenericFEAPIImpl {
    private static final GenericFEAPIImpl INSTANCE = new GenericFEAPIImpl();

    public static GenericFEAPIImpl getAPI() {
        return INSTANCE;
    }

    public List getActualUsers() {
        return new ArrayList();
    }
}
