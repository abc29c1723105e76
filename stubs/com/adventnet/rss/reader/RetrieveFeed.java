// Stand-in for the feed library's RetrieveFeed. The feeds live on the vendor's support portal, another
// server that this host does not reach: reading one fails, as the callers already handle.
package com.adventnet.rss.reader;

import java.io.IOException;

import com.adventnet.rss.core.ChannelIF;

public class RetrieveFeed {
    private final FeedObject feed;
    private int timeout;

    public RetrieveFeed(FeedObject feed) {
        this.feed = feed;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void initializeConnections() {
    }

    public ChannelIF getDataAndParse(FeedURL url) throws IOException {
        throw new IOException("The support portal is not reachable from this host: " + url.getFeedUrl());
    }

    public void releaseConnection() {
    }
}
