// Stand-in for the VMware monitoring add-on's entity helper: virtual entities mapped to managed objects
// (VIEntityMOMap) and the VMs' allocated resources (VMProperties).
package com.calvodex.opmanager.vservers.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class VIEntityUtil {
    /** The virtual entity mapped to the managed object, or null. */
    public static Long getEntityIDFromMOID(String moId) throws Exception {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select ENTITY_ID from VIEntityMOMap where MO_ID = ?")) {
            ps.setLong(1, Long.parseLong(moId));
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getLong(1) : null;
            }
        }
    }

    /** The CPUs and memory (MB) allocated to the VM; empty for an unknown VM. */
    public static Properties getVMResourceAllocationInfo(String vmId) throws Exception {
        Properties p = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select NUM_CPU, MEMORY_SIZE from VMProperties where VM_ID = ?")) {
            ps.setLong(1, Long.parseLong(vmId));
            try (ResultSet rs = ps.executeQuery()) {
                if (rs.next()) {
                    p.setProperty("NUM_CPU", rs.getString(1));
                    p.setProperty("MEMORY_SIZE", rs.getString(2));
                }
            }
        }
        return p;
    }

    public static int getRowsCount(String table) throws Exception {
        try (Statement st = ConnectionPool.getInstance().getConnection().createStatement();
                ResultSet rs = st.executeQuery("select count(*) from " + table)) {
            rs.next();
            return rs.getInt(1);
        }
    }
}
