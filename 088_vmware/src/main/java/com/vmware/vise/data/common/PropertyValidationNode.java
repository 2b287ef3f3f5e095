package com.vmware.vise.data.common;

import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

/**
 * The client just has to display the validationMessages for the given property
 *
 */
@data
public class PropertyValidationNode {

   /**
    * propertyName of the validation node.</br>
    */
   public String propertyName;

   /**
    * Message key list for violations on this node.</br>
    */
   public String[] validationMessages;

   /**
    * list of validation nodes for direct children of the current property; null if there are
    * no children.</br>
    */
   public PropertyValidationNode[] children;

   /**
    * key to cache the response</br>
    */
   @optional
   public String key;
}
