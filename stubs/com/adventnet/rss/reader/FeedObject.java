// Stand-in for the feed library's FeedObject: one stored feed (its login row) and its proxy.
package com.adventnet.rss.reader;

public class FeedObject {
    private final FeedLoginParams loginParams;
    private FeedProxyParams proxyParams;

    public FeedObject(FeedLoginParams loginParams) {
        this.loginParams = loginParams;
    }

    public FeedLoginParams getFeedLoginParams() {
        return loginParams;
    }

    public void setFeedProxyParams(FeedProxyParams proxyParams) {
        this.proxyParams = proxyParams;
    }
}
