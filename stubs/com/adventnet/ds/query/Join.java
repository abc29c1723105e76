// Stand-in for the monitoring server's Join: only the members the web client calls.
package com.adventnet.ds.query;

public class Join {
    public static final int LEFT_JOIN = 1;
    public static final int INNER_JOIN = 2;

    final String refTable;
    final Criteria on;
    final int joinType;

    /** Joins refTable where each baseColumns[i] equals referencedColumns[i]. */
    public Join(String baseTable, String refTable, String[] baseColumns, String[] referencedColumns, int joinType) {
        Criteria c = null;
        for (int i = 0; i < baseColumns.length; i++) {
            Criteria eq = new Criteria(new Column(baseTable, baseColumns[i]),
                    new Column(refTable, referencedColumns[i]), QueryConstants.EQUAL);
            c = c == null ? eq : c.and(eq);
        }
        this.refTable = refTable;
        this.on = c;
        this.joinType = joinType;
    }

    public Join(String baseTable, String refTable, Criteria criteria, int joinType) {
        this.refTable = refTable;
        this.on = criteria;
        this.joinType = joinType;
    }
}
