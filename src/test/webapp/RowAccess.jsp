<%-- Test page: the signed-in user's web client settings row, read through the row access tag; then a
     missing row, whose body is skipped. --%>
<%@ page contentType="text/plain;charset=UTF-8" import="com.adventnet.ds.query.*,com.adventnet.persistence.*" %>
<%@ taglib uri="/WEB-INF/tlds/webclient.tld" prefix="wc" %>
<%
    String table = "USERWEBCLIENTSTATEPROPS";
    SelectQuery query = new SelectQueryImpl(new Table(table));
    query.addSelectColumn(new Column(table, "*"));
    query.setCriteria(new Criteria(new Column(table, "USERID"),
            Long.valueOf((String) session.getAttribute("userId")), QueryConstants.EQUAL));
    request.setAttribute("row", DataAccess.get(query).getRows(table).next());
%>
<wc:rowAccess value="${row}" variable="settings">skin=${settings.SELECTEDSKIN} language=${settings.LANGUAGE}</wc:rowAccess>
<wc:rowAccess value="${missingRow}" variable="none">missing</wc:rowAccess>
