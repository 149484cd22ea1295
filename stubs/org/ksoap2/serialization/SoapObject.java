/*
 * Stand-in for ksoap2-android's SoapObject, which no reachable registry serves: an operation with its
 * namespace and its named properties, written as the .NET style XML element of a request body.
 */
package org.ksoap2.serialization;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoapObject {

    private final String namespace;
    private final String name;
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        properties.put(name, value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder xml = new StringBuilder("<").append(name).append(" xmlns=\"").append(namespace).append("\">");
        for (Map.Entry<String, Object> property : properties.entrySet()) {
            xml.append('<').append(property.getKey()).append('>');
            if (property.getValue() != null) {
                xml.append(property.getValue().toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
            }
            xml.append("</").append(property.getKey()).append('>');
        }
        return xml.append("</").append(name).append('>').toString();
    }
}
