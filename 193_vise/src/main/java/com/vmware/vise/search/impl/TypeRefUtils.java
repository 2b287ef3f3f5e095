package com.vmware.vise.search.impl;

import com.vmware.vise.metadata.ObjectModelProvider;
import com.vmware.vise.search.TypeRef;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang3.Validate;

/**
 * Holds the built-in type references used by search, all resolved through one flat hierarchy where
 * every type's only supertype is the root type.
 */
public final class TypeRefUtils {

   /**
    * Must be declared before the public TypeRef constants, because static initializers run in
    * textual order and getInstance would otherwise pass a null provider.
    */
   private static final ObjectModelProvider PRIMITIVE_PROVIDER = new PrimitiveTypeProvider();

   private static final String[] EMPTY_TYPE_ARRAY = new String[0];
   private static final String ROOT_TYPE_NAME = "Object";
   private static final String ALL_TYPES = "*";
   private static final String[] DEFAULT_SUPERTYPE_ARRAY = new String[] { ROOT_TYPE_NAME };

   /**
    * Mapping of TypeId to TypeRef for all the known types
    */
   private static final Map<String, TypeRef> TYPEREF_CACHE = new HashMap<>();

   private static DatatypeFactory _dataTypeFactory = null;
   static {
      try {
         _dataTypeFactory = DatatypeFactory.newInstance();
      } catch (DatatypeConfigurationException dce) {
         throw new IllegalStateException(
               "Exception while obtaining DatatypeFactory instance", dce);
      }
   }

   /**
    * Root type of all types
    */
   public static final TypeRef ROOT_TYPEREF = getInstance(ROOT_TYPE_NAME);

   /**
    * Primitive Byte type
    */
   public static final TypeRef BYTE_TYPEREF = getInstance("byte");

   /**
    * Primitive Short type
    */
   public static final TypeRef SHORT_TYPEREF = getInstance("short");

   /**
    * Primitive Integer type
    */
   public static final TypeRef INT_TYPEREF = getInstance("int");

   /**
    * Primitive Long type
    */
   public static final TypeRef LONG_TYPEREF = getInstance("long");

   /**
    * Primitive Float type
    */
   public static final TypeRef FLOAT_TYPEREF = getInstance("float");

   /**
    * Primitive Double type
    */
   public static final TypeRef DOUBLE_TYPEREF = getInstance("double");

   /**
    * Primitive Boolean type
    */
   public static final TypeRef BOOLEAN_TYPEREF = getInstance("boolean");

   /**
    * Primitive String type
    */
   public static final TypeRef STRING_TYPEREF = getInstance("string");

   /**
    * Special XML type
    */
   public static final TypeRef XML_TYPEREF = getInstance("XML");

   /**
    * Primitive datetime type
    */
   public static final TypeRef DATETIME_TYPEREF = getInstance("dateTime");

   /**
    * Shares its conversion path with dateTime but returns the calendar itself instead of a Date.
    */
   public static final TypeRef CALENDAR_TYPEREF =
         getInstance("calendar");
   /**
    * Special "Any Type" Marker object
    */
   public static final TypeRef ALL_TYPES_TYPEREF = getInstance(ALL_TYPES);

   private TypeRefUtils() {
   }


   /**
    * Classify boolean typeRef as primitive boolean type
    */
   public static boolean isBooleanType(TypeRef typeRef) {
      if (typeRef == null) {
         return false;
      }
      return BOOLEAN_TYPEREF.equalsIgnoreCase(typeRef);
   }

   /**
    * Classify numeric typeRef as one of the numeric primitive types (byte,
    * short, int, long, float, double)
    */
   public static boolean isNumericType(TypeRef typeRef) {
      if (typeRef == null) {
         return false;
      }

      if (BYTE_TYPEREF.equalsIgnoreCase(typeRef)) {
         return true;
      }

      if (SHORT_TYPEREF.equalsIgnoreCase(typeRef)) {
         return true;
      }

      if (INT_TYPEREF.equalsIgnoreCase(typeRef)) {
         return true;
      }

      if (LONG_TYPEREF.equalsIgnoreCase(typeRef)) {
         return true;
      }

      if (FLOAT_TYPEREF.equalsIgnoreCase(typeRef)) {
         return true;
      }

      if (DOUBLE_TYPEREF.equalsIgnoreCase(typeRef)) {
         return true;
      }

      return false;
   }

   /**
    * Classify textual typeRef as string primitive type
    */
   public static boolean isTextType(TypeRef typeRef) {
      if (typeRef == null) {
         return false;
      }

      return STRING_TYPEREF.equalsIgnoreCase(typeRef);
   }

   /**
    * Deletes and returns all leaf nodes of a given set of typeref nodes
    */
   public static Queue<TypeRef> removeLeafNodes(Set<TypeRef> typeRefNodes) {
   // The given set is modified in place; leaves are taken out of it, and an empty set yields an
   // empty queue.
   Validate.notNull(typeRefNodes);

   Queue<TypeRef> leafNodes = new LinkedList<TypeRef>();
   for (TypeRef typeRefNode : typeRefNodes) {
      if (isLeafNode(typeRefNode, typeRefNodes)) {
         leafNodes.add(typeRefNode);
      }
   }

   // Removal happens after the loop, because changing the set while iterating it would throw a
   // ConcurrentModificationException.
   typeRefNodes.removeAll(leafNodes);
   return leafNodes;
}

   /**
    * Converts a string value to a java object of the given primitive type
    */
   static Object toPrimitiveType(String type, String value) {
      // With no type, the raw string passes through unchanged, as it does for any unknown type
      // name.
      if (type == null) {
         return value;
      }

      Object retVal = value;

      // Type names are matched case-insensitively, so "INT" and "int" both parse as Integer; a
      // malformed or null value makes the parse method throw, for example NumberFormatException.
      if (BYTE_TYPEREF.getName().equalsIgnoreCase(type)) {
         retVal = Byte.parseByte(value);
         return retVal;
      }
      if (SHORT_TYPEREF.getName().equalsIgnoreCase(type)) {
         retVal = Short.parseShort(value);
         return retVal;
      }
      if (INT_TYPEREF.getName().equalsIgnoreCase(type)) {
         retVal = Integer.parseInt(value);
         return retVal;
      }
      if (LONG_TYPEREF.getName().equalsIgnoreCase(type)) {
         retVal = Long.parseLong(value);
         return retVal;
      }

      if (FLOAT_TYPEREF.getName().equalsIgnoreCase(type)) {
         retVal = Float.parseFloat(value);
         return retVal;
      }

      if (DOUBLE_TYPEREF.getName().equalsIgnoreCase(type)) {
         retVal = Double.parseDouble(value);
         return retVal;
      }

      // Boolean parsing never throws: any value other than a case-insensitive "true", null
      // included, gives false.
      if (BOOLEAN_TYPEREF.getName().equalsIgnoreCase(type)) {
         retVal = Boolean.parseBoolean(value);
         return retVal;
      }

      if (STRING_TYPEREF.getName().equalsIgnoreCase(type)) {
         return retVal;
      }

      if (XML_TYPEREF.getName().equalsIgnoreCase(type)) {
         return retVal;
      }

      if (DATETIME_TYPEREF.getName().equalsIgnoreCase(type)) {
         // Expects an XML Schema lexical date-time such as "2020-01-02T03:04:05Z"; a value that
         // fails to parse throws IllegalArgumentException.
         XMLGregorianCalendar calendar = _dataTypeFactory
               .newXMLGregorianCalendar(value);
         Date date = calendar.toGregorianCalendar().getTime();
         return date;
      }

      if (CALENDAR_TYPEREF.getName().equalsIgnoreCase(type)) {
         XMLGregorianCalendar calendar = _dataTypeFactory
               .newXMLGregorianCalendar(value);
         return calendar.toGregorianCalendar();
      }

      return retVal;
   }

   /**
    * Returns all registered primitive types
    */
   static Collection<TypeRef> getPrimitiveTypes() {
      // Returns a live view of the cache, not a copy, and it includes the root and "*" entries as
      // well as the primitives.
      return TYPEREF_CACHE.values();
   }

   /**
    * Indicates if a given typeRef node is a leaf node
    */
   private static boolean isLeafNode(TypeRef node, Set<TypeRef> typeRefNodes) {
      Validate.notNull(node);
      Validate.notNull(typeRefNodes);

      // The node itself is skipped; a set with two unrelated nodes has both as leaves.
      for (TypeRef typeRefNode : typeRefNodes) {
         // no other node may be a subtype of this node
         if (typeRefNode != node && node.isAssignableFrom(typeRefNode)) {
            return false;
         }
      }
      return true;
   }


   /**
    * Creates a new TypeRef for a given type id and caches it
    */
   private static TypeRef getInstance(String typeName) {
      assert typeName != null;
      TypeRef typeRef = new TypeRef(typeName, PRIMITIVE_PROVIDER);
      // A repeated name replaces the earlier cache entry, so only the last TypeRef for that name
      // stays reachable through the cache.
      TYPEREF_CACHE.put(typeName, typeRef);
      return typeRef;
   }

   /*
    * Provides type hierarchy information about primitive types
    */
   private static final class PrimitiveTypeProvider implements
         ObjectModelProvider {
      @Override
      public String[] getSuperTypes(String typeName) {
         // All the primitive types implement the abstract type. The abstract
         // type's supertypes
         // are empty.
         if (ROOT_TYPE_NAME.equals(typeName)) {
            // The root is the only type with no supertypes, which ends any walk up the hierarchy.
            return EMPTY_TYPE_ARRAY;
         }
         return DEFAULT_SUPERTYPE_ARRAY;
      }

      /* The root type has no supertype; every other type has the root type */
      @Override
      public String getImmediateSuperType(String typeName) {
         if (ROOT_TYPE_NAME.equals(typeName)) {
            return null;
         }
         return ROOT_TYPE_NAME;
      }
   }
}
