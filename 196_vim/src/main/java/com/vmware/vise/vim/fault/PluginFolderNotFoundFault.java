package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if the plugin folder not found on the server
 */
public class PluginFolderNotFoundFault extends VimFault {
   /**
    * No fields, so serialization depends only on the base fault.
    */
   private static final long serialVersionUID = 1L;
}
