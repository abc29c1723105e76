<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- How to embed a widget (CustomDashboardAction.embedWidgetDetails): the iframe code and a link
     that makes a new key. --%>
<html><body>
<h3><c:out value="${title}"/></h3>
<textarea name="privateLink" rows="4" cols="80" readonly><c:out value="${privateLink}"/></textarea>
<p><a href="<c:out value='${regenerateLink}'/>">Regenerate key</a></p>
</body></html>
