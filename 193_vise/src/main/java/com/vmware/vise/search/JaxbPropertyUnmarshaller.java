package com.vmware.vise.search;

import com.vmware.vise.core.model.optional;
import com.vmware.vise.search.impl.TypeRefUtils;
import com.vmware.vise.search.impl.UnmarshallingUtil;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.reflection.ClassDirectory;
import com.vmware.vise.util.xml.NamespaceUtil;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * This PropertyUnmarshaller can unwrap JAXB values and, if no appropriate JAXB
 * binding class is discovered, delegates to the default unmarshaller (which by
 * default leaves the raw XML intact). For multi-cardinality properties all
 * consecutive XML values with the same xml node name are returned as an array;
 * Example
 *
 * xml:
 *
 * <item>1</item><item>2</item>
 *
 * will return an Integer[] with values 1, 2.
 *
 * @see PropertyUnmarshallerInitializer
 */
public final class JaxbPropertyUnmarshaller implements
      PropertyUnmarshaller {

   private final PropertyUnmarshaller _defaultUnmarshaller;
   private final ClassDirectory _packageBindingsDirectory;
   /**
    * Cache size passed to ClassDirectory for lookups in the binding packages.
    */
   private final static int PACKAGE_BINDINGS_CACHE_SIZE = 100;
   /**
    * Keyed by unqualified xml type name, for example "int" and not "xsd:int". It is concurrent
    * because registerJaxbBindingClass may run while values are being unmarshalled.
    */
   private final ConcurrentMap<String, Class<?>> _classByXmlType
                                              = new ConcurrentHashMap<String, Class<?>>();

   /**
    * Constructor
    * 
    * @param defaultUnmarshaller
    *           optional unmarshaller representing the unmarshalling logic for
    *           non-JAXB types
    * @param bindingPackages
    *           optional packages to be used for JAXB bindings resolution. If
    *           bindingPackages are provided, then a classLoader must also be
    *           specified.
    * @param classLoader
    *           optional, must be specified if bindingPackages are specified
    * @param loadPrimitiveBindings
    *           specifies if primitive JAXB type to java class can be loaded
    *           automatically (e.g. xsd:int to java.lang.Integer).
    */
   public JaxbPropertyUnmarshaller(@optional PropertyUnmarshaller defaultUnmarshaller,
         @optional Collection<String> bindingPackages,
         @optional ClassLoader classLoader,
         boolean loadPrimitiveBindings) {
      // set the default unmarshaller (fallback processor)
      if (defaultUnmarshaller != null) {
         _defaultUnmarshaller = defaultUnmarshaller;
      } else {
         _defaultUnmarshaller = new PassthroughPropertyUnmarshaller();
      }

      // set the directory with package bindings
      ClassDirectory packageBindingsDirectory = null;

      // An empty package list counts the same as null, so no ClassDirectory is built and no class
      // loader is needed; newPrimitiveInstance depends on this to pass a null loader.
      if (bindingPackages != null && !bindingPackages.isEmpty()) {
         if (classLoader == null) {
            String msg = "Need a classLoader for binding packages";
            throw new IllegalArgumentException(msg);
         }

         packageBindingsDirectory = new ClassDirectory(bindingPackages,
               classLoader, PACKAGE_BINDINGS_CACHE_SIZE);
      }
      _packageBindingsDirectory = packageBindingsDirectory;

      // optional load of primitive types
      if (loadPrimitiveBindings) {
         // Keys are the TypeRef names, which must match what NamespaceUtil.getUnqualifiedTypeName
         // yields in getPropertyType, or the lookup will miss.
         _classByXmlType.put(TypeRefUtils.BYTE_TYPEREF.getName(), Byte.class);
         _classByXmlType.put(TypeRefUtils.SHORT_TYPEREF.getName(), Short.class);
         _classByXmlType.put(TypeRefUtils.INT_TYPEREF.getName(), Integer.class);
         _classByXmlType.put(TypeRefUtils.LONG_TYPEREF.getName(), Long.class);
         _classByXmlType.put(TypeRefUtils.FLOAT_TYPEREF.getName(), Float.class);
         _classByXmlType.put(TypeRefUtils.DOUBLE_TYPEREF.getName(), Double.class);
         _classByXmlType.put(TypeRefUtils.BOOLEAN_TYPEREF.getName(), Boolean.class);
         _classByXmlType.put(TypeRefUtils.STRING_TYPEREF.getName(), String.class);
         _classByXmlType.put(TypeRefUtils.DATETIME_TYPEREF.getName(), Date.class);
      }
   }

   /**
    * Factory method. Creates a JAXB property unmarshaller with all primitive
    * types registered
    *
    * @param bindingPackages
    *           - The packages where to look for JAXB generated classes
    * @param classLoader
    *           - classLoader used for JAXB classes discovery
    */
   public static JaxbPropertyUnmarshaller newInstance(
         Collection<String> bindingPackages, ClassLoader classLoader) {
      // Unlike the constructor, this factory rejects a null package collection or a null class
      // loader.
      ValidationUtil.paramsNotNull(bindingPackages, classLoader);

      JaxbPropertyUnmarshaller jaxbUnmarshaller =
            new JaxbPropertyUnmarshaller(null, bindingPackages,
                                         classLoader, true);//primitives loaded

      return jaxbUnmarshaller;
   }

   /**
    * Factory method. Creates a JAXB property unmarshaller that would register
    * only the primitive mappings
    */
   public static JaxbPropertyUnmarshaller newPrimitiveInstance() {
      return new JaxbPropertyUnmarshaller(null,
                                         Collections.<String> emptyList(),
                                         null,
                                         true);
   }

   /**
    * Add an mapping between a xsd element and a JAXB generated class.
    * 
    * @param xmlType
    *           - SimpleName of the xml type (e.g. "string")
    * @param javaType
    *           - the JAXB binding class for the xml type
    */
   public void registerJaxbBindingClass(String xmlType, Class<?> javaType) {
      ValidationUtil.paramsNotNull(xmlType, javaType);
      // A later registration for the same xmlType replaces the earlier one, including the
      // primitive bindings added in the constructor.
      _classByXmlType.put(xmlType, javaType);
   }

   @Override
   public ValueEx<Object> getValue(PropertyInfo propertyInfo,
         XMLStreamReader reader) throws XMLStreamException {
      ValidationUtil.paramsNotNull(propertyInfo, reader);

      // Both processing paths read the element the reader is currently on, so any other position
      // would unmarshal the wrong content.
      if (reader.getEventType() != XMLStreamConstants.START_ELEMENT) {
         throw new IllegalStateException("XMLStreamReader must be at start of element.");
      }

      // A null type means no binding was found, so each value falls through to
      // _defaultUnmarshaller.
      final Class<?> elementType = getPropertyType(propertyInfo);
      final List<Exception> exceptions = new LinkedList<Exception>();

      if (propertyInfo.isMultiCardinality()) {
         Object value = processCollectionType(propertyInfo, elementType, reader, exceptions);

         return new ValueEx<Object>(value, exceptions);
      } else {
         Object value = unmarshalValue(propertyInfo, elementType, reader, exceptions);

         return new ValueEx<Object>(value, exceptions);
      }
   }

   /*
    * Processes a collection by consuming the reader from the current point
    * while it is at start elements with the same name as the first one.
    */
   private Object processCollectionType(PropertyInfo propertyInfo,
         Class<?> elementType, final XMLStreamReader reader,
         Collection<Exception> exceptions) throws XMLStreamException {
      assert propertyInfo != null;
      assert reader != null; // must be at start

      List<Object> values = new ArrayList<Object>();
      // Records the first tag so that repeated sibling elements, for example two <item> elements,
      // end up in one array.
      final QName startTag = reader.getName();

      // Each unmarshalValue call has to move the reader past the element it consumed, or this loop
      // never ends. If the reader is left on a different tag or an end tag, the collection stops
      // there.
      while (reader.getEventType() == XMLStreamConstants.START_ELEMENT
             && startTag.equals(reader.getName())) {
         Object value = unmarshalValue(propertyInfo, elementType, reader, exceptions);
         values.add(value);
      }

      // set and return actual values
      Class<?> arrayType = elementType;

      // When the type is unknown the array is an Object[], so the raw default values fit in it.
      if (arrayType == null) {
         arrayType = Object.class;
      }

      Object arrayValues = Array.newInstance(arrayType, values.size());

      for (int i = 0; i < values.size(); i++) {
         // Array.set throws IllegalArgumentException when a value does not fit the element type,
         // for example a null inside a primitive array.
         Array.set(arrayValues, i, values.get(i));
      }

      return arrayValues;
   }

   private Object unmarshalValue(PropertyInfo propertyInfo,
         Class<?> propertyType, XMLStreamReader reader,
         Collection<Exception> exceptions) throws XMLStreamException {
      assert reader != null; // must be at start

      // Reference properties are handled before any type lookup, so a registered binding never
      // applies to them.
      if (UnmarshallingUtil.isReferenceProperty(reader)) {
         Object value = UnmarshallingUtil.processReferenceProperty(reader, propertyInfo);

         // Moves the reader to the next start or end element so that processCollectionType can
         // test the following sibling.
         UnmarshallingUtil.moveReaderUntilStartOrEndElement(reader);

         return value;
      }

      if (propertyType == null) {
         ValueEx<Object> valueAndExceptions = _defaultUnmarshaller.getValue(propertyInfo, reader);
         Collection<? extends Exception> excs = valueAndExceptions.getExceptions();
         exceptions.addAll(excs);

         return valueAndExceptions.getValue();
      }

      try {
         // A new JAXBContext is built on every call, with no caching.
         JAXBContext jc = JAXBContext.newInstance(propertyType);
         Unmarshaller unmarshaller = jc.createUnmarshaller();

         JAXBElement<?> jaxbElement =
               unmarshaller.unmarshal(reader, propertyType);

         Object value = jaxbElement.getValue();

         // Skip whitespace or other events after the element so that processCollectionType can
         // test the following sibling.
         while (reader.getEventType() != XMLStreamConstants.START_ELEMENT
                && reader.getEventType() != XMLStreamConstants.END_ELEMENT
                && reader.hasNext()) {
            reader.next();
         }

         return value;
      } catch (JAXBException e) {
         // Only e.toString() is passed on, so the original exception is not attached as the cause.
         throw new IllegalStateException(e.toString());
      }
   }

   private Class<?> getPropertyType(PropertyInfo propertyInfo) {
      assert propertyInfo != null;

      // gets the xsd type of the object
      String propertyValueType = propertyInfo.getType();

      // Determine the type to use
      if (propertyValueType == null) {
         return null;
      }

      // strip namespace prefix, JAXB generated classnames use only simple name
      String unqualifiedTypeName = NamespaceUtil.getUnqualifiedTypeName(propertyValueType);
      // Explicit registrations and primitives come before the package directory.
      Class<?> classRef = _classByXmlType.get(unqualifiedTypeName);

      if (classRef != null) {
         return classRef;
      }

      if (_packageBindingsDirectory == null) {
         // There are no extra binding packages specified
         return null;
      }

      classRef = _packageBindingsDirectory.getClass(unqualifiedTypeName);

      return classRef;
   }
}
