// Stand-in for the monitoring server's TabUtil: only the members the web client calls.
package com.adventnet.me.opmanager.server.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.Properties;
import java.util.TreeMap;
import java.util.Vector;

import org.w3c.dom.Element;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.persistence.DataAccess;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;

public class TabUtil {
    // A tab definition (TabDefinition) is owned by "system" or by one user (the user id); its tabs
    // are TabDetails rows, a main tab without PARENTID and its sub tabs under it. The definition a
    // user sees is the one in UserTabDefinition, the system's when there is none.
    private static final TabUtil INSTANCE = new TabUtil();

    public static TabUtil getInstance() {
        return INSTANCE;
    }

    /** The main tabs the user sees, by their order: id, name, url, type and their "subTabs". */
    public TreeMap getTabProps(String userName, String domainName, long userId) throws SQLException {
        TreeMap tabs = new TreeMap();
        String defId = getTabdefProp(userId).getProperty("defID");
        for (Properties tab : tabsOf("SELECT * FROM TabDetails WHERE DEFID=? AND PARENTID IS NULL", defId)) {
            tab.put("subTabs", tabsOf("SELECT * FROM TabDetails WHERE PARENTID=? ORDER BY TABORDER", tab.getProperty("id")));
            tabs.put(Integer.valueOf(tab.getProperty("order")), tab);
        }
        return tabs;
    }

    /** The dashboards by name, each with its id. */
    public TreeMap getDashlist(String userName, String domainName, long userId) throws SQLException {
        TreeMap dashboards = new TreeMap();
        try (PreparedStatement ps = connection().prepareStatement("SELECT DASHBOARDNAME,DASHBOARDID FROM Dashboard");
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                dashboards.put(rs.getString(1), rs.getString(2));
            }
        }
        return dashboards;
    }

    /** The id of the system's tab of that name, null when there is none. */
    public String getTabId(String tabName) throws SQLException {
        return value("SELECT TABID FROM TabDetails WHERE NAME=? AND DEFID=?", tabName, definitionOf("system"));
    }

    /** defID: the definition the user sees; tabID: the user's own definition, made when missing. */
    public Properties getTabdefProp(long userId) {
        Properties prop = new Properties();
        try {
            String own = definitionOf(String.valueOf(userId));
            if (own == null) {
                try (PreparedStatement ps = connection().prepareStatement("INSERT INTO TabDefinition (OWNER) VALUES (?)")) {
                    ps.setString(1, String.valueOf(userId));
                    ps.executeUpdate();
                }
                own = definitionOf(String.valueOf(userId));
            }
            String current = value("SELECT DEFID FROM UserTabDefinition WHERE USERID=?", userId);
            prop.setProperty("defID", current != null ? current : definitionOf("system"));
            prop.setProperty("tabID", own);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return prop;
    }

    /** The definition owned by the given owner ("system"), as defID and tabID. */
    public Properties getTabdefProp(long userId, String owner) throws SQLException {
        Properties prop = new Properties();
        String defId = definitionOf(owner);
        prop.setProperty("defID", defId);
        prop.setProperty("tabID", defId);
        return prop;
    }

    /** The tabs of a definition, to be added back if writing new ones fails. */
    public DataObject getBackTabValues(String defId) throws Exception {
        SelectQuery query = new SelectQueryImpl(new Table("TabDetails"));
        query.addSelectColumn(new Column("TabDetails", "*"));
        query.setCriteria(new Criteria(new Column("TabDetails", "DEFID"), defId, 0));
        return DataAccess.get(query);
    }

    /** Makes the user see the given definition. */
    public void UpdateEditedTab(long userId, String defId) throws SQLException {
        try (PreparedStatement ps = connection().prepareStatement(
                "INSERT INTO UserTabDefinition (USERID,DEFID) VALUES (?,?) ON DUPLICATE KEY UPDATE DEFID=VALUES(DEFID)")) {
            ps.setLong(1, userId);
            ps.setString(2, defId);
            ps.executeUpdate();
        }
    }

    public void deleteTabdetails(String defId) throws SQLException {
        try (PreparedStatement ps = connection().prepareStatement("DELETE FROM TabDetails WHERE DEFID=?")) {
            ps.setString(1, defId);
            ps.executeUpdate();
        }
    }

    /** The first main tab of a definition, null when it has none. */
    public String getdefaultTabID(String defId) {
        try {
            return value("SELECT TABID FROM TabDetails WHERE DEFID=? AND PARENTID IS NULL ORDER BY TABORDER LIMIT 1", defId);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getURL(String tabId) throws SQLException {
        return value("SELECT URL FROM TabDetails WHERE TABID=?", tabId);
    }

    /** The first sub tab of a main tab (id, name, url, type), empty when it has none. */
    public Properties getSubTabdetails(String tabId, long userId) {
        try {
            Vector<Properties> subTabs = tabsOf("SELECT * FROM TabDetails WHERE PARENTID=? ORDER BY TABORDER", tabId);
            return subTabs.isEmpty() ? new Properties() : subTabs.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
            return new Properties();
        }
    }

    /** A path of this server (type "1") given from the server root; other addresses as they are. */
    public String getAbsoluteUrl(String url, String type) {
        if ("1".equals(type) && !url.startsWith("/") && url.indexOf("://") == -1 && !url.startsWith("javascript:")) {
            return "/" + url;
        }
        return url;
    }

    /** Escapes each & that does not start an entity, as tab addresses carry them unescaped. */
    public String escapexml(String xml) {
        return xml.replaceAll("&(?!(amp|lt|gt|quot|apos|#[0-9]+);)", "&amp;");
    }

    /**
     * Adds a TabDetails row for a Maintab (level "1") or a Subtab (level "2", under parentID) element
     * with its name, url and type attributes; returns the new tab's id.
     */
    public Object convertXmltoDoValues(DataObject dobj, Element element, Object parentID, String level, String defId)
            throws SQLException {
        long next = Long.parseLong(value("SELECT COALESCE(MAX(TABID),0) FROM TabDetails"));
        int count = 0;
        for (Iterator it = dobj.getRows("TabDetails"); it.hasNext(); count++) {
            next = Math.max(next, ((Number) ((Row) it.next()).get("TABID")).longValue());
        }
        Long tabId = Long.valueOf(next + 1);
        Row row = new Row("TabDetails");
        row.set("TABID", tabId);
        row.set("DEFID", Long.valueOf(defId));
        row.set("PARENTID", "2".equals(level) ? Long.valueOf(parentID.toString()) : null);
        row.set("NAME", element.hasAttribute("name") ? element.getAttribute("name") : null);
        row.set("URL", element.getAttribute("url"));
        row.set("TYPE", element.hasAttribute("type") ? Integer.valueOf(element.getAttribute("type")) : Integer.valueOf(1));
        row.set("TABORDER", Integer.valueOf(count + 1));
        dobj.addRow(row);
        return tabId;
    }

    private Vector<Properties> tabsOf(String sql, String id) throws SQLException {
        Vector<Properties> tabs = new Vector<>();
        try (PreparedStatement ps = connection().prepareStatement(sql)) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    Properties tab = new Properties();
                    tab.setProperty("id", rs.getString("TABID"));
                    tab.setProperty("name", rs.getString("NAME"));
                    tab.setProperty("url", rs.getString("URL") == null ? "" : rs.getString("URL"));
                    tab.setProperty("type", rs.getString("TYPE"));
                    tab.setProperty("order", rs.getString("TABORDER"));
                    tabs.add(tab);
                }
            }
        }
        return tabs;
    }

    private String definitionOf(String owner) throws SQLException {
        return value("SELECT DEFID FROM TabDefinition WHERE OWNER=?", owner);
    }

    private String value(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = connection().prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : null;
            }
        }
    }

    private static Connection connection() throws SQLException {
        return ConnectionPool.getInstance().getConnection();
    }
}
