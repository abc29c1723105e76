// Stand-in for the monitoring server's FeedLoginParams: only the members the web client calls.
package com.adventnet.rss.reader;

import java.util.Vector;

public class FeedLoginParams {
    private final String protocol;
    private final String remoteHost;
    private final String remotePort;
    private final String loginUrl;
    private final String productName;
    private String userName;
    private String password;
    private final String feedUrl;

    /** A FEED_LOGIN_PARAMS row with the product's feed login and the feed's address (may be null). */
    public FeedLoginParams(String protocol, String remoteHost, String remotePort, String loginUrl, String productName,
            String userName, String password, String feedUrl) {
        this.protocol = protocol;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.loginUrl = loginUrl;
        this.productName = productName;
        this.userName = userName;
        this.password = password;
        this.feedUrl = feedUrl;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public String getRemotePort() {
        return remotePort;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getProductName() {
        return productName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /** The feed's address as a one-element Vector of FeedURL, empty when none is stored. */
    public Vector getFeedURLObjects() {
        Vector v = new Vector();
        if (feedUrl != null) {
            v.add(new FeedURL(feedUrl));
        }
        return v;
    }
}
