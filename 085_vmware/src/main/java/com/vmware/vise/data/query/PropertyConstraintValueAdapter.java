/*
 * Turns the XML for a constraint value into Java objects during unmarshalling, while marshalling
 * returns the value unchanged. The name of the first child picks the type: Int becomes an Integer,
 * Boolean a Boolean, Array an Object[] of parsed child elements, and any other name keeps the text
 * as a String. Names match without regard to case.
 */
package com.vmware.vise.data.query;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Adapter that is responsible of converting the simplified forms of
 * data constraint values to forms understood by the de-serialization
 * logic.
 *
 */
public class PropertyConstraintValueAdapter extends XmlAdapter<Object, Object> {

   private static final String TYPE_INTEGER = "Int";
   private static final String TYPE_BOOLEAN = "Boolean";
   private static final String TYPE_ARRAY = "Array";

   @Override
   public Object unmarshal(Object value) {

      if (!(value instanceof Node)) {
         return value;
      }

      Node valueNode = (Node) value;

      Node dataNode = valueNode.getFirstChild();
      // When the first child is a text node its name is "#text", so the text is returned as a
      // String.
      if (dataNode == null) {
         return null;
      }

      String dataType = dataNode.getNodeName();

      Object nodeValue;
      if (TYPE_ARRAY.equalsIgnoreCase(dataType)) {
         nodeValue = this.parseArray(dataNode);
      } else {
         nodeValue = this.toPrimitiveValue(dataType, dataNode.getTextContent());
      }

      return nodeValue;
   }

   private Object toPrimitiveValue(String type, String value) {

      if (PropertyConstraintValueAdapter.TYPE_BOOLEAN.equalsIgnoreCase(type)) {
         return Boolean.parseBoolean(value);
      } else if (PropertyConstraintValueAdapter.TYPE_INTEGER.equalsIgnoreCase(type)) {
         // Text that is not a valid integer makes parseInt throw NumberFormatException; for
         // Boolean, any text other than "true" in some case yields false.
         return Integer.parseInt(value);
      }

      return value;
   }

   private Object[] parseArray(Node dataNode) {
      NodeList childrenNodes = dataNode.getChildNodes();

      List<Object> nodeValues = new ArrayList<>();
      for (int i = 0; i < childrenNodes.getLength(); i++) {

         Node childNode = childrenNodes.item(i);
         // Only element children count, so whitespace text between items is skipped;
         // <Array><Int>3</Int><String>a</String></Array> gives [3, "a"].
         if (Node.ELEMENT_NODE == childNode.getNodeType()) {
            String dataType = childNode.getNodeName();
            Object nodeValue = this.toPrimitiveValue(dataType, childNode.getTextContent());
            nodeValues.add(nodeValue);
         }
      }

      return nodeValues.toArray();
   }

   @Override
   public Object marshal(Object value) throws Exception {
      return value;
   }
}
