// Stand-in for the monitoring server's RequestDispatcher: only the members the web client calls.
package com.adventnet.me.opmanager.server.commlayer;

public class RequestDispatcher {
}
