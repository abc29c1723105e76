<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The message an action puts in htmltext: a dashboard not found, an embedded widget refused. --%>
<html><body>
<p class="errorMsg"><c:out value="${htmltext}"/></p>
</body></html>
