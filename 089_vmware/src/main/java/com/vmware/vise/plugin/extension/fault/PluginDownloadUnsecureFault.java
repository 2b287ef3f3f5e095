package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for unsecure request fault.
 *
 * Requests are processed/stopped only if there is secure connection.
 *
 */
public class PluginDownloadUnsecureFault extends VimFault {

   /**
    * Fixed at 1 so serialized faults keep a stable version id.
    */
   private static final long serialVersionUID = 1L;

}
