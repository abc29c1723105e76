<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<c:set var="f" value="${requestSupportForm.map}"/>
<html>
<head><title>Request support</title></head>
<body>
<h1>Request support</h1>
<c:if test="${eval == 'true'}"><p>You are using an evaluation or free licence.</p></c:if>
<form method="post" action="/RequestSupport.do">
<input type="hidden" name="firstTime" value="false">
<input type="hidden" name="userType" value="<c:out value='${f.userType}'/>">
<input type="hidden" name="toAddress" value="<c:out value='${f.toAddress}'/>">
<table>
<tr><td>User type</td><td><c:out value="${f.userType}"/></td></tr>
<tr><td>To</td><td><c:out value="${f.toAddress}"/></td></tr>
<tr><td>Build</td><td><input name="build" value="<c:out value='${f.build}'/>"></td></tr>
<tr><td>Your e-mail</td><td><input name="fromAddress" value="<c:out value='${f.fromAddress}'/>"></td></tr>
<tr><td>Name</td><td><input name="customerName" value="<c:out value='${f.customerName}'/>"></td></tr>
<tr><td>Phone</td><td><input name="phone" value="<c:out value='${f.phone}'/>"></td></tr>
<tr><td>Subject</td><td><input name="subject" value="<c:out value='${f.subject}'/>"></td></tr>
<tr><td>Message</td><td><textarea name="userMessage"><c:out value="${f.userMessage}"/></textarea></td></tr>
<tr><td>Support file to upload</td><td><input name="supportFile"></td></tr>
</table>
<input type="submit" name="Submit" value="Send request">
<input type="submit" name="upload" value="Create and upload a support file">
<input type="submit" formaction="/RequestSupport.do?requestid=UPLOAD" value="Upload the support file">
</form>
</body>
</html>
