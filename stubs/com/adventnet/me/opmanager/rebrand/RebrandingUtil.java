// Stand-in for the monitoring server's RebrandingUtil: only the members the web client calls.
package com.adventnet.me.opmanager.rebrand;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import com.adventnet.nms.util.NmsUtil;

public class RebrandingUtil {
    private static final RebrandingUtil INSTANCE = new RebrandingUtil();

    public static RebrandingUtil getInstance() {
        return INSTANCE;
    }

    /** The branding of conf/rebrand.properties in the home folder. */
    public Properties getRebrandProps() {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(NmsUtil.AIM_ROOT, "conf/rebrand.properties"))) {
            props.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return props;
    }
}
