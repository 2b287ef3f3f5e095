package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the plugin folder not found fault.
 *
 * This fault is thrown if the folder with the plugin's unique identifier is not found under plugins folder.
 *
 */
public class PluginFolderNotFoundFault extends VimFault {

   /**
    * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
