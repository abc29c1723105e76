// Stand-in for the monitoring server's RequestDispatcher: only the members the web client calls.
package com.adventnet.me.opmanager.server.commlayer;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

// Of the server's request types it serves 119, a business view's associations (its members with their
// display names, from GroupTable); any other request is refused with an exception.
public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public Properties getResultForRequest(Properties request, int requestID, int clientType) throws Exception {
        if (requestID != 119) {
            throw new Exception("Request " + requestID + " is not served by this server");
        }
        Properties members = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT gt.MEMBERNAME, COALESCE(mo.DISPLAYNAME, gt.MEMBERNAME) FROM GroupTable gt"
                        + " LEFT JOIN ManagedObject mo ON mo.NAME=gt.MEMBERNAME WHERE gt.NAME=?")) {
            ps.setString(1, request.getProperty("bvName", ""));
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    members.setProperty(rs.getString(1), rs.getString(2));
                }
            }
        }
        return members;
    }
}
