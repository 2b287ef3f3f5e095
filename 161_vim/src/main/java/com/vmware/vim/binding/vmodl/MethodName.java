package com.vmware.vim.binding.vmodl;

import com.vmware.vim.vmomi.core.types.ManagedMethod;

/**
 * The name of a managed operation as a value; resolved names also give the operation.
 */
public interface MethodName {
   /**
    * The WSDL name of the operation.
    */
   String getName();

   /**
    * The named operation, or null when the name was not known to the context that built it.
    */
   ManagedMethod getMethod();

   /**
    * The name of the managed type that declares the operation, or null when the operation is not known.
    */
   TypeName getTypeName();
}
