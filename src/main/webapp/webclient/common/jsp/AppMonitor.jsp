<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The applications tab: the application-monitoring module's page in a frame. --%>
<iframe id="appMonitor" width="100%" height="600" frameborder="0" src="<c:url value='/TabMenu.do'><c:param name='list' value='appmanagerplugin'/><c:param name='view' value='category'/></c:url>"></iframe>
