// Stand-in for the monitoring server's OpManagerDBUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import com.adventnet.management.transaction.ConnectionPool;

public class OpManagerDBUtil {
    private static final OpManagerDBUtil INSTANCE = new OpManagerDBUtil();

    public static OpManagerDBUtil getInstance() {
        return INSTANCE;
    }

    /** The names of the monitored devices. */
    public Vector getOpManagerObjectNames() throws SQLException {
        Vector names = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT NAME FROM OpManagerObject"); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                names.add(rs.getString(1));
            }
        }
        return names;
    }

    /** The user's web client settings (USERWEBCLIENTSTATEPROPS); empty when the user has none yet. */
    public Properties getWebClientStateProps(long userId) {
        Properties props = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT SELECTEDSKIN, REFRESHINTERVAL, SESSIONTIMEOUT, LANGUAGE, SHOWSERVERTEXT"
                        + " FROM USERWEBCLIENTSTATEPROPS WHERE USERID=?")) {
            ps.setLong(1, userId);
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    String[] keys = {"selectedskin", "refreshinterval", "sessiontimeout", "sellang", "showServerText"};
                    for (int i = 0; i < keys.length; i++) {
                        if (rs.getString(i + 1) != null) {
                            props.setProperty(keys[i], rs.getString(i + 1));
                        }
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return props;
    }

    /** The user's id in UserPasswordTable, or -1. */
    public static long getUserIdIfExistsInUserPasswordTable(String userName, String domainName) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT USERID FROM UserPasswordTable WHERE USERNAME=? AND DOMAINNAME=?")) {
            ps.setString(1, userName);
            ps.setString(2, domainName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getLong(1) : -1L;
            }
        }
    }

    /** The names of the probes (managed objects of type Region). */
    public Vector getProbeNames() {
        Vector names = new Vector();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT NAME FROM ManagedObject WHERE TYPE='Region' ORDER BY NAME"); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                names.add(rs.getString(1));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return names;
    }

    /** Each probe's addresses (ProbeNATSettings rows) with its status, by probe name. */
    public Map<String, List<Map<String, String>>> getProbeDetails() {
        Map<String, List<Map<String, String>>> probes = new LinkedHashMap<String, List<Map<String, String>>>();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT mo.NAME, mo.STATUS, p.PROBENATPROTOCOL, p.PROBENATNAME, p.PROBENATPORT, p.STATUS"
                        + " FROM ProbeNATSettings p JOIN ManagedObject mo ON mo.TYPE='Region' AND p.PROBEID=mo.PROBEID"
                        + " ORDER BY p.ID"); ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Map<String, String> details = new HashMap<String, String>();
                details.put("severity", rs.getString(2));
                details.put("natProtocol", rs.getString(3));
                details.put("natName", rs.getString(4));
                details.put("natPort", rs.getString(5));
                details.put("serverStatus", rs.getString(6));
                probes.computeIfAbsent(rs.getString(1), k -> new ArrayList<Map<String, String>>()).add(details);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return probes;
    }

    /** The number of interfaces (SnmpInterface rows). */
    public int getInterfaceCount() throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT COUNT(*) FROM SnmpInterface"); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /** The device's interfaces, MOID to display name. */
    public java.util.Map getInterfaces(Long deviceID) throws java.sql.SQLException {
        return idNameMap("SELECT imo.MOID, imo.DISPLAYNAME FROM SnmpInterface si JOIN ManagedObject imo ON imo.NAME=si.NAME"
                + " JOIN ManagedObject dmo ON dmo.NAME=si.PARENTNODE WHERE dmo.MOID=? ORDER BY imo.DISPLAYNAME", deviceID);
    }

    /** The device's monitored processes (availConst 35) or TCP services, MOID to name. */
    public java.util.Map getServicesMOIDMap(Long deviceID, Integer availConst) throws java.sql.SQLException {
        if (availConst.intValue() == 35) {
            return idNameMap("SELECT ID, NAME FROM ProcessDetails WHERE DEVICEID=? ORDER BY NAME", deviceID);
        }
        return idNameMap("SELECT smo.MOID, smo.DISPLAYNAME FROM InetService s JOIN ManagedObject smo ON smo.NAME=s.NAME"
                + " JOIN ManagedObject dmo ON dmo.NAME=s.INTERFACENAME WHERE dmo.MOID=? ORDER BY smo.DISPLAYNAME", deviceID);
    }

    /** The device's polled monitors: protocol, then policy, then a list of {poll id: monitor name}. */
    public java.util.Map getAllMonitorsForDevice(Long deviceID) throws java.sql.SQLException {
        java.util.Map categories = new java.util.TreeMap();
        try (java.sql.PreparedStatement ps = com.adventnet.management.transaction.ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT pd.PROTOCOL, pd.POLICYNAME, pd.ID, pd.NAME FROM PolledData pd JOIN ManagedObject mo ON mo.NAME=pd.AGENT"
                + " WHERE mo.MOID=? ORDER BY pd.PROTOCOL, pd.POLICYNAME, pd.NAME")) {
            ps.setLong(1, deviceID.longValue());
            java.sql.ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                java.util.Map groups = (java.util.Map) categories.computeIfAbsent(rs.getString(1), k -> new java.util.TreeMap());
                java.util.List monitors = (java.util.List) groups.computeIfAbsent(rs.getString(2), k -> new java.util.ArrayList());
                java.util.Map monitor = new java.util.HashMap();
                monitor.put(Long.valueOf(rs.getLong(3)), rs.getString(4));
                monitors.add(monitor);
            }
        }
        return categories;
    }

    private java.util.Map idNameMap(String sql, Long id) throws java.sql.SQLException {
        java.util.Map map = new java.util.LinkedHashMap();
        try (java.sql.PreparedStatement ps = com.adventnet.management.transaction.ConnectionPool.getInstance().getConnection().prepareStatement(sql)) {
            ps.setLong(1, id.longValue());
            java.sql.ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                map.put(Long.valueOf(rs.getLong(1)), rs.getString(2));
            }
        }
        return map;
    }

    /** The name cut to the length, with "..." when it was longer. */
    public String trimName(String name, int length) {
        return name.length() > length ? name.substring(0, length) + "..." : name;
    }

    public void closeResultSetAndStmt(ResultSet rs, Statement stmt) {
        try {
            if (rs != null) {
                rs.close();
            }
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** The polling load: polled data per second over the PolledData rows (PERIOD in seconds). */
    public double getPdPerSec(String protocol) {
        String sql = "SELECT COALESCE(SUM(1.0 / PERIOD), 0) FROM PolledData WHERE PERIOD > 0"
                + (protocol != null ? " AND PROTOCOL = ?" : "");
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql)) {
            if (protocol != null) {
                ps.setString(1, protocol);
            }
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return Math.round(rs.getDouble(1) * 100) / 100.0;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** The number of stored unsolicited traps. */
    public int getTotalTrapsCount() {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "SELECT COUNT(*) FROM UnsolicitedTraps"); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
