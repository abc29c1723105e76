<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- New or edited CCTV view (CCTVAction.getCCTVDetails, manageCCTV): name, description, its
     dashboards and the seconds each is shown; posts createCCTV, with the view's id when editing. --%>
<c:set var="form" value="${cctvForm.map}"/>
<form name="cctvForm" action="/cctvConfig.do" method="post">
  <input type="hidden" name="methodCall" value="createCCTV"/>
  <input type="hidden" name="cctvID" value="<c:out value='${cctvID}'/>"/>
  <table>
    <tr><th align="left">Name</th><td><input type="text" name="cctvName" value="<c:out value='${form.cctvName}'/>"/></td></tr>
    <tr><th align="left">Description</th><td><input type="text" name="cctvDescription" value="<c:out value='${form.cctvDescription}'/>"/></td></tr>
    <tr><th align="left">Dashboards</th><td>
    <c:forEach items="${cctv}" var="dash">
      <label><input type="checkbox" name="dashboards" value="<c:out value='${dash.index}'/>" <c:if test="${dash.selected == 'true'}">checked</c:if>/><c:out value="${dash.caption}"/></label><br/>
    </c:forEach>
    </td></tr>
    <tr><th align="left">Seconds per dashboard</th><td><select name="time">
    <c:forEach items="${timeValList}" var="seconds">
      <option value="${seconds}" <c:if test="${seconds == timeVal}">selected</c:if>>${seconds}</option>
    </c:forEach>
    </select></td></tr>
  </table>
  <input type="submit" value="Save"/>
  <a href="/cctvConfig.do?methodCall=getCCTVList">Cancel</a>
</form>
