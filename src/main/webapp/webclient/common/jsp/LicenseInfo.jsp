<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>About</title></head>
<body>
<table id="licence">
  <c:forEach var="p" items="${LicenseInfo}">
    <tr><td><c:out value="${p.key}"/></td><td><c:out value="${p.value}"/></td></tr>
  </c:forEach>
</table>
<h4>Add-on modules</h4>
<table id="addons">
  <c:forEach var="m" items="${ModulePropertiesMap}">
    <tr><td><c:out value="${AddonModuleDisplayNamesMap[m.key] != null ? AddonModuleDisplayNamesMap[m.key] : m.key}"/></td>
      <td><c:out value="${m.value}"/></td></tr>
  </c:forEach>
</table>
<p>Latest build: <span id="latestBuild"></span></p>
<script>
var x = new XMLHttpRequest();
x.onload = function () { document.getElementById('latestBuild').textContent = x.responseText; };
x.open('GET', '/aboutInfo.do?method=getLatestBuildNo');
x.send();
</script>
</body></html>
