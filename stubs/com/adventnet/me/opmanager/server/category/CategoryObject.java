// Stand-in for the monitoring server's CategoryObject: one device category's infrastructure map.
package com.adventnet.me.opmanager.server.category;

public class CategoryObject {
    private final String mapName;
    private final String mapDisplay;

    CategoryObject(String mapName, String mapDisplay) {
        this.mapName = mapName;
        this.mapDisplay = mapDisplay;
    }

    public String getMapName() {
        return mapName;
    }

    public String getMapDisplay() {
        return mapDisplay;
    }
}
