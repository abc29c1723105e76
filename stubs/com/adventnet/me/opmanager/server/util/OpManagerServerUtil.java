// Stand-in for the monitoring server's OpManagerServerUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import host.Settings;

public class OpManagerServerUtil {
    /**
     * The latest build number from the vendor's build check. No outside call: only a server on this
     * machine named by the setting build.check.url is asked; otherwise it is unreachable (null).
     */
    public String readBuildNumberFromRemote() {
        String address = Settings.get("build.check.url");
        if (address == null) {
            return null;
        }
        try {
            URL url = new URL(address);
            if (!url.getHost().equals("localhost") && !url.getHost().startsWith("127.")) {
                return null;
            }
            try (InputStream in = url.openStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
