// Stand-in for the monitoring server's map icon file: this host keeps no map icons.
package com.adventnet.nms.map.common;

import com.adventnet.nms.util.XMLNode;

public class MapIconDataReader {
    public MapIconDataReader(String fileName) {
    }

    public void updateMapIconData(XMLNode node) {
        throw new UnsupportedOperationException("map icons are not kept on this host");
    }

    public void addMapIconData(XMLNode node) {
        throw new UnsupportedOperationException("map icons are not kept on this host");
    }

    public void removeMapIconData(XMLNode node) {
        throw new UnsupportedOperationException("map icons are not kept on this host");
    }
}
