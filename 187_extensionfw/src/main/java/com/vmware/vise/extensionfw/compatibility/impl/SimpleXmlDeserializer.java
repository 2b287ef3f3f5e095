package com.vmware.vise.extensionfw.compatibility.impl;

import com.vmware.vise.util.DocumentBuilderFactorySource;

import java.io.File;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * A lightweight implementation of methods to deserialize (convert) an XML document into an object
 * hierarchy, i.e. a bean or a graph of beans.  The usual use is reading a config file.
 */
@SuppressWarnings("nls")
class SimpleXmlDeserializer {

   /**
    * Reflection-based mapping of XML onto beans: element names give classes, attributes and child
    * elements give field values.
    */
   private static final Log _logger = LogFactory.getLog(SimpleXmlDeserializer.class);

   /**
    * Map key whose value is used as the default package for unqualified element names.
    */
   private static final String ANY_TYPE = "*"; //$NON-NLS-1$

   private final boolean _allowFQCNs;
   private String _defaultTypesNamespace = null;
   private Map<String, String> _fqcnTypesBySimpleName = new HashMap<>();

    public SimpleXmlDeserializer(boolean allowFullyQualifiedClassNames, String defaultTypesNamespace) {
       _allowFQCNs = allowFullyQualifiedClassNames;
       _defaultTypesNamespace = defaultTypesNamespace;
       // Default types are only added when absent, so caller-supplied mappings take precedence.
       appendDefaultFQCNsToMap(_fqcnTypesBySimpleName);
    }

    // the "*" entry of the map, if present, gives the default types namespace
    public SimpleXmlDeserializer(boolean allowFQCNs, Map<String, String> fqcnTypesBySimpleName) {
       _allowFQCNs = allowFQCNs;

       if (fqcnTypesBySimpleName == null) {
          appendDefaultFQCNsToMap(_fqcnTypesBySimpleName);
          return;
       }
       // The caller's map is used directly and gets the default entries added to it.
       _fqcnTypesBySimpleName = fqcnTypesBySimpleName;

       for (Map.Entry<String, String> e : _fqcnTypesBySimpleName.entrySet()) {
          if (ANY_TYPE.equals(e.getKey())) {
             _defaultTypesNamespace = e.getValue();
             break;
          }
       }
       appendDefaultFQCNsToMap(_fqcnTypesBySimpleName);
    }


   public Object fileToObject(String filename) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactorySource.INSTANCE.createDocumentBuilderFactory();
      DocumentBuilder builder;
      builder = factory.newDocumentBuilder();
      Document document = builder.parse(new File(filename));

      return xmlToObject(document.getDocumentElement(), null);
   }

   public Object stringToObject(String xmlString) throws Exception {
      DocumentBuilderFactory factory = DocumentBuilderFactorySource.INSTANCE.createDocumentBuilderFactory();
      DocumentBuilder builder;
      builder = factory.newDocumentBuilder();
      Document document = builder.parse(new InputSource(new StringReader(xmlString)));

      return xmlToObject(document.getDocumentElement(), null);
   }

   /**
    * Recursively deserializes the XML node into an object.
    *
    * @param node the XML node to deserialize
    * @param clazz the class of the resulting object, or null to derive it from the node name
    * @return the deserialized Java object
    */
   public Object xmlToObject(Node node, Class<?> clazz) throws Exception {
      if (SimpleXmlUtil.isNullReference(node)) {
         return null;
      }

      if (clazz == null) {
         // Element name chooses the class; with FQCNs disallowed a dotted name becomes an
         // unloadable name and throws ClassNotFoundException.
         clazz = Class.forName(getFullyQualifiedClassName(node.getNodeName()));
      }

      boolean isSimpleType = SimpleXmlUtil.isSimpleType(clazz);
      boolean isContainerType = SimpleXmlUtil.isContainerType(clazz);

      // object can't be 'final' at this assignment, because of re-assignment in the later processing
      Object object = instantiateObject(node, clazz);

      if (!isSimpleType && !isContainerType) {

         // fill the bean's properties from the node's attributes and child elements
         processProperties(object, node);

      } else if (isSimpleType) {
      // nothing to do further if the input is of 'simple type'
         return object;
      } else { //isContainerType
         // The array class comes from the instance, so the instance built above is discarded and
         // replaced.
         object = processContainers(object.getClass(), node);
      }

      return object;
   }

   private static Object instantiateObject(Node node, Class<?> clazz)
         throws ClassNotFoundException, InstantiationException, IllegalAccessException {
      String objectValue = SimpleXmlUtil.getNodeValue(node);
      //"fail-able" attempt at instantiating the object from the node's value via a String constructor
      if (objectValue != null) {
         try {
            Constructor<?> cons = clazz.getConstructor(String.class);
            return cons.newInstance(objectValue);
         } catch (NoSuchMethodException|IllegalAccessException|IllegalArgumentException
               |InvocationTargetException e) {
            //no usable String constructor was found,
            //and the code will instantiate an empty instance of the class passed
         }
      }
      // Fallback needs a public no-arg constructor; a String constructor that throws also ends
      // here.
      return clazz.newInstance();
   }


   private Object processContainers(Class<?> containerClazz, Node containerXml) {
      if (containerClazz.isArray()) {
         return processArray(containerClazz, SimpleXmlUtil.getChildNodes(containerXml));
      }
      // add further container processing here, when needed
      return null;
   }

   private Object processArray(Class<?> arrayClazz, List<Node> arrayValueNodes) {
      int arrayLength = arrayValueNodes.size();
      List<Object> arrayValues = new ArrayList<>(arrayLength);

      // Each child element's own name gives its class; a failing element is logged and dropped, so
      // the array can be shorter than the XML list.
      for (int i = 0; i < arrayLength; i++) {
         Node indexXml = arrayValueNodes.get(i);
         try {
            Object value = xmlToObject(indexXml, null);
            arrayValues.add(value);
         } catch (Exception e) {
            _logger.error(String.format(
                  "processArray failed for array class = %s, index = %d, indexXml = %s",
                  arrayClazz.getName(), i, indexXml), e);
            // exceptions are just logged and not thrown from here
         }
      }
      // Sized after filtering failures so no null gaps remain for dropped elements.
      Object result = Array.newInstance(arrayClazz.getComponentType(), arrayValues.size());
      for (int i = 0; i < arrayValues.size(); i++) {
         Array.set(result, i, arrayValues.get(i));
      }
      return result;
   }

   /**
    *
    * Deserializes the node's attributes and child elements into the
    * properties of the object passed.
    *
    * @param object The instantiated object to be filled with acquired
    *           and deserialized data.
    * @param node The XML node holding the property values.
    */
   private void processProperties(Object object, Node node)
         throws NoSuchMethodException, InvocationTargetException {

      // Refer to NodeList javadoc for discussion of its contents.
      List<Node> properties = SimpleXmlUtil.getAttributes(node);
      // Attributes are applied before child elements, so a child element of the same name
      // overwrites the attribute.
      properties.addAll(SimpleXmlUtil.getChildNodes(node));

      for (Node propertyXml : properties) {
         try {
            String propertyName = propertyXml.getNodeName();
            // Only fields declared directly on the class are found, not inherited ones; unknown
            // names are logged and skipped.
            Field propertyField = SimpleXmlUtil.getDeclaredProperty(object, propertyName);
            // Fields that are not public are written through set, which throws
            // IllegalAccessException here unless access is granted; the error is logged and the
            // field keeps its default.
            setPropertyXml(object, propertyXml, propertyField);
         } catch (Exception e) {
            // exceptions are just logged and not thrown from here
            _logger.warn(String.format(
                  "processProperties failed for object class = %s, propertyXml = %s",
                  object.getClass().getName(), propertyXml), e);
         }
      }
   }

   /**
    * Acquires and deserializes data for a single property, then sets the
    * property (field) of the object.
    *
    * @param object The instantiated object whose property (or field) is to
    *           be filled with an acquired and deserialized data.
    * @param propertyXml The description relating to the property (or field) in
    *           the XML node hierarchy being processed.
    * @param propertyField The field to set.
    */
   private void setPropertyXml(Object object, Node propertyXml, Field propertyField)
         throws Exception {

      // The literal text "{null}" as a node value clears the field, overriding any default
      // initializer.
      if (SimpleXmlUtil.isNullReference(propertyXml)) {
         propertyField.set(object, null);
         return;
      }

      Class<?> propClazz = propertyField.getType();

      if (SimpleXmlUtil.isSimpleType(propClazz)) {

         if (Boolean.class.equals(propClazz) || boolean.class.equals(propClazz)) {
            // Anything other than "true", ignoring case, including missing text, becomes false.
            Boolean boolValue = "true".equalsIgnoreCase(SimpleXmlUtil.getNodeValue(propertyXml))
                  ? Boolean.TRUE : Boolean.FALSE;
            propertyField.set(object, boolValue);

         } else if (String.class.equals(propClazz)) {
            String strValue = SimpleXmlUtil.getNodeValue(propertyXml);
            propertyField.set(object, strValue);

         } else if (Integer.class.equals(propClazz) || int.class.equals(propClazz)
               || Long.class.equals(propClazz) || long.class.equals(propClazz)) {

            String strValue = SimpleXmlUtil.getNodeValue(propertyXml);
            long longValue = Long.parseLong(strValue);
            if (Integer.class.equals(propClazz) || int.class.equals(propClazz)) {
               // Values outside int range throw ArithmeticException instead of wrapping, e.g.
               // 3000000000.
               propertyField.set(object, Integer.valueOf(Math.toIntExact(longValue)));
            } else {
               propertyField.set(object, Long.valueOf(longValue));
            }

         }
         if (propClazz.isEnum()) {
            String strValue = SimpleXmlUtil.getNodeValue(propertyXml);
            // Matching is case-sensitive and an unmatched name throws, leaving the field
            // unchanged.
            Object enumValue = Enum.valueOf((Class<Enum>)propClazz, strValue);
            propertyField.set(object, enumValue);
         }

         return;
      }

      if (SimpleXmlUtil.isContainerType(propClazz)) {
         if (SimpleXmlUtil.isArrayType(propClazz)) {
            Object propertyValue = processContainers(propClazz, propertyXml);
            propertyField.set(object, propertyValue);

         } else {
            //other containers are ignored for now
         }
         return;
      }

      // let the rest be custom/model classes
      if (SimpleXmlUtil.isPropertyClassSpecified(propertyXml)) {
         // the class is given by the single child element
         Object objValue = xmlToObject(SimpleXmlUtil.getFirstChild(propertyXml), null);
         propertyField.set(object, objValue);
      } else {
         // the class is the declared type of the field
         Object objValue = xmlToObject(propertyXml, propClazz);
         propertyField.set(object, objValue);
      }
   }




   /**
    * Tries to find a fully qualified class name in mapping from simple names, and falls back
    * looking into default package.
    *
    * @param name
    * @return
    */
   private String getFullyQualifiedClassName(String name) {
      if (name.contains(".")) {
         // The altered name cannot load, so dotted names fail unless FQCNs are allowed.
         return _allowFQCNs ? name : "fqcn.not.allowed@" + name;
      }

      String fqcn = _fqcnTypesBySimpleName.get(name);
      if (fqcn != null) {
         return fqcn;
      }

      if (_defaultTypesNamespace != null) {
         // For example, name "Matrix" with namespace
         // "com.vmware.vise.extensionfw.compatibility.impl" gives that package plus ".Matrix".
         return _defaultTypesNamespace + "." + name;
      }

      //fall back to the name as is if all else fails
      return name;
   }

   /**
    * Make sure the map contains entries for the basic types
    * @param fqcnTypesBySimpleName
    */
   private static void appendDefaultFQCNsToMap(Map<String, String> fqcnTypesBySimpleName) {
      if (!fqcnTypesBySimpleName.containsKey("String")) {
         fqcnTypesBySimpleName.put("String", "java.lang.String");
      }
      if (!fqcnTypesBySimpleName.containsKey("Boolean")) {
         fqcnTypesBySimpleName.put("Boolean", "java.lang.Boolean");
      }
      if (!fqcnTypesBySimpleName.containsKey("boolean")) {
         // Primitive names map to themselves; Class.forName cannot load them, so they only resolve
         // as declared field types.
         fqcnTypesBySimpleName.put("boolean", "boolean");
      }
      if (!fqcnTypesBySimpleName.containsKey("Integer")) {
         fqcnTypesBySimpleName.put("Integer", "java.lang.Integer");
      }
      if (!fqcnTypesBySimpleName.containsKey("int")) {
         fqcnTypesBySimpleName.put("int", "int");
      }
      if (!fqcnTypesBySimpleName.containsKey("Long")) {
         fqcnTypesBySimpleName.put("Long", "java.lang.Long");
      }
      if (!fqcnTypesBySimpleName.containsKey("long")) {
         fqcnTypesBySimpleName.put("long", "long");
      }
   }



   private static class SimpleXmlUtil {

      private static Field getDeclaredProperty(Object object, String propertyName)
            throws NoSuchFieldException, SecurityException, ClassNotFoundException {
         return object.getClass().getDeclaredField(propertyName);
      }

      private static boolean isNullReference(Node node) {
         // For elements getNodeValue is null, so "{null}" is detected only on attributes or text
         // nodes.
         return (node == null) //
               || "{null}".equals(node.getNodeValue());
      }


      /**
       * Attributes yield their value; elements yield their first non-blank text child, trimmed.
       */
      private static String getNodeValue (Node node) {
         String result = node.getNodeValue();
         if (result != null) {
            return result;
         }

         //in case e.g. point at <node>Text</node> when the text is the value
         NodeList children = node.getChildNodes();
         for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            switch(child.getNodeType()) {
            case Node.TEXT_NODE:
               result = child.getNodeValue();
               if (result != null) {
                  // Trimming lets indented text parse; whitespace-only text is skipped in favour
                  // of a later text child.
                  result = result.trim();
                  if (!result.isEmpty()) {
                     return result;
                  }
               }
               break;
            default:
               // nothing
            }
         }

         // Null here makes the String constructor attempt skip and number parsing throw.
         return null;
      }

      /**
       * Skips whitespace and comment nodes to reach the first element.
       */
      private static Node getFirstChild(Node node) {
         Node child = node.getFirstChild();
         while (child != null) {
            switch (child.getNodeType()) {
            case Node.ELEMENT_NODE:
               return child;
            default:
               child = child.getNextSibling();
            }
         }

         return null;
      }

      private static List<Node> getChildNodes(Node node) {
         NodeList children = node.getChildNodes();
         List<Node> result = new ArrayList<>(children.getLength());

         for (int i = 0; i < children.getLength(); i++) {
             Node child = children.item(i);
            switch(child.getNodeType()) {
            case Node.ELEMENT_NODE:
                result.add(child);
               break;
            default:
               // nothing
            }
         }
         return result;
      }


      private static List<Node> getAttributes(Node node) {
         NamedNodeMap children = node.getAttributes();
         // Non-element nodes return null attributes, so callers always get a list they can append
         // to.
         if (children == null //
               || children.getLength() == 0) {
            return new ArrayList<>(0);
         }

         List<Node> result = new ArrayList<>(children.getLength());
         for (int i = 0; i < children.getLength(); i++) {
            result.add(children.item(i));
         }
         return result;
      }


      static boolean isSimpleType(Class<?> clazz) {

         //1) normal String mapping
         if (String.class.equals(clazz)) {
            return true;
         }

         //4) normal mapping for Boolean or boolean
         if (Boolean.class.equals(clazz) || boolean.class.equals(clazz)) {
            return true;
         }

         //5) normal mapping for Integer or int
         if (Integer.class.equals(clazz) || int.class.equals(clazz)) {
            return true;
         }

         //6) normal mapping for Long or long
         if (Long.class.equals(clazz) || long.class.equals(clazz)) {
            return true;
         }

         //8) normal mapping for enums
         if (clazz.isEnum()) {
            return true;
         }

         return false;
      }

      static boolean isContainerType(Class<?> clazz) {
         // 2) map for Arrays
         if (clazz.isArray()) {
            return true;
         }

         // add further containers handling here as needed
         return false;
      }

      public static boolean isArrayType(Class<?> clazz) {
         return clazz.isArray();
      }


      /**
       * Decides whether a property element wraps a typed value or is the value itself.
       */
      private static boolean isPropertyClassSpecified(Node propertyXml) {
         if (propertyXml instanceof Attr) { //attributes never specify a class
            return false;
         }

         List<Node> children = getChildNodes(propertyXml);
         if (children.size() != 1) {
            return false;
         }

         String childTagName = children.get(0).getNodeName();
         // A dotted or "::" tag is read as a qualified class name, which later fails unless FQCNs
         // are allowed.
         if ((childTagName.indexOf('.') > -1) || (childTagName.indexOf("::") > -1)) {
            // detects namespaces as Java .* package names, or as XML namespaces with ::
            return true;
         }

         // An uppercase tag is read as a class name, so a single child property with a capitalised
         // field name would be misread as a type.
         if (Character.isUpperCase(childTagName.charAt(0))) {
            return true;
         }

         return false;
      }

   }


}
