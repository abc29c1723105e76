// Stand-in for the monitoring server's poll manager: the instances a poll has values for in a raw
// data table.
package com.adventnet.nms.poll;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;

public class PollMgr {
    /** The poll's instances in the table as XML: {@code <response><instance>name</instance>...</response>}. */
    public String getInstances(long pollID, String tableName) throws SQLException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>");
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT DISTINCT INSTANCE FROM " + tableName + " WHERE POLLID=? ORDER BY INSTANCE")) {
            ps.setLong(1, pollID);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                xml.append("<instance>").append(rs.getString(1).replace("&", "&amp;").replace("<", "&lt;"))
                        .append("</instance>");
            }
        }
        return xml.append("</response>").toString();
    }
}
