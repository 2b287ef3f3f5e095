package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an operation that runs as a task.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface task {
}
