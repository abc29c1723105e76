<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Support portal</title></head>
<body>
<h1>Support portal</h1>
<c:if test="${not empty username}"><p>Portal login: <span id="username"><c:out value="${username}"/></span></p></c:if>
<form method="post" action="/SupportPortal.do">
<table>
<tr><td>User name</td><td><input name="username" value="<c:out value='${username}'/>"></td></tr>
<tr><td>Password</td><td><input type="password" name="password"></td></tr>
</table>
<input type="submit" name="SupportPortal" value="Save">
</form>
</body>
</html>
