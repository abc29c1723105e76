// Stand-in for the monitoring server's NOCServerCommAPI: only the members the web client calls.
package com.me.opmanager.extranet.remote.communication.fw.probe;

public class NOCServerCommAPI {
}
