<%@ page contentType="text/html;charset=UTF-8" import="java.util.ArrayList,java.util.List,java.util.Properties,com.adventnet.me.opmanager.webclient.theme.ThemeObject" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The preferences form (PreferencesForm): skin, page refresh or session time-out, language and
     password; a refused change shows its message. The skins offered are the web client's themes. --%>
<%
  List themes = new ArrayList();
  for (int i = 0; i < ThemeObject.availableThemes.length; i++) {
    ThemeObject theme = ThemeObject.getInstance(ThemeObject.availableThemes[i]);
    Properties p = new Properties();
    p.setProperty("name", ThemeObject.availableThemes[i]);
    p.setProperty("wall", "rgb(" + theme.wallColor.getRed() + "," + theme.wallColor.getGreen() + "," + theme.wallColor.getBlue() + ")");
    p.setProperty("font", "rgb(" + theme.fontColor.getRed() + "," + theme.fontColor.getGreen() + "," + theme.fontColor.getBlue() + ")");
    themes.add(p);
  }
  pageContext.setAttribute("themes", themes);
%>
<html>
<head><title>Preferences</title><script src="/webclient/common/js/common.js"></script></head>
<body>
<c:if test="${!empty message}">
  <c:set var="failMessage" value="${message}" scope="request"/>
  <jsp:include page="/webclient/common/jsp/StatusMsg.jsp"/>
</c:if>
<c:set var="form" value="${PreferencesForm.map}"/>
<form method="post" action="<c:url value='/SavePreferences.do'/>" id="<c:out value='${layer}'/>">
<input type="hidden" name="SavePreferences" value="true"/>
<table border="0" cellpadding="3">
<tr><td>Skin</td><td>
  <select name="selectedskin">
    <option value="<c:out value='${form.selectedskin}'/>" selected><c:out value="${form.selectedskin}"/></option>
    <c:forEach var="theme" items="${themes}">
      <option value="<c:out value='${theme.name}'/>" style="background:<c:out value='${theme.wall}'/>;color:<c:out value='${theme.font}'/>"><c:out value="${theme.name}"/></option>
    </c:forEach>
  </select></td></tr>
<tr><td><input type="radio" name="pageorsession" value="RefreshPage" <c:if test="${form.pageorsession == 'RefreshPage'}">checked</c:if>/> Refresh every (minutes)</td>
  <td><input type="text" name="pagerefreshinterval" value="<c:out value='${form.pagerefreshinterval}'/>"/></td></tr>
<tr><td><input type="radio" name="pageorsession" value="ExpireSession" <c:if test="${form.pageorsession == 'ExpireSession'}">checked</c:if>/> Session time-out (minutes, -1 never)</td>
  <td><input type="text" name="sessionexpiryinterval" value="<c:out value='${form.sessionexpiryinterval}'/>"/></td></tr>
<tr><td>Language</td><td>
  <select name="sellang">
    <c:forEach var="lang" items="${languageMap}">
      <option value="<c:out value='${lang.key}'/>" <c:if test="${lang.key == sellang}">selected</c:if>><c:out value="${lang.value}"/></option>
    </c:forEach>
  </select></td></tr>
<tr><td>Current password</td><td><input type="password" name="oldpassword"/></td></tr>
<tr><td>New password</td><td><input type="password" name="newpassword"/></td></tr>
<tr><td>Confirm password</td><td><input type="password" name="confirmpassword"/></td></tr>
</table>
<input type="submit" value="Save"/>
</form>
</body>
</html>
