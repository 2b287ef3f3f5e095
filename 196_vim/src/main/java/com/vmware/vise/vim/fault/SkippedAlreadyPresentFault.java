package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if the plugin was skipped because it is already present
 */
public class SkippedAlreadyPresentFault extends VimFault{
   /**
    * No fields; callers tell a skipped, already present plugin apart by type alone.
    */
   private static final long serialVersionUID = 1L;
}
