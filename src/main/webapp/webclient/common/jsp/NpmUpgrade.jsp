<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Upgrade</title></head>
<body>
<table id="licence">
  <tr><td>Licence</td><td><c:out value="${LicenseInfo.UserType}"/></td></tr>
  <tr><td>Devices</td><td><c:out value="${LicenseInfo.deviceCount}"/> / <c:out value="${LicenseInfo.deviceMaxLimit}"/></td></tr>
  <tr><td>Interfaces</td><td><c:out value="${LicenseInfo.interfaceCount}"/></td></tr>
  <tr><td>NetFlow installed</td><td><c:out value="${LicenseInfo.isNFInstalled}"/></td></tr>
  <tr><td>NetFlow interfaces</td><td><c:out value="${LicenseInfo.NetFlowInterfraces}"/></td></tr>
</table>
</body></html>
