package com.vmware.vim.vmomi.core.types;

/**
 * The array form of another VMODL type.
 */
public interface VmodlArrayType extends VmodlType {
   /**
    * The element type; its WSDL name also gives the array's name, as in ArrayOfString.
    */
   VmodlType getComponentType();
}
