// Stand-in for the feed library's FeedURL: the address a feed is read from.
package com.adventnet.rss.reader;

public class FeedURL {
    private String feedUrl;

    public FeedURL(String feedUrl) {
        this.feedUrl = feedUrl;
    }

    public String getFeedUrl() {
        return feedUrl;
    }

    public void setFeedUrl(String feedUrl) {
        this.feedUrl = feedUrl;
    }
}
