package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager if a plugin minimum flash version 
 * requirement is not satisfied on the client
 */
public class IncompatibleFlashPluginFault extends VimFault {
   /**
    * The class adds no state, so the version stays fixed; the type itself carries the meaning for
    * callers.
    */
   private static final long serialVersionUID = 1L;
}
