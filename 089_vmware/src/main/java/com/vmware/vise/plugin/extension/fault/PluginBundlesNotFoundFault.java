package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the bundles not found fault.
 *
 * This fault is thrown if no plugin bundles are found for a registered extension.
 *
 */
public class PluginBundlesNotFoundFault extends VimFault {

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
