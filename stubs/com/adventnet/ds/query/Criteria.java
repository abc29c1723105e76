// Stand-in for the monitoring server's Criteria: only the members the web client calls.
package com.adventnet.ds.query;

import java.util.ArrayList;
import java.util.List;

public class Criteria {
    final String sql;
    final List<Object> params;

    /** column = value; a Column as value compares the two columns. Only QueryConstants.EQUAL is known. */
    public Criteria(Column column, Object value, int comparator) {
        if (comparator != QueryConstants.EQUAL) {
            throw new IllegalArgumentException("comparator " + comparator);
        }
        this.params = new ArrayList<>();
        if (value instanceof Column) {
            this.sql = column.toSql() + " = " + ((Column) value).toSql();
        } else {
            this.sql = column.toSql() + " = ?";
            params.add(value);
        }
    }

    private Criteria(String sql, List<Object> params) {
        this.sql = sql;
        this.params = params;
    }

    public Criteria and(Criteria other) {
        List<Object> all = new ArrayList<>(params);
        all.addAll(other.params);
        return new Criteria("(" + sql + ") AND (" + other.sql + ")", all);
    }

    public Criteria and(Column column, Object value, int comparator) {
        return and(new Criteria(column, value, comparator));
    }
}
