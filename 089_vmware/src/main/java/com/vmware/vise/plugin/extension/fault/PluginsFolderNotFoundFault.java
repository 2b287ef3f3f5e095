package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the plugins folder not found fault.
 *
 * This fault is thrown if the plugins folder is not found, so no plugins can be added.
 *
 */
public class PluginsFolderNotFoundFault extends VimFault{

   /**
    * Fixed at 1 so serialized faults stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
