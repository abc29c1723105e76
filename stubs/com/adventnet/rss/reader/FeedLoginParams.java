// Stand-in for the monitoring server's FeedLoginParams: only the members the web client calls.
package com.adventnet.rss.reader;

public class FeedLoginParams {
    private final String protocol;
    private final String remoteHost;
    private final String remotePort;
    private final String loginUrl;

    public FeedLoginParams(String protocol, String remoteHost, String remotePort, String loginUrl) {
        this.protocol = protocol;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.loginUrl = loginUrl;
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
}
