// Stand-in for a probe server's /servlet/DataComparisonServlet: answers the central server's data and
// count comparisons from this machine's database, as serialized maps.
package com.adventnet.me.opmanager.server.probe;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.adventnet.me.opmanager.server.util.CompareDataUtil;

public class DataComparisonServlet extends HttpServlet {
    private static final String[] TABLES = {"ManagedObject", "TopoObject", "OpManagerObject", "Network", "Node",
            "SnmpNode", "SnmpInterface", "IpAddress", "PolledData", "MANAGEDOBJECTID", "AvailabilityElementID",
            "Alert", "MapSymbol", "MapDB", "ProcessDetails", "NTServices", "InetService", "UrlObject",
            "filemonitors", "foldermonitors"};
    private static final String[] META_TABLES = {"Statsdata_Hourly", "Statsdata_Daily", "StatsdataSumDaily",
            "StatsdataSumHourly", "IFHCHourlySum", "IFHCHourlyRate", "ElementAvailabilityHourly",
            "ElementAvailabilityDaily", "ProcessStatisticsHourly", "ProcessStatisticsDaily"};

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // the central server that asks is this machine; the servlet is reached without signing in
        if (!java.net.InetAddress.getByName(request.getRemoteAddr()).isLoopbackAddress()) {
            response.sendError(HttpServletResponse.SC_FORBIDDEN);
            return;
        }
        CompareDataUtil cdu = new CompareDataUtil();
        Map answer;
        try {
            if ("compare".equals(request.getParameter("operation"))) {
                String query = request.getParameter("query");
                // only a single SELECT is run for the central server
                if (!query.trim().toLowerCase().startsWith("select ") || query.contains(";")) {
                    throw new ServletException("Not a query: " + query);
                }
                answer = cdu.queryCentral(query, Integer.parseInt(request.getParameter("numPrimaryKey")));
            } else {
                answer = new TreeMap();
                for (String meta : META_TABLES) {
                    ArrayList<String> tables = cdu.getMetaTables("SHOW TABLES LIKE '" + meta + "%'");
                    long count = 0;
                    for (String table : tables) {
                        count += cdu.exeQuery("SELECT COUNT(*) FROM " + table);
                    }
                    answer.put(meta, tables.isEmpty() ? "-" : (Object) count);
                }
                for (String table : TABLES) {
                    answer.put(table, Long.toString(cdu.exeQuery("SELECT COUNT(*) FROM " + table)));
                }
            }
        } catch (java.sql.SQLException e) {
            throw new ServletException(e);
        }
        response.setContentType("application/octet-stream");
        try (ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream())) {
            out.writeObject(answer);
        }
    }
}
