<%-- Shown while the server starts; asks again for the sign-in page every few seconds. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<!DOCTYPE html>
<html>
<head>
<meta http-equiv="refresh" content="5; url=/PreLogin.do">
<title><bean:message key="webclient.login.title"/></title>
</head>
<body>
<p id="loading"><bean:message key="webclient.login.loading.message"/></p>
</body>
</html>
