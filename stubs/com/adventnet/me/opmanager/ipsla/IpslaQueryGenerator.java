// Stand-in for the monitoring server's IP SLA query generator: the SQL over the probes (IpslaProbe),
// their collected statistics (IpslaProbeStats) and their status changes (Event, entity
// IPSLA_ECHO_<probe>_<path>).
package com.adventnet.me.opmanager.ipsla;

import java.sql.Timestamp;

public class IpslaQueryGenerator {
    private static final IpslaQueryGenerator INSTANCE = new IpslaQueryGenerator();
    private static final String PROBES = "select PROBEGROUP_ID, PROBE_ID, COLLECTORNAME, DISPLAYNAME, NAME, OPERATION_ID,"
            + " TIMEVAL, LASTTIMEVALUE, TARGETNAME from IpslaProbe where TYPE = ";
    private static final String EVENTS = "select e.ENTITY, e.SEVERITY, e.TTIME, p.PROBE_ID, p.TARGETNAME, p.PATHECHO_ID"
            + " from Event e join IpslaProbe p on e.ENTITY like concat('IPSLA\\_ECHO\\_', p.PROBE_ID, '\\_%')"
            + " where p.TYPE = 'Echo' and ";

    public static IpslaQueryGenerator getInstance() {
        return INSTANCE;
    }

    private static String quote(String value) {
        return "'" + value.replace("\\", "\\\\").replace("'", "''") + "'";
    }

    /** The probes of the type (Echo, VoipJitter), by group. */
    public String getAllIpslaProbesQry(String type) {
        return PROBES + quote(type) + " order by PROBEGROUP_ID, PROBE_ID";
    }

    /** One page of the probes of the type; a page past the last gives the last one. */
    public String getAllIpslaProbesQry(String type, int pageNumber, int pageLength, int noOfRecords) {
        int offset = Math.max(0, (pageNumber - 1) * pageLength);
        if (offset >= noOfRecords && noOfRecords > 0) {
            offset = (noOfRecords - 1) / pageLength * pageLength;
        }
        return getAllIpslaProbesQry(type) + " limit " + pageLength + " offset " + offset;
    }

    /** Every statistics row of the VoIP probes with the probe's thresholds. */
    public String getAllVoipProbeDetailsQry() {
        return "select s.*, p.RISING_MOS, p.FALLING_MOS, p.RISING_JITTER, p.FALLING_JITTER, p.RISING_LATENCY,"
                + " p.FALLING_LATENCY, p.RISING_RTT, p.FALLING_RTT, p.RISING_PACKETLOSS, p.FALLING_PACKETLOSS"
                + " from IpslaProbeStats s join IpslaProbe p on s.PROBE_ID = p.PROBE_ID where p.TYPE = 'VoipJitter'"
                + " order by s.PROBE_ID, s.COLLECTIONTIME";
    }

    /** Every statistics row of the echo probes with the probe's thresholds. */
    public String getAllEchoProbeDetailsQry() {
        return "select s.*, p.RISING_RTT, p.FALLING_RTT from IpslaProbeStats s join IpslaProbe p"
                + " on s.PROBE_ID = p.PROBE_ID where p.TYPE = 'Echo' order by s.PROBE_ID, s.COLLECTIONTIME";
    }

    /** The status changes of the echo probes in the period, oldest first. */
    public String getAllEchoProbeDetailsQry(Timestamp start, Timestamp end) {
        return EVENTS + "e.TTIME between " + start.getTime() + " and " + end.getTime() + " order by e.TTIME";
    }

    /** The status changes of the entity (a LIKE pattern) before the time, oldest first. */
    public String getLastKnownStatusQuery(String entity, String fromTime) {
        return EVENTS + "e.ENTITY like " + quote(entity) + " and e.TTIME < " + Long.parseLong(fromTime)
                + " order by e.TTIME";
    }

    public String getAllEchoProbeIdsQry() {
        return "select PROBE_ID from IpslaProbe where TYPE = 'Echo' order by PROBE_ID";
    }
}
