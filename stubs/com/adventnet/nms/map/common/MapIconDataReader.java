// Stand-in for the monitoring server's map icon file (conf/mapIcon.data): its DATA entries, one per
// device type, are added, changed (same TYPE) and removed.
package com.adventnet.nms.map.common;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.adventnet.nms.util.XMLNode;

public class MapIconDataReader {
    private final File file;

    public MapIconDataReader(String fileName) {
        this.file = new File(fileName);
    }

    public void updateMapIconData(XMLNode node) {
        change(node, true, true);
    }

    public void addMapIconData(XMLNode node) {
        change(node, false, true);
    }

    public void removeMapIconData(XMLNode node) {
        change(node, true, false);
    }

    private void change(XMLNode node, boolean remove, boolean add) {
        try {
            write(node, remove, add);
        } catch (Exception e) {
            throw new IllegalStateException("map icons not written to " + file, e);
        }
    }

    private void write(XMLNode node, boolean remove, boolean add) throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
        Element root = doc.getDocumentElement();
        for (Object child : node.getChildNodes()) {
            XMLNode data = (XMLNode) child;
            Hashtable attributes = data.getAttributeList();
            for (Node n = root.getFirstChild(); n != null && remove; ) {
                Node next = n.getNextSibling();
                if (n instanceof Element && ((Element) n).getAttribute("TYPE").equals(attributes.get("TYPE"))) {
                    root.removeChild(n);
                }
                n = next;
            }
            if (add) {
                Element e = doc.createElement(data.getNodeName());
                for (Object entry : attributes.entrySet()) {
                    e.setAttribute((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
                }
                root.appendChild(e);
            }
        }
        for (Node n = root.getFirstChild(); n != null; ) {
            Node next = n.getNextSibling();
            if (n.getNodeType() == Node.TEXT_NODE) {
                root.removeChild(n);
            }
            n = next;
        }
        doc.setXmlStandalone(true);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(doc), new StreamResult(file));
    }
}
