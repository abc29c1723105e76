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

    public void fail(String message, Throwable cause) {
        log(message + ": " + cause, 1);
    }

    private int level = 3;

    /** The log's level, held while the server runs (3, the normal level, at start). */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
