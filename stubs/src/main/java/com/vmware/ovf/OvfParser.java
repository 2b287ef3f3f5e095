// Stand-in for the OVF library's descriptor parser: reads the Envelope's sections that the given handlers know (DOM, no DTDs).
package com.vmware.ovf;

import com.vmware.ovf.handler.OvfSectionHandler;
import com.vmware.ovf.ost.EnvelopeElement;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class OvfParser {

   /** The descriptor's sections read by the matching handlers; a descriptor that is not an OVF Envelope is an IllegalArgumentException. */
   public OvfResult<EnvelopeElement> parse(StreamSource source, List<OvfSectionHandler> handlers) {
      Element envelope;
      try {
         DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
         dbf.setNamespaceAware(true);
         dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
         envelope = dbf.newDocumentBuilder().parse(source.getReader() != null ? new InputSource(source.getReader())
               : new InputSource(source.getInputStream())).getDocumentElement();
      } catch (Exception e) {
         throw new IllegalArgumentException("Not a valid OVF descriptor: " + e.getMessage(), e);
      }
      if (envelope == null || !"Envelope".equals(envelope.getLocalName())) {
         throw new IllegalArgumentException("Not an OVF descriptor: the root element is not an Envelope");
      }
      List<Object> sections = new ArrayList<>();
      for (Node n = envelope.getFirstChild(); n != null; n = n.getNextSibling()) {
         if (n instanceof Element) {
            for (OvfSectionHandler handler : handlers) {
               if (handler.handles((Element) n)) {
                  sections.add(handler.read((Element) n));
                  break;
               }
            }
         }
      }
      return new OvfResult<>(new EnvelopeElement(sections));
   }
}
