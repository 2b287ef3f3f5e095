package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version1;

/**
 * KeyAnyValue data object type.
 *
 */
@versionClass(version1.class)
@wsdlName("KeyAnyValue")
@data
@propertyOrder({"key", "value"})
public interface KeyAnyValue extends DynamicData {
   /**
    * Key of the pair.
    */
   @versionClass(version1.class)
   String getKey();

   /**
    * Key of the pair.
    */
   @versionClass(version1.class)
   void setKey(String key);

   /**
    * Value of the pair.
    */
   @versionClass(version1.class)
   Object getValue();

   /**
    * Value of the pair.
    */
   @versionClass(version1.class)
   void setValue(Object value);
}
