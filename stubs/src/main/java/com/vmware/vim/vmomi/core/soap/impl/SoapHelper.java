// Stand-in for the SOAP binding runtime's SoapHelper: the frame of a SOAP request.
package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.vmomi.core.RequestContext;
import com.vmware.vim.vmomi.core.exception.MarshallException;
import com.vmware.vim.vmomi.core.soap.Constants;
import com.vmware.vim.vmomi.core.soap.Marshaller;
import com.vmware.vim.vmomi.core.types.VmodlContext;
import com.vmware.vim.vmomi.core.types.VmodlVersion;

import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes the envelope, header and body start of a SOAP 1.1 request.
 */
public final class SoapHelper {
   private SoapHelper() {
   }

   public static void outputEnvelopeStart(XMLStreamWriter xtw) throws XMLStreamException {
      xtw.writeStartDocument("UTF-8", "1.0");
      xtw.writeStartElement("soapenv", "Envelope", Constants.SOAP_ENV_NS);
      xtw.writeNamespace("soapenc", Constants.SOAP_ENC_NS);
      xtw.writeNamespace("soapenv", Constants.SOAP_ENV_NS);
      xtw.writeNamespace("xsd", Constants.XSD_NS);
      xtw.writeNamespace("xsi", Constants.XSI_NS);
   }

   /**
    * Writes the request context entries with text values as header elements; other entries are
    * for the client's own use and are not sent.
    */
   public static void outputHeader(Marshaller marshaller, XMLStreamWriter xtw,
         RequestContext requestContext, VmodlVersion version, VmodlContext context)
         throws XMLStreamException, MarshallException {
      xtw.writeStartElement("soapenv", "Header", Constants.SOAP_ENV_NS);
      if (requestContext != null) {
         for (Map.Entry<String, Object> entry : requestContext.entrySet()) {
            if (entry.getValue() instanceof String) {
               xtw.writeStartElement(entry.getKey());
               xtw.writeCharacters((String) entry.getValue());
               xtw.writeEndElement();
            }
         }
      }
      xtw.writeEndElement();
   }

   public static void outputBodyStart(XMLStreamWriter xtw) throws XMLStreamException {
      xtw.writeStartElement("soapenv", "Body", Constants.SOAP_ENV_NS);
   }

   /**
    * Starts an operation element, in the service's namespace when the version asks for it.
    */
   public static void outputElementStart(XMLStreamWriter xtw, String name, String namespace,
         boolean marshallNamespace) throws XMLStreamException {
      xtw.writeStartElement(name);
      if (marshallNamespace && namespace != null && !namespace.isEmpty()) {
         xtw.writeDefaultNamespace("urn:" + namespace);
      }
   }
}
