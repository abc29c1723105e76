// Stand-in for the monitoring server's LicenseUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.adventnet.management.transaction.ConnectionPool;

/**
 * It reads no licence and grants nothing: no add-on, no evaluation days, no paid edition; the allowance
 * is that of an unlicensed server.
 */
public class LicenseUtil {
    private static final LicenseUtil INSTANCE = new LicenseUtil();
    private static final String[] ADDONS = {"FailOver", "MSExchangeMonitoring", "MSSQLMonitoring", "UCS"};

    public static LicenseUtil getInstance() {
        return INSTANCE;
    }

    public boolean isAddonEnabled(String addon) {
        return false;
    }

    /** Days left of an evaluation; -1: none. */
    public static long getRemainingEvalDays() {
        return -1L;
    }

    public static boolean isNetworkEdition() {
        return false;
    }

    public static String getLicenseType() {
        return "Free";
    }

    public String getMaxDeviceCountAllowed() {
        return "10";
    }

    public String getMaxUsersAllowed() {
        return "5";
    }

    public String getMaxUCSCountAllowed() {
        return "NotEnabled";
    }

    /** Each add-on with its licence state: none is registered. */
    public Map getAllAddonModuleProps() {
        Map addons = new HashMap();
        for (String addon : ADDONS) {
            Map props = new HashMap();
            props.put("Expiry", "Not Registered.");
            addons.put(addon, props);
        }
        return addons;
    }

    /** Managed interfaces (ManagedObject rows of type Interface). */
    public int getManagedIntfCount() throws SQLException {
        return count("SELECT COUNT(*) FROM ManagedObject WHERE TYPE='Interface' AND MANAGED='true'");
    }

    /** Managed devices (OpManagerObject rows whose ManagedObject is managed). */
    public int getManagedDeviceCount() throws SQLException {
        return count("SELECT COUNT(*) FROM OpManagerObject o JOIN ManagedObject mo ON mo.NAME=o.NAME WHERE mo.MANAGED='true'");
    }

    private static int count(String sql) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql);
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /** Days left of the maintenance contract: "false", none is known without a licence. */
    public String getAmsRemainingdays() {
        return "false";
    }

    /** The NetFlow interfaces the licence allows: none. */
    public HashMap getNetFlowInterface() {
        HashMap details = new HashMap();
        details.put("NoOfInt", "0");
        return details;
    }

    public static boolean isEvaluationUser() {
        return false;
    }

    /** An expiry date (yyyy-MM-dd) with the separator between its parts. */
    public String getFormattedExpiryString(String date, String separator, boolean withTime) {
        return date.replace("-", separator);
    }

    public String getMaxInterfacesCountAllowed() {
        return null;
    }

    public Map getAddonModuleDisplayNamesMap() {
        return new HashMap();
    }

    /** The annual maintenance expiry (yyyy-MM-dd): none. */
    public String getAmsExpiry() {
        return null;
    }

    /** Evaluation days left of an add-on: -1, no add-on is licensed or on evaluation. */
    public int getRemainingEvalutionDaysForAddon(String addon) {
        return -1;
    }
}
