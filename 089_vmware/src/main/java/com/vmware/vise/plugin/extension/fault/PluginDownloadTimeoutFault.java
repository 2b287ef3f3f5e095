package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the timeout of download plugin fault.
 *
 * This fault is thrown when the plugin does not get installed within a given time limit.
 *
 */
public class PluginDownloadTimeoutFault extends VimFault {

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;

}
