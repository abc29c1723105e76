<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/fmt" prefix="fmt" %>
<%-- A tab's drop-down menu: its entries (menuMap), the admin's "new" entry (newMap), or a notice. Its
     entries' links call the page scripts. --%>
<script src="/webclient/common/js/common.js"></script>
<ul id="tabMenu">
<c:forEach var="entry" items="${menuMap}">
  <li><a href="<c:out value='${entry.value}'/>"><c:out value="${entry.key}"/></a></li>
</c:forEach>
<c:if test="${!empty menuToDisplay}"><li id="menuNotice"><c:out value="${menuToDisplay}"/></li></c:if>
<c:if test="${!empty newMap}"><li id="newEntry"><a href="<c:out value='${newMap.url}'/>"><fmt:message key="${newMap.displayname}"/></a></li></c:if>
</ul>
