<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Thread dump</title></head>
<body>
<h3>Thread dump generated at <c:out value="${generatedTime}"/></h3>
<c:forEach var="t" items="${ThreadDump}">
  <c:choose>
    <c:when test="${t.Name != null}">
      <pre>"<c:out value="${t.Name}"/>" <c:if test="${t.Daemon}">daemon </c:if>prio=<c:out value="${t.Priority}"/> Thread id=<c:out value="${t.ID}"/> <c:out value="${t.State}"/>
<c:forEach var="line" items="${t.Thread}">	<c:out value="${line}"/>
</c:forEach></pre>
    </c:when>
    <c:otherwise>
      <table id="totals">
        <tr><td>Threads</td><td><c:out value="${t.ThreadCount}"/></td></tr>
        <tr><td>Peak threads</td><td><c:out value="${t.PeakNoOfThreads}"/></td></tr>
        <tr><td>Daemon threads</td><td><c:out value="${t.DaemonThreads}"/></td></tr>
        <tr><td>Threads started</td><td><c:out value="${t.ThreadsStarted}"/></td></tr>
        <tr><td>CPU time of this thread (ns)</td><td><c:out value="${t.ThreadCPUTime}"/></td></tr>
      </table>
    </c:otherwise>
  </c:choose>
</c:forEach>
</body></html>
