package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager when the plugins folder
 * does not exist.
 */
public class PluginsFolderNotFoundFault extends VimFault {
   /**
    * No added state, so the fixed version stays valid.
    */
   private static final long serialVersionUID = 1L;
}
