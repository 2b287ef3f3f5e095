package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for empty plugin folder fault.
 *
 */
public class PluginFolderEmptyFault extends VimFault{

   /**
    * Fixed at 1 for stable serialization of this fault.
    */
   private static final long serialVersionUID = 1L;
}
