// Stand-in for the monitoring server's SelectQuery: only the members the web client calls.
package com.adventnet.ds.query;

public interface SelectQuery {
    void addSelectColumn(Column column);

    void addJoin(Join join);

    void addSortColumn(SortColumn sortColumn);

    void setCriteria(Criteria criteria);
}
