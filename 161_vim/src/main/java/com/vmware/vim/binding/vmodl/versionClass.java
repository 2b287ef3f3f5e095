package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the version class in which the annotated type or member was introduced. The first class
 * given is the one the runtime uses.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface versionClass {
   /**
    * The array form allows more than one class per member.
    */
   Class<?>[] value();
}
