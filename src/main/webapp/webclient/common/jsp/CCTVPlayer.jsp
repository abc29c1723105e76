<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- A CCTV view playing (CustomDashboardAction.showCCTVDashboard): its dashboards in turn, timeVal
     seconds each, in print-friendly form; another view or interval is chosen with setCCTVDetails. --%>
<html><body>
<form action="/cctvConfig.do" method="post">
  <input type="hidden" name="methodCall" value="setCCTVDetails"/>
  <b><c:out value="${cctvName}"/></b>
  <select name="cctvView">
  <c:forEach items="${cctvViewValList}" var="id" varStatus="s">
    <option value="${id}" <c:if test="${id == cctvID}">selected</c:if>><c:out value="${cctvViewList[s.index]}"/></option>
  </c:forEach>
  </select>
  <select name="time">
  <c:forEach items="${timeValList}" var="seconds">
    <option value="${seconds}" <c:if test="${seconds == timeVal}">selected</c:if>>${seconds}</option>
  </c:forEach>
  </select>
  <input type="submit" value="Show"/>
</form>
<ol id="dashboards" data-interval="<c:out value='${timeVal}'/>">
<c:forEach items="${dashIDs}" var="id">
  <li data-dashboard="${id}"></li>
</c:forEach>
</ol>
<iframe id="screen" width="100%" height="90%" frameborder="0"></iframe>
<script>
var ids = [];
var items = document.querySelectorAll("#dashboards li");
for (var i = 0; i < items.length; i++) ids.push(items[i].getAttribute("data-dashboard"));
var seconds = parseInt(document.getElementById("dashboards").getAttribute("data-interval"), 10);
var current = 0;
function show() {
  if (ids.length == 0) return;
  document.getElementById("screen").src = "/customDashboard.do?methodCall=showCCTV&dashboardID=" + ids[current];
  current = (current + 1) % ids.length;
}
show();
if (seconds > 0) setInterval(show, seconds * 1000);
</script>
</body></html>
