// Stand-in for the feed library's channel interface: a parsed feed and its items.
package com.adventnet.rss.core;

import java.util.Collection;

public interface ChannelIF {
    Collection getItems();
}
