// Stand-in for the monitoring server's RequestDispatcher: only the members the web client calls.
package com.adventnet.me.opmanager.server.commlayer;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

// Of the server's request types it serves 226, a user's password change (which also ends the account's
// expired or first sign-in state), and 119, a business view's associations (its members with their
// display names, from GroupTable); any other request is refused with an exception.
public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Serves a request to the server by its id. 226 changes a user's password (oldPassword,
     * newPassword, username, domainName) in UserPasswordTable when the old one is right, and clears its
     * password expiry and first sign-in; the answer has result true or false and the message. 119
     * answers a business view's (bvName) members.
     */
    public Properties getResultForRequest(Properties request, int requestId, int timeout) throws Exception {
        if (requestId == 119) {
            return businessViewMembers(request.getProperty("bvName", ""));
        }
        if (requestId != 226) {
            throw new Exception("Request " + requestId + " is not served by this server");
        }
        Properties result = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "UPDATE UserPasswordTable SET PASSWORD=SHA2(?, 256), PASSWORDEXPIRY=0, FIRSTLOGIN='false'"
                        + " WHERE USERNAME=? AND DOMAINNAME=? AND PASSWORD=SHA2(?, 256)")) {
            ps.setString(1, request.getProperty("newPassword"));
            ps.setString(2, request.getProperty("username"));
            ps.setString(3, request.getProperty("domainName"));
            ps.setString(4, request.getProperty("oldPassword"));
            boolean changed = ps.executeUpdate() == 1;
            result.setProperty("result", String.valueOf(changed));
            result.setProperty("message", NmsUtil.GetString(changed ? "webclient.admin.modifyuserprofile.passwordchanged"
                    : "webclient.admin.modifyuserprofile.validation.currentpassword.wrong"));
        }
        return result;
    }

    private Properties businessViewMembers(String bvName) throws Exception {
        Properties members = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT gt.MEMBERNAME, COALESCE(mo.DISPLAYNAME, gt.MEMBERNAME) FROM GroupTable gt"
                        + " LEFT JOIN ManagedObject mo ON mo.NAME=gt.MEMBERNAME WHERE gt.NAME=?")) {
            ps.setString(1, bvName);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    members.setProperty(rs.getString(1), rs.getString(2));
                }
            }
        }
        return members;
    }

    public RequestHandler2 getRequestHandler2() {
        return new RequestHandler2();
    }
}
