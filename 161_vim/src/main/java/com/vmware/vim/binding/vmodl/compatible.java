package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists the versions that the annotated version is compatible with.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface compatible {
   /**
    * Each entry is itself a version annotation class, such as version0.
    */
   Class<?>[] value();
}
