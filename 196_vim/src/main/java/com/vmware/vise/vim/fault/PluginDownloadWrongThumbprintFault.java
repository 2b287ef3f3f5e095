package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager when we cannot reach the plugin
 * download URL using a thumbprint
 */
public class PluginDownloadWrongThumbprintFault extends VimFault {
   /**
    * Stateless; distinguished from other download faults only by its type.
    */
   private static final long serialVersionUID = 1L;
}
