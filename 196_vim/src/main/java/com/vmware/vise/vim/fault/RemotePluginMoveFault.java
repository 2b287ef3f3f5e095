package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if an error occurs
 * during the move of the remote plugin files from the download location
 * to the remote folder
 */
public class RemotePluginMoveFault extends VimFault {
   /**
    * Carries no fields; the type alone reports a failed move of remote plugin files.
    */
   private static final long serialVersionUID = 1L;
}
