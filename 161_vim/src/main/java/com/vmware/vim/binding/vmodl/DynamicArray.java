package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version0;

/**
 * A dynamic array of Object.
 */
@versionClass(version0.class)
@wsdlName("DynamicArray")
@data
@propertyOrder({"dynamicType", "val"})
public interface DynamicArray extends DataObject {
   /**
    * An identifier describing the type of the object. Optional.
    */
   @Override
   @optional
   @versionClass(version0.class)
   String getDynamicType();

   /**
    * An identifier describing the type of the object. Optional.
    */
   @Override
   @optional
   @versionClass(version0.class)
   void setDynamicType(String dynamicType);

   /**
    * Value of array
    */
   @list
   @versionClass(version0.class)
   Object[] getVal();

   /**
    * Value of array
    */
   @list
   @versionClass(version0.class)
   void setVal(Object[] val);
}
