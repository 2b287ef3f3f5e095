package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown when a task did not complete within the specified interval of time
 *
 */
public class TaskTimeoutFault extends VimFault {
   private static final long serialVersionUID = 1L;
}
