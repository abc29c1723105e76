// Stand-in for the monitoring server's category handler: the device categories of the
// CategoryDefinition table, each with its infrastructure map, named after it.
package com.adventnet.me.opmanager.server.category;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import com.adventnet.management.transaction.ConnectionPool;

public class CategoryHandler {
    private static final CategoryHandler INSTANCE = new CategoryHandler();

    public static CategoryHandler getInstance() {
        return INSTANCE;
    }

    /** Every category, in the order of its id; its map is "<category>.netmap". */
    public Vector getAllCategoriesInfo() throws SQLException {
        Vector categories = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT CATEGORYNAME FROM CategoryDefinition ORDER BY CATEGORYID");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                categories.add(new CategoryObject(rs.getString(1) + ".netmap", rs.getString(1)));
            }
        }
        return categories;
    }

    /** The ID of the category, or null for a name not defined. */
    public Long getCategoryID(String category) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select CATEGORYID from CategoryDefinition where CATEGORYNAME = ?")) {
            ps.setString(1, category);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getLong(1) : null;
            }
        }
    }

    public String[] getCategoryArray() {
        return (String[]) getCategoryVector().toArray(new String[0]);
    }

    /** The category names in the order of their IDs. */
    public Vector getCategoryVector() {
        Vector names = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select CATEGORYNAME from CategoryDefinition order by CATEGORYID");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                names.add(rs.getString(1));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return names;
    }
}
