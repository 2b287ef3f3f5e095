package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if the plugin bundles are missing
 */
public class PluginBundlesNotFoundFault extends VimFault {
   /**
    * No added state, so the fixed version stays valid across serialization.
    */
   private static final long serialVersionUID = 1L;
}
