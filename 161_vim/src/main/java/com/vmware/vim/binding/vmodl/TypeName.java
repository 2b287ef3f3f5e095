package com.vmware.vim.binding.vmodl;

import com.vmware.vim.vmomi.core.types.VmodlType;

/**
 * The name of a VMODL type as a value; resolved names also give the type they name.
 */
public interface TypeName {
   /**
    * The WSDL name of the type.
    */
   String getName();

   /**
    * The named type, or null when the name was not known to the context that built it.
    */
   VmodlType getType();
}
