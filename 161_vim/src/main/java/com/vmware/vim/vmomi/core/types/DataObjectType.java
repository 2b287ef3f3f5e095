package com.vmware.vim.vmomi.core.types;

/**
 * A data object type: its binding interface or class and the class that implements it.
 */
public interface DataObjectType extends ComplexType {
   /**
    * The class that instances are created from; it can differ from the binding type class, which
    * may be an interface.
    */
   Class<?> getImplementationClass();
}
