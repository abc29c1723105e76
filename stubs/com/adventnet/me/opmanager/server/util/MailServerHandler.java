// Stand-in for the monitoring server's MailServerHandler: the primary mail server, read from the
// MailServer table (the row marked PRIMARYSERVER); null when none is configured.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class MailServerHandler {
    private static final MailServerHandler INSTANCE = new MailServerHandler();

    public static MailServerHandler getInstance() {
        return INSTANCE;
    }

    /** The primary server's columns by name (MAILSERVERNAME, MAILSERVERPORT, ...). */
    public Properties getPrimaryMailServer() throws Exception {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT * FROM MailServer WHERE PRIMARYSERVER = ?")) {
            ps.setBoolean(1, true);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) {
                    return null;
                }
                Properties p = new Properties();
                ResultSetMetaData md = rs.getMetaData();
                for (int i = 1; i <= md.getColumnCount(); i++) {
                    if (rs.getString(i) != null) {
                        p.setProperty(md.getColumnLabel(i), rs.getString(i));
                    }
                }
                return p;
            }
        }
    }
}
