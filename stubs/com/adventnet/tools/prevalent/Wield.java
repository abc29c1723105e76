// Stand-in for the monitoring server's Wield: only the members the web client calls.
package com.adventnet.tools.prevalent;

public class Wield {
}
