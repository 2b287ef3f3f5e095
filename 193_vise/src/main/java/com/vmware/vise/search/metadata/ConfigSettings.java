package com.vmware.vise.search.metadata;

import com.vmware.vise.search.util.Resources;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Java access layer to config.xml.
 */
final class ConfigSettings {
   private static final String METADATA_RES_NAMESPACE = "/metadata";

   /**
    * Loaded once when the class is initialized and shared by all lookups.
    */
   static Document document = Resources.loadXmlResource(Resources.class,
               METADATA_RES_NAMESPACE, "config");

   static String[] getInternalRelationships() {
      // Selects the setting keys whose value is 'internal' and whose key type attribute is
      // 'relationship'.
      final String selectExpr = "value='internal' and key/@type='relationship'";
      final String settingSpec =
            String.format("./constraintSpace/setting[%1$s]/key", selectExpr);
      return lookupNodesThatSatisfy(settingSpec);
   }

   /**
    * @param settingSpec a valid XPath expression that (ought to) iterate a
    *           bounded set whose elements all have Text.
    * @return the text content of all (maybe none) nodes identified by 'settingSpec'.
    *         Never null.
    */
   private static String[] lookupNodesThatSatisfy(final String settingSpec) {
      // A new XPath object is created on each call.
      final XPath xpath = XPathFactory.newInstance().newXPath();
      NodeList nodes = null;
      try {
         nodes = (NodeList)
            xpath.evaluate(settingSpec, document.getDocumentElement(),
                          XPathConstants.NODESET);
         // If evaluation throws, the exception is swallowed and nodes stays null, so the next line
         // would throw a NullPointerException.
         if (nodes == null) return new String[0];
      } catch (XPathExpressionException e) {
         // cannot occur
      }

      final String[] keys = new String[nodes.getLength()];
      for (int i=0; i < keys.length; ++i) {
         Node node = nodes.item(i);
         // Takes the text content of each matched node, so markup inside a key is flattened.
         keys[i] = node.getTextContent();
      }
      return keys;
   }
}
