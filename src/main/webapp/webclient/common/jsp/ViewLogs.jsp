<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Log files</title></head>
<body>
<h3>Log files</h3>
<c:forEach var="folder" items="logFiles,tomcatLogFiles,pgsqlLogFiles,apmLogFiles,apmTomcatLogFiles">
  <h4><c:out value="${folder}"/></h4>
  <ul id="${folder}">
    <c:forEach var="file" items="${requestScope[folder]}">
      <li><c:out value="${file}"/></li>
    </c:forEach>
  </ul>
</c:forEach>
</body></html>
