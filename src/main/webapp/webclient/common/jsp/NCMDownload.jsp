<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The configuration tab when the configuration manager is not installed. --%>
<p id="ncmNotInstalled">The network configuration manager is not installed on this server.</p>
