// Stand-in for the monitoring server's GraphConstants: the property keys of a graph (monitor).
package com.adventnet.me.opmanager.server.util;

public class GraphConstants {
    public static final String GRAPHNAME = "name";
    public static final String GRAPHTYPENAME = "type";
    public static final String OID = "oid";
    public static final String DISPLAYNAME = "DISPLAYNAME";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String YAXISTEXT = "YAXISTEXT";
    public static final String TIMEINTERVAL = "TIMEINTERVAL";
    public static final String PROTOCOLNAME = "PROTOCOL";
    public static final String ISNUMERIC = "ISNUMERIC";
    public static final String FAILURETHRESHOLD = "FAILURETHRESHOLD";
    public static final String sSAVE = "SAVE";
}
