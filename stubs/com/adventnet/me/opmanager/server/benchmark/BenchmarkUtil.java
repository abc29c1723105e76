// Stand-in for the monitoring server's BenchmarkUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.benchmark;

public class BenchmarkUtil {
}
