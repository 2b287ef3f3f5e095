package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains the fully qualified VMOMI name for the annotated type.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface fullyQualifiedVmodlName {
   /**
    * Fully qualified VMOMI name of the type.
    */
   String value();
}
