// Stand-in for the monitoring server's NCMUtil: only the members the web client calls.
package com.adventnet.ncm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

public class NCMUtil {
    /** The configuration module's row in InstalledModules (NCM), or null when it is not installed. */
    private static Properties row() {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT ACTIVE, PROTOCOL, PORT, CONTEXTPATH FROM InstalledModules WHERE MODULENAME='NCM'");
                ResultSet rs = ps.executeQuery()) {
            if (!rs.next()) {
                return null;
            }
            Properties props = new Properties();
            String[] keys = {"ACTIVE", "NCM_WS_PROTOCOL", "NCM_WS_PORT", "NCM_CONTEXT_PATH"};
            for (int i = 0; i < keys.length; i++) {
                if (rs.getString(i + 1) != null) {
                    props.setProperty(keys[i], rs.getString(i + 1));
                }
            }
            return props;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNCMInstalled() {
        return row() != null;
    }

    public static Properties getNCMDetails() {
        Properties props = row();
        return props != null ? props : new Properties();
    }

    public static boolean isNCMServerRunning() {
        return "true".equals(getNCMDetails().getProperty("ACTIVE"));
    }

    /** The configuration module's support files: its stored details, in support/ncm of the home folder. */
    public static void createNCMSupportZip() throws IOException {
        File dir = new File(NmsUtil.AIM_ROOT, "support/ncm");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, "ncm_details.properties"))) {
            getNCMDetails().store(out, "NCM module");
        }
    }
}
