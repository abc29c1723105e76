// Stand-in for the monitoring server's OpUtilsAuthUtil: only the members the web client calls.
package com.adventnet.oputils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.management.transaction.ConnectionPool;

import host.ModuleTickets;
import com.adventnet.nms.util.NmsUtil;

public class OpUtilsAuthUtil {
    private static final OpUtilsAuthUtil INSTANCE = new OpUtilsAuthUtil();

    /** The address-management plug-in's configuration in the home folder. */
    public static File pluginConfFile = new File(NmsUtil.AIM_ROOT, "conf/OpUtils/plugin.conf");

    public static OpUtilsAuthUtil getInstance() {
        return INSTANCE;
    }

    /** Whether InstalledModules has the address-management module's row (OpUtils). */
    public static boolean isOpUtilsInstalled() {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT 1 FROM InstalledModules WHERE MODULENAME='OpUtils'"); ResultSet rs = ps.executeQuery()) {
            return rs.next();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The module's address for a path, from its row in InstalledModules. */
    public static String getURL(String path) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT PROTOCOL, HOST, PORT FROM InstalledModules WHERE MODULENAME='OpUtils'");
                ResultSet rs = ps.executeQuery()) {
            if (!rs.next()) {
                throw new SQLException("the address-management module is not installed");
            }
            return rs.getString(1) + "://" + rs.getString(2) + ":" + rs.getString(3) + path;
        }
    }

    /** Hands the browser a ticket for the module (kept in ModuleTickets) when the module is installed. */
    public void setAuthCookie(HttpServletRequest request, HttpServletResponse response, String userName, String role)
            throws SQLException {
        if (!isOpUtilsInstalled()) {
            return;
        }
        ModuleTickets.issue(response, "OpUtils", userName, role);
    }

    public boolean isValidTicket(String ticket) {
        return ModuleTickets.isValid(ticket, "OpUtils");
    }

    /** The ticket's user and role (ModuleTickets) with RESULT=true; RESULT=false for an unknown ticket. */
    public Properties validateTicket(String ticket) {
        Properties result = new Properties();
        result.setProperty("RESULT", "false");
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT USERNAME, ROLE FROM ModuleTickets WHERE TICKET=? AND MODULENAME='OpUtils'")) {
            ps.setString(1, ticket);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    result.setProperty("RESULT", "true");
                    result.setProperty("USERNAME", rs.getString(1));
                    result.setProperty("ROLE", rs.getString(2));
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    /** Opens a request to the module's server (getURL) for a path; the parameters, if any, are posted. */
    public static URLConnection requestFromServer(String path, Properties params) throws IOException, SQLException {
        URLConnection uc = new URL(getURL(path)).openConnection();
        if (params != null) {
            StringBuilder body = new StringBuilder();
            for (String name : params.stringPropertyNames()) {
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(name, StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(params.getProperty(name), StandardCharsets.UTF_8));
            }
            uc.setDoOutput(true);
            try (OutputStream out = uc.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        return uc;
    }
}
