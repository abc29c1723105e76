// Stand-in for the monitoring server's ConvertToAndFromXML: properties to and from XML, each property
// a <Property name="…" value="…"/> child of the root element.
package com.adventnet.me.opmanager.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ConvertToAndFromXML {
    private static final ConvertToAndFromXML INSTANCE = new ConvertToAndFromXML();

    public static ConvertToAndFromXML getInstance() {
        return INSTANCE;
    }

    public Object convertToMap(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document doc = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        Properties props = new Properties();
        NodeList list = doc.getDocumentElement().getElementsByTagName("Property");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            props.setProperty(e.getAttribute("name"), e.getAttribute("value"));
        }
        return props;
    }

    public Document convertToXMLDocument(Properties props) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("Response");
        doc.appendChild(root);
        for (String name : props.stringPropertyNames()) {
            Element e = doc.createElement("Property");
            e.setAttribute("name", name);
            e.setAttribute("value", props.getProperty(name));
            root.appendChild(e);
        }
        return doc;
    }

    public String convertMapToXMLString(Properties props) throws Exception {
        StringWriter out = new StringWriter();
        TransformerFactory.newInstance().newTransformer()
                .transform(new DOMSource(convertToXMLDocument(props)), new StreamResult(out));
        return out.toString();
    }
}
