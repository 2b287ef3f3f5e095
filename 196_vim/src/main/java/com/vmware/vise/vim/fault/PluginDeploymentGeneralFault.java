package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if an unexpected error occurs during the
 * deployment of the plugin files.
 */
public class PluginDeploymentGeneralFault extends VimFault {
   /**
    * Stateless; the type alone signals a general deployment failure to callers.
    */
   private static final long serialVersionUID = 1L;
}
