// Stand-in for the monitoring server's topology server: only its list filter, whose list icons (one per
// device type) are kept in the ListIconData table.
package com.adventnet.nms.topodb;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Hashtable;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.XMLNode;

public class DBServer {
    public static final ListFilter filterList = new ListFilter();

    /** The icons of the server's list views. */
    public static class ListFilter {
        /** Adds, changes (modify) or removes (delete) the icon of each DATA entry's TYPE. */
        public void handleListIcon(XMLNode node, String operation) {
            for (Object child : node.getChildNodes()) {
                Hashtable data = ((XMLNode) child).getAttributeList();
                String sql = operation.equals("delete") ? "DELETE FROM ListIconData WHERE TYPE=?"
                        : operation.equals("add") || operation.equals("modify")
                                ? "REPLACE INTO ListIconData (TYPE, MENU, DEFAULT_TRANSPARENT_IMG) VALUES (?, ?, ?)" : null;
                if (sql == null) {
                    continue;
                }
                try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql)) {
                    ps.setString(1, (String) data.get("TYPE"));
                    if (!operation.equals("delete")) {
                        ps.setString(2, (String) data.get("MENU"));
                        ps.setString(3, (String) data.get("DEFAULT_TRANSPARENT_IMG"));
                    }
                    ps.executeUpdate();
                } catch (SQLException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
