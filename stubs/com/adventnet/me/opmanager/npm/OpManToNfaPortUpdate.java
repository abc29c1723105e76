// Stand-in for the monitoring server's link to the traffic module's ports: the module's row in
// InstalledModules, and the server's protocol stored for it in the system settings.
package com.adventnet.me.opmanager.npm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;

public class OpManToNfaPortUpdate {
    public Properties getNetFlowPortValues() throws SQLException {
        Properties props = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT PORT FROM InstalledModules WHERE MODULENAME='NetFlow'"); ResultSet rs = ps.executeQuery()) {
            if (rs.next() && rs.getString(1) != null) {
                props.setProperty("NFA_WS_PORT", rs.getString(1));
            }
        }
        return props;
    }

    public void updateNetFlowProtocolValueInOpManager() {
        Properties props = new Properties();
        props.setProperty("NFA_OPM_PROTOCOL", CommonUtil.opmProtocol);
        new OpManagerServerUtil().updateSystemSettings(props);
    }
}
