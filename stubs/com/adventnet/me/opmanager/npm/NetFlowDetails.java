// Stand-in for the monitoring server's NetFlowDetails: only the members the web client calls.
package com.adventnet.me.opmanager.npm;

public class NetFlowDetails {
}
