package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Gives the version identifier sent on the wire for the annotated version.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface versionId {
   /**
    * For example, infra version1 sends "1.0".
    */
   String value();
}
