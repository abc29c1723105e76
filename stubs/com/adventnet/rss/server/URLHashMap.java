// Stand-in for the firewall-log module's map of a device's report addresses ("<ip>#traffic",
// "<ip>#security", "<ip>#all"), kept here in the URLHashMap table.
package com.adventnet.rss.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class URLHashMap {
    private static final URLHashMap INSTANCE = new URLHashMap();

    public static URLHashMap getInstance() {
        return INSTANCE;
    }

    public boolean containsKey(Object key) {
        return get(key) != null;
    }

    public Object get(Object key) {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT URL FROM URLHashMap WHERE URLKEY=?")) {
            ps.setString(1, String.valueOf(key));
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
