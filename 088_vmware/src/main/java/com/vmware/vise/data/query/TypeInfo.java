package com.vmware.vise.data.query;

import com.vmware.vise.core.model.optional;

import java.util.Arrays;

/**
 * Information describing properties that are available 
 * on objects of a certain type.
 * 
 */
public class TypeInfo {
   
   /**
    * Default type name, the same value used as the data base of the query model classes.
    */
   public static final String DEFAULT_OBJECT_TYPE = "Object";
   public static final String ALL_TYPES_WILDCARD = "*";
   
   /** The name of the type; matches the name of the object corresponding 
    * to that type in many cases */
   public String type;
   
   /** the properties available on this type. */
   public String[] properties;
   
   /** the computed properties available on this type. */
   @optional
   public ComputedPropertyInfo[] computedProperties;
   
   /** the set of derived properties available on this type */
   @optional
   public DerivedPropertyInfo[] derivedProperties;
   
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder();
      // A null type or properties array prints as "null" rather than failing.
      buf.append(this.type).append(", ");
      buf.append(Arrays.toString(this.properties));
      return buf.toString();
   }
}
