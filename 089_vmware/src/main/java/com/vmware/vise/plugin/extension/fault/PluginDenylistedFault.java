package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for HTTP 403 Forbidden fault.
 *
 * The fault is thrown when small set of third-party applications can limit access to Web resources.
 *
 */
public class PluginDenylistedFault extends VimFault {

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
