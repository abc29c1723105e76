<%-- A sign-in that needs a new password: expired, or the first sign-in. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<!DOCTYPE html>
<html>
<head><title><c:out value="${keyMessage}"/></title></head>
<body>
<h1><c:out value="${keyMessage}"/></h1>
<p class="error"><c:out value="${requestScope.errorMessage}"/></p>
<p><c:out value="${detailedMessage1}"/></p>
<p><c:out value="${detailedMessage2}"/></p>
<p><c:out value="${detailedMessage3}"/></p>
<p><a href="/"><bean:message key="webclient.login.signinagain"/></a></p>
</body>
</html>
