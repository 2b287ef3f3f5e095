package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a string property whose value is localized.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface localizable {
}
