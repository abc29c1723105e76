// Stand-in for the monitoring server's APIKeyGenerator: only the members the web client calls.
package com.adventnet.me.opmanager.server.api;

public class APIKeyGenerator {
}
