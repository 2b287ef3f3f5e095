package com.vmware.vise.vim.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * Exception thrown by the PluginManager when the download URL cannot be reached
 */
public class PluginDownloadUrlUnreachableFault extends VimFault {
   /**
    * No added state; the type alone reports the unreachable URL case.
    */
   private static final long serialVersionUID = 1L;
}
