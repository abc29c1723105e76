// Stand-in for the VMware monitoring add-on's query generator: the SQL of its report and count lookups.
package com.calvodex.opmanager.vservers.reports;

public class VMMonitorQueryGenerator {
    private static final VMMonitorQueryGenerator INSTANCE = new VMMonitorQueryGenerator();

    public static VMMonitorQueryGenerator getInstance() {
        return INSTANCE;
    }

    /** NAME and ID of the report definitions with these names. */
    public String getReportsIDQuery(String[] names) {
        StringBuilder in = new StringBuilder();
        for (String name : names) {
            in.append(in.length() == 0 ? "" : ", ").append('\'').append(name.replace("\\", "\\\\").replace("'", "''")).append('\'');
        }
        return "select NAME, ID from ReportDefinition where NAME in (" + in + ")";
    }

    /** HOSTS and VMS: the hosts and virtual machines monitored, those of one site when siteID is given. */
    public static String getVIDevicesCountQuery(Long siteID) {
        String where = siteID == null ? "" : " where SITEID = " + siteID.longValue();
        return "select (select count(*) from VHostProps" + where + ") as HOSTS, (select count(*) from VMProperties"
                + where + ") as VMS";
    }
}
