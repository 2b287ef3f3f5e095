package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if an error occurs when it unzips
 * a downloaded plugin.
 */
public class PluginUnzipFault extends VimFault {
   /**
    * Stateless; the type alone marks an unzip failure.
    */
   private static final long serialVersionUID = 1L;
}
