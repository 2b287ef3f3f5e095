package com.vmware.vise.data.query;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XML adapter converts XML values to an Object[] array or to Java primitive
 * types (boolean, int, long, String). Marshalling returns the value as is.
 */
public class PropertyConstraintValueAdapter extends XmlAdapter<Object, Object> {

   private static final String TYPE_INTEGER = "Int";
   private static final String TYPE_LONG = "Long";
   private static final String TYPE_BOOLEAN = "Boolean";
   private static final String TYPE_ARRAY = "Array";

   /**
    * Values that are not DOM nodes pass through unchanged. An element with no child gives null,
    * and otherwise the first child's node name picks the type, so <Int>42</Int> gives Integer 42.
    */
   @Override
   public Object unmarshal(Object valueNode) {
      if (!(valueNode instanceof Node)) {
         return valueNode;
      }
      Node node = (Node) valueNode;
      Node dataNode = node.getFirstChild();
      if (dataNode == null) {
         return null;
      }
      // If the first child is a text node, its name is "#text", which matches no type, so the raw
      // text comes back as a String.
      String dataType = dataNode.getNodeName();

      Object nodeValue;
      if (TYPE_ARRAY.equalsIgnoreCase(dataType)) {
         nodeValue = parseArray(dataNode);

      } else {
         nodeValue = toPrimitiveValue(dataType, dataNode.getTextContent());
      }
      return nodeValue;
   }

   // converts the value to a java type based on the node name
   // (unknown names return the string value)
   private Object toPrimitiveValue(String type, String value) {
      // Names match in any case. parseBoolean gives false for any text other than "true" in any
      // case. Integer and Long parsing throw NumberFormatException on bad text or overflow, so
      // "3000000000" fails under Int and needs Long.
      if (TYPE_BOOLEAN.equalsIgnoreCase(type)) {
         return Boolean.parseBoolean(value);
      }
      if (TYPE_INTEGER.equalsIgnoreCase(type)) {
         return Integer.parseInt(value);
      }
      if (TYPE_LONG.equalsIgnoreCase(type)) {
         return Long.parseLong(value);
      }
      return value;
   }

   // parses the element children of the node into an "Object[]"
   private Object[] parseArray(Node dataNode) {
      NodeList childrenNodes = dataNode.getChildNodes();
      List<Object> nodeValues = new ArrayList<Object>();
      // each element child's node name specifies the data type of the
      // element's value.
      for (int i = 0; i < childrenNodes.getLength(); i++) {
         Node childNode = childrenNodes.item(i);

         // Whitespace text and comment nodes are skipped. A nested Array child is not expanded and
         // comes back as its text content as a String.
         if(Node.ELEMENT_NODE == childNode.getNodeType()) {
            String dataType = childNode.getNodeName();
            Object nodeValue = toPrimitiveValue(dataType,
                  childNode.getTextContent());
            nodeValues.add(nodeValue);
         }
      }
      // Always produces an Object[], never an array of a specific type such as Integer[].
      return nodeValues.toArray();
   }

   /**
    * Returns the value unchanged, so the typed wrapping used by unmarshal is not produced.
    */
   @Override
   public Object marshal(Object value) throws Exception {
      return value;
   }
}
