// Stand-in for the monitoring server's RequestDispatcher: only the members the web client calls.
package com.adventnet.me.opmanager.server.commlayer;

import java.sql.PreparedStatement;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Serves a request to the server by its id. 226 changes a user's password (oldPassword,
     * newPassword, username, domainName) in UserPasswordTable when the old one is right; the answer
     * has result true or false and the message.
     */
    public Properties getResultForRequest(Properties request, int requestId, int timeout) throws Exception {
        if (requestId != 226) {
            throw new Exception("request " + requestId + " is not served here");
        }
        Properties result = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "UPDATE UserPasswordTable SET PASSWORD=SHA2(?, 256) WHERE USERNAME=? AND DOMAINNAME=? AND PASSWORD=SHA2(?, 256)")) {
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
}
