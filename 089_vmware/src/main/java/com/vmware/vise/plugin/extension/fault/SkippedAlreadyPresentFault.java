package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the already present version skipped fault.
 *
 * This fault is thrown if the same plugin version is already there so the download is skipped.
 *
 */
public class SkippedAlreadyPresentFault extends VimFault {

   /**
    * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;

}
