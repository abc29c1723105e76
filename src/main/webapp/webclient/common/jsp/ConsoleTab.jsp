<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%-- The console's tab bar: the user's main tabs (tab1) and the sub tabs of the selected one, each named by
     its text in the bundle (a name a user gave shows as it is). --%>
<table id="tabs" border="0" cellspacing="0" cellpadding="4">
<tr>
<c:forEach var="entry" items="${tab1}">
  <c:set var="tab" value="${entry.value}"/>
  <td class="${tab.id == sessionScope.maintabID ? 'selectedTab' : 'tab'}"><a target="mainFrame" href="<c:url value='/TabMenu.do'><c:param name='list' value='setUrlbyTabType'/><c:param name='maintabID' value='${tab.id}'/><c:param name='type' value='${tab.type}'/></c:url>"><fmt:message key="${tab.name}" var="label"/><c:out value="${label}"/></a></td>
</c:forEach>
</tr>
<tr>
<c:forEach var="entry" items="${tab1}">
  <c:if test="${entry.value.id == sessionScope.maintabID}">
  <td colspan="10" class="subTabs">
  <c:forEach var="sub" items="${entry.value.subTabs}">
    <a target="mainFrame" href="<c:url value='/TabMenu.do'><c:param name='list' value='setUrlbyTabType'/><c:param name='maintabID' value='${sub.id}'/><c:param name='type' value='${sub.type}'/></c:url>"><fmt:message key="${sub.name}" var="label"/><c:out value="${label}"/></a>
  </c:forEach>
  </td>
  </c:if>
</c:forEach>
</tr>
</table>
