// Stand-in for the monitoring server's OpManagerUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Vector;

import com.adventnet.nms.util.NmsUtil;
import com.adventnet.nms.util.PureUtils;

public class OpManagerUtil {
    private static final OpManagerUtil INSTANCE = new OpManagerUtil();

    public static OpManagerUtil getInstance() {
        return INSTANCE;
    }

    /** domain\\user for a domain user; the user name alone for a local one (domain "NULL"). */
    public String getUserNameWithDomainName(String userName, String domainName) {
        if (domainName == null || domainName.equals("NULL")) {
            return userName;
        }
        return domainName + "\\" + userName;
    }

    /** The index of s in arr, or -1. */
    public int checkStrInArray(String[] arr, String s) {
        for (int i = 0; arr != null && i < arr.length; i++) {
            if (arr[i].equals(s)) {
                return i;
            }
        }
        return -1;
    }

    /** BUILD_NUMBER of html/About.properties in the home folder; null when absent. */
    public String getBuildNumber() {
        Properties about = new Properties();
        try (InputStream in = new FileInputStream(PureUtils.rootDir + "html/About.properties")) {
            about.load(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return about.getProperty("BUILD_NUMBER");
    }

    /** The web client's UI settings, from conf/UIProps.properties in the home folder. */
    public java.util.Properties getUIProps() {
        java.util.Properties props = new java.util.Properties();
        try (java.io.InputStream in = new java.io.FileInputStream(new java.io.File(com.adventnet.nms.util.NmsUtil.AIM_ROOT, "conf/UIProps.properties"))) {
            props.load(in);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        return props;
    }

    /** The text with the XML special characters escaped. */
    public String parseXMLChar(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    /** WMI asks a Windows host; this host has no WMI to ask, so there is no answer (null). */
    public Vector getWMIData(String host, String wmiClass, ArrayList columns, String criteria) {
        return null;
    }

    /**
     * Sends a mail through the primary mail server: the host's mailer delivers it as a file into
     * mail/ in the home folder. Fails when no mail server is configured.
     */
    public void sendMail(String message, String cc, String bcc, Properties props, String subject, String[] to,
            String from, String attachment) throws Exception {
        Properties server = MailServerHandler.getInstance().getPrimaryMailServer();
        if (server == null) {
            throw new Exception("No mail server configured");
        }
        File dir = new File(NmsUtil.AIM_ROOT, "mail");
        dir.mkdirs();
        StringBuilder mail = new StringBuilder();
        mail.append("X-Mail-Server: ").append(server.getProperty("MAILSERVERNAME")).append(':')
                .append(server.getProperty("MAILSERVERPORT")).append('\n');
        mail.append("From: ").append(from).append('\n');
        mail.append("To: ").append(String.join(", ", to)).append('\n');
        if (cc != null) {
            mail.append("Cc: ").append(cc).append('\n');
        }
        if (bcc != null) {
            mail.append("Bcc: ").append(bcc).append('\n');
        }
        mail.append("Subject: ").append(subject).append('\n');
        if (props != null) {
            for (String key : props.stringPropertyNames()) {
                mail.append("X-").append(key).append(": ").append(props.getProperty(key)).append('\n');
            }
        }
        if (attachment != null) {
            mail.append("X-Attachment: ").append(attachment).append('\n');
        }
        mail.append('\n').append(message).append('\n');
        Files.write(File.createTempFile("mail-", ".eml", dir).toPath(), mail.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The severity number of a cleared alarm. */
    public int getClearSeverity() {
        return OpmCommonUtil.Severity.REARM.getSeverity();
    }
}
