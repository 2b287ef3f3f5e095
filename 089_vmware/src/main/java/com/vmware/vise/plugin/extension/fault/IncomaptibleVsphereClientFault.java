package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for incompatible vSphere Client fault.
 *
 * Note that major and main components of the extension should be compatible to
 * each other.
 */
public class IncomaptibleVsphereClientFault extends VimFault {

   /**
    * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
