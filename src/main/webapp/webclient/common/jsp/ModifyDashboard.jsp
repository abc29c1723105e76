<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Create a dashboard, edit its layout or add widgets (ModifyDashboardAction): posts back to
     /modifyDashboard.do. Widgets are chosen by their ids in the widget list named by xmllocation. --%>
<c:set var="form" value="${DashboardForm.map}"/>
<h3><c:out value="${formtitle}"/></h3>
<form name="DashboardForm" action="/modifyDashboard.do" method="post">
  <input type="hidden" name="methodCall" value="<c:out value='${form.methodCall}'/>"/>
  <input type="hidden" name="dashboardID" value="<c:out value='${param.dashboardID}'/>"/>
  <table>
  <c:if test="${action != 'addWidgets'}">
    <tr><th align="left">Name</th><td><input type="text" name="dashboardName" value="<c:out value='${form.dashboardName}'/>"
      <c:if test="${action == 'createDashboard'}">onchange="checkName(this.value)"</c:if>/> <span id="nameStatus"></span></td></tr>
    <tr><th align="left">Description</th><td><input type="text" name="dashboardDescription" value="<c:out value='${form.dashboardDescription}'/>"/></td></tr>
    <tr><th align="left">Columns</th><td><select name="numberOfColumns">
      <c:forEach begin="1" end="4" var="n">
        <option value="${n}" <c:if test="${form.numberOfColumns == n}">selected</c:if>>${n}</option>
      </c:forEach>
    </select></td></tr>
    <tr><th align="left">Column widths (%)</th><td>
      <input type="text" size="3" name="columnWidth1" value="<c:out value='${form.columnWidth1}'/>"/>
      <input type="text" size="3" name="columnWidth2" value="<c:out value='${form.columnWidth2}'/>"/>
      <input type="text" size="3" name="columnWidth3" value="<c:out value='${form.columnWidth3}'/>"/>
      <input type="text" size="3" name="columnWidth4" value="<c:out value='${form.columnWidth4}'/>"/>
    </td></tr>
  </c:if>
  <c:if test="${action != 'editDashboard'}">
    <tr><th align="left">Widgets</th><td><input type="text" name="selectedWidgets"/>
      ids from <span class="widgetList"><c:out value="${xmllocation}"/></span>, separated by commas</td></tr>
  </c:if>
  </table>
  <input type="submit" value="<c:out value='${btncaption}'/>"/>
  <a href="<c:out value='${cancelurl}'/>">Cancel</a>
</form>
<script>
function checkName(name) {
  var xhr = new XMLHttpRequest();
  xhr.open("GET", "/modifyDashboard.do?methodCall=checkNameAvailability&dashboardName=" + encodeURIComponent(encodeURIComponent(name)), true);
  xhr.onload = function() { document.getElementById("nameStatus").innerHTML = xhr.responseText == "notavailable" ? "taken" : ""; };
  xhr.send();
}
</script>
