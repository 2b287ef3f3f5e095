package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type, member or version that is not part of the public API.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface internal {
}
