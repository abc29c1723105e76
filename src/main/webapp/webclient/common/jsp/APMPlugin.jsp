<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The application-monitoring module's tab: its view and, when installed, its address. --%>
<div id="apmPlugin" data-view="<c:out value='${view}'/>" data-show="<c:out value='${showAPM}'/>">
<c:if test="${showAPM == 'true'}"><iframe width="100%" height="600" frameborder="0" src="<c:out value='${apmTargetUrl}'/>"></iframe></c:if>
</div>
