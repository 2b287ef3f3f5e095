package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives a human readable name of the annotated version.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface displayName {
   /**
    * Runtime retention lets the version's name be read reflectively.
    */
   String value();
}
