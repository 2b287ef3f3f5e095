package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the VMODL name of an operation parameter.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface name {
   /**
    * Needed because Java parameter names are not kept at runtime by default.
    */
   String value();
}
