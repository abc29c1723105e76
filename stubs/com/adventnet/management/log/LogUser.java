// Stand-in for the monitoring server's LogUser: one named log whose level the server holds
// (table LogUserLevel).
package com.adventnet.management.log;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.adventnet.management.transaction.ConnectionPool;
// Stand-in for the monitoring server's LogUser: one named log, appended to logs/<name>.txt in the
// home folder.
package com.adventnet.management.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Date;

import com.adventnet.nms.util.NmsUtil;

public class LogUser {
    private final String name;

    LogUser(String name) {
        this.name = name;
    }

    public int getLevel() throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT LEVEL FROM LogUserLevel WHERE LOGNAME=?")) {
            ps.setString(1, name);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    public void setLevel(int level) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("UPDATE LogUserLevel SET LEVEL=? WHERE LOGNAME=?")) {
            ps.setInt(1, level);
            ps.setString(2, name);
            ps.executeUpdate();
    public LogUser(String name) {
        this.name = name;
    }

    public synchronized void log(String message, int level) {
        File dir = new File(NmsUtil.AIM_ROOT, "logs");
        dir.mkdirs();
        try (Writer out = new FileWriter(new File(dir, name + ".txt"), true)) {
            out.write(new Date() + " [" + level + "] " + message + System.lineSeparator());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
