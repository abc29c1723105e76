// Stand-in for the monitoring server's UpdateQuery: only the members the web client calls.
package com.adventnet.ds.query;

public interface UpdateQuery {
    void setCriteria(Criteria criteria);

    void setUpdateColumn(String columnName, Object value);
}
