package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property that callers cannot change.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface readonly {
}
