package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property, parameter or result that holds a set.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface set {
}
