// Stand-in for the feed library's FeedPoller: the stored feeds of one product (its FEED_LOGIN_PARAMS
// row), read through the database listener's connection.
package com.adventnet.rss.poller;

import java.util.Vector;

import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.server.DBConnectionListenerImpl;

public class FeedPoller {
    private DBConnectionListenerImpl listener;
    private String criteria;
    private final Vector feeds = new Vector();

    public void setDBConnectionListener(DBConnectionListenerImpl listener) {
        this.listener = listener;
    }

    public void setCriteria(String productName) {
        this.criteria = productName;
    }

    public void initialize() throws Exception {
        DBPersistence dbpers = new DBPersistence(new DBAdaptor(listener.getConnection()));
        FeedLoginParams params = (FeedLoginParams) dbpers.getRowObject("FEED_LOGIN_PARAMS", "PRODUCT_NAME", criteria);
        if (params != null) {
            feeds.add(new FeedObject(params));
        }
    }

    public Vector getRetrieveFeedVector() {
        return feeds;
    }
}
