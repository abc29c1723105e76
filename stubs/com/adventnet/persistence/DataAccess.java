// Stand-in for the monitoring server's DataAccess: only the members the web client calls.
package com.adventnet.persistence;

public class DataAccess {
}
