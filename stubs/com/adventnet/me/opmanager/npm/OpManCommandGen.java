// Stand-in for the monitoring server's OpManCommandGen: only the members the web client calls.
package com.adventnet.me.opmanager.npm;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;

public class OpManCommandGen {
    private static final OpManCommandGen INSTANCE = new OpManCommandGen();

    public static OpManCommandGen getInstance() {
        return INSTANCE;
    }

    /** The traffic module's build-mismatch message stored in the system settings, or null. */
    public String getErrorMessage() {
        return OpManagerServerUtil.getSystemSettings().getProperty("NFA_ERROR_MESSAGE");
    }

    /** Hands a user's skin to the traffic module by storing it in ModuleUserSkin. */
    public void updateUserSkinPreference(String userName, String skin) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "INSERT INTO ModuleUserSkin (MODULE,USERNAME,SKIN) VALUES ('NetFlow',?,?) ON DUPLICATE KEY UPDATE SKIN=VALUES(SKIN)")) {
            ps.setString(1, userName);
            ps.setString(2, skin);
            ps.executeUpdate();
        }
    }

    /** The traffic module's support file name: "" as the module, another server, produces none here. */
    public String createSupportInformationFile() {
        return "";
    }
}
