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
}
