// Stand-in for the VMware monitoring add-on's report helper: a VM's details from VMProperties and its host.
package com.calvodex.opmanager.vservers.reports;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Properties;

import com.adventnet.management.transaction.ConnectionPool;

public class VMMonitorReportsUtil {
    /** VM_NAME, VM_DNSNAME, IPADDRESS, POWER_STATE and VHOST_NAME of the VM; empty for an unknown VM. */
    public static Properties getVMDetails(String vmId) throws Exception {
        Properties p = new Properties();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select vm.VM_NAME, vm.VM_DNSNAME, vm.IPADDRESS, vm.POWER_STATE, vh.VHOST_NAME from VMProperties vm"
                        + " left join VHostProps vh on vm.VHOST_ID = vh.VHOST_ID where vm.VM_ID = ?")) {
            ps.setLong(1, Long.parseLong(vmId));
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData md = rs.getMetaData();
                if (rs.next()) {
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        if (rs.getString(i) != null) {
                            p.setProperty(md.getColumnLabel(i), rs.getString(i));
                        }
                    }
                }
            }
        }
        return p;
    }
}
