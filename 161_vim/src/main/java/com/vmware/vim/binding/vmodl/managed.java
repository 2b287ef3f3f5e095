package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a managed object type.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface managed {
}
