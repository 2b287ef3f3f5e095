package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version0;

/**
 * Base data object type that provides support for associating dynamic
 * properties with the object.
 *
 */
@versionClass(version0.class)
@wsdlName("DynamicData")
@data
@propertyOrder({"dynamicType", "dynamicProperty"})
public interface DynamicData extends DataObject {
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
    * Property data on the object. Optional.
    */
   @Override
   @list
   @optional
   @versionClass(version0.class)
   DynamicProperty[] getDynamicProperty();

   /**
    * Property data on the object. Optional.
    */
   @Override
   @list
   @optional
   @versionClass(version0.class)
   void setDynamicProperty(DynamicProperty[] dynamicProperty);
}
