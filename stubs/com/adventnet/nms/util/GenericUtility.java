// Stand-in for the monitoring server's GenericUtility: only the members the web client calls.
package com.adventnet.nms.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import com.adventnet.management.transaction.ConnectionPool;

public class GenericUtility {
    /** Whether one of the user's groups (UserGroupTable) has the operation (GroupOperations). */
    public static boolean isAuthorized(String userName, String domainName, String operation) {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM UserPasswordTable upt JOIN UserGroupTable ugt ON ugt.USERID=upt.USERID"
                        + " JOIN GroupOperations go ON go.GROUPNAME=ugt.GROUPNAME"
                        + " WHERE upt.USERNAME=? AND upt.DOMAINNAME=? AND go.OPERATION=?")) {
            ps.setString(1, userName);
            ps.setString(2, domainName);
            ps.setString(3, operation);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
