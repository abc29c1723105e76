// Stand-in for the monitoring server's FeedLoginParams: only the members the web client calls.
package com.adventnet.rss.reader;

public class FeedLoginParams {
}
