<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Query</title></head>
<body>
<form method="post" action="/submitQuery.do">
  <textarea name="query" rows="4" cols="80"><c:out value="${query}"/></textarea>
  <input type="submit" value="Run">
</form>
<c:if test="${errMessage != null}"><p class="error"><c:out value="${errMessage}"/></p></c:if>
<c:if test="${result['COLUMN-NAMES'] != null}">
  <table border="1">
    <tr><c:forEach var="name" items="${result['COLUMN-NAMES']}"><th><c:out value="${name}"/></th></c:forEach></tr>
    <c:forEach var="row" items="${result.ROWS}">
      <tr><c:forEach var="value" items="${row}"><td><c:out value="${value}"/></td></c:forEach></tr>
    </c:forEach>
  </table>
</c:if>
</body></html>
