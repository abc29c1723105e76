<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<html><head><title>Online account</title></head>
<body>
<c:if test="${success != null}"><p class="success"><c:out value="${success}"/></p></c:if>
<c:if test="${failure != null}"><p class="failure"><c:out value="${failure}"/></p></c:if>
<c:if test="${zEmail != null}">
  <p>Linked account: <span id="zEmail"><c:out value="${zEmail}"/></span></p>
  <a href="/zohoAccount.do?operation=edit">Edit</a> <a href="/zohoAccount.do?operation=unmap">Unlink</a>
</c:if>
<c:if test="${showForm == 'yes'}">
  <form method="post" action="/zohoAccount.do">
    <input type="hidden" name="operation" value="${zEmail != null ? 'update' : 'add'}">
    E-mail <input type="text" name="zEmail" value="<c:out value="${zEmail}"/>">
    Password <input type="password" name="zPassword">
    <input type="submit" value="Save">
  </form>
</c:if>
</body></html>
