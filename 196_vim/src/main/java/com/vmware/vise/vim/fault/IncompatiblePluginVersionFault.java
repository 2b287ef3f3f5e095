package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if a plugin minimum build
 * requirement is not satisfied by the server
 */
public class IncompatiblePluginVersionFault extends VimFault {
   /**
    * Only the type distinguishes this fault, since there are no fields; keep the version unchanged
    * while that holds.
    */
   private static final long serialVersionUID = 1L;
}
