<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The event-log module's tab: its view, whether it runs (showELAModule) and its address. --%>
<div id="eventlogPlugin" data-view="<c:out value='${view}'/>" data-active="<c:out value='${showELAModule}'/>" data-authorize="<c:out value='${authorize}'/>">
<c:if test="${showELAModule == 'true'}"><iframe width="100%" height="600" frameborder="0" src="<c:out value='${sessionScope.elaLoginUrl}'/>"></iframe></c:if>
</div>
