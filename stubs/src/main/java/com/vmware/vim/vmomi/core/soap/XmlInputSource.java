// Stand-in for the SOAP binding runtime's XmlInputSource: the XML events an unmarshaller reads.
package com.vmware.vim.vmomi.core.soap;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;

/**
 * A pull source of XML events, as a StAX reader gives them, with read errors reported as
 * UnmarshallException.
 */
public interface XmlInputSource {
   int getEventType();

   int next() throws UnmarshallException;

   int nextTag() throws UnmarshallException;

   QName getName();

   String getText();

   int getAttributeCount();

   QName getAttributeName(int index);

   String getAttributeValue(int index);

   NamespaceContext getNamespaceContext();
}
