<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Preferences saved: the result (message, when the password was changed), then the console that
     opened this window reloads with the new skin. --%>
<html>
<head><title>Preferences</title><script src="/webclient/common/js/common.js"></script></head>
<body>
<c:set var="succMessage" value="${empty message ? 'Preferences saved.' : message}" scope="request"/>
<jsp:include page="/webclient/common/jsp/StatusMsg.jsp"/>
<p id="skin"><c:out value="${sessionScope.selectedskin}"/></p>
<script>if (window.opener) { window.opener.location.reload(); }</script>
</body>
</html>
