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
                + " LOGINURL FROM " + table + " WHERE " + column + "=?")) {
            ps.setString(1, value);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                return new FeedLoginParams(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4));
            }
        }
    }
}
