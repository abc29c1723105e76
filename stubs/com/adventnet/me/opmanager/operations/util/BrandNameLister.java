// Stand-in for the monitoring server's BrandNameLister: reads a key from the brand properties file
// conf/<name>.properties in the home folder; null when the file or the key is absent.
package com.adventnet.me.opmanager.operations.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import com.adventnet.nms.util.NmsUtil;

public class BrandNameLister {
    public String get_key_cal(String key, String propsName) {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File(NmsUtil.AIM_ROOT, "conf/" + propsName + ".properties"))) {
            props.load(in);
        } catch (Exception e) {
            return null;
        }
        return props.getProperty(key);
    }
}
