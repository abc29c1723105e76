<%-- A message for the user: the Struts messages of the request. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<!DOCTYPE html>
<html>
<head><title><bean:message key="webclient.message.title"/></title></head>
<body>
<html:messages id="msg" message="true"><p class="message"><bean:write name="msg"/></p></html:messages>
</body>
</html>
