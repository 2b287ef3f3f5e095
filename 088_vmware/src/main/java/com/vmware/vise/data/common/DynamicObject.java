package com.vmware.vise.data.common;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * DynamicObject for reference-data-api.</br>
 *
 */

@data(base = "Object")
public class DynamicObject {

   /**
    * Type of the object.</br>
    */
   @optional
   public String type;

   /**
    * properties of the object.</br>
    */
   public NameValuePair[] properties;

   /**
    * This is optional in the generated JS model, and any object may be stored here.
    */
   @optional
   public Object tag;

   /**
    * key used to identify the object.</br>
    */
   @optional
   public String key;
}
