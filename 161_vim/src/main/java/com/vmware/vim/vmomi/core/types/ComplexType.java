package com.vmware.vim.vmomi.core.types;

/**
 * A type with properties: a data object or a fault.
 */
public interface ComplexType extends VmodlType {
   /**
    * The type this one derives from, or null for a root type.
    */
   ComplexType getParent();

   /**
    * All properties, inherited ones first, in wire order.
    */
   ComplexTypeField[] getProperties();

   /**
    * The property of that name, or null.
    */
   ComplexTypeField getProperty(String name);

   /**
    * A new, empty instance of the type.
    */
   Object newInstance();
}
