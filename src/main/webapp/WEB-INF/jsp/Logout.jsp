<%-- After sign-out: the message, and the way back to the sign-in page. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<!DOCTYPE html>
<html lang="<c:out value='${language}'/>">
<head><title><c:out value="${rebrandProps.productName}"/></title></head>
<body>
<p id="message"><c:out value="${message}"/></p>
<p><a href="/"><bean:message key="webclient.login.signinagain"/></a></p>
</body>
</html>
