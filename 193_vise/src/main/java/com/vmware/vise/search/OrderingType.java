package com.vmware.vise.search;

/**
 * Ordering types for the response objects.
 */
public enum OrderingType {
   /**
    * Objects are returned in the backend-native order.
    */
   NONE,
   /**
    * Objects are returned in a default order.
    */
   DEFAULT,
   /**
    * Result objects are grouped by the matched properties.
    * Objects are ordered by their first matched property value.
    */
   GROUP_BY_MATCHED_PROPERTIES,
}
