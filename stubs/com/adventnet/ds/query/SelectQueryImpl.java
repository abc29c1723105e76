// Stand-in for the monitoring server's SelectQueryImpl: only the members the web client calls.
package com.adventnet.ds.query;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/** Builds one SELECT with the values as JDBC parameters. */
public class SelectQueryImpl implements SelectQuery {
    private final Table base;
    private final List<Column> columns = new ArrayList<>();
    private final List<Join> joins = new ArrayList<>();
    private final List<SortColumn> sortColumns = new ArrayList<>();
    private Criteria criteria;

    public SelectQueryImpl(Table table) {
        this.base = table;
    }

    public void addSelectColumn(Column column) {
        columns.add(column);
    }

    public void addJoin(Join join) {
        joins.add(join);
    }

    public void addSortColumn(SortColumn sortColumn) {
        sortColumns.add(sortColumn);
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

    /** The base table followed by each joined table, as named in the query. */
    public List<String> getTableNames() {
        List<String> names = new ArrayList<>();
        names.add(base.name);
        for (Join j : joins) {
            names.add(j.refTable);
        }
        return names;
    }

    /** The statement for this query, its parameters set; the caller closes it. */
    public PreparedStatement prepare(Connection conn) throws SQLException {
        List<Object> params = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < columns.size(); i++) {
            sql.append(i > 0 ? ", " : "").append(columns.get(i).toSql());
        }
        sql.append(" FROM `").append(base.name).append('`');
        for (Join j : joins) {
            sql.append(j.joinType == Join.LEFT_JOIN ? " LEFT JOIN `" : " INNER JOIN `").append(j.refTable)
                    .append("` ON ").append(j.on.sql);
            params.addAll(j.on.params);
        }
        if (criteria != null) {
            sql.append(" WHERE ").append(criteria.sql);
            params.addAll(criteria.params);
        }
        for (int i = 0; i < sortColumns.size(); i++) {
            SortColumn s = sortColumns.get(i);
            sql.append(i > 0 ? ", " : " ORDER BY ").append(s.column.toSql()).append(s.ascending ? " ASC" : " DESC");
        }
        PreparedStatement ps = conn.prepareStatement(sql.toString());
        for (int i = 0; i < params.size(); i++) {
            ps.setObject(i + 1, params.get(i));
        }
        return ps;
    }
}
