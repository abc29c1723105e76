<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Support</title></head>
<body>
<c:if test="${not empty success}"><p id="success"><c:out value="${success}"/></p></c:if>
<c:if test="${not empty failure}"><p id="failure"><c:out value="${failure}" escapeXml="false"/></p></c:if>
<c:if test="${not empty message}"><p id="message"><c:out value="${message}"/></p></c:if>
<p><a href="/Support.do">Back to support</a></p>
</body>
</html>
