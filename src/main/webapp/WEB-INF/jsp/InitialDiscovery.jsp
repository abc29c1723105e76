<%-- The first page after sign-in while no devices are monitored. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<!DOCTYPE html>
<html>
<head><title><bean:message key="webclient.login.discovery.title"/></title></head>
<body>
<h1><bean:message key="webclient.login.discovery.title"/></h1>
<p id="discovery"><bean:message key="webclient.login.discovery.message"/></p>
</body>
</html>
