package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for the unzip plugin fault.
 *
 * This fault is thrown for a zip archive if it is invalid (cannot be opened at all or
 * or part of it can be opened) or corrupt.
 *
 */
public class PluginUnzipFault extends VimFault{

   /**
    * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
