/*
 * DOM helpers over the Crimson parser. They parse a file into its normalized root element, find an
 * element by its ID attribute depth-first, and copy an element's attributes into Properties.
 */
package com.adventnet.me.opmanager.webclient.util;

import java.io.File;
import java.util.Properties;

import org.apache.crimson.parser.Resolver;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XmlUtil {

	public static Element getElement(String fileName, boolean validating)
			throws Exception {
		Element root = null;
		File file = new File(fileName);
		try {
			InputSource input = Resolver.createInputSource(file);
			XmlDocument doc = XmlDocument.createXmlDocument(input, validating);
			root = doc.getDocumentElement();
			root.normalize();
		}
		catch (Exception e) {
			// Only the message is kept; the original exception type and stack trace are lost to
			// callers.
			throw new Exception(e.getMessage());
		}
		return root;
	}

	public static Element getSubRootNode(Element root, String id) {
		Element subRoot = null;
		if (root == null || id == null)
			return null;
		// The given element is checked before its children.
		if (root.getAttribute("ID").equals(id))
			return root;
		NodeList children = root.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE) {
				Element child = (Element) n;
				String childId = child.getAttribute("ID");
				// Search is depth-first pre-order: each child is compared before its descendants,
				// and the first match ends the loop.
				if (id.equals(childId)) {
					subRoot = child;
					break;
				}
				boolean isParent = child.hasChildNodes();
				if (isParent) {
					subRoot = getSubRootNode(child, id);
					if (subRoot != null)
						break;
				}
			}
		}
		return subRoot;
	}

	public static Properties loadAttributes(Element currNode) {
		Properties testProperties = new Properties();
		NamedNodeMap testAttributes = currNode.getAttributes();
		for (int j = 0; j < testAttributes.getLength(); j++) {
			Node currentAttribute = testAttributes.item(j);
			String value = currentAttribute.getNodeValue();
			String key = currentAttribute.getNodeName();
			// Keys and values are trimmed; an element's attribute names are unique, so no entry is
			// overwritten.
			testProperties.put(key.trim(), value.trim());
		}
		return testProperties;
	}

}
