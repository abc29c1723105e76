<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html>
<head><title>Support files</title></head>
<body>
<h1>Support files</h1>
<table id="files">
<tr><th>File</th><th>Modified</th><th>Size (KB)</th></tr>
<c:forEach var="file" items="${fileContents}">
  <tr><td><c:out value="${file.propfileName}"/></td><td><c:out value="${file.fileModTime}"/></td><td><c:out value="${file.fileSize}"/></td></tr>
</c:forEach>
</table>
</body>
</html>
