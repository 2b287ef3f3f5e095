package com.vmware.vise.util.xml;

import java.io.StringWriter;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

/**
 * Helpers for reading a StAX stream.
 */
public final class XmlStreamUtils {

   private XmlStreamUtils() {
   }

   /**
    * The value of an attribute of the current start element, by its qualified name
    * ("prefix:local" or "local"), or null.
    */
   public static String getAttributeValue(XMLStreamReader reader, String qualifiedName) {
      for (int i = 0; i < reader.getAttributeCount(); i++) {
         QName name = reader.getAttributeName(i);
         String prefix = name.getPrefix();
         // Matching goes by the prefix as written, not by namespace. "x:id" finds an attribute
         // written with prefix x, whatever URI x is bound to.
         String qName = (prefix == null || prefix.isEmpty())
               ? name.getLocalPart() : prefix + ":" + name.getLocalPart();
         if (qName.equals(qualifiedName)) {
            return reader.getAttributeValue(i);
         }
      }
      return null;
   }

   /** The value of an attribute of the current start element, by namespace and local name, or null. */
   public static String getAttributeValue(XMLStreamReader reader, QName name) {
      for (int i = 0; i < reader.getAttributeCount(); i++) {
         QName attr = reader.getAttributeName(i);
         // An empty namespace in the query matches the local name in any namespace. Otherwise the
         // namespaces must be equal.
         if (attr.getLocalPart().equals(name.getLocalPart())
               && (name.getNamespaceURI().isEmpty()
                   || name.getNamespaceURI().equals(attr.getNamespaceURI()))) {
            return reader.getAttributeValue(i);
         }
      }
      return null;
   }

   /**
    * The content of the current start element (text and child elements) as XML text; the reader
    * ends on the element's end tag.
    */
   public static String getNodeContentFromXmlStream(XMLStreamReader reader) throws XMLStreamException {
      StringWriter out = new StringWriter();
      XMLStreamWriter writer = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
      // Depth counts elements opened inside the current one. The END_ELEMENT met at depth 0 is the
      // current element's own end tag; it is not written, and the reader stops on it.
      int depth = 0;
      // The reader must be on the start element when this is called. That element's own tag and
      // attributes are left out of the output.
      while (reader.hasNext()) {
         int event = reader.next();
         if (event == XMLStreamConstants.START_ELEMENT) {
            depth++;
            String prefix = reader.getPrefix();
            // A null prefix or namespace from the reader is written as an empty string.
            writer.writeStartElement(prefix == null ? "" : prefix, reader.getLocalName(),
                  reader.getNamespaceURI() == null ? "" : reader.getNamespaceURI());
            // Declarations made on each copied element are copied too, so prefixes in the output
            // stay bound.
            for (int i = 0; i < reader.getNamespaceCount(); i++) {
               String nsPrefix = reader.getNamespacePrefix(i);
               writer.writeNamespace(nsPrefix == null ? "" : nsPrefix, reader.getNamespaceURI(i));
            }
            for (int i = 0; i < reader.getAttributeCount(); i++) {
               QName attr = reader.getAttributeName(i);
               writer.writeAttribute(attr.getPrefix() == null ? "" : attr.getPrefix(),
                     attr.getNamespaceURI() == null ? "" : attr.getNamespaceURI(),
                     attr.getLocalPart(), reader.getAttributeValue(i));
            }
         } else if (event == XMLStreamConstants.END_ELEMENT) {
            if (depth == 0) {
               break;
            }
            depth--;
            writer.writeEndElement();
         } else if (event == XMLStreamConstants.CHARACTERS || event == XMLStreamConstants.SPACE
               || event == XMLStreamConstants.CDATA) {
            // Comments and processing instructions are dropped. CDATA is written as escaped text,
            // not as a CDATA section.
            writer.writeCharacters(reader.getText());
         }
      }
      // The writer is flushed before the buffer is read, or text it still holds would be missing.
      writer.flush();
      return out.toString();
   }

   /**
    * The reader's current event as text: a start element with its attributes, an end element,
    * characters, or the event's type name.
    */
   public static String printEvent(XMLStreamReader reader) {
      StringBuilder sb = new StringBuilder();
      switch (reader.getEventType()) {
      case XMLStreamConstants.START_ELEMENT:
         sb.append('<').append(printName(reader.getPrefix(), reader.getLocalName()));
         for (int i = 0; i < reader.getAttributeCount(); i++) {
            QName attr = reader.getAttributeName(i);
            sb.append(' ').append(printName(attr.getPrefix(), attr.getLocalPart()))
                  .append("=\"").append(reader.getAttributeValue(i)).append('"');
         }
         sb.append('>');
         break;
      case XMLStreamConstants.END_ELEMENT:
         sb.append("</").append(printName(reader.getPrefix(), reader.getLocalName())).append('>');
         break;
      case XMLStreamConstants.CHARACTERS:
      case XMLStreamConstants.SPACE:
      case XMLStreamConstants.CDATA:
         // Text is shown as is, without escaping.
         sb.append(reader.getText());
         break;
      case XMLStreamConstants.COMMENT:
         sb.append("<!--").append(reader.getText()).append("-->");
         break;
      case XMLStreamConstants.START_DOCUMENT:
         sb.append("START_DOCUMENT");
         break;
      case XMLStreamConstants.END_DOCUMENT:
         sb.append("END_DOCUMENT");
         break;
      default:
         // Other events show their numeric type, as in "EVENT 3" for a processing instruction.
         sb.append("EVENT ").append(reader.getEventType());
      }
      return sb.toString();
   }

   private static String printName(String prefix, String localName) {
      return prefix == null || prefix.isEmpty() ? localName : prefix + ':' + localName;
   }
}
