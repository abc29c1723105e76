// Stand-in for the monitoring server's side of the address-management module's sync: the counts and
// the pages of users, subnets, routers, switches, domain controllers and mail servers held here.
package com.adventnet.oputils;

import java.io.IOException;
import java.io.InputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.adventnet.management.transaction.ConnectionPool;

public class OpUtilsRequestUtil {
    private static final String USERS = "SELECT upt.USERNAME, lc.EMAILID, lc.LANDLINE, lc.MOBILE, CASE WHEN EXISTS"
            + " (SELECT 1 FROM UserGroupTable ugt WHERE ugt.USERNAME=upt.USERNAME AND ugt.GROUPNAME='Administrators')"
            + " THEN 'Administrator' ELSE 'Operator' END AS ROLE FROM UserPasswordTable upt"
            + " LEFT JOIN LoginContactDetails lc ON lc.USERNAME=upt.USERNAME ORDER BY upt.USERNAME";
    private static final String SUBNETS = "SELECT n.NAME, t.NETMASK FROM Network n LEFT JOIN TopoObject t"
            + " ON t.NAME=n.NAME ORDER BY n.NAME";
    private static final String DEVICES = "SELECT mo.NAME, mo.DISPLAYNAME, t.IPADDRESS FROM OpManagerObject oo"
            + " JOIN ManagedObject mo ON mo.NAME=oo.NAME LEFT JOIN TopoObject t ON t.NAME=oo.NAME"
            + " WHERE oo.CATEGORY=? ORDER BY mo.NAME";
    private static final String DOMAIN_CONTROLLERS = "SELECT DOMAINNAME, DOMAINCONTROLLER FROM ADDomainInfo"
            + " ORDER BY DOMAINNAME";
    private static final String MAIL_SERVERS = "SELECT MAILSERVERNAME, MAILSERVERPORT, AUTHENTICATE, AUTHUSERNAME,"
            + " TOEMAILID, FROMEMAILID FROM MailServer ORDER BY MAILSERVERNAME";

    /** The number of rows of each category, as properties. */
    public void getSyncCount(HttpServletRequest request, HttpServletResponse response) throws SQLException, IOException {
        Properties counts = new Properties();
        counts.setProperty("user", count(USERS, null));
        counts.setProperty("subnet", count(SUBNETS, null));
        counts.setProperty("router", count(DEVICES, "Router"));
        counts.setProperty("switch", count(DEVICES, "Switch"));
        counts.setProperty("DomainController", count(DOMAIN_CONTROLLERS, null));
        counts.setProperty("mailServerSettings", count(MAIL_SERVERS, null));
        counts.store(response.getOutputStream(), "Sync counts");
    }

    public Document createDocument(InputStream in) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return in == null ? factory.newDocumentBuilder().newDocument() : factory.newDocumentBuilder().parse(in);
    }

    public void addUserDataToDoc(Document doc, Element syncData, int limit, int offset) throws SQLException {
        addRows(doc, syncData, "Users", "User", USERS, null, limit, offset);
    }

    public void addSubnetDataToDoc(Document doc, Element syncData, int limit, int offset) throws SQLException {
        addRows(doc, syncData, "Subnets", "Subnet", SUBNETS, null, limit, offset);
    }

    public void addRouterDataToDoc(Document doc, Element syncData, int limit, int offset) throws SQLException {
        addRows(doc, syncData, "Routers", "Router", DEVICES, "Router", limit, offset);
    }

    public void addSwitchDataToDoc(Document doc, Element syncData, int limit, int offset) throws SQLException {
        addRows(doc, syncData, "Switches", "Switch", DEVICES, "Switch", limit, offset);
    }

    public void addActiveDirectoryDataToDoc(Document doc, Element syncData, int limit, int offset) throws SQLException {
        addRows(doc, syncData, "DomainControllers", "DomainController", DOMAIN_CONTROLLERS, null, limit, offset);
    }

    public void addMailServerSettingDataToDoc(Document doc, Element syncData, int limit, int offset)
            throws SQLException {
        addRows(doc, syncData, "MailServerSettings", "MailServer", MAIL_SERVERS, null, limit, offset);
    }

    private static String count(String query, String category) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement("SELECT COUNT(*) FROM (" + query + ") rows_of_category")) {
            if (category != null) {
                ps.setString(1, category);
            }
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getString(1);
            }
        }
    }

    /** One element per row of the page, its columns as attributes, under a group element. */
    private static void addRows(Document doc, Element syncData, String group, String name, String query,
            String category, int limit, int offset) throws SQLException {
        Element parent = doc.createElement(group);
        syncData.appendChild(parent);
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement(query + " LIMIT ? OFFSET ?")) {
            int i = 1;
            if (category != null) {
                ps.setString(i++, category);
            }
            ps.setInt(i++, limit);
            ps.setInt(i, offset);
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData md = rs.getMetaData();
                while (rs.next()) {
                    Element row = doc.createElement(name);
                    for (int c = 1; c <= md.getColumnCount(); c++) {
                        if (rs.getString(c) != null) {
                            row.setAttribute(md.getColumnLabel(c), rs.getString(c));
                        }
                    }
                    parent.appendChild(row);
                }
            }
        }
    }
}
