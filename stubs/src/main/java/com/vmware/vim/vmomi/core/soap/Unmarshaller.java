// Stand-in for the SOAP binding runtime's Unmarshaller interface.
package com.vmware.vim.vmomi.core.soap;

import com.vmware.vim.vmomi.core.exception.UnmarshallException;
import com.vmware.vim.vmomi.core.types.VmodlField;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Reads binding values and SOAP faults from XML.
 */
public interface Unmarshaller {
   Object unmarshal(VmodlField field, XMLStreamReader source)
         throws XMLStreamException, UnmarshallException;

   Object unmarshal(VmodlField field, XmlInputSource source) throws UnmarshallException;

   Exception unmarshalSoapFault(XMLStreamReader source)
         throws XMLStreamException, UnmarshallException;

   Exception unmarshalSoapFault(XmlInputSource source) throws UnmarshallException;
}
