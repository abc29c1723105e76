<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="fmt" uri="http://java.sun.com/jsp/jstl/fmt" %>
<html>
<head><title>Support</title></head>
<body>
<h1>Support</h1>
<c:if test="${not empty companyName}"><p>Company: <c:out value="${companyName}"/></p></c:if>
<c:if test="${not empty supportInfo}">
<h2>Support requests</h2>
<ul>
<c:forEach var="item" items="${supportInfo}">
  <li><a href="<c:out value='${item.link}'/>" title="<c:out value='${item.title}'/>"><c:out value="${item.displayName}"/></a>: <c:out value="${item.desc}"/></li>
</c:forEach>
</ul>
</c:if>
<c:if test="${not empty link}"><p><a href="<c:out value='${link}'/>">Support portal</a></p></c:if>
<h2>Host details</h2>
<table id="hostDetails">
<c:forEach var="entry" items="${hostDetailsList}">
  <tr><td><fmt:message key="${entry.key}"/></td><td><c:out value="${entry.value}"/></td></tr>
</c:forEach>
</table>
<p>Log level: <span id="logLevel"><c:out value="${logLevel}"/></span></p>
<p>
<a href="/RequestSupport.do">Request support</a> |
<a href="/SupportFileList.do">Support files</a> |
<a href="/SupportPortal.do?requestid=portal">Support portal</a>
</p>
</body>
</html>
