<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The console's left column: the dashboards (homedash) and, on the admin tab, its entries (maps). --%>
<ul id="dashboards">
<c:forEach var="dash" items="${homedash}">
  <li><a href="<c:url value='/customDashboard.do'><c:param name='selectedTab' value='Home'/><c:param name='methodCall' value='showCustomDashboard'/><c:param name='dashboardID' value='${dash.value}'/></c:url>"><c:out value="${dash.key}"/></a></li>
</c:forEach>
</ul>
<c:if test="${!empty maps}">
<ul id="adminEntries">
<c:forEach var="entry" items="${maps}">
  <li><c:out value="${entry.groupName}"/>: <a href="<c:out value='${entry.url}'/>"><c:out value="${entry.name}"/></a></li>
</c:forEach>
</ul>
</c:if>
