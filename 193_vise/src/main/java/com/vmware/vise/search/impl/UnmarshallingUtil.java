package com.vmware.vise.search.impl;

import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.search.PropertyInfo;
import com.vmware.vise.search.util.Strings;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.xml.XmlStreamUtils;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.XMLEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class UnmarshallingUtil {
   private static Log _logger = LogFactory.getLog(UnmarshallingUtil.class);

   private static final String REDIRECT_ATTRIB_NAME = "xlink:href";


   /**
    * True when the element has a non-empty xlink:href attribute. The reader must be positioned on
    * a start element for the attribute lookup to apply.
    */
   public static boolean isReferenceProperty(XMLStreamReader reader) {
      assert(reader != null);
      return !Strings.isNullOrEmpty(
         XmlStreamUtils.getAttributeValue(reader, REDIRECT_ATTRIB_NAME));
   }

   /**
    * Processes a property which is a reference to another resource,
    * represented by a Reference object.
    */
   public static Object processReferenceProperty(XMLStreamReader reader,
      PropertyInfo propertyInfo) throws XMLStreamException {

      assert(reader != null);
      assert(propertyInfo != null);
      Object property = null;

      try {
         int eventType = reader.getEventType();
         if (eventType == XMLEvent.START_ELEMENT) {
            String referenceURI = XmlStreamUtils.getAttributeValue(reader,
               REDIRECT_ATTRIB_NAME);
            //we will not have any sub-nodes, thus just return the Reference
            reader.getElementText();
            // Returns null unless the reader was on a START_ELEMENT.
            property = QueryUtil.getReference(referenceURI);
         }
      } catch (XMLStreamException ex) {
         //log detailed error message and throw
         String propertyName = propertyInfo.getName();
         // The provider is optional; an empty string keeps "null" out of the log message.
         String providerType ="";
         if (propertyInfo.getProvider() != null) {
            providerType = propertyInfo.getProvider();
         }
         String msg = String.format("Error with reference property: "
            + "(providerType=%1$s, propertyName=%2$s).",
            providerType, propertyName);
         _logger.error(msg, ex);
         // Rethrown after logging, so the caller still sees the original exception.
         throw ex;
      }
      return property;
   }

   /**
    * Move the reader until the next start or end element is reached.
    * @param reader The XML stream reader to be moved.
    * @throws XMLStreamException If the reader encounters any errors while
    *                            moving.
    */
   public static void moveReaderUntilStartOrEndElement(
      XMLStreamReader reader) throws XMLStreamException {

      // Validate the parameters.
      ValidationUtil.paramsNotNull(reader);

      // Always advances at least once, even if the reader is already on a start or end element. If
      // the stream ends first, the reader stops on the last event, which may be neither.
      reader.next();
      while ((!reader.isStartElement() && !reader.isEndElement()) &&
             reader.hasNext()) {
         reader.next();
      }
   }
}
