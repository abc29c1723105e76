// Stand-in for the monitoring server's resource bundle: the texts of html/OpManagerWebClientResources
// in the home folder, or of its <locale> variant once a user's locale is loaded and has a file.
package com.adventnet.management.i18n;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Properties;
import java.util.ResourceBundle;

import com.adventnet.nms.util.NmsUtil;

public class AdventNetResourceBundle extends ResourceBundle {
    private static final AdventNetResourceBundle INSTANCE = new AdventNetResourceBundle();
    private volatile Properties texts = load(null);

    public static AdventNetResourceBundle getInstance() {
        return INSTANCE;
    }

    public void loadBundleForLocale(String locale) {
        texts = load(locale);
    }

    private static Properties load(String locale) {
        File dir = new File(NmsUtil.AIM_ROOT, "html");
        File file = new File(dir, "OpManagerWebClientResources_" + locale + ".properties");
        if (locale == null || !file.exists()) {
            file = new File(dir, "OpManagerWebClientResources.properties");
        }
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return props;
    }

    @Override
    protected Object handleGetObject(String key) {
        return texts.getProperty(key);
    }

    @Override
    public Enumeration<String> getKeys() {
        return Collections.enumeration(texts.stringPropertyNames());
    }
}
