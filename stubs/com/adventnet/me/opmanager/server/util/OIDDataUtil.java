// Stand-in for the monitoring server's OIDDataUtil: a device's vendor (OpManagerObject.VENDORID in
// VendorDefinition) and instance OIDs.
package com.adventnet.me.opmanager.server.util;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import com.adventnet.management.transaction.ConnectionPool;

public class OIDDataUtil {
    private static final OIDDataUtil INSTANCE = new OIDDataUtil();

    public static OIDDataUtil getInstance() {
        return INSTANCE;
    }

    /** The vendor stored for the device, or null for a device or vendor not stored. */
    public String getVendorName(String deviceName) throws Exception {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select v.VENDORNAME from OpManagerObject o left join VendorDefinition v on v.VENDORID = o.VENDORID"
                        + " where o.NAME = ?")) {
            ps.setString(1, deviceName);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    /** The OID of one instance of a table column: the column OID, a dot and the instance index. */
    public String getInstanceAppendedOID(String oid, String index) {
        return oid + "." + index;
    }
}
