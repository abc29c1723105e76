// Stand-in for the feed library's item interface: one entry of a parsed feed.
package com.adventnet.rss.core;

public interface ItemIF {
    String getGuid();

    Object getLink();

    Object getDescription();
}
