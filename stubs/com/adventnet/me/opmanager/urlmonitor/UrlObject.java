// Stand-in for the monitoring server's UrlObject: a URL monitor (ManagedObject of type URL) with its
// address (UrlObject table) and status.
package com.adventnet.me.opmanager.urlmonitor;

import java.util.Properties;

public class UrlObject {
    private final String name;
    private final String displayName;
    private final String url;
    private final int status;

    public UrlObject(String name, String displayName, String url, int status) {
        this.name = name;
        this.displayName = displayName;
        this.url = url;
        this.status = status;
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
        props.setProperty("url", url);
        props.setProperty("status", String.valueOf(status));
        return props;
    }
}
