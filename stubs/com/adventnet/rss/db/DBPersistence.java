// Stand-in for the monitoring server's DBPersistence: only the members the web client calls.
package com.adventnet.rss.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.rss.reader.FeedLoginParams;

public class DBPersistence {
    private final DBAdaptor adaptor;

    public DBPersistence(DBAdaptor adaptor) {
        this.adaptor = adaptor;
    }

    /** The feed login row of the table whose column has the value, or null. */
    public Object getRowObject(String table, String column, String value) throws SQLException {
        try (PreparedStatement ps = adaptor.connection.prepareStatement("SELECT PROTOCOL, REMOTEHOST, REMOTEPORT,"
                + " LOGINURL, PRODUCT_NAME, USERNAME, PASSWORD, FEED_URL FROM " + table + " WHERE " + column + "=?")) {
            ps.setString(1, value);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                return new FeedLoginParams(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
                        rs.getString(5), rs.getString(6), rs.getString(7), rs.getString(8));
            }
        }
    }

    /** Stores the feed login (user name and password) of the row's product. */
    public void updateFeedLoginParams(FeedLoginParams params) throws SQLException {
        try (PreparedStatement ps = adaptor.connection.prepareStatement(
                "UPDATE FEED_LOGIN_PARAMS SET USERNAME = ?, PASSWORD = ? WHERE PRODUCT_NAME = ?")) {
            ps.setString(1, params.getUserName());
            ps.setString(2, params.getPassword());
            ps.setString(3, params.getProductName());
            ps.executeUpdate();
        }
    }
}
