package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the privilege needed for an operation, parameter or property. The first one given is the
 * one the runtime reports.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface privilege {
   String[] value();
}
