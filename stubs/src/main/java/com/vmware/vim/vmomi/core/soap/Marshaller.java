// Stand-in for the SOAP binding runtime's Marshaller interface.
package com.vmware.vim.vmomi.core.soap;

import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.types.VmodlField;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes binding values as XML elements named after their field.
 */
public interface Marshaller {
   void marshal(VmodlField field, Object value, XMLStreamWriter writer)
         throws XMLStreamException, MarshallException;
}
