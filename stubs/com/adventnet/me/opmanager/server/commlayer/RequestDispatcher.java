// Stand-in for the monitoring server's RequestDispatcher: only the members the web client calls.
package com.adventnet.me.opmanager.server.commlayer;

public class RequestDispatcher {

    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public RequestHandler2 getRequestHandler2() {
        return new RequestHandler2();
    }
}
