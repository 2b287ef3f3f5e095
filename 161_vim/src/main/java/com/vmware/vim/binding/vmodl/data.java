package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a data object type; base names the type it derives from when that is not a data object.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface data {
   /**
    * Set only where the parent type is not a data object.
    */
   String base() default "";
}
