/*
 * Stand-in for ksoap2-android's SoapEnvelope, which no reachable registry serves: only the members
 * this app calls. It writes a SOAP 1.1 request envelope and reads the operation's result, or the
 * fault, from the reply.
 */
package org.ksoap2;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public class SoapEnvelope {

    public static final int VER11 = 110;
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The request body, a SoapObject, and the text of the reply's result element. */
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
    }

    /** The whole request envelope as XML text. */
    public String write() {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV + "\"><soap:Body>"
                + bodyOut + "</soap:Body></soap:Envelope>";
    }

    /**
     * Reads a reply envelope. A Fault throws with its faultstring; otherwise bodyIn becomes the text of
     * the first child of the body's first element (the operation's Result), or null when there is none.
     */
    public void parse(InputStream in) throws IOException {
        Element response;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document document = factory.newDocumentBuilder().parse(in);
            Element body = (Element) document.getElementsByTagNameNS(ENV, "Body").item(0);
            response = firstElement(body);
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP reply", e);
        }
        if (response == null) {
            throw new IOException("Empty SOAP body");
        }
        if ("Fault".equals(response.getLocalName())) {
            Node faultString = response.getElementsByTagName("faultstring").item(0);
            throw new IOException(faultString != null ? faultString.getTextContent() : "SOAP fault");
        }
        Element result = firstElement(response);
        bodyIn = result != null ? result.getTextContent() : null;
    }

    private static Element firstElement(Node parent) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                return (Element) child;
            }
        }
        return null;
    }
}
