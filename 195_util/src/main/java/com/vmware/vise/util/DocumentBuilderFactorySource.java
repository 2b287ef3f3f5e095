package com.vmware.vise.util;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * The one place the code gets its DOM parsers from.
 */
public enum DocumentBuilderFactorySource {
   INSTANCE;

   /**
    * @return a new factory for DOM document builders
    */
   public DocumentBuilderFactory createDocumentBuilderFactory() {
      // A new factory on each call with the platform defaults, so one caller's settings do not
      // reach another.
      return DocumentBuilderFactory.newInstance();
   }

   /**
    * @return a new DOM document builder
    * @throws IllegalStateException if the XML parser cannot be configured
    */
   public DocumentBuilder createDocumentBuilder() {
      try {
         return createDocumentBuilderFactory().newDocumentBuilder();
      } catch (ParserConfigurationException e) {
         // The checked exception becomes unchecked and keeps its cause.
         throw new IllegalStateException("Cannot create an XML document builder", e);
      }
   }
}
