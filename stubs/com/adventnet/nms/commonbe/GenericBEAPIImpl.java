// Stand-in for the monitoring server's back-end API: the server is ready for connections once the
// launcher has finished its start (system property server.ready).
package com.adventnet.nms.commonbe;

public class GenericBEAPIImpl implements GenericBEAPI {
    private static final GenericBEAPIImpl INSTANCE = new GenericBEAPIImpl();

    public static GenericBEAPIImpl getInstance() {
        return INSTANCE;
    }

    public boolean isReadyForConnection() {
        return Boolean.getBoolean("server.ready");
    }
}
