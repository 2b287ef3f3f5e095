package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for plugin download url unreachable fault.
 *
 * This fault will be thrown when a connection exception occurs or the response status is such that the
 * content cannot be downloaded.
 *
 */
public class PluginDownloadUrlUnreachableFault extends VimFault {

   /**
    * Fixed at 1 so serialized instances of this fault stay readable while the class shape is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

}
