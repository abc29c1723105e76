// Stand-in for the monitoring server's OpManagerUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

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

    /** The severity number of a cleared alarm. */
    public int getClearSeverity() {
        return OpmCommonUtil.Severity.REARM.getSeverity();
    }

    /**
     * Sends a mail: this host hands it to no mail server but writes it, as a MIME message with the
     * attachment (a file path) if any, into the mail folder of the home folder.
     */
    public void sendMail(String message, String cc, String bcc, String contentType, String subject, String[] to,
            String from, String attachment) throws java.io.IOException {
        if (to.length == 0) {
            throw new java.io.IOException("No recipient");
        }
        java.io.File dir = new java.io.File(com.adventnet.nms.util.NmsUtil.AIM_ROOT, "mail");
        dir.mkdirs();
        String boundary = "part-" + System.nanoTime();
        StringBuilder mail = new StringBuilder();
        mail.append("From: ").append(from).append("\r\nTo: ").append(String.join(", ", to))
                .append("\r\nSubject: ").append(subject).append("\r\nMIME-Version: 1.0\r\n")
                .append("Content-Type: multipart/mixed; boundary=\"").append(boundary).append("\"\r\n\r\n--")
                .append(boundary).append("\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n").append(message);
        if (attachment != null) {
            java.io.File file = new java.io.File(attachment);
            mail.append("\r\n--").append(boundary).append("\r\nContent-Type: application/octet-stream\r\n")
                    .append("Content-Disposition: attachment; filename=\"").append(file.getName())
                    .append("\"\r\nContent-Transfer-Encoding: base64\r\n\r\n")
                    .append(java.util.Base64.getMimeEncoder().encodeToString(java.nio.file.Files.readAllBytes(file.toPath())));
        }
        mail.append("\r\n--").append(boundary).append("--\r\n");
        java.nio.file.Files.write(new java.io.File(dir, System.currentTimeMillis() + "-" + boundary + ".eml").toPath(),
                mail.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
