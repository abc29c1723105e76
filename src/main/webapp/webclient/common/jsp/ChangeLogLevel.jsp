<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Log level</title></head>
<body>
<p>Log level: <span id="logLevel"><c:out value="${logLevel}"/></span>
  (<c:out value="${logLevel == '5' ? 'debug' : 'normal'}"/>)</p>
<form method="post" action="/changeLogLevel.do"><input type="submit" value="Change log level"></form>
</body></html>
