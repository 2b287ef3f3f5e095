package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists the WSDL names of the faults an operation can throw.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface faults {
   /**
    * Entries are WSDL names, not Java class names of the faults.
    */
   String[] value();
}
