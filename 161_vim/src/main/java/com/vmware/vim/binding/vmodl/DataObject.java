package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version0;

import java.io.Serializable;

/**
 * Base type of every data object binding: a value passed by copy, with optional dynamic
 * properties that a newer peer may send and an older binding does not know.
 */
@versionClass(version0.class)
@wsdlName("DataObject")
@data
public interface DataObject extends Serializable, Cloneable {
   String getDynamicType();

   void setDynamicType(String dynamicType);

   DynamicProperty[] getDynamicProperty();

   /**
    * Dynamic properties carry values this binding has no typed field for; they may be null.
    */
   void setDynamicProperty(DynamicProperty[] dynamicProperty);
}
