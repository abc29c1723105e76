/*
 * Checks what each list= value of /TabMenu.do renders. It covers drop-down menus built from table
 * rows, placeholder pages for modules that are not installed, the stored trial pop-up flag, framed
 * store pages, and a customer seeing only their own business views. Every inserted row carries a
 * menu- prefix or a fixed name, so the after-each step can delete it by name. That step also
 * removes the trial flag row and the customer user.
 */
package com.adventnet.me.opmanager.webclient.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import host.Settings;
import host.Web;

/** The tabs' drop-down menus and module pages at /TabMenu.do?list=... */
class TabMenuTest {
    private final Web web = new Web();

    @AfterEach
    void cleanUp() throws Exception {
        Web.sql("DELETE FROM Dashboard WHERE DASHBOARDNAME='menu-dash'");
        Web.sql("DELETE FROM Cctv WHERE NAME='menu-cctv'");
        Web.sql("DELETE FROM ManagedGroupObject WHERE NAME LIKE 'menu-%'");
        Web.sql("DELETE FROM ManagedObject WHERE NAME LIKE 'menu-%'");
        Web.sql("DELETE FROM CustomerInfo WHERE CUSTOMERNAME='menu-site'");
        Web.sql("DELETE FROM Network WHERE NAME LIKE 'menu-%'");
        Web.sql("DELETE FROM RackDetails WHERE NAME='menu-rack'");
        Web.sql("DELETE FROM FloorDetails WHERE NAME='menu-floor'");
        Web.sql("DELETE FROM SystemSettings WHERE NAME='showTrialPopUP'");
        Web.removeUsers("menu-cust");
    }

    private String menu(String list) throws Exception {
        // The list value is appended unencoded, so callers can pass extra parameters in it, as in
        // "netflowplug&tips=1".
        return web.get("/TabMenu.do?list=" + list).body();
    }

    @Test
    void menusListTheRowsOfTheirTablesWithTheAdminsNewEntry() throws Exception {
        // The rows are inserted before signing in, and each menu below must list the row added to
        // its table.
        Web.sql("INSERT INTO Dashboard (DASHBOARDNAME, NOOFCOLUMNS, COLUMNWIDTHS) VALUES ('menu-dash', 1, '100')");
        Web.sql("INSERT INTO Cctv (NAME, TIMEINTERVAL) VALUES ('menu-cctv', 30)");
        Web.sql("INSERT INTO ManagedObject (NAME, DISPLAYNAME) VALUES ('menu-bv', 'Menu view')");
        Web.sql("INSERT INTO ManagedGroupObject (NAME) VALUES ('menu-bv')");
        Web.sql("INSERT INTO CustomerInfo (CUSTOMERID, CUSTOMERNAME) VALUES (9901, 'menu-site')");
        // Two networks with DISCOVERYSTATUS '1' and '0'. The subnets menu must list only the
        // first.
        Web.sql("INSERT INTO Network (NAME, DISCOVERYSTATUS) VALUES ('menu-net', '1'), ('menu-off', '0')");
        Web.sql("INSERT INTO RackDetails (NAME, LABEL) VALUES ('menu-rack', 'Rack one')");
        Web.sql("INSERT INTO FloorDetails (NAME) VALUES ('menu-floor')");
        web.login("admin", "admin");

        String dashboards = menu("dashboard");
        assertTrue(dashboards.contains("dashboardID=") && dashboards.contains(">menu-dash</a>"), dashboards);
        // The admin's menu ends with a newEntry item, which the customer test expects to be
        // absent.
        assertTrue(dashboards.contains("<li id=\"newEntry\"><a href=\"/modifyDashboard.do?methodCall=createDashboard\">New dashboard</a>"), dashboards);
        assertTrue(menu("cctv").contains("showCCTVDashboard&amp;cctvID=") && menu("cctv").contains(">menu-cctv</a>"));
        // The Router entry does not come from the inserted rows.
        assertTrue(menu("infraViews").contains("selectedNode=Router.netmap&amp;viewId=Router.netmap&amp;displayName=Router\">Router</a>"));
        assertTrue(menu("bViews").contains("objectName=menu-bv&amp;jgraphMap=true") && menu("bViews").contains(">Menu view</a>"));
        assertTrue(menu("sites").contains("siteID=9901&amp;isSiteView=true\">menu-site</a>"));
        String subnets = menu("subnets");
        assertTrue(subnets.contains("selectedNode=menu-net.netmap") && !subnets.contains("menu-off"), subnets);
        assertTrue(subnets.contains("/topo/addNewNetwork.do"), subnets);
        // The rack is shown by its LABEL and linked by its NAME.
        assertTrue(menu("getRackview").contains("rackName=menu-rack\">Rack one</a>"));
        assertTrue(menu("getFloorBuilder").contains("&amp;floorName=menu-floor\">menu-floor</a>"));
        assertTrue(menu("tools").contains(">MIB browser</a>"));
    }

    @Test
    void moduleTabsWhenNoModuleIsInstalled() throws Exception {
        web.login("admin", "admin");
        String config = menu("config");
        // With no modules installed, the config menu links Inventory to the NCMdownload page,
        // which says the module is missing.
        assertTrue(config.contains("<a href=\"/TabMenu.do?list=NCMdownload\">Inventory</a>"), config);
        assertTrue(menu("NCMdownload").contains("is not installed"));
        // Request parameters come back as data attributes: tips=1 gives data-tips="true", view is
        // echoed, and the other attributes stay empty.
        assertTrue(menu("netflowplug&tips=1").contains("data-authorize=\"true\" data-tips=\"true\""));
        assertTrue(menu("eventlogplugin&view=alarms").contains("data-view=\"alarms\" data-active=\"\""));
        assertTrue(menu("appmanagerplugin&view=category").contains("data-view=\"category\" data-show=\"\""));
        assertTrue(menu("appMonitor").contains("list=appmanagerplugin&view=category"));
    }

    @Test
    void trialPopUpIsStoredAndStorePagesAreFramed() throws Exception {
        web.login("admin", "admin");
        // The showTrialPopUP value is stored as the VALUE of the SystemSettings row read back
        // below.
        assertEquals(200, web.get("/TabMenu.do?list=trialPopUp&showTrialPopUP=false").statusCode());
        try (Connection c = Settings.openConnection();
                PreparedStatement ps = c.prepareStatement("SELECT VALUE FROM SystemSettings WHERE NAME='showTrialPopUP'");
                ResultSet rs = ps.executeQuery()) {
            assertTrue(rs.next());
            assertEquals("false", rs.getString(1));
        }
        String store = "<iframe id=\"tabFrame\" width=\"100%\" height=\"100%\" frameborder=\"0\" src=\"https://store.vendor.example/";
        // buyNow's frame src is exactly the store address, since the quote follows it at once.
        // amsRenew's src only has to start with it.
        assertTrue(menu("buyNow").contains(store + "\""));
        assertTrue(menu("amsRenew").contains(store));
    }

    @Test
    void customerSeesOnlyTheirBusinessViewsAndNoNewEntry() throws Exception {
        Web.sql("INSERT INTO ManagedObject (NAME, DISPLAYNAME) VALUES ('menu-bv1', 'Own view'), ('menu-bv2', 'Other view')");
        Web.sql("INSERT INTO ManagedGroupObject (NAME) VALUES ('menu-bv1'), ('menu-bv2')");
        // 'NULL' here is a four-letter string, not SQL NULL. The password is stored as the MySQL
        // SHA2 256-bit hash of "pw", the password used to sign in below.
        Web.sql("INSERT INTO UserPasswordTable (USERNAME, DOMAINNAME, PASSWORD) VALUES ('menu-cust', 'NULL', SHA2('pw', 256))");
        // INSERT ... SELECT reuses the USERID generated for the new user. This row puts the user
        // in Customers, and the next row links the user to menu-bv1 only.
        Web.sql("INSERT INTO UserGroupTable SELECT USERID, USERNAME, 'Customers' FROM UserPasswordTable WHERE USERNAME='menu-cust'");
        Web.sql("INSERT INTO UserGroupTable SELECT USERID, USERNAME, 'menu-bv1' FROM UserPasswordTable WHERE USERNAME='menu-cust'");
        web.login("menu-cust", "pw");
        String views = menu("bViews");
        assertTrue(views.contains(">Own view</a>"), views);
        assertFalse(views.contains("Other view"), views);
        assertFalse(views.contains("newEntry"), views);
    }
}
