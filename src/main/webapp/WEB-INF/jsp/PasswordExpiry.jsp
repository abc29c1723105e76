<%-- A sign-in that needs a new password: expired, or the first sign-in. The form posts the current
     and the new password to the preferences' password change (/PasswordExpiry.do), which answers here
     with its message: changed, or why not. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<!DOCTYPE html>
<html>
<head><title><bean:message key="webclient.login.passwordexpiry.submit"/></title></head>
<body>
<c:if test="${not empty keyMessage}">
<h1><c:out value="${keyMessage}"/></h1>
<p class="error"><c:out value="${requestScope.errorMessage}"/></p>
<p><c:out value="${detailedMessage1}"/></p>
<p><c:out value="${detailedMessage2}"/></p>
<p><c:out value="${detailedMessage3}"/></p>
</c:if>
<c:if test="${not empty message}"><p id="message"><c:out value="${message}"/></p></c:if>
<form method="post" action="/PasswordExpiry.do">
  <input type="hidden" name="SavePreferences" value="true">
  <p><label><bean:message key="webclient.login.passwordexpiry.currentpassword"/> <input type="password" name="oldpassword"></label></p>
  <p><label><bean:message key="webclient.login.passwordexpiry.newpassword"/> <input type="password" name="newpassword"></label></p>
  <p><label><bean:message key="webclient.login.passwordexpiry.confirmpassword"/> <input type="password" name="confirmpassword"></label></p>
  <p><input type="submit" value="<bean:message key='webclient.login.passwordexpiry.submit'/>"></p>
</form>
<p><a href="/"><bean:message key="webclient.login.signinagain"/></a></p>
</body>
</html>
