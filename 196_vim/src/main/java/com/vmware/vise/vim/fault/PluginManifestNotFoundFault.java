package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if the plugin manifest is missing
 */
public class PluginManifestNotFoundFault extends VimFault {
   /**
    * Carries no data; callers recognise the missing manifest by type.
    */
   private static final long serialVersionUID = 1L;
}
