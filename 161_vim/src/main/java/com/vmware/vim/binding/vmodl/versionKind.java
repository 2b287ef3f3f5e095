package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines the kind of an API version.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface versionKind {
   /**
    * Each use of this annotation holds exactly one kind from the enum below.
    */
   Value value();
      /**
       * Allowed versionKind values.
       */
      enum Value {
         LTS,
         MILESTONE,
         FEATURE,
         DEV,
         DISABLED;
      }
}
