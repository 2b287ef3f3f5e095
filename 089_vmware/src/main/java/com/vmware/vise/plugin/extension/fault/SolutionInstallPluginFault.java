package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the download solution fault.
 *
 * This fault is thrown if during the download installation an error occurs.
 *
 */
public class SolutionInstallPluginFault extends VimFault {

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
