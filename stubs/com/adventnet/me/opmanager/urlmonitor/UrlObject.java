// Stand-in for the monitoring server's UrlObject: a URL monitor by name and display name.
package com.adventnet.me.opmanager.urlmonitor;

import java.util.Properties;

public class UrlObject {
    private final String name;
    private final String displayName;

    public UrlObject(String name, String displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Properties getProperties() {
        Properties props = new Properties();
        props.setProperty("name", name);
        props.setProperty("displayName", displayName);
        return props;
    }
}
