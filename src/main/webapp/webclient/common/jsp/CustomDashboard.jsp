<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- A dashboard (CustomDashboardAction): its widgets in columns of the stored widths. Each widget's
     content comes from /generateWidget.do; its edit page from editWidget. The widgets' links call the
     page scripts. --%>
<script src="/webclient/common/js/common.js"></script>
<div id="dashboard" data-dashboard="${dashboardID}">
<c:if test="${printerFriendlyView != 'true'}">
  <form action="/customDashboard.do" method="get">
    <input type="hidden" name="methodCall" value="showCustomDashboard"/>
    <select name="dashboardID" onchange="chooseDashboard(this)">
      <c:forEach items="${miniDashboardList}" var="dash">
        <c:choose>
        <c:when test="${empty dash.index}"><option value="" data-link="<c:out value='${dash.tgturl}'/>"><c:out value="${dash.caption}"/></option></c:when>
        <c:otherwise><option value="<c:out value='${dash.index}'/>" <c:if test="${dash.index == dashboardID}">selected</c:if>><c:out value="${dash.caption}"/></option></c:otherwise>
        </c:choose>
      </c:forEach>
    </select>
  </form>
  <ul id="allDashboards" style="display:none">
    <c:forEach items="${dashboardList}" var="dash">
      <li><a href="<c:out value='${dash.tgturl}'/>"><c:out value="${dash.caption}"/></a></li>
    </c:forEach>
  </ul>
  <ul class="dashboardActions">
    <c:forEach items="${actionList}" var="action">
      <li><a href="<c:out value='${action.tgturl}'/>"><c:out value="${action.caption}"/></a></li>
    </c:forEach>
  </ul>
</c:if>
<h2 class="dashboardName"><c:out value="${dashName}"/></h2>
<p class="dashboardDescription"><c:out value="${dashDesc}"/></p>
<table width="100%" cellspacing="8" data-columns="${noOfCols}">
  <tr>
  <c:forEach items="${colWidths}" var="width" varStatus="col">
    <td valign="top" width="${width}%" id="column${col.count}">
    <c:forEach items="${widgetList}" var="widget">
      <c:if test="${widget.column == col.count}">
      <div class="widget" id="widget${widget.id}" data-name="<c:out value='${widget.name}'/>">
        <div class="widgetTitle"><c:out value="${widget.name}"/>
        <c:if test="${printerFriendlyView != 'true'}">
          <a href="javascript:editWidget(${widget.id})">edit</a>
          <a href="/customDashboard.do?methodCall=embedWidgetDetails&widgetID=${widget.id}&w=400&h=300">embed</a>
          <a href="javascript:deleteWidget(${widget.id})">delete</a>
        </c:if>
        </div>
        <div class="widgetBody" id="widgetBody${widget.id}"></div>
      </div>
      </c:if>
    </c:forEach>
    </td>
  </c:forEach>
  </tr>
</table>
<form name="WidgetForm" id="widgetEdit" style="display:none" onsubmit="return saveWidget(this)">
  <input type="hidden" name="methodCall" value="submitEditWidget"/>
  <input type="hidden" name="widgetID"/>
  <table>
    <tr><th align="left">Name</th><td><input type="text" name="widgetName"/></td></tr>
    <tr><th align="left">Description</th><td><input type="text" name="widgetDescription"/></td></tr>
    <tbody id="widgetEditFields"></tbody>
  </table>
  <input type="submit" value="Save"/>
</form>
</div>
<script>
// An entry with a link of its own (View all dashboards) runs it; the others show their dashboard.
function chooseDashboard(select) {
  var link = select.options[select.selectedIndex].getAttribute("data-link");
  if (link) location.href = link; else select.form.submit();
}
function request(method, url, body, done) {
  var xhr = new XMLHttpRequest();
  xhr.open(method, url, true);
  xhr.setRequestHeader("Content-Type", "application/x-www-form-urlencoded");
  xhr.onload = function() { done(xhr.responseText); };
  xhr.send(body);
}
function loadWidget(id) {
  request("GET", "/generateWidget.do?widgetID=" + id, null, function(html) {
    document.getElementById("widgetBody" + id).innerHTML = html;
  });
}
function editWidget(id) {
  request("GET", "/customDashboard.do?methodCall=editWidget&widgetID=" + id, null, function(html) {
    var form = document.getElementById("widgetEdit");
    form.widgetID.value = id;
    form.widgetName.value = document.getElementById("widget" + id).getAttribute("data-name");
    document.getElementById("widgetEditFields").innerHTML = html;
    form.style.display = "block";
  });
}
function saveWidget(form) {
  var body = [];
  for (var i = 0; i < form.elements.length; i++) {
    var e = form.elements[i];
    if (e.name && !e.disabled) body.push(encodeURIComponent(e.name) + "=" + encodeURIComponent(e.value));
  }
  request("POST", "/customDashboard.do", body.join("&"), function() { location.reload(); });
  return false;
}
function deleteWidget(id) {
  request("POST", "/customDashboard.do", "methodCall=deleteWidget&widgetID=" + id, function() {
    var widget = document.getElementById("widget" + id);
    widget.parentNode.removeChild(widget);
  });
}
var widgets = document.querySelectorAll("#dashboard .widgetBody");
for (var i = 0; i < widgets.length; i++) loadWidget(widgets[i].id.substring("widgetBody".length));
</script>
