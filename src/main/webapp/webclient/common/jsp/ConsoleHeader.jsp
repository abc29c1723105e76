<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The console's header: the user, the server's clock (month counted from 0, as in a script Date),
     its time zone and date format, and the notices the tab controller sets. It loads the page scripts
     that the console's menus and right panel call. --%>
<script src="/webclient/common/js/common.js"></script>
<table id="header" width="100%" border="0" cellspacing="0" cellpadding="2">
<tr>
  <td class="txtGlobal">User: <span id="username"><c:out value="${username}"/></span></td>
  <td class="txtGlobal" align="right"><span id="clock"></span> <span id="tz"><c:out value="${tz}"/></span> (<span id="format"><c:out value="${format}"/></span>)</td>
</tr>
<c:if test="${!empty deviceCount}"><tr><td colspan="2" class="txtGlobal" id="deviceLimit"><c:out value="${deviceCount}"/> / <c:out value="${devicelimit}"/></td></tr></c:if>
<c:if test="${!empty intfCount}"><tr><td colspan="2" class="txtGlobal" id="intfLimit"><c:out value="${intfCount}"/> / <c:out value="${interfacelimit}"/></td></tr></c:if>
<c:if test="${!empty amsdate}"><tr><td colspan="2" class="txtGlobal" id="amsdate"><c:out value="${amsdate}"/></td></tr></c:if>
</table>
<script>
var serverTime = new Date(<c:out value="${year}"/>, <c:out value="${month}"/>, <c:out value="${day}"/>, <c:out value="${hour}"/>, <c:out value="${minute}"/>, <c:out value="${second}"/>);
function tick() {
  document.getElementById("clock").innerHTML = serverTime.toLocaleString();
  serverTime = new Date(serverTime.getTime() + 1000);
}
tick();
setInterval(tick, 1000);
</script>
