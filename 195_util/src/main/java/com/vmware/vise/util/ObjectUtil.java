package com.vmware.vise.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Util class with methods that ease the process of working with objects.
 */
public class ObjectUtil {

   /** Character for indent when pretty-printing an object */
   private static final char PRETTY_PRINT_INDENT_CHAR = ' ';

   /** Number of characters to indent with when pretty-printing objects */
   private static final int PRETTY_PRINT_DEFAULT_INDENT = 2;

   /** Indent for use with properties */
   private static final String PRETTY_PRINT_PROP_INDENT =
         newIndentString(PRETTY_PRINT_INDENT_CHAR, PRETTY_PRINT_DEFAULT_INDENT);

   /** Array of preset indents */
   private static final String[] PRETTY_PRINT_PRESET_INDENTS = {
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 0 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 1 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 2 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 3 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 4 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 5 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 6 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 7 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 8 * PRETTY_PRINT_DEFAULT_INDENT),
         newIndentString(PRETTY_PRINT_INDENT_CHAR, 9 * PRETTY_PRINT_DEFAULT_INDENT),
   };

   /**
    * Creates a copy of the object provided as parameter. The returned object is
    * of a type provided as the second parameter and it's properties are copied from the provided source. Please
    * note that the method makes only a shallow copy of the object (i.e. the composite properties are not copied).
    * The default constructor is used to instantiate the object.
    * @param source The object that needs to be copied.
    * @param type The type of the resulting object.
    * @param <T> Type param of the object that needs to be copied and the resulting object.
    * @return The resulting object or null if source is null or the creation of the result or
    * accessing properties in source fails.
    */
   public static <T> T shallowCopy(T source, Class<? extends T> type) {

      T destination;

      if (source == null) {
         return null;
      }

      // getFields lists only public fields (inherited ones too) of the source's runtime class;
      // private state is not copied.
      Field[] fields = source.getClass().getFields();
      try {
         // Needs an accessible no-argument constructor; any failure here or below makes the method
         // return null rather than throw.
         destination = type.newInstance();
         for (Field field : fields) {
            Object fieldValue = field.get(source);
            // Setting fails, and so null is returned, if type lacks a field declared on the source
            // class.
            field.set(destination, fieldValue);
         }
      } catch (Exception e) {
         return null;
      }

      return destination;
   }

   /**
    * Null-safe equality: two nulls are equal; arrays are compared element by element (deeply).
    * @param value1 The first value.
    * @param value2 The second value.
    * @return true if both values are null or equal.
    */
   public static boolean objectsEqual(Object value1, Object value2) {
      return Objects.deepEquals(value1, value2);
   }

   /**
    * Null-safe hash code that agrees with {@link #objectsEqual(Object, Object)}: 0 for null and
    * the deep hash code of an array's elements.
    * @param value The value, may be null.
    * @return The hash code of the value.
    */
   public static int getHashCode(Object value) {
      if (value == null) {
         return 0;
      }
      if (value.getClass().isArray()) {
         return Arrays.deepHashCode(new Object[] { value });
      }
      return value.hashCode();
   }

   /**
    * A comparison method that supports generic types and guarantees order by
    * considering the null values as less than any non-null values.
    * @param value1 The first value to compare.
    * @param value2 The second value to compare.
    * @param <T> The type of the objects to compare.
    * @return A positive integer whenever value1 is greater than value2; 0 if the value are the same;
    * a negative integer otherwise.
    */
   public static <T extends Comparable<T>> int compare(T value1, T value2) {

      // Null sorts first: compare(null, "a") is -1, compare("a", null) is 1, two nulls are 0.
      return value1 == null ? (value2 == null ? 0 : -1) : (value2 == null ? 1
                                                                          : value1.compareTo(value2));
   }

   /**
    * A comparison method that supports any type which implements the
    * {@link java.lang.Comparable}interface.
    * The comparison is performed by using the compareTo method declared
    * for the runtime class of the first value.
    * @param value1 The first value to compare.
    * @param value2 The second value to compare.
    * @return A positive integer whenever value1 is greater than value2; 0 if
    * the value are the same; a negative integer otherwise. Guarantees order by
    * considering the null values as less than any non-null values.
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public static int compare(Object value1, Object value2) {

      if(value1 == null) {
         return value2 == null ? 0 : -1;
      }

      if(value2 == null) {
         return 1;
      }

      if (value1 instanceof Comparable) {
         Class<?> clazz1 = value1.getClass();
         Class<?> clazz2 = value2.getClass();

         // Only works when value2's class is value1's class or a subclass; compare(Integer, Long)
         // throws ClassCastException.
         if (clazz1.isAssignableFrom(clazz2)) {
            // compareTo is called through the Comparable interface on value1
            try {
               // Dispatches to the runtime class's compareTo, whatever its declared parameter type.
               return ((Comparable) value1).compareTo(value2);
            } catch (Exception e) {
               throw new UnsupportedOperationException("Invocation of method compareTo failed", e);
            }
         } else {
            throw new ClassCastException("Cannot compare incompatible types: " + clazz1 + " and " + clazz2);
         }
      }else{
         throw new ClassCastException("The values must implement " + Comparable.class);
      }
   }

   /**
    * Checks whether the provided value is contained in the container object.
    * The container object is either a set (or any other {@link Collection})
    * or an array. For a set implementation of {@link Collection} the
    * method Collection::contains(value) is used for the check. For an array
    * the "equals" method is used.
    * @param value The value to be checked.
    * @param container The container object.
    * @return true if the value is contained into the container, false otherwise.
    */
   public static boolean equalsAnyOf(Object value, Object container) {
      if (container == null) {
         return false;
      } else if (container instanceof Collection) {
         @SuppressWarnings("unchecked")
         Collection<Object> coll = ((Collection<Object>) container);
         // Collection.contains uses that collection's own rules, e.g. identity for an
         // identity-based set.
         return (coll.contains(value));
      } else if (container.getClass().isArray()) { // Array
         return arrayContains(container, value);
      } else { // some other Object type. Check for equality
         // Any other container is treated as a single value and compared by equals.
         return container.equals(value);
      }
   }

   /**
    * Checks whether the provided container objects starts with the sequence represented
    * by the prefix parameter. The container may be a {@link String}, a {@link List}
    * or an array.
    * @param container The container object to be checked for prefix
    * @param prefix The sequence to be found at the beginning of the container
    * @return true if the container starts with the given prefix and false otherwise
    */
   public static boolean startsWith(Object container, Object prefix) {
      if (container == null) {
         return false;
      } else if (container instanceof String) {
         // for String's we have a specialized method in the String class
         if (prefix == null) {
            return false;
         } else if (prefix instanceof String) {
            String str1 = (String) container;
            String str2 = (String) prefix; 
            return str1.startsWith(str2);
         } else {
            // A null prefix on a String yields false rather than this exception.
            throw new UnsupportedOperationException("The container is a String, so the prefix must also be a String."
                  + " Instead, it is " + prefix.getClass().getName());
         }
      } else if ((container instanceof List) || container.getClass().isArray()) {
         // Collections other than List land in the final branch and throw despite the message
         // naming collections.
         return arrayOrListStartsWith(container, prefix);
      } else {
         throw new UnsupportedOperationException("The only supported container types are String, collection and"
               + " array The provided type is " + container.getClass().getName());
      }
   }
   
   /**
    * Checks if the provided array or list starts with a sequence represented 
    * by the prefix parameter
    * @param arrOrList Array or List to be checked
    * @param prefix sequence to be searched at the beginning of the array or list
    * @return true, if the sequence is found at the beginning of the array or list and false otherwise
    */
   private static boolean arrayOrListStartsWith(Object arrOrList, Object prefix) {
      if (arrOrList == null) {
         return false;
      }
      
      boolean isList = (arrOrList instanceof List<?>);
      List<?> list = isList ? (List<?>) (arrOrList) : null;
      int numElems = isList ? list.size() : Array.getLength(arrOrList);
      // An empty container never starts with anything, not even an empty prefix.
      if (numElems == 0) {
         // there aren't any elements
         return false;
      }
      
      if (prefix == null) {
         // A null prefix means a single null element: [null, 1] starts with null.
         Object firstElem = isList ? list.get(0) : Array.get(arrOrList, 0);
         return (firstElem == null);
      } else if (prefix instanceof List<?>) {
         List<?> list2 = (List<?>) prefix;
         int numElems2 = list2.size();
         // A longer prefix cannot match; an empty List or array prefix matches any non-empty
         // container.
         if (numElems2 > numElems) {
            return false;
         }
         
         for (int i = 0; i < numElems2; i++) {
            Object elem = isList ? list.get(i) : Array.get(arrOrList, i);
            Object elem2 = list2.get(i);
            boolean equalElems = elem == null ? (elem2 == null) : elem.equals(elem2);
            if (!equalElems) {
               return false;
            }
         }
         return true;
      } else if (prefix.getClass().isArray()) {
         int numElems2 = Array.getLength(prefix);
         if (numElems2 > numElems) {
            return false;
         }
         
         for (int i = 0; i < numElems2; i++) {
            Object elem = isList ? list.get(i) : Array.get(arrOrList, i);
            Object elem2 = Array.get(prefix, i);
            boolean equalElems = elem == null ? (elem2 == null) : elem.equals(elem2);
            if (!equalElems) {
               return false;
            }
         }
         return true;
      } else {
         // A non-sequence prefix is a single element: [1, 2] starts with 1.
         Object firstElem = isList ? list.get(0) : Array.get(arrOrList, 0);
         return prefix.equals(firstElem);
      }
   }

   /**
    * Checks whether the provided container object ends with the sequence represented
    * by the suffix parameter. The container may be a {@link String}, a {@link List}
    * or an array.
    * @param container The container object to be checked for suffix
    * @param suffix The sequence to be found at the end of the container
    * @return true if the container ends with the given suffix and false otherwise
    */
   public static boolean endsWith(Object container, Object suffix) {
      if (container == null) {
         return false;
      } else if (container instanceof String) {
         // for String's we have a specialized method in the String class
         if (suffix == null) {
            return false;
         } else if (suffix instanceof String) {
            String str1 = (String) container;
            String str2 = (String) suffix; 
            return str1.endsWith(str2);
         } else {
            throw new UnsupportedOperationException("The container is a String, so the prefix must also be a String."
                  + " Instead, it is " + suffix.getClass().getName());
         }
      } else if ((container instanceof List) || container.getClass().isArray()) {
         return arrayOrListEndsWith(container, suffix);
      } else {
         throw new UnsupportedOperationException("The only supported container types are String, collection and"
               + " array. The provided type is " + container.getClass().getName());
      }
   }
   
   /**
    * Checks if the provided array or list ends with a sequence represented 
    * by the suffix parameter
    * @param arrOrList Array or List to be checked
    * @param suffix sequence to be searched at the end of the array or list
    * @return true, if the sequence is found at the end of the array or list and false otherwise
    */
   private static boolean arrayOrListEndsWith(Object arrOrList, Object suffix) {
      if (arrOrList == null) {
         return false;
      }
      
      boolean isList = (arrOrList instanceof List<?>);
      List<?> list = isList ? (List<?>) (arrOrList) : null;
      int numElems = isList ? list.size() : Array.getLength(arrOrList);
      // As with prefixes, an empty container ends with nothing.
      if (numElems == 0) {
         // there aren't any elements
         return false;
      }
      
      if (suffix == null) {
         Object lastElem = isList ? list.get(numElems - 1) : Array.get(arrOrList, numElems - 1);
         return (lastElem == null);
      } else if (suffix instanceof List<?>) {
         List<?> list2 = (List<?>) suffix;
         int numElems2 = list2.size();
         if (numElems2 > numElems) {
            return false;
         }
         
         // Walks both sequences from their last element backwards: [1,2,3] ends with [2,3] by
         // comparing 3 to 3, then 2 to 2.
         for (int i = numElems - 1, j = numElems2 - 1; j >= 0; i--, j--) {
            Object elem = isList ? list.get(i) : Array.get(arrOrList, i);
            Object elem2 = list2.get(j);
            boolean equalElems = elem == null ? (elem2 == null) : elem.equals(elem2);
            if (!equalElems) {
               return false;
            }
         }
         return true;
      } else if (suffix.getClass().isArray()) {
         int numElems2 = Array.getLength(suffix);
         if (numElems2 > numElems) {
            return false;
         }
         
         for (int i = numElems - 1, j = numElems2 - 1; j >= 0; i--, j--) {
            Object elem = isList ? list.get(i) : Array.get(arrOrList, i);
            Object elem2 = Array.get(suffix, j);
            boolean equalElems = elem == null ? (elem2 == null) : elem.equals(elem2);
            if (!equalElems) {
               return false;
            }
         }
         return true;
      } else {
         // A non-sequence suffix is a single element compared to the last one.
         Object lastElem = isList ? list.get(numElems - 1) : Array.get(arrOrList, numElems - 1);
         return suffix.equals(lastElem);
      }
   }
   
   /**
    * Container kinds accepted by contains and containsAnyOf; computed once so loops do not recheck
    * the class.
    */
   private enum ContainerType {
      STRING, COLLECTION, ARRAY;
      
      /**
       * Determines the type of container the supplied argument
       * @param container Container whose type we want to determine
       * @return One of the types supported by this method
       */
      public static ContainerType determineContainerType(Object container) {
         // Callers check null themselves, so reaching here with null is a caller error.
         if (container == null) {
            throw new IllegalArgumentException("The container shouldn't be null");
         }
         
         if (container instanceof String) {
            return STRING;
         } else if (container instanceof Collection<?>) {
            return COLLECTION;
         } else if (container.getClass().isArray()) {
            return ARRAY;
         }
         
         throw new UnsupportedOperationException("The only supported containers are Strings, collections and arrays."
               + " The supplied type is: " + container.getClass().getName());
      }
   }

   /**
    * Checks whether the value is contained in the container object.
    * The container object is either a set (or any other {@link Collection}),
    * an array or a String. For a set implementation of {@link Collection} the
    * method Collection::contains(value) is used for the check. For an array
    * the "equals" method is used. For a String it calls the String.contains()
    * method, which checks whether String value contains the Strings
    * @param container The container.
    * @param value The value to be checked.
    * @return true/false depending on the success of the check.
    */
   public static boolean contains(Object container, Object value) {
      if (container == null) {
         return false;
      }
      
      ContainerType containerType = ContainerType.determineContainerType(container);
      return contains(container, value, containerType);
   }
   
   /**
    * Checks whether the value is contained in the container object, the type of
    * which comes as third parameter. In this way we avoid the operation of
    * figuring out the type of the container on every call in
    * {@link #containsAnyOf(Object, Object)}.
    * 
    * @param container The container.  It should be properly checked for null 
    *    from the client methods.
    * @param value The value to be checked.
    * @param containerType The type of the container
    * @return true/false depending on the success of the check.
    */
   private static boolean contains(Object container, Object value, ContainerType containerType) {
      assert container != null : "The container should not be null";
      
      switch(containerType) {
         case STRING:
            if (value == null) {
               return false;
            }
            
            // Call the String.contains() method. It checks whether the String contains values in it 
            if (value instanceof CharSequence) {
               String str = (String) container;
               return str.contains((CharSequence) value);
            }
            
            return false;
         case COLLECTION:
            @SuppressWarnings("unchecked")
            Collection<Object> coll = (Collection<Object>) container;
            boolean result = (coll.contains(value));
            return result;
         case ARRAY:
            return arrayContains(container, value);
         default:
            throw new UnsupportedOperationException(
                     "The only supported containers are Strings, collections and arrays."
                     + " The container type is: " + containerType);
      }
   }
   
   /**
    * Checks whether the given array contains the provided "value"
    * @param array Array in which the value should be search
    * @param value Value to be found
    * @return true, if the given array contains the provided "value", otherwise returns false
    */
   private static boolean arrayContains(Object array, Object value) {
      int numElems = Array.getLength(array);
      for (int i = 0; i < numElems; i++) {
         Object elem = Array.get(array, i);
         // Unlike Collection.contains, elements are compared with value.equals, so a null value
         // matches only a null element.
         if ((value == null && elem == null) || (value != null && value.equals(elem))) {
            return true;
         }
      }
      
      return false;
   }
   
   /**
    * Checks if "container" contains elements supplied with the second parameter, which can be a single value
    * or another container (a collection or an array)

    * @param container String, Collection or Array which is checked for containment
    * @param values Single value or another container (a collection or an array) to search in "container"
    * @return true, if values supplied with the second parameter are contained in the container
    * otherwise returns false
    */
   public static boolean containsAnyOf(Object container, Object values) {
      if (container == null) {
         return false;
      }
      
      ContainerType containerType = ContainerType.determineContainerType(container);
      
      // For a null value this asks whether the container holds null; for a String container that
      // is always false.
      if (values == null) {
         // nothing special to do here
         return contains(container, values, containerType);
      } else if (values instanceof Collection) {
         @SuppressWarnings("unchecked")
         Collection<Object> coll = (Collection<Object>) values;
         for (Object elem : coll) {
            if (contains(container, elem, containerType)) {
               return true;
            }
         }
      } else if (values.getClass().isArray()) {
         int numValues = Array.getLength(values);
         for (int i = 0; i < numValues; i++) {
            Object elem = Array.get(values, i);
            if (contains(container, elem, containerType)) {
               return true;
            }
         }
      }
      
      // After no element matched, the collection or array itself is also tried as a whole value,
      // e.g. a list inside a list of lists.
      return contains(container, values, containerType);
   }
   
   
   /** 
    *  Matches the provided strings against a regex provided.
    *  @param value1 The string to be matched against a regex.
    *  @param value2 The regular expression.
    *  @return true if the string matches the regex; <br>
    *          false otherwise. <br>
    *          If both the strings are null true is returned. <br>
    *          If only one of the value to be matched and the regex is null false is returned.
    */
   public static boolean matches(Object value1, Object value2) {
      if (value1 == null) {
         return value2 == null;
      }
      
      if (value2 == null) {
         return false;
      }

      if (value1 instanceof String && value2 instanceof String) {
         String str = (String) value1;
         String regex = (String) value2;
         // The whole string must match the regex, not just a part: "abc" does not match "b".
         return str.matches(regex);
      } else {
         throw new UnsupportedOperationException("Only String matching is supported at the moment");
      }
   }
   
   /**
    * Provides a multi-line pretty string representation of the input object.
    * Nested objects are also pretty-printed. For varied depths of objects the output
    * will be erroneous, e.g. if object a references object c and b references the same object c,
    * and if c references a, then the output for a will be different than the output for b.
    * However in the majority of cases the outputs won't be erroneous, i.e. the output for a and b
    * will be the same.
    * @param object The object to be pretty printed
    * @return a string representation of the object pretty printed.
    */
   public static String prettyPrint(Object object) {
      // Any exception, including an invalid reflective access, becomes the text "pprint error:"
      // plus its message instead of escaping.
      try {
         // keeps track of visited nested objects/properties in order to avoid recursion
         return prettyPrint(object, 0, new HashSet<Object>());
      } catch (Exception e) {
         // We put the error message in the result to preserve the pprint call
         return "pprint error:" + e.getMessage();
      }
   }

   /**
    * Provides a multi-line pretty string representation of the input object.
    * Nested objects are also pretty-printed.
    * @param object The object to be pretty printed
    * @param indentLevel The level at which the output should be indented, computed
    *          from the recursion depth when pretty printing nested object fields
    * @param visitedObjects The set of all previously visited objects
    * @return a string representation of the object pretty printed
    */
   private static String prettyPrint(Object object, int indentLevel, Set<Object> visitedObjects) {
      if (object == null) {
         return "null";
      }
      
      // in order to avoid recursion we keep track of visited objects and consider an object already visited even
      // by the same equals() method; the check is put here because it concerns both:
      // - non-printable objects
      // - objects the structure of which can be printed, but they themselves have references to objects whose
      // structure is printed in this method
      // Note: if this check is put into the same "if" block where we ascertain that the class of the object
      // is not supposed to be printed, then the output of the method is going to be different depending on the
      // recursion depth. Example: Let a references b and c; b references a; c references a.
      // If pprint is called on a, then the reference to b is going to be printed, but the reference to a
      // inside b is not going to. If pprint is called on b, then the reference to a is going to be printed,
      // but the reference to b inside a is not going to.
      
      if (visitedObjects.contains(object)) {
         // Lookup uses equals, so a distinct but equal object is also reported as a recursion.
         return "recursion@home";
      } else {
         visitedObjects.add(object);
      }
      
      StringBuffer result = new StringBuffer();
      Class<?> clazz = object.getClass();
      // Depths 0 to 9 reuse precomputed indents; deeper levels build one, e.g. level 12 gives 24
      // spaces.
      String indent = indentLevel < 10 ? PRETTY_PRINT_PRESET_INDENTS[indentLevel] :
         newIndentString(PRETTY_PRINT_INDENT_CHAR, indentLevel * PRETTY_PRINT_DEFAULT_INDENT);

      result.append(clazz.getCanonicalName());
      
      if (clazz.isArray()) {
         // process the array
         result.append(":[\n");
         // Primitive arrays are boxed by Array.get, so an int[] prints each value as
         // java.lang.Integer's toString.
         for (int i = 0; i < Array.getLength(object); i++) {
            Object value = Array.get(object, i);
            result.append(PRETTY_PRINT_PROP_INDENT + indent);
            result.append(prettyPrint(value, indentLevel + 1, visitedObjects));
            result.append(",\n");
         }
         
         result.append(indent);
         result.append("]");
         return result.toString();
      } 
      
      boolean noFields = true;
      result.append(" {\n");

      // Walks up the hierarchy so inherited public fields print too, subclass fields first.
      for (; clazz != null; clazz = clazz.getSuperclass()) {
         Field[] fields = clazz.getDeclaredFields();
         for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            if (isFieldPrintable(field)) {
               noFields = false;
               result.append(PRETTY_PRINT_PROP_INDENT + indent);
               result.append(field.getName());
               result.append(" = ");
               try {
                  // On an access error the field name is still printed with nothing after " = ".
                  result.append(prettyPrint(field.get(object), indentLevel + 1, visitedObjects));
               } catch (IllegalArgumentException | IllegalAccessException e) {
                  // we don't do anything in the case of an error; it would be misleading to put an
                  // error message in the output instead of the property name
               }
               result.append("\n");
            }
         }
      }
      result.append(indent);
      result.append("}");
      
      if (noFields) {
         // if there are no printable fields, print the default implementation of toString() instead of
         // curly brackets with nothing between them
         visitedObjects.remove(object);
         return object.toString();
         
      } else {
         return result.toString();
      }
   }

   /**
    *  Checks if field should be printed by pprint method.
    *  
    *  @param field - Field to be checked before printing
    *  @return true if the field is printable
    */
   private static boolean isFieldPrintable(Field field) {
      int modifiers = field.getModifiers();
      // we are not interested in non-public and static fields
      if ((modifiers & Modifier.PUBLIC) == 0) {
         return false;
      }
      
      if ((modifiers & Modifier.STATIC) != 0) {
         return false;
      }
      
      return true;
   }
   
   /**
    * Returns an indent string composed of count copies of the given character.
    * @param c Character to indent with.
    * @param count Number of characters in the indent.
    * @return The indent string
    */
   private static String newIndentString(char c, int count) {
      // A count of 0 yields the empty indent used at depth 0.
      char[] bytes = new char[count];
      Arrays.fill(bytes, c);
      return new String(bytes);
   }

   /** The Java serialized form of an object (null stays null). */
   public static byte[] toByteArray(Object value) {
      if (value == null) {
         return null;
      }
      java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
      try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes)) {
         out.writeObject(value);
      } catch (java.io.IOException e) {
         throw new IllegalArgumentException("Cannot serialize " + value.getClass().getName(), e);
      }
      return bytes.toByteArray();
   }

   /** The object of its Java serialized form (null stays null). */
   public static Object fromByteArray(byte[] data) {
      if (data == null) {
         return null;
      }
      try (java.io.ObjectInputStream in =
            new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(data))) {
         return in.readObject();
      } catch (java.io.IOException | ClassNotFoundException e) {
         throw new IllegalArgumentException("Cannot read a serialized object", e);
      }
   }
}
