<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- A device in the console's main region: the device, then its menus (rightPanelProps). --%>
<c:choose>
<c:when test="${empty name}"><p id="noDevice">No such device: <c:out value="${param.name}"/></p></c:when>
<c:otherwise>
<table id="device" border="0" cellpadding="2">
  <tr><td>Name</td><td><c:out value="${name}"/></td></tr>
  <tr><td>Display name</td><td><c:out value="${displayName}"/></td></tr>
  <tr><td>IP address</td><td><c:out value="${ipAddress}"/></td></tr>
  <tr><td>Category</td><td><c:out value="${category}"/></td></tr>
  <tr><td>Type</td><td><c:out value="${type}"/></td></tr>
</table>
<c:forEach var="menu" items="${rightPanelProps}">
  <div class="menu" id="<c:out value='menu_${menu.menuName}'/>">
  <c:choose>
  <c:when test="${!empty menu.URL}"><a href="<c:out value='${menu.URL}'/>"><c:out value="${menu.displayName}"/></a></c:when>
  <c:otherwise>
    <b><c:out value="${menu.displayName}"/></b>
    <ul>
    <c:forEach var="item" items="${menu.list}">
      <li><a href="<c:out value='${item.url}'/>"><c:out value="${item.id}"/></a></li>
    </c:forEach>
    </ul>
  </c:otherwise>
  </c:choose>
  </div>
</c:forEach>
</c:otherwise>
</c:choose>
