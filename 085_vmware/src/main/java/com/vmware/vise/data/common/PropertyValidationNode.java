package com.vmware.vise.data.common;

import com.vmware.vise.core.model.annotation.optional;

/**
 * Data object for returning validation messages of properties (possibly nested).
 *
 */
public class PropertyValidationNode {
   /**
    * property name
    */
   public String propertyName;

   /**
    * Validation messages for the property.
    */
   public String[] validationMessages;
   
   /**
    * Validation nodes for nested properties, forming a tree under this one.
    */
   public PropertyValidationNode[] children;
   
   /** For supporting indexed relations. */
   @optional
   public String key;
}
