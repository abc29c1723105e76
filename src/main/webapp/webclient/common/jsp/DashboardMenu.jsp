<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The dashboard menu (CustomDashboardAction.showDashboardMenu): the dashboards and the CCTV views. --%>
<ul class="dashboardMenu">
<c:forEach items="${dashboardList}" var="dash">
  <li><a href="<c:out value='${dash.tgturl}'/>"><c:out value="${dash.caption}"/></a></li>
</c:forEach>
</ul>
<ul class="cctvMenu">
<c:forEach items="${cctvList}" var="cctv">
  <li><a href="<c:out value='${cctv.tgturl}'/>" target="CCTV"><c:out value="${cctv.caption}"/></a></li>
</c:forEach>
</ul>
