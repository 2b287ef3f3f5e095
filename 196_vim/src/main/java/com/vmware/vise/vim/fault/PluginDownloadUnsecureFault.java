package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager when we cannot reach the plugin
 * download URL using https protocol
 */
public class PluginDownloadUnsecureFault extends VimFault {
   /**
    * Carries no data beyond the base fault, so the version can stay fixed.
    */
   private static final long serialVersionUID = 1L;
}
