<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- An embedded widget (EmbedViewAction.widget): its name unless noHeader, and its content from
     /embedView.do?type=getWidget with the same key. --%>
<html><head><script src="/webclient/common/js/common.js"></script></head><body>
<c:if test="${widHeader != 'true'}"><div class="widgetTitle"><c:out value="${widgetName}"/></div></c:if>
<div id="widgetBody"></div>
<script>
var xhr = new XMLHttpRequest();
xhr.open("GET", "/embedView.do?type=getWidget&widgetID=<c:out value='${widgetID}'/>&authKey=<c:out value='${authKey}'/>&widgetWidth=" + window.innerWidth, true);
xhr.onload = function() { document.getElementById("widgetBody").innerHTML = xhr.responseText; };
xhr.send();
</script>
</body></html>
