package com.vmware.vise.data.common;

import com.vmware.vise.core.model.annotation.optional;

/**
 * Untyped data object carried as a type name and a list of name/value pairs.
 */
public class DynamicObject {

   @optional
   public String type;

   /**
    * The object's property values, one pair per property.
    */
   public NameValuePair[] properties;

   /**
    * Optional tag, any framework specific data.
    */
   @optional
   public Object tag;

   /**
    * When this DynamicObject is being passed in the property of another
    * DynamicObject, then this key would be the name of the property,
    * which should be used as a lookup key.
    * When the DynamicObject is at the root and requested for the first time,
    * its key should be set by the model server to <code>null</code>.
    */
   @optional
   public String key;

}
