package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the plugin not supported fault.
 *
 * This fault is thrown if the plugin is not supported or is not part of the json manifest.
 *
 */
public class PluginNotSupportedFault extends VimFault {

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;

}
