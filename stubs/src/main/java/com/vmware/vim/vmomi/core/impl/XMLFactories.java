// Stand-in for the SOAP binding runtime's XMLFactories: shared StAX factories.
package com.vmware.vim.vmomi.core.impl;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;

/**
 * The StAX factories of the runtime; the input factory resolves no external entities.
 */
public final class XMLFactories {
   private static final XMLInputFactory INPUT;
   private static final XMLOutputFactory OUTPUT = XMLOutputFactory.newFactory();

   static {
      INPUT = XMLInputFactory.newFactory();
      INPUT.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      INPUT.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
      INPUT.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
   }

   private XMLFactories() {
   }

   public static XMLInputFactory getInputFactory() {
      return INPUT;
   }

   public static XMLOutputFactory getOutputFactory() {
      return OUTPUT;
   }
}
