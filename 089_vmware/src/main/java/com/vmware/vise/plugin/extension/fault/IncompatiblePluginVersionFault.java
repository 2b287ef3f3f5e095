package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for incompatible plugin version fault.
 *
 * The major versions of the plugin and the device should be same.
 */
public class IncompatiblePluginVersionFault extends VimFault {

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
