// Stand-in for the monitoring server's UpdateQueryImpl: only the members the web client calls.
package com.adventnet.ds.query;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Builds one UPDATE with the values as JDBC parameters. */
public class UpdateQueryImpl implements UpdateQuery {
    private final String table;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private Criteria criteria;

    public UpdateQueryImpl(String tableName) {
        this.table = tableName;
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

    public void setUpdateColumn(String columnName, Object value) {
        values.put(columnName, value);
    }

    /** The statement for this update, its parameters set; the caller closes it. */
    public PreparedStatement prepare(Connection conn) throws SQLException {
        List<Object> params = new ArrayList<>(values.values());
        StringBuilder sql = new StringBuilder("UPDATE `").append(table).append("` SET ");
        int i = 0;
        for (String col : values.keySet()) {
            sql.append(i++ > 0 ? ", `" : "`").append(col).append("` = ?");
        }
        if (criteria != null) {
            sql.append(" WHERE ").append(criteria.sql);
            params.addAll(criteria.params);
        }
        PreparedStatement ps = conn.prepareStatement(sql.toString());
        for (int p = 0; p < params.size(); p++) {
            ps.setObject(p + 1, params.get(p));
        }
        return ps;
    }
}
