// Stand-in for the monitoring server's DataObject: only the members the web client calls.
package com.adventnet.persistence;

public interface DataObject {
}
