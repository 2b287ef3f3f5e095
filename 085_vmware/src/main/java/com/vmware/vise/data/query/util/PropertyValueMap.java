/*
 * Stores property values in one flat HashMap keyed by an object uid and the value's property name,
 * joined with "|". A value is found again by passing the same pair to getProperty. Putting a
 * second value for the same uid and name replaces the first.
 */
package com.vmware.vise.data.query.util;

import com.vmware.vise.data.query.PropertyValue;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Mapping tool for property values
 */
public class PropertyValueMap {
   public Map<String, PropertyValue> data;

   public PropertyValueMap() {
      data = new HashMap<String, PropertyValue>();
   }

   public PropertyValueMap(String uids[], PropertyValue values[]) {
      this();

      putProperties(uids, values);
   }

   public void putProperty(String uid, PropertyValue value) {
      // The value must be non-null because its propertyName is read, while a null uid becomes the
      // text "null" in the key.
      String key = uid + "|" + value.propertyName;
      data.put(key, value);
   }

   public void putProperties(String uids[], PropertyValue values[]) {
      // Null or empty arrays, or arrays of different lengths, are rejected before anything is
      // stored.
      if (ArrayUtils.isEmpty(uids) || ArrayUtils.isEmpty(values)
            || values.length != uids.length) {
         throw new IllegalArgumentException(
               "Invalid arguments to register property value.");
      }
      for (int i = 0; i < values.length; i++) {
         putProperty(uids[i], values[i]);
      }
   }

   public PropertyValue getProperty(String entityUid, String propertyName) {
      // A null or empty uid or name returns null without a lookup, which is the same result as a
      // missing key.
      if (StringUtils.isEmpty(entityUid) || StringUtils.isEmpty(propertyName)) {
         return null;
      }
      String key = entityUid + "|" + propertyName;
      return data.get(key);
   }
}
