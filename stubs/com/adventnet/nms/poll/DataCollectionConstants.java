// Stand-in for the monitoring server's DataCollectionConstants: the data-collection debug switch.
package com.adventnet.nms.poll;

public class DataCollectionConstants {
    public static boolean DEBUGGING_MODE = false;
}
