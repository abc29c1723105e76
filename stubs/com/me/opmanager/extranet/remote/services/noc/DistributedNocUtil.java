// Stand-in for the monitoring server's DistributedNocUtil: only the members the web client calls.
package com.me.opmanager.extranet.remote.services.noc;

public class DistributedNocUtil {
}
