package com.vmware.vcf.query.impl.provider.extendedsyntax;

import com.vmware.vcf.query.impl.error.MissingPropertyException;
import com.vmware.vcf.query.impl.util.Property;
import com.vmware.vcf.query.impl.util.Property.FilterValueType;
import com.vmware.vcf.query.impl.util.StaticCaches;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.NoArgsConstructor;

/**
 * A utility class for retrieving field values from objects using property paths that support
 * special array/tuple syntax. This enhanced field accessor supports:
 * <ul>
 *   <li>Simple property access (e.g., "property/subproperty")</li>
 *   <li>Key-based array access (e.g., "array[key]/value")</li>
 *   <li>Index-based array access (e.g., "array[0]/value")</li>
 *   <li>Wildcard array access (e.g., "array[*]/value")</li>
 *   <li>Conditional array access (e.g., "array[field=value]/property")</li>
 *   <li>Tuple access (e.g., "(prop1,prop2)")</li>
 * </ul>
 *
 * <p>Reflected fields are looked up through StaticCaches, so the same object types are not
 * reflected on repeatedly.
 *
 * <p>This class is stateless.
 *
 * <p>Usage example:
 * <pre>
 *   FieldValueAccessor accessor = new FieldValueAccessor();
 *
 *   // Simple property access
 *   Object value1 = accessor.getFieldValue(rootObject, "property/subproperty");
 *
 *   // Array access with key
 *   Object value2 = accessor.getFieldValue(rootObject, "array[key]/value");
 *
 *   // Array access with wildcard and filter
 *   Object value3 = accessor.getFieldValue(rootObject, "array[type=firmware]/version");
 *
 *   // Tuple access
 *   Object value4 = accessor.getFieldValue(rootObject, "(prop1,prop2)");
 * </pre>
 *
 * <p>Compatible with infrastructure components that support the extended array syntax,
 * such as ExtendedArraySyntaxDataProvider.
 * </p>
 */
@NoArgsConstructor
public final class FieldValueAccessor {

  /**
   * Retrieves a field value from an object using a property path. Wildcard array access
   * returns a List of values; tuple access returns a List with one value per tuple element.
   * The retrieved value can be null.
   *
   * <p>This method supports both basic property access and VCF Query's extended array syntax:
   * <ul>
   *   <li>Simple properties: "property/subproperty"</li>
   *   <li>Key-based access: "array[key]/value"</li>
   *   <li>Index-based access: "array[0]/value"</li>
   *   <li>Wildcard access: "array[*]/value"</li>
   *   <li>Conditional access: "array[field=value]/property"</li>
   *   <li>Tuple access: "(prop1,prop2)"</li>
   * </ul>
   *
   * @param rootObject    the object to extract value from
   * @param fieldName     the full property path to extract from the object
   * @return the value associated with the property, which can also be a {@link java.util.List}.
   * @throws MissingPropertyException if an array is expected in the path but the value is
   *                                  neither a collection nor an array.
   */
  public Object getFieldValue(Object rootObject, String fieldName) {
    // Null roots stop the recursion, so a missing intermediate object makes the whole path
    // evaluate to null instead of throwing.
    if (rootObject == null) {
      return null;
    }

    Property property = Property.of(fieldName);

    if (property.isTuple()) {
      return processTupleProperty(rootObject, property);
    } else if (property.isArray()) {
      return processArrayProperty(rootObject, property);
    } else {
      return processSimpleProperty(rootObject, property);
    }
  }

  private List<Object> processTupleProperty(Object rootObject, Property property) {
    List<Object> result = new ArrayList<>();
    // Each tuple element is resolved against the same root, and its position in the list matches
    // its position in the tuple.
    property.getTupleProperties().forEach(tupleProp ->
            result.add(getFieldValue(rootObject, tupleProp.getRawValue())));
    return result;
  }

  private Object processArrayProperty(Object rootObject, Property property) {
    // Special handling for array properties
    Object arrayObject = getFieldValueFromObject(rootObject, property.getRoot());
    if (arrayObject == null) {
      return null;
    }
    // Collections and native arrays are both accepted; any other non-null value at an array
    // position is an error.
    if (arrayObject instanceof Collection<?> collection) {
      return processCollection(collection, property);
    } else if (arrayObject.getClass().isArray()) {
      return processNativeArray(arrayObject, property);
    } else {
      throw new MissingPropertyException("Array was expected, but to array was found!");
    }
  }

  private Object processCollection(Collection<?> collection, Property property) {
    List<Object> result = new ArrayList<>();
    // Copied into a list so items can be reached by position, which supplies the index fallback
    // for keys.
    List<Object> list = new ArrayList<>(collection);

    if (property.isWildcard()) {
      for (int i = 0; i < list.size(); i++) {
        Object item = list.get(i);
        if (matchesFilter(item, property)) {
          if (property.getSubProperty() != null) {
            result.add(getFieldValue(item, property.getSubProperty()));
          } else {
            result.add(item);
          }
        }
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        Object item = list.get(i);
        String key;
        try {
          // Items are identified by their string "key" field, falling back to their index.
          Object keyObject = getValueFromItem(item, Property.of("key"));
          // A string "key" field takes priority over the position, so an item keyed "0" at
          // position 3 is matched by "[0]" and its position is ignored.
          if (keyObject != null && keyObject instanceof String stringKey) {
            key = stringKey;
          } else {
            key = String.valueOf(i);
          }
        } catch (MissingPropertyException e) {
          key = String.valueOf(i);
        }

        if (key.equals(property.getKey())) {
          if (property.getSubProperty() != null) {
            return getFieldValue(item, property.getSubProperty());
          } else {
            return item;
          }
        }
      }
    }

    // A wildcard always returns a list, empty if nothing matched; a key with no match returns
    // null.
    return (property.isWildcard() || !result.isEmpty()) ? result : null;
  }

  private Object processNativeArray(Object arrayObject, Property property) {
    int length = Array.getLength(arrayObject);

    if (property.isWildcard()) {
      ArrayList<Object> result = new ArrayList<>();
      for (int i = 0; i < length; i++) {
        Object item = Array.get(arrayObject, i);
        if (matchesFilter(item, property)) {
          if (property.getSubProperty() != null) {
            result.add(getFieldValue(item, property.getSubProperty()));
          } else {
            result.add(item);
          }
        }
      }
      return result;
    } else {
      for (int i = 0; i < length; i++) {
        Object item = Array.get(arrayObject, i);
        // Native arrays are matched by position only, with no key field lookup; "[2]" matches the
        // third element.
        if (String.valueOf(i).equals(property.getKey())) {
          if (property.getSubProperty() != null) {
            return getFieldValue(item, property.getSubProperty());
          }
          return item;
        }
      }
    }

    // An index that is out of range gives an empty list here, while the collection path gives
    // null.
    return new ArrayList<>();
  }

  private Object getValueFromItem(Object item, Property property) {
    if (property.getSubProperty() != null) {
      return getFieldValue(item, property.getSubProperty());
    } else {
      return getFieldValueFromObject(item, property.getRoot());
    }
  }

  private Object processSimpleProperty(Object rootObject, Property property) {
    // Simple or nested property
    if (property.getSubProperty() != null) {
      Object intermediateObject = getFieldValueFromObject(rootObject, property.getRoot());
      return getFieldValue(intermediateObject, property.getSubProperty());
    }

    return getFieldValueFromObject(rootObject, property.getRoot());
  }

  /**
   * Directly accesses a field of an object using reflection, with cached field lookup.
   *
   * @param object       instance of object's class where field is performed.
   * @param fieldName    name of field that need be retrieved from object instance; an empty
   *                     name returns the object itself.
   *
   * @return the value of the field, or null if the object is null or has no such field.
   *
   * @throws IllegalArgumentException if the field name is null.
   * @throws IllegalStateException    if the field cannot be accessed.
   */
  Object getFieldValueFromObject(Object object, String fieldName) {
    if (object == null) {
      return null;
    }

    if (fieldName == null) {
      throw new IllegalArgumentException("fieldName cannot be null");
    }

    // An empty name returns the object itself, which lets a path with nothing after the root
    // resolve to the current object.
    if (fieldName.isEmpty()) {
      return object;
    }

    try {
      // Field lookups are cached per class and name through StaticCaches; getClassField runs only
      // when the cache has nothing for that pair.
      final Field field = StaticCaches.getField(object.getClass(), fieldName,
              FieldValueAccessor::getClassField);
      if (field == null) {
        return null;
      } else {
        return field.get(object);
      }

    } catch (IllegalAccessException e) {
      throw new IllegalStateException();
    }
  }

  /**
   * Finds a field by name, preferring fields declared in the class over those inherited
   * from super classes, and makes it accessible.
   *
   * @param clazz     class of object instance for which field is returned.
   * @param fieldName String structure name used directly for retrieving the field.
   *
   * @return field object, or null if no class up to {@code Object} declares the field.
   */
  private static Field getClassField(Class<?> clazz, String fieldName) {
    Class<?> cl = clazz;
    // Walks up from the concrete class, so a field declared in a subclass hides one with the same
    // name in a superclass; Object itself is never searched.
    while (cl != null && !cl.equals(Object.class)) {
      try {
        Field field = cl.getDeclaredField(fieldName);
        // Makes private fields readable by the get call in getFieldValueFromObject.
        field.setAccessible(true);
        return field;
      } catch (NoSuchFieldException | SecurityException e) {
        // continue with the superclass
      }

      cl = cl.getSuperclass();
    }

    return null;
  }

  /**
   * Checks if a property matches the filter as per property type.
   *
   * <p>Supports the following value types:
   * <ul>
   *   <li>String: compares string representations of property and filter values
   *   <li>Integer: compares numeric representations
   *   <li>Boolean: compares boolean representations
   *   <li>UNSET: checks if property value is null
   * </ul>
   *
   * <p>Always returns true for items without wildcard filters.
   *
   * @param item the object to check against the filter
   * @param property the property containing filter information
   * @return true if filter is present and matches the item's property value, false otherwise;
   *         true if no filter is present
   */
  public boolean matchesFilter(Object item, Property property) {
    if (!property.isWildcardWithFilter()) {
      return true;
    }
    // The filter property can be a full path, resolved with the same syntax as the rest of this
    // class.
    Object objectActualValue = getFieldValue(item, property.getFilterProperty());
    FilterValueType requestedValueType = property.getFilterValueType();
    switch (requestedValueType) {
      case STRING:
        String expectedString = property.getFilterValueAsString();
        String actualString = objectActualValue != null ? objectActualValue.toString() : null;
        return expectedString != null && actualString != null && expectedString.equals(actualString);
      case INTEGER:
        Integer expectedInteger = property.getFilterValueAsInteger();
        if (objectActualValue == null) {
          return false;
        }
        Integer actualInteger;
        try {
          // The actual value is compared through its text, so a Long 5 or the string "5" both
          // match an integer filter of 5.
          actualInteger = Integer.valueOf(objectActualValue.toString());
        } catch (NumberFormatException e) {
          return false;
        }
        return expectedInteger.equals(actualInteger);
      case BOOLEAN:
        Boolean expectedBoolean = property.getFilterValueAsBoolean();
        if (objectActualValue == null) {
          return false;
        }
        // Any text other than "true" (ignoring case) counts as false, so a non-boolean value
        // matches a false filter.
        Boolean actualBoolean = Boolean.valueOf(objectActualValue.toString());
        return expectedBoolean.equals(actualBoolean);
      case UNSET:
        return objectActualValue == null;
      default:
        return false;
    }
  }

}
