<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The NetFlow module's tab: whether the user may change it (authorize) and the tips flag. --%>
<div id="netflowPlugin" data-authorize="<c:out value='${authorize}'/>" data-tips="<c:out value='${tips}'/>"></div>
