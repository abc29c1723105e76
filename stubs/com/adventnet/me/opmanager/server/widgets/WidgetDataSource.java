// Stand-in for the monitoring server's WidgetDataSource: what the server hands per widget type. Each
// subclass reads its widget's data from the database into the request and names the page showing it.
package com.adventnet.me.opmanager.server.widgets;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import com.adventnet.management.transaction.ConnectionPool;
import com.adventnet.nms.util.NmsUtil;

public abstract class WidgetDataSource {
    /** The widget list, relative to the home folder: one entry per widget type. */
    static final String WIDGET_LIST = "/conf/Widgets.xml";
    /** The value of the category and business-view choices that filters nothing. */
    static final String ALL = "All";
    /** The fields each edit page posts. */
    private static final String[][] EDIT_FIELDS = {
            {"EditDevicesDownView", "category", "bview"},
            {"editRange", "category", "bview", "show", "showOnly", "criticalValue", "attentionValue", "customerId"},
            {"editSLAPage", "category", "bview", "time", "customerId"}};

    /** The periods a widget's data may cover (editSLAPage). */
    static final String[] PERIODS = {"Today", "Yesterday", "Last7Days", "Last30Days"};

    /** The attributes of the widget type's entry in the widget list. */
    Properties typeProps = new Properties();

    /** Puts the widget's data in the request and returns the name of the page that shows it. */
    public abstract String getWidgetData(Long widgetID, HttpServletRequest request, HttpServletResponse response)
            throws Exception;

    /** The name of the widget's edit page. */
    abstract String editPage();

    /** Puts the widget's current settings and their choices in the request; returns its edit page. */
    public String showEdit(Long widgetID, HttpServletRequest request, HttpServletResponse response) throws Exception {
        Properties props = settings(widgetID);
        for (String name : fields()) {
            request.setAttribute(name, props.getProperty(name));
        }
        List<Object[]> categories = query("SELECT CATEGORYNAME FROM CategoryDefinition ORDER BY CATEGORYNAME");
        List<String> categoryList = new ArrayList<String>();
        List<String> categoryDispList = new ArrayList<String>();
        categoryList.add(ALL);
        categoryDispList.add(NmsUtil.GetString(ALL));
        for (Object[] row : categories) {
            categoryList.add((String) row[0]);
            categoryDispList.add(NmsUtil.GetString((String) row[0]));
        }
        List<Object[]> bviews = query("SELECT DISTINCT gt.NAME, mo.DISPLAYNAME FROM GroupTable gt JOIN ManagedObject mo"
                + " ON mo.NAME=gt.NAME WHERE gt.NAME LIKE '%\\_bv' ORDER BY mo.DISPLAYNAME");
        List<String> bviewValList = new ArrayList<String>();
        List<String> bviewList = new ArrayList<String>();
        bviewValList.add(ALL);
        bviewList.add(NmsUtil.GetString(ALL));
        for (Object[] row : bviews) {
            bviewValList.add((String) row[0]);
            bviewList.add((String) row[1]);
        }
        request.setAttribute("categoryList", categoryList);
        request.setAttribute("categoryDispList", categoryDispList);
        request.setAttribute("bviewValList", bviewValList);
        request.setAttribute("bviewList", bviewList);
        request.setAttribute("showTypeList", java.util.Arrays.asList("0", "1"));
        request.setAttribute("showTypeValues", java.util.Arrays.asList(NmsUtil.GetString(ALL), NmsUtil.GetString("Top")));
        request.setAttribute("timeLists", java.util.Arrays.asList(PERIODS));
        List<String> timeListValues = new ArrayList<String>();
        for (String period : PERIODS) {
            timeListValues.add(NmsUtil.GetString(period));
        }
        request.setAttribute("timeListValues", timeListValues);
        return editPage();
    }

    /** Stores the fields the widget's edit page posts. */
    public void saveEdit(Long widgetID, HttpServletRequest request, HttpServletResponse response) throws Exception {
        for (String name : fields()) {
            String value = request.getParameter(name);
            if (value != null) {
                update("REPLACE INTO WidgetProps (WIDGETID, PROPNAME, PROPVALUE) VALUES (?,?,?)", widgetID, name, value);
            }
        }
    }

    String[] fields() {
        for (String[] page : EDIT_FIELDS) {
            if (page[0].equals(editPage())) {
                return java.util.Arrays.copyOfRange(page, 1, page.length);
            }
        }
        return new String[0];
    }

    /** The widget's stored settings over the defaults its widget-list entry gives. */
    Properties settings(Long widgetID) throws SQLException {
        Properties props = new Properties(typeProps);
        for (Object[] row : query("SELECT PROPNAME, PROPVALUE FROM WidgetProps WHERE WIDGETID=?", widgetID)) {
            props.setProperty((String) row[0], (String) row[1]);
        }
        return props;
    }

    /**
     * Conditions keeping the devices (named by nameColumn) of the widget's category and business view;
     * their values are added to params.
     */
    static String deviceFilter(Properties props, List<Object> params, String nameColumn) {
        StringBuilder sql = new StringBuilder();
        String category = props.getProperty("category", ALL);
        if (!category.equals(ALL)) {
            sql.append(" AND ").append(nameColumn).append(" IN (SELECT NAME FROM OpManagerObject WHERE CATEGORY=?)");
            params.add(category);
        }
        String bview = props.getProperty("bview", ALL);
        if (!bview.equals(ALL)) {
            sql.append(" AND ").append(nameColumn).append(" IN (SELECT MEMBERNAME FROM GroupTable WHERE NAME=?)");
            params.add(bview);
        }
        return sql.toString();
    }

    /** The name of a status or severity: 1 critical, 2 trouble, 3 attention, 4 service down, 5 clear. */
    static String statusName(int status) {
        String[] names = {"Unknown", "Critical", "Trouble", "Attention", "Service Down", "Clear"};
        return NmsUtil.GetString(status >= 1 && status <= 5 ? names[status] : names[0]);
    }

    /** The widget types of the widget list, each entry's attributes as properties. */
    static List<Properties> getWidgetTypes() throws Exception {
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(NmsUtil.AIM_ROOT + WIDGET_LIST)).getElementsByTagName("widget");
        List<Properties> types = new ArrayList<Properties>();
        for (int i = 0; i < nodes.getLength(); i++) {
            NamedNodeMap attributes = ((Element) nodes.item(i)).getAttributes();
            Properties type = new Properties();
            for (int j = 0; j < attributes.getLength(); j++) {
                type.setProperty(attributes.item(j).getNodeName(), attributes.item(j).getNodeValue());
            }
            types.add(type);
        }
        return types;
    }

    /** The widget type with this id, or null. */
    static Properties getWidgetType(long typeID) throws Exception {
        for (Properties type : getWidgetTypes()) {
            if (type.getProperty("id").equals(String.valueOf(typeID))) {
                return type;
            }
        }
        return null;
    }

    /** The type of the widget, or null for an unknown widget. */
    static Properties typeOfWidget(long widgetID) throws Exception {
        List<Object[]> rows = query("SELECT TYPEID FROM Widget WHERE WIDGETID=?", Long.valueOf(widgetID));
        return rows.isEmpty() ? null : getWidgetType(((Number) rows.get(0)[0]).longValue());
    }

    /** The rows an SQL query with parameters returns. */
    static List<Object[]> query(String sql, Object... params) throws SQLException {
        List<Object[]> rows = new ArrayList<Object[]>();
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection().prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                Object[] row = new Object[meta.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rs.getObject(i + 1);
                }
                rows.add(row);
            }
        }
        return rows;
    }

    /** Runs an SQL update with parameters; returns the generated key, if any, else the row count. */
    static long update(String sql, Object... params) throws SQLException {
        try (PreparedStatement ps = ConnectionPool.getInstance().getConnection()
                .prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            int count = ps.executeUpdate();
            ResultSet keys = ps.getGeneratedKeys();
            return keys.next() ? keys.getLong(1) : count;
        }
    }
}
