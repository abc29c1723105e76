// Stand-in for the monitoring server's WritableDataObject: only the members the web client calls.
package com.adventnet.persistence;

public class WritableDataObject implements DataObject {
}
