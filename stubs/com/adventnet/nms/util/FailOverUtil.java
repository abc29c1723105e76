// Stand-in for the monitoring server's fail-over: this host runs alone, as primary, with no standby
// and no replication (the fail-over add-on is not licensed).
package com.adventnet.nms.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class FailOverUtil {
    public static boolean getReplicationStatus() {
        return false;
    }

    public static boolean isPrimaryOpManagerServer() {
        return true;
    }

    public static String getServerMode() {
        return "PRIMARY";
    }

    /** The other server of the pair in the given mode: there is none. */
    public static Properties getPrimaryServerDetailsFromDB(String mode, Statement statement) {
        return new Properties();
    }

    public static Statement getDBStatement() {
        try {
            return ConnectionPool.getInstance().getConnection().createStatement();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getLocalHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    /** The servers of the fail-over pair: only this one. */
    public static Properties getFailoverDetails() {
        Properties props = new Properties();
        props.setProperty("PRIMARY", getLocalHostName());
        return props;
    }
}
