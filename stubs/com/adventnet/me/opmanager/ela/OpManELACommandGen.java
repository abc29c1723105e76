// Stand-in for the command channel to the event-log module: a user's skin is handed over by
// storing it in the ModuleUserSkin table, where the module would read it.
package com.adventnet.me.opmanager.ela;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class OpManELACommandGen {
    private static final OpManELACommandGen INSTANCE = new OpManELACommandGen();

    public static OpManELACommandGen getInstance() {
        return INSTANCE;
    }

    public void updateUserSkinPreference(String userName, String skin) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT INTO ModuleUserSkin (MODULE,USERNAME,SKIN) VALUES ('EventLog',?,?) ON DUPLICATE KEY UPDATE SKIN=VALUES(SKIN)")) {
            ps.setString(1, userName);
            ps.setString(2, skin);
            ps.executeUpdate();
        }
    }
}
