package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Groups the subprivileges of an operation.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface subprivileges {
   /**
    * Lets one operation carry several subprivilege entries.
    */
   subprivilege[] value();
}
