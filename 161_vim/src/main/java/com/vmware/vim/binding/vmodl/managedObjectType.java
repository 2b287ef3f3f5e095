package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the managed object type that a reference property, parameter or result points to.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface managedObjectType {
   /**
    * Holds the type's name as a string, not as a Class reference.
    */
   String value();
}
