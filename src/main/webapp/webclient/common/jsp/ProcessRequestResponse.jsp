<%@ page contentType="text/xml;charset=UTF-8" import="javax.xml.transform.TransformerFactory,javax.xml.transform.OutputKeys,javax.xml.transform.Transformer,javax.xml.transform.dom.DOMSource,javax.xml.transform.stream.StreamResult,org.w3c.dom.Document" %><%
Object doc = request.getAttribute("ResponseXMLDocument");
if (doc instanceof Document) {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    t.transform(new DOMSource((Document) doc), new StreamResult(out));
} else {
    out.print(doc);
}
%>
