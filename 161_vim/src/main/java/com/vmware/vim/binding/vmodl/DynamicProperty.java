package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version0;

/**
 * A pair of a property name and its value for use in the dynamicProperty field
 * of DynamicData.
 */
@versionClass(version0.class)
@wsdlName("DynamicProperty")
@data
@propertyOrder({"name", "val"})
public interface DynamicProperty extends DataObject {
   /**
    * Name of the dynamic property.
    */
   @versionClass(version0.class)
   String getName();

   /**
    * Name of the dynamic property.
    */
   @versionClass(version0.class)
   void setName(String name);

   /**
    * Value of the dynamic property.
    */
   @versionClass(version0.class)
   Object getVal();

   /**
    * Value of the dynamic property.
    */
   @versionClass(version0.class)
   void setVal(Object val);
}
