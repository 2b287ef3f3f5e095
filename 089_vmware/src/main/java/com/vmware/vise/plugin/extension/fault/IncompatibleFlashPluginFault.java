package com.vmware.vise.plugin.extension.fault;

import com.vmware.vim.binding.vim.fault.VimFault;

/**
 * The VIM fault class for incompatible flash plugin
 *
 * An example of such is using a different ActionScript Compiler Version to compile
 * the flex code into the swf file.
 */
public class IncompatibleFlashPluginFault extends VimFault {

   /**
    * Fixed at 1 so serialized instances stay readable while the class shape is unchanged.
    */
   private static final long serialVersionUID = 1L;
}
