package com.vmware.vim.vmomi.core.types;

/**
 * Creates data object instances for a type.
 */
public interface DataObjectFactory {
   /**
    * Makes an instance of the given type, such as one of its implementation class.
    */
   Object newDataObject(DataObjectType type);
}
