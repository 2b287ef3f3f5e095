package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists the older names of the annotated version that peers may still send.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface backwardCompatibility {
   /**
    * Retained at runtime so that these older names can be read by reflection.
    */
   String[] value();
}
