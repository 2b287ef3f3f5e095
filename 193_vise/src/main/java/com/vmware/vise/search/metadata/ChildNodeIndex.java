package com.vmware.vise.search.metadata;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import java.util.Collection;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Index of child element nodes keyed by node name, preserving the original
 * order as specified by XML element order.
 */
final class ChildNodeIndex {

   private final Node _rootNode;
   /**
    * Insertion order per key follows document order, so the first node for a name is the first
    * such element in the XML; duplicate name-node pairs collapse, which cannot happen for distinct
    * DOM nodes.
    */
   private final Multimap<String, Node> _nodesByName =
		   LinkedHashMultimap.create();

   /**
    * Sets up the index.
    *
    * @param rootNode Node
    */
   ChildNodeIndex(Node rootNode) {
      assert rootNode != null;

      _rootNode = rootNode;

      NodeList childNodes = rootNode.getChildNodes();
      for (int i = 0; i < childNodes.getLength(); i++) {
         Node childNode = childNodes.item(i);
         // Text, comment and processing-instruction children are skipped; only elements are
         // indexed.
         if (childNode.getNodeType() != Node.ELEMENT_NODE) {
            continue;
         }
         String nodeName = childNode.getNodeName();
         _nodesByName.put(nodeName, childNode);
      }
   }

   Node getRootNode() {
      return _rootNode;
   }

   /**
    * @param nodeName Node name
    * @return Nodes matching the name, or an empty collection
    */
   Collection<Node> getNodes(String nodeName) {
      assert nodeName != null;

      // Never null: an absent name yields an empty view, which is live and must not be modified by
      // callers.
      return _nodesByName.get(nodeName);
   }

   /**
    * @param nodeName Node name
    * @param defaultValue Default string value
    * @return String value, or default value if optional and no value found
    */
   String getStringValueFor(String nodeName, String defaultValue) {
      // Always treated as optional, so a missing element yields the default instead of an
      // exception.
      String value = getStringValueFor(nodeName, true);
      if (value == null) {
         return defaultValue;
      }
      return value;
   }

   /**
    * @param nodeName Node name
    * @param optional True if optional, else false
    * @return Boolean value, or false if optional and no value defined
    */
   boolean getBooleanValueFor(String nodeName, boolean optional) {
      String value = getStringValueFor(nodeName, optional);
      // Only the exact lowercase text "true" counts; "TRUE", " true" or an empty element all give
      // false.
      return "true".equals(value);
   }

   /**
    * @param nodeName Node name
    * @param optional True if optional, else false
    * @return String value, or null if optional and no value defined
    */
   String getStringValueFor(String nodeName, boolean optional) {
      assert nodeName != null;

      Collection<Node> nodes = _nodesByName.get(nodeName);
      if (nodes.isEmpty()) {
         if (!optional) {
            throw new IllegalStateException(
                  "Required element not found: " + nodeName);
         }
         return null;
      }

      // Only one value supported: use first defined node.
      Node node = nodes.iterator().next();

      // Returns the concatenated text of all descendants, so nested markup is flattened.
      return node.getTextContent();
   }

   /**
    * @param nodeName Node name
    * @param optional True if optional, else false
    * @return String values, or empty array if optional and no value defined
    */
   String[] getStringValuesFor(String nodeName, boolean optional) {
      assert nodeName != null;

      Collection<Node> nodes = _nodesByName.get(nodeName);
      if (nodes.isEmpty()) {
         if (!optional) {
            throw new IllegalStateException(
                  "Required element not found: " + nodeName);
         }
         return new String[0];
      }

      // One slot per matching element, in document order.
      String[] values = new String[nodes.size()];

      int i = 0;
      for (Node node : nodes) {
         values[i++] = node.getTextContent();
      }
      return values;
   }
}
