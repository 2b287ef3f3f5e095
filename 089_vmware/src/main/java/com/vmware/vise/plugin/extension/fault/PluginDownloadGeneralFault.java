package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the general download plugin fault.
 *
 * This fault is thrown in the case some plugins were downloaded properly on a vCSA and some were not.
 *
 */
public class PluginDownloadGeneralFault extends VimFault {

   /**
    * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
