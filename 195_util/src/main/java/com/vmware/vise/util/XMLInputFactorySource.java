package com.vmware.vise.util;

import javax.xml.stream.XMLInputFactory;

/**
 * Makes the StAX input factories of the web client: no external entities, no DTDs.
 */
public enum XMLInputFactorySource {
   INSTANCE;

   public XMLInputFactory createXMLInputFactory() {
      XMLInputFactory factory = XMLInputFactory.newInstance();
      factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      // With DTDs off, a document cannot declare entities for the reader to expand.
      factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      return factory;
   }
}
