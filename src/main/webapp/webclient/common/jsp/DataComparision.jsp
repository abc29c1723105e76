<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Data comparison</title></head>
<body>
<c:if test="${infomsg != null}"><p class="info"><c:out value="${infomsg}"/></p></c:if>
<c:choose>
<c:when test="${operation == 'datacomp'}">
  <form method="post" action="/dataComparision.do">
    <input type="hidden" name="operation" value="datacomp">
    <input type="hidden" name="requestid" value="submit">
    <select name="tablename">
      <c:forEach var="t" items="${tableNames}"><option <c:if test="${t == tableName}">selected</c:if>><c:out value="${t}"/></option></c:forEach>
    </select>
    <select name="probename">
      <c:forEach var="p" items="${prNames}"><option <c:if test="${p == probeName}">selected</c:if>><c:out value="${p}"/></option></c:forEach>
    </select>
    <input type="submit" value="Compare">
  </form>
  <c:if test="${columnName != null}">
    <c:forEach var="section" items="missedrow,missedrowprobe">
      <h4 id="${section}"><c:out value="${section == 'missedrow' ? 'Rows missing in the central server' : 'Rows missing in the probe'}"/></h4>
      <table border="1">
        <tr><c:forEach var="name" items="${columnName}"><th><c:out value="${name}"/></th></c:forEach></tr>
        <c:forEach var="row" items="${requestScope[section]}">
          <tr><c:forEach var="value" items="${row}"><td><c:out value="${value}"/></td></c:forEach></tr>
        </c:forEach>
      </table>
    </c:forEach>
    <h4 id="missMatch">Mismatched rows (probe, then central)</h4>
    <table border="1">
      <tr><c:forEach var="name" items="${columnName}"><th><c:out value="${name}"/></th></c:forEach></tr>
      <c:forEach var="pair" items="${missMatch}">
        <c:forEach var="row" items="${pair}">
          <tr><c:forEach var="value" items="${row}"><td><c:out value="${value}"/></td></c:forEach></tr>
        </c:forEach>
      </c:forEach>
    </table>
  </c:if>
</c:when>
<c:when test="${operation == 'countcomp'}">
  <table border="1" id="counts">
    <tr><th>Table</th><th>Central</th><c:forEach var="probe" items="${countMap}"><th><c:out value="${probe.key}"/></th></c:forEach></tr>
    <c:forEach var="entry" items="${countMapCentral}">
      <tr><td><c:out value="${entry.key}"/></td><td><c:out value="${entry.value}"/></td>
        <c:forEach var="probe" items="${countMap}"><td><c:out value="${probe.value[entry.key]}"/></td></c:forEach></tr>
    </c:forEach>
  </table>
  <c:if test="${not empty downList}">
    <p id="down">Probes down: <c:forEach var="p" items="${downList}" varStatus="s"><c:out value="${p}"/><c:if test="${!s.last}">, </c:if></c:forEach></p>
  </c:if>
</c:when>
</c:choose>
</body></html>
