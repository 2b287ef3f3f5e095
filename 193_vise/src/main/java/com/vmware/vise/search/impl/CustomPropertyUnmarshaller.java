/*
 * Turns the XML of one property into a Java value wrapped in ValueEx, starting from an
 * XMLStreamReader positioned on the property's start element. A run of sibling elements with the
 * same local name is collected as one property's values. The first element decides whether the run
 * holds references, as judged by UnmarshallingUtil.isReferenceProperty, and every later element
 * must agree with it. The collected values become a typed array for multi-cardinality properties,
 * or the first value otherwise.
 */
package com.vmware.vise.search.impl;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vise.search.PropertyInfo;
import com.vmware.vise.search.PropertyUnmarshaller;
import com.vmware.vise.search.ValueEx;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.xml.XmlStreamUtils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * PropertyUnmarshaller implementation for XML fetched from plugin providing resource data
 *
 */
final class CustomPropertyUnmarshaller implements PropertyUnmarshaller {
   private static Log _logger = LogFactory.getLog(CustomPropertyUnmarshaller.class);

   /**
    * {@inheritDoc}
    */
   @Override
   public ValueEx<Object> getValue(PropertyInfo propertyInfo, XMLStreamReader reader)
         throws XMLStreamException {
      ValidationUtil.paramsNotNull(new Object[] {propertyInfo, reader});
      Object result = null;
      int eventType = reader.getEventType();
      // If the reader is not on a start element, nothing is read and the returned ValueEx wraps
      // null.
      if(eventType == XMLStreamConstants.START_ELEMENT) {
         ResultContainer resultContainer = processProperty(propertyInfo, reader);
         // A run is either all references or all primitives, so only one of the two lists holds
         // values.
         if(resultContainer.isReferenceValue) {
            result = toValue(resultContainer.referenceValues, propertyInfo);
         } else {
            result = toValue(resultContainer.primitiveValues, propertyInfo);
         }
      }
      return new ValueEx<Object>(result);
   }

   /**
    * After each value, if the reader sits on the end element of the same name, it is moved on to
    * the next start or end element. The loop goes on only while that next element is a start
    * element with the first element's name. For example,
    * <string>a</string><string>b</string><other> yields two values and stops at <other>.
    */
   private ResultContainer processProperty(PropertyInfo propertyInfo,
                                           XMLStreamReader reader) throws XMLStreamException {
      assert propertyInfo != null;
      assert reader != null;

      String nodeName = reader.getLocalName();

      String nextNodeName = null;
      ResultContainer resultContainer = new ResultContainer();
      // The mode is fixed by the first element, and the check inside the loop compares each later
      // element against it.
      resultContainer.isReferenceValue = UnmarshallingUtil.isReferenceProperty(reader);
      do {
         boolean isReferenceCurrentProperty = UnmarshallingUtil.isReferenceProperty(reader);
         if(resultContainer.isReferenceValue != isReferenceCurrentProperty) {
            throwIllegalStateException(isReferenceCurrentProperty, nodeName);
         }
         if(resultContainer.isReferenceValue) {
            Object objectRef = UnmarshallingUtil.processReferenceProperty(reader, propertyInfo);
            // Null references are dropped. Null primitives are still added below, so the primitive
            // list keeps one entry per element.
            if(objectRef != null) {
               resultContainer.referenceValues.add(objectRef);
            }
         } else {
            Object primitiveProp = processPrimitiveProperty(reader, propertyInfo);
            resultContainer.primitiveValues.add(primitiveProp);
         }

         // Reset each pass, so an exhausted reader, or one not on a start element, leaves this
         // null and ends the loop.
         nextNodeName = null;
         if(reader.hasNext()) {
            if(reader.getEventType() == XMLStreamConstants.END_ELEMENT
                  && nodeName.equals(reader.getLocalName())) {
               UnmarshallingUtil.moveReaderUntilStartOrEndElement(reader);
            }
            if(reader.isStartElement()) {
               nextNodeName = reader.getLocalName();
            }
         }
         // sequential elements have +- the same name, multivalue - <string><string><string> in comparison with
         // string and custom objectReference - vim:ObjectReference which breaks this chain
      } while (nodeName.equals(nextNodeName));

      return resultContainer;
   }

   /**
    * A multi-cardinality property always yields an array, which is empty when nothing was read. A
    * single-valued property yields the first value, ignores any further values, and yields null
    * when there are none.
    */
   private Object toValue(List<Object> values, PropertyInfo propertyInfo) {
      assert values != null;
      assert propertyInfo != null;

      if(propertyInfo.isMultiCardinality()) {
         return toArrayValue(values, propertyInfo.getArrayType());
      } else {
         // single-value
         if (values.size() > 0) {
            return values.get(0);
         }
      }
      return null;
   }

   /**
    * The array's element type follows the ArrayType, so callers get for example a String[]. If a
    * value is not of that type, List.toArray throws ArrayStoreException. Any other type gives a
    * plain Object[].
    */
   private Object toArrayValue(List<Object> values, PropertyInfo.ArrayType arrayType) {
      switch(arrayType){
         case ManagedObjectReference:
            return values.toArray(new ManagedObjectReference[values.size()]);
         case Uri:
            return values.toArray(new URI[values.size()]);
         case String:
            return values.toArray(new String[values.size()]);
         default:
            // other types is not supported
            return values.toArray();
      }
   }

   /**
    * Properties of the XML type ref keep the element's content through XmlStreamUtils. All others
    * read the element text and convert it with TypeRefUtils.toPrimitiveType. If the reader is not
    * on a start element, the result is null.
    */
   private Object processPrimitiveProperty(XMLStreamReader reader, PropertyInfo propertyInfo)
         throws XMLStreamException {
      assert reader != null;
      assert propertyInfo != null;

      Object property = null;
      String propType = propertyInfo.getType();
      try {
         int eventType = reader.getEventType();
         if (eventType == XMLStreamConstants.START_ELEMENT) {
            if (TypeRefUtils.XML_TYPEREF.getName().equals(propType)) {
               property = XmlStreamUtils.getNodeContentFromXmlStream(reader); // TODO keep attributes and tags?
            } else {
               String nodeVal = reader.getElementText();

               property = TypeRefUtils.toPrimitiveType(propType, nodeVal);
            }
         }
      } catch (XMLStreamException ex) {
         // On a read failure, the provider and property name are logged and the same exception is
         // rethrown. A null provider is logged as an empty string.
         String propertyName = propertyInfo.getName();
         String providerType = "";
         if(propertyInfo.getProvider() != null) {
            providerType = propertyInfo.getProvider();
         }
         String msg = String.format("Error reading primitive property: (providerType=%1$s, propName=%2$s).",
                  providerType, propertyName);
         _logger.error(msg, ex);
         throw ex;
      }
      return property;
   }

   /**
    * Never returns normally. isRefProp true means the current element carries a reference while
    * the run began without one, and false means the reverse.
    */
   private String throwIllegalStateException(boolean isRefProp, String nodeName) {
      String message;
      if(isRefProp) {
         message = String.format("Illegal xlink:href attribute in tag: %1$s", nodeName);
      } else {
         message = String.format("Missed xlink:href attribute in tag: %1$s", nodeName);
      }
      throw new IllegalStateException(message);
   }

   /**
    * Holds what one processProperty call gathered. The flag says which of the two lists is
    * meaningful.
    */
   private static class ResultContainer {
      final List<Object> referenceValues = new ArrayList<Object>();
      final List<Object> primitiveValues = new ArrayList<Object>();
      boolean isReferenceValue = false;
   }
}
