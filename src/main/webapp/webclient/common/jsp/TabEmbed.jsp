<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- A tab whose address (htmltext) is embedded in the page. --%>
<embed id="tabEmbed" width="100%" height="100%" src="<c:out value='${htmltext}'/>"/>
