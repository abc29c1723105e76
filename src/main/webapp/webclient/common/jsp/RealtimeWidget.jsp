<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- An embedded real-time widget (EmbedViewAction.realtime): the request it shows and its width. --%>
<div class="realtimeWidget" data-request="<c:out value='${requestID}'/>" style="width:<c:out value='${widgetWidth}'/>px">
  <c:out value="${requestID}"/>
</div>
