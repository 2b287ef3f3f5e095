// Stand-in for the SOAP binding runtime's XmlStreamReaderInputSource.
package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.soap.XmlInputSource;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * An input source over a StAX reader.
 */
public class XmlStreamReaderInputSource implements XmlInputSource {
   private final XMLStreamReader _reader;

   public XmlStreamReaderInputSource(XMLStreamReader reader) {
      _reader = reader;
   }

   @Override
   public int getEventType() {
      return _reader.getEventType();
   }

   @Override
   public int next() throws UnmarshallException {
      try {
         return _reader.next();
      } catch (XMLStreamException e) {
         throw new UnmarshallException(e.getMessage(), e);
      }
   }

   @Override
   public int nextTag() throws UnmarshallException {
      try {
         return _reader.nextTag();
      } catch (XMLStreamException e) {
         throw new UnmarshallException(e.getMessage(), e);
      }
   }

   @Override
   public QName getName() {
      return _reader.getName();
   }

   @Override
   public String getText() {
      return _reader.getText();
   }

   @Override
   public int getAttributeCount() {
      return _reader.getAttributeCount();
   }

   @Override
   public QName getAttributeName(int index) {
      return _reader.getAttributeName(index);
   }

   @Override
   public String getAttributeValue(int index) {
      return _reader.getAttributeValue(index);
   }

   @Override
   public NamespaceContext getNamespaceContext() {
      return _reader.getNamespaceContext();
   }
}
