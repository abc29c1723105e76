<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The console's main region: the result of a tab change, then the selected tab's page. --%>
<c:if test="${!empty ResultMsg}"><div id="resultMsg"><c:out value="${ResultMsg}"/></div></c:if>
<iframe name="mainFrame" id="mainFrame" width="100%" height="600" frameborder="0"
  src="<c:url value='/TabMenu.do'><c:param name='list' value='setUrlbyTabType'/><c:param name='maintabID' value='${sessionScope.maintabID}'/><c:param name='type' value='1'/></c:url>"></iframe>
