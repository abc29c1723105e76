<%-- The sign-in page: the form posts to the sign-in action; errors of a refused sign-in above it. --%>
<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-bean" prefix="bean" %>
<%@ taglib uri="http://jakarta.apache.org/struts/tags-html" prefix="html" %>
<!DOCTYPE html>
<html lang="<c:out value='${language}'/>">
<head>
<title><c:out value="${rebrandProps.productName}"/> - <bean:message key="webclient.login.title"/></title>
</head>
<body>
<h1><c:out value="${rebrandProps.productName}"/></h1>
<html:messages id="error"><p class="error"><bean:write name="error"/></p></html:messages>
<c:if test="${not empty errorMessage}"><p class="error"><c:out value="${errorMessage}"/></p></c:if>
<form method="post" action="/jsp/Login.do">
  <p><label><bean:message key="webclient.login.username"/> <input type="text" name="userName"></label></p>
  <p><label><bean:message key="webclient.login.password"/> <input type="password" name="password"></label></p>
  <p><label><bean:message key="webclient.login.authtype"/>
    <select name="authType">
      <option value="localUserLogin"><bean:message key="webclient.login.authtype.local"/></option>
      <option value="adUserLogin"><bean:message key="webclient.login.authtype.ad"/></option>
    </select></label></p>
  <p><label><bean:message key="webclient.login.domain"/> <input type="text" name="domainName"></label></p>
  <p><input type="submit" value="<bean:message key='webclient.login.submit'/>"></p>
</form>
<c:if test="${showUserDetails == 'true'}">
<p id="userDetails"><bean:message key="webclient.login.userdetails.message"/>
  <a href="/ShowUserDetails.do?requestid=hide"><bean:message key="webclient.login.userdetails.hide"/></a></p>
</c:if>
<%-- Windows single sign-on: unless this request skips it, the page moves on to /ntlmv2. The page to
     come back to is the action the browser asked for, not this view it was forwarded to. --%>
<c:if test="${SkipNV2Filter != 'true'}"><%= com.adventnet.nms.webclient.login.NTLMV2Filter.generateNTLMV2Script(request) %><%
  session.setAttribute("redirectURL", ((String) request.getAttribute("javax.servlet.forward.request_uri")).substring(1)); %></c:if>
</body>
</html>
