package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the privilege an inherited operation needs on one subtype.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface subprivilege {
   /**
    * The subtype the privilege applies to, given as a string.
    */
   String className();

   String privilegeId();
}
