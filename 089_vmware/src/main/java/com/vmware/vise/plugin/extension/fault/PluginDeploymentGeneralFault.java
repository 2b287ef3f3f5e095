package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the general deployment fault.
 *
 * This can be thrown if we come to a non-recoverable state without any deployed bundles being seen.
 *
 */
public class PluginDeploymentGeneralFault extends VimFault {

   /**
    * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
