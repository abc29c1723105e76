// Stand-in for the monitoring server's IP SLA user preferences (the IpslaUserPreference table), such as
// a licence message the user chose not to see again.
package com.adventnet.me.opmanager.ipsla;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import com.adventnet.management.transaction.ConnectionPool;

public class IpslaUserPreference {
    /** The stored value of the preference, or null. */
    public static String getIpslaUserPreference(String name) throws Exception {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(
                "select PREFVALUE from IpslaUserPreference where PREFNAME = ?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }
}
