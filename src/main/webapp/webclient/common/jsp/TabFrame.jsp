<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- A tab's page shown in a frame (htmltext is its address). --%>
<iframe id="tabFrame" width="100%" height="100%" frameborder="0" src="<c:out value='${htmltext}'/>"></iframe>
