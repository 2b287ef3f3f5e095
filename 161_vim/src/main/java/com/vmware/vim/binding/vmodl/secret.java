package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property or parameter whose value is not to be logged.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface secret {
}
