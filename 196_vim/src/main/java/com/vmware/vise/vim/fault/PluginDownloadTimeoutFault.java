package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager for timeout while accessing the plugin
 * download URL
 */
public class PluginDownloadTimeoutFault extends VimFault {
   /**
    * Stateless; callers catch it by type to tell a timeout from other download faults.
    */
   private static final long serialVersionUID = 1L;
}
