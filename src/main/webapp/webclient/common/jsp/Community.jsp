<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Community</title></head>
<body>
<table id="benchmark">
  <c:forEach var="p" items="${allavailProps}">
    <tr><td><c:out value="${p.key}"/></td><td><c:out value="${p.value}"/></td></tr>
  </c:forEach>
</table>
</body></html>
