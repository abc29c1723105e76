<%-- More devices or users than the licence allows: what is over, and by how much. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<!DOCTYPE html>
<html>
<head><title><bean:message key="webclient.login.overlimit.title"/></title></head>
<body>
<h1><bean:message key="webclient.login.overlimit.title"/></h1>
<c:choose>
<c:when test="${showPage == 'showUsersList'}">
<p id="users"><bean:message key="webclient.login.overlimit.users"/></p>
<c:if test="${not empty maxUsersCount}">
<p><bean:message key="webclient.login.overlimit.allowed"/>: <c:out value="${maxUsersCount}"/>,
   <bean:message key="webclient.login.overlimit.present"/>: <c:out value="${userCountInDB}"/></p>
</c:if>
</c:when>
<c:otherwise>
<p id="devices"><bean:message key="webclient.login.overlimit.devices"/></p>
<c:if test="${not empty DeviceMaxLimit}">
<p><bean:message key="webclient.login.overlimit.allowed"/>: <c:out value="${DeviceMaxLimit}"/>,
   <bean:message key="webclient.login.overlimit.present"/>: <c:out value="${DeviceCountinDB}"/></p>
</c:if>
</c:otherwise>
</c:choose>
</body>
</html>
