// Stand-in for the monitoring server's availability reports: this host keeps no availability history.
package com.adventnet.me.opmanager.server.availability;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class AvailRepGenerator {
    private static final AvailRepGenerator INSTANCE = new AvailRepGenerator();

    public static AvailRepGenerator getInstance() {
        return INSTANCE;
    }

    public Map getAvailPercent(long moId, HttpServletRequest request, String period, String startDate, String endDate) {
        throw new UnsupportedOperationException("no availability history is kept on this host");
    }
}
